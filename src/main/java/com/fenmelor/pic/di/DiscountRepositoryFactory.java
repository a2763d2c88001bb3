/*
 * Dagger factory for a DiscountDataSource, built by the component's provideDiscountRepository from
 * an AxPicServiceDPlus and a DiscountDbHelper. get() reads both providers. The static proxy calls
 * the component and, through Preconditions.checkNotNullFromProvides, throws NullPointerException
 * if the component returns null.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.data.discount.DiscountDataSource;
import com.fenmelor.pic.services.AxPicServiceDPlus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.discount.DiscountDbHelper;

public final class DiscountRepositoryFactory implements Factory<DiscountDataSource> {
    public final AppComponent component;
    public final Provider<AxPicServiceDPlus> servicePlus;
    public final Provider<DiscountDbHelper> dbHelper;

    public DiscountRepositoryFactory(AppComponent component, Provider<AxPicServiceDPlus> servicePlus, Provider<DiscountDbHelper> dbHelper) {
        this.component = component;
        this.servicePlus = servicePlus;
        this.dbHelper = dbHelper;
    }

    @Override
    public DiscountDataSource get() {
        return proxyDiscountRepository(this.component, this.servicePlus.get(), this.dbHelper.get());
    }

    public static DiscountRepositoryFactory create(AppComponent component, Provider<AxPicServiceDPlus> servicePlus, Provider<DiscountDbHelper> dbHelper) {
        return new DiscountRepositoryFactory(component, servicePlus, dbHelper);
    }

    public static DiscountDataSource proxyDiscountRepository(AppComponent component, AxPicServiceDPlus servicePlus, DiscountDbHelper dbHelper) {
        return Preconditions.checkNotNullFromProvides(component.provideDiscountRepository(servicePlus, dbHelper));
    }
}
