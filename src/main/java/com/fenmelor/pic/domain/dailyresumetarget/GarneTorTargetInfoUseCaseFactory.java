/*
 * Builds a GarneTorTargetInfoUseCase from the AxPicServiceGarneTorTarget service and a
 * LoginRepository. The constructor and create only store the two providers. get() resolves them,
 * service first, and newInstance passes them in that order to the use case constructor, creating a
 * new instance per call.
 */
package com.fenmelor.pic.domain.dailyresumetarget;

import com.fenmelor.pic.services.AxPicServiceGarneTorTarget;

import app.repository.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GarneTorTargetInfoUseCaseFactory implements Factory<GarneTorTargetInfoUseCase> {
  public final Provider<AxPicServiceGarneTorTarget> targetServiceProvider;

  /**
   * Resolved after targetServiceProvider within each get(), so if the service provider throws,
   * this one is never called.
   */
  public final Provider<LoginRepository> garneTorTargetRepositoryProvider;

  public GarneTorTargetInfoUseCaseFactory(
      Provider<AxPicServiceGarneTorTarget> targetServiceProvider,
      Provider<LoginRepository> garneTorTargetRepositoryProvider) {
    this.targetServiceProvider = targetServiceProvider;
    this.garneTorTargetRepositoryProvider = garneTorTargetRepositoryProvider;
  }

  @Override
  public GarneTorTargetInfoUseCase get() {
    return newInstance(targetServiceProvider.get(), garneTorTargetRepositoryProvider.get());
  }

  public static GarneTorTargetInfoUseCaseFactory create(
      Provider<AxPicServiceGarneTorTarget> targetServiceProvider,
      Provider<LoginRepository> garneTorTargetRepositoryProvider) {
    return new GarneTorTargetInfoUseCaseFactory(targetServiceProvider, garneTorTargetRepositoryProvider);
  }

  /**
   * garneTorTargetRepository is a LoginRepository despite its name; rewire by type.
   */
  public static GarneTorTargetInfoUseCase newInstance(AxPicServiceGarneTorTarget targetService,
      LoginRepository garneTorTargetRepository) {
    return new GarneTorTargetInfoUseCase(targetService, garneTorTargetRepository);
  }
}
