/*
 * Supplies an Initializable built by AppModule.provideArticleDetailRepository from the remote
 * AxPicServiceDPlus, a PaymentMethodDao and a NoPurchaseReasonDao. create stores the module and
 * three Providers. Each later get() resolves those providers and passes the instances to the
 * static provide method, which returns the module's result after a non-null check. No instance is
 * kept, so every get() calls the module again.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.services.AxPicServiceDPlus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.dao.NoPurchaseReasonDao;
import app.dao.PaymentMethodDao;
import app.repository.Initializable;

public final class ArticleDetailRepositoryFactory implements Factory<Initializable> {
  public final AppModule component;

  public final Provider<AxPicServiceDPlus> service;

  public final Provider<PaymentMethodDao> articleQuery;

  public final Provider<NoPurchaseReasonDao> articleSorter;

  public ArticleDetailRepositoryFactory(AppModule component,
      Provider<AxPicServiceDPlus> service, Provider<PaymentMethodDao> articleQuery,
      Provider<NoPurchaseReasonDao> articleSorter) {
    this.component = component;
    this.service = service;
    this.articleQuery = articleQuery;
    this.articleSorter = articleSorter;
  }

  public static ArticleDetailRepositoryFactory create(AppModule component,
      Provider<AxPicServiceDPlus> service, Provider<PaymentMethodDao> articleQuery,
      Provider<NoPurchaseReasonDao> articleSorter) {
    return new ArticleDetailRepositoryFactory(component, service, articleQuery, articleSorter);
  }

  /**
   * Callers that already hold the three instances can use this entry point without the Providers.
   * A null from the module throws NullPointerException here.
   */
  public static Initializable provideArticleDetailRepository(AppModule component,
      AxPicServiceDPlus service, PaymentMethodDao articleQuery,
      NoPurchaseReasonDao articleSorter) {
    return Preconditions.checkNotNullFromProvides(component.provideArticleDetailRepository(service, articleQuery, articleSorter));
  }

  @Override
  public Initializable get() {
    return provideArticleDetailRepository(component, service.get(), articleQuery.get(), articleSorter.get());
  }
}
