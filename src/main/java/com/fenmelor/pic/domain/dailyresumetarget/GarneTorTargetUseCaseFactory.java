/*
 * Builds a GarneTorTargetUseCase from four data sources: CampaignGroupDataSource,
 * CampaignDataSource, ProgressDataSource and SalaryDataSource. The four providers are stored
 * unresolved. Each get() calls all four exactly once, left to right, and newInstance passes the
 * results to the use case constructor in that same order. Since every parameter has a distinct
 * type, reordering arguments in get(), newInstance or the constructor call fails to compile
 * instead of swapping dependencies.
 */
package com.fenmelor.pic.domain.dailyresumetarget;

import app.garnetor.repository.CampaignDataSource;
import app.garnetor.repository.CampaignGroupDataSource;
import app.garnetor.repository.ProgressDataSource;
import app.garnetor.repository.SalaryDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GarneTorTargetUseCaseFactory implements Factory<GarneTorTargetUseCase> {
  /**
   * Provides a CampaignGroupDataSource, the first constructor argument.
   */
  public final Provider<CampaignGroupDataSource> targetRepositoryProvider;

  public final Provider<CampaignDataSource> resumeRepositoryProvider;

  public final Provider<ProgressDataSource> achievementRepositoryProvider;

  /**
   * Provides a SalaryDataSource, the last argument; it is resolved only after the other three
   * providers return.
   */
  public final Provider<SalaryDataSource> clockRepositoryProvider;

  public GarneTorTargetUseCaseFactory(
      Provider<CampaignGroupDataSource> targetRepositoryProvider,
      Provider<CampaignDataSource> resumeRepositoryProvider,
      Provider<ProgressDataSource> achievementRepositoryProvider,
      Provider<SalaryDataSource> clockRepositoryProvider) {
    this.targetRepositoryProvider = targetRepositoryProvider;
    this.resumeRepositoryProvider = resumeRepositoryProvider;
    this.achievementRepositoryProvider = achievementRepositoryProvider;
    this.clockRepositoryProvider = clockRepositoryProvider;
  }

  @Override
  public GarneTorTargetUseCase get() {
    return newInstance(targetRepositoryProvider.get(), resumeRepositoryProvider.get(), achievementRepositoryProvider.get(), clockRepositoryProvider.get());
  }

  public static GarneTorTargetUseCaseFactory create(
      Provider<CampaignGroupDataSource> targetRepositoryProvider,
      Provider<CampaignDataSource> resumeRepositoryProvider,
      Provider<ProgressDataSource> achievementRepositoryProvider,
      Provider<SalaryDataSource> clockRepositoryProvider) {
    return new GarneTorTargetUseCaseFactory(targetRepositoryProvider, resumeRepositoryProvider, achievementRepositoryProvider, clockRepositoryProvider);
  }

  public static GarneTorTargetUseCase newInstance(CampaignGroupDataSource targetRepository,
      CampaignDataSource resumeRepository, ProgressDataSource achievementRepository,
      SalaryDataSource clockRepository) {
    return new GarneTorTargetUseCase(targetRepository, resumeRepository, achievementRepository, clockRepository);
  }
}
