/*
 * Hands out the PaymentMethodDao returned by module.provideInfoDao(), needing nothing but the
 * module.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.dao.PaymentMethodDao;

public final class PaymentMethodDaoFactory implements Factory<PaymentMethodDao> {
    public final AppModule module;

    public PaymentMethodDaoFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public PaymentMethodDao get() {
        return provide(module);
    }

    public static PaymentMethodDaoFactory create(AppModule module) {
        return new PaymentMethodDaoFactory(module);
    }

    public static PaymentMethodDao provide(AppModule module) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // callers can rely on a non-null DAO.
        return Preconditions.checkNotNullFromProvides(module.provideInfoDao());
    }
}
