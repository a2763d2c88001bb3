/*
 * Supplies DownloadImagesUseCase, built by AppModule from a ClientRepository and a
 * VisitRepository. create stores the module and both Providers. Each get() resolves them, client
 * first, and delegates to provideDownloadImagesUseCase, which forwards them to the module and
 * checks the result. A new module call happens on every get().
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.domain.DownloadImagesUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.repository.ClientRepository;
import app.repository.VisitRepository;

public final class DownloadImagesUseCaseFactory implements Factory<DownloadImagesUseCase> {
  public final AppModule component;

  /**
   * ClientRepository provider, whose instance is the first module argument.
   */
  public final Provider<ClientRepository> orderRepository;

  /**
   * VisitRepository provider, whose instance is the second module argument.
   */
  public final Provider<VisitRepository> imageRepository;

  public DownloadImagesUseCaseFactory(AppModule component,
      Provider<ClientRepository> orderRepository, Provider<VisitRepository> imageRepository) {
    this.component = component;
    this.orderRepository = orderRepository;
    this.imageRepository = imageRepository;
  }

  public static DownloadImagesUseCaseFactory create(AppModule component,
      Provider<ClientRepository> orderRepository, Provider<VisitRepository> imageRepository) {
    return new DownloadImagesUseCaseFactory(component, orderRepository, imageRepository);
  }

  public static DownloadImagesUseCase provideDownloadImagesUseCase(AppModule component,
      ClientRepository orderRepository, VisitRepository imageRepository) {
    // A null from the module method is rejected by Preconditions.checkNotNullFromProvides at injection time.
    return Preconditions.checkNotNullFromProvides(component.provideDownloadImagesUseCase(orderRepository, imageRepository));
  }

  @Override
  public DownloadImagesUseCase get() {
    // If orderRepository.get() throws, imageRepository is never resolved.
    return provideDownloadImagesUseCase(component, orderRepository.get(), imageRepository.get());
  }
}
