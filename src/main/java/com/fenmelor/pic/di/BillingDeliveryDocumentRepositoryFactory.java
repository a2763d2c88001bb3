/*
 * Dagger factory for a ShippingSource, made by the component's provideShippingRepository from a
 * ShippingDAO. get() reads the DAO provider on each call and passes the DAO through the static
 * proxy.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.data.billingdeliverydocument.ShippingSource;
import com.fenmelor.pic.model.db.dao.billingdeliverydocument.ShippingDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BillingDeliveryDocumentRepositoryFactory implements Factory<ShippingSource> {
    public final AppComponent component;
    /**
     * Supplies the only input of provideShippingRepository. ShippingDAOFactory builds the same
     * type from the component.
     */
    public final Provider<ShippingDAO> shippingDAO;

    public BillingDeliveryDocumentRepositoryFactory(AppComponent component, Provider<ShippingDAO> shippingDAO) {
        this.component = component;
        this.shippingDAO = shippingDAO;
    }

    @Override
    public ShippingSource get() {
        return proxyBillingDeliveryDocumentRepository(this.component, this.shippingDAO.get());
    }

    public static BillingDeliveryDocumentRepositoryFactory create(AppComponent component, Provider<ShippingDAO> shippingDAO) {
        return new BillingDeliveryDocumentRepositoryFactory(component, shippingDAO);
    }

    public static ShippingSource proxyBillingDeliveryDocumentRepository(AppComponent component, ShippingDAO shippingDAO) {
        // The value from provideShippingRepository goes through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(component.provideShippingRepository(shippingDAO));
    }
}
