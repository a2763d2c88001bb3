/*
 * Builds SendViewModel objects in two stages. First it calls the constructor with the SesionCache,
 * the resume use case and the send use case. Then it sets two fields through
 * SendViewModel_MembersInjector. Every get call asks each provider again, so whether instances are
 * shared depends on the providers. Because the fields are set only after construction, the
 * constructor cannot use them.
 */
package com.fenmelor.pic.send;

import app.cache.SesionCache;
import app.reports.AppPreferences;

import com.fenmelor.pic.data.repositories.OtherDataRepository;
import com.fenmelor.pic.domain.ResumeSendDataUseCase;
import com.fenmelor.pic.domain.SendDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendViewModel_Factory implements Factory<SendViewModel> {
  private final Provider<SesionCache> sendRepositoryProvider;

  private final Provider<ResumeSendDataUseCase> resumeSendDataUseCaseProvider;

  private final Provider<SendDataUseCase> sendDataUseCaseProvider;

  private final Provider<AppPreferences> dispatcherProvider;

  private final Provider<OtherDataRepository> otherDataRepositoryProvider;

  public SendViewModel_Factory(Provider<SesionCache> sendRepositoryProvider,
      Provider<ResumeSendDataUseCase> resumeSendDataUseCaseProvider,
      Provider<SendDataUseCase> sendDataUseCaseProvider, Provider<AppPreferences> dispatcherProvider,
      Provider<OtherDataRepository> otherDataRepositoryProvider) {
    this.sendRepositoryProvider = sendRepositoryProvider;
    this.resumeSendDataUseCaseProvider = resumeSendDataUseCaseProvider;
    this.sendDataUseCaseProvider = sendDataUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.otherDataRepositoryProvider = otherDataRepositoryProvider;
  }

  @Override
  public SendViewModel get() {
    // Only three dependencies reach the constructor; the preferences and the other-data repository
    // are set on the finished object.
    SendViewModel instance = newInstance(sendRepositoryProvider.get(), resumeSendDataUseCaseProvider.get(), sendDataUseCaseProvider.get());
    // The provider called dispatcherProvider supplies AppPreferences, and injectDispatcher stores
    // it in the sharedPreferencesHelper field.
    SendViewModel_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    SendViewModel_MembersInjector.injectOtherDataRepository(instance, otherDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and calls none of them; nothing is built until get runs.
   */
  public static SendViewModel_Factory create(Provider<SesionCache> sendRepositoryProvider,
      Provider<ResumeSendDataUseCase> resumeSendDataUseCaseProvider,
      Provider<SendDataUseCase> sendDataUseCaseProvider, Provider<AppPreferences> dispatcherProvider,
      Provider<OtherDataRepository> otherDataRepositoryProvider) {
    return new SendViewModel_Factory(sendRepositoryProvider, resumeSendDataUseCaseProvider, sendDataUseCaseProvider, dispatcherProvider, otherDataRepositoryProvider);
  }

  /**
   * Plain construction with no field injection, so an object made this way lacks the preferences
   * and repository fields until they are set separately.
   */
  public static SendViewModel newInstance(SesionCache sendRepository,
      ResumeSendDataUseCase resumeSendDataUseCase, SendDataUseCase sendDataUseCase) {
    return new SendViewModel(sendRepository, resumeSendDataUseCase, sendDataUseCase);
  }
}
