/*
 * Supplies BillingDocumentDAO by asking the held AppModule through the static proxy, which rejects
 * a null result; the DAO needs no other dependency.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.model.db.dao.billingdeliverydocument.BillingDocumentDAO;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingDocumentDaoFactory implements Factory<BillingDocumentDAO> {
   public final AppModule component;

  public BillingDocumentDaoFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public BillingDocumentDAO get() {
    // The static proxy holds the actual module call, so get() and direct callers of the proxy
    // share one null check.
    return proxyProvideBillingDocumentDao(component);
  }

  public static BillingDocumentDaoFactory create(AppModule component) {
    return new BillingDocumentDaoFactory(component);
  }

  public static BillingDocumentDAO proxyProvideBillingDocumentDao(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingDocumentDao());
  }
}
