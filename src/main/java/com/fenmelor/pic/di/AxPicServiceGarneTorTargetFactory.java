/*
 * Supplies an AxPicServiceGarneTorTarget to the Dagger graph. get() pulls an AxPicApiService from
 * resumeSource and hands it to newInstance. newInstance makes the module call and checks the
 * result for null.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.services.AxPicApiService;
import com.fenmelor.pic.services.AxPicServiceGarneTorTarget;

/**
 * Wraps an AxPicApiService into an AxPicServiceGarneTorTarget through a static NetworkModule
 * method. No component instance is needed.
 */
public final class AxPicServiceGarneTorTargetFactory implements dagger.internal.Factory<AxPicServiceGarneTorTarget> {
  public final dagger.internal.Provider<AxPicApiService> resumeSource;

  public AxPicServiceGarneTorTargetFactory(
      dagger.internal.Provider<AxPicApiService> resumeSource) {
    this.resumeSource = resumeSource;
  }

  public static AxPicServiceGarneTorTargetFactory create(
      dagger.internal.Provider<AxPicApiService> resumeSource) {
    return new AxPicServiceGarneTorTargetFactory(resumeSource);
  }

  /**
   * Static path for a caller that already holds an AxPicApiService. A null from the module call
   * becomes a NullPointerException here, so null is never returned.
   */
  public static AxPicServiceGarneTorTarget newInstance(AxPicApiService resumeSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.provideAxPicServiceGarneTorTarget(resumeSource));
  }

  @Override
  public AxPicServiceGarneTorTarget get() {
    // resumeSource is asked again on every call, because this factory keeps no instance between
    // calls.
    return newInstance(resumeSource.get());
  }
}
