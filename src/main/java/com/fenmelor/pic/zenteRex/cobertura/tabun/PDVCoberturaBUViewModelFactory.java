/*
 * Supplies PDVCoberturaBUViewModel objects through Dagger's Factory interface: one shared factory
 * instance, created on first use of its holder class, builds a fresh view model on every get()
 * call.
 */
package com.fenmelor.pic.zenteRex.cobertura.tabun;

import dagger.internal.Factory;

public final class PDVCoberturaBUViewModelFactory implements Factory<PDVCoberturaBUViewModel> {
    /**
     * The JVM initializes this nested class only when INSTANCE is first read, so the factory is
     * created lazily.
     */
    public static final class SingletonHolder {
        public static final PDVCoberturaBUViewModelFactory INSTANCE = new PDVCoberturaBUViewModelFactory();
    }
    public static PDVCoberturaBUViewModelFactory getInstance() {
        return PDVCoberturaBUViewModelFactory.SingletonHolder.INSTANCE;
    }

    @Override
    public PDVCoberturaBUViewModel get() {
        return createViewModel();
    }

    public static PDVCoberturaBUViewModel createViewModel() {
        return new PDVCoberturaBUViewModel();
    }
}
