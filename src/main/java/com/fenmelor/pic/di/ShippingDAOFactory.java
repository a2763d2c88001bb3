/*
 * Dagger factory for a ShippingDAO taken from the component's provideShippingDao, which needs no
 * other dependencies. The static proxy rejects a null result with NullPointerException.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.model.db.dao.billingdeliverydocument.ShippingDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingDAOFactory implements Factory<ShippingDAO> {
    public final AppComponent component;

    public ShippingDAOFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public ShippingDAO get() {
        return proxyShippingDAO(this.component);
    }

    public static ShippingDAOFactory create(AppComponent component) {
        return new ShippingDAOFactory(component);
    }

    public static ShippingDAO proxyShippingDAO(AppComponent component) {
        return Preconditions.checkNotNullFromProvides(component.provideShippingDao());
    }
}
