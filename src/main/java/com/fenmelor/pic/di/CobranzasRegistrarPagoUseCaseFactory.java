/*
 * Dagger factory for CobranzasRegistrarPagoUseCase, produced by the component's
 * provideCobranzasRegistrarPagoUseCase from a FacturaDao, a ReciboDao and a SessionState. get()
 * reads the three providers and forwards the values through the static proxy, and create only
 * stores the providers.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.domain.CobranzasRegistrarPagoUseCase;

import app.data.dao.FacturaDao;
import app.data.dao.ReciboDao;
import app.repository.SessionState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CobranzasRegistrarPagoUseCaseFactory implements Factory<CobranzasRegistrarPagoUseCase> {
    public final AppComponent component;
    /**
     * The field names do not match the types: paymentRepository yields a FacturaDao and
     * invoiceRepository a ReciboDao. They are passed in that order, FacturaDao first.
     */
    public final Provider<FacturaDao> paymentRepository;
    public final Provider<ReciboDao> invoiceRepository;
    public final Provider<SessionState> sessionRepository;

    public CobranzasRegistrarPagoUseCaseFactory(AppComponent component, Provider<FacturaDao> paymentRepository, Provider<ReciboDao> invoiceRepository, Provider<SessionState> sessionRepository) {
        this.component = component;
        this.paymentRepository = paymentRepository;
        this.invoiceRepository = invoiceRepository;
        this.sessionRepository = sessionRepository;
    }

    @Override
    public CobranzasRegistrarPagoUseCase get() {
        // Each call reads every provider again and requests a use case from the component.
        return proxyRegistrarPagoUseCase(this.component, this.paymentRepository.get(), this.invoiceRepository.get(), this.sessionRepository.get());
    }

    public static CobranzasRegistrarPagoUseCaseFactory create(AppComponent component, Provider<FacturaDao> paymentRepository, Provider<ReciboDao> invoiceRepository, Provider<SessionState> sessionRepository) {
        return new CobranzasRegistrarPagoUseCaseFactory(component, paymentRepository, invoiceRepository, sessionRepository);
    }

    public static CobranzasRegistrarPagoUseCase proxyRegistrarPagoUseCase(AppComponent component, FacturaDao paymentRepository, ReciboDao invoiceRepository, SessionState sessionRepository) {
        // The value the module returns goes through Preconditions.checkNotNullFromProvides before it is handed to
        // callers.
        return Preconditions.checkNotNullFromProvides(component.provideCobranzasRegistrarPagoUseCase(paymentRepository, invoiceRepository, sessionRepository));
    }
}
