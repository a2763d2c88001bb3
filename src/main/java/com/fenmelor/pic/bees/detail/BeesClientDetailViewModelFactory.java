/*
 * Creates BeesClientDetailViewModel instances for Dagger from two providers of
 * BeesClientsDigitalizationUseCase. get asks each provider for a value on every call and hands
 * both to newInstance. newInstance calls the view model constructor in a fixed order:
 * useCaseProvider's value first, otherUseCaseProvider's value second.
 */
package com.fenmelor.pic.bees.detail;

import com.fenmelor.pic.domain.bees.BeesClientsDigitalizationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BeesClientDetailViewModelFactory
  implements Factory<BeesClientDetailViewModel>
{
  public final Provider<BeesClientsDigitalizationUseCase> useCaseProvider;
  public final Provider<BeesClientsDigitalizationUseCase> otherUseCaseProvider;
  
  public BeesClientDetailViewModelFactory(Provider<BeesClientsDigitalizationUseCase> useCaseProvider, Provider<BeesClientsDigitalizationUseCase> otherUseCaseProvider)
  {
    this.useCaseProvider = useCaseProvider;
    this.otherUseCaseProvider = otherUseCaseProvider;
  }
  
  @Override
  public BeesClientDetailViewModel get()
  {
    // A new view model is built on each call; whether the two use cases are new or shared depends
    // on the providers.
    return newInstance(this.useCaseProvider.get(), this.otherUseCaseProvider.get());
  }
  
  public static BeesClientDetailViewModelFactory create(Provider<BeesClientsDigitalizationUseCase> useCaseProvider, Provider<BeesClientsDigitalizationUseCase> otherUseCaseProvider)
  {
    return new BeesClientDetailViewModelFactory(useCaseProvider, otherUseCaseProvider);
  }
  
  public static BeesClientDetailViewModel newInstance(BeesClientsDigitalizationUseCase useCase, BeesClientsDigitalizationUseCase otherUseCase)
  {
    return new BeesClientDetailViewModel(useCase, otherUseCase);
  }
}
