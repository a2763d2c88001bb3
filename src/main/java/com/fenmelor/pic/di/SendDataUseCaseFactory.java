/*
 * Builds a SendDataUseCase from fourteen dependencies, passed to module.provideSendDataUseCase in
 * the fixed order first to fourteenth. The constructor and create store only the module and the
 * fourteen providers. get() resolves each provider once per call, left to right, and forwards the
 * values through the static provide. The ordinal field names record argument position alone, so
 * the generic type is the way to tell which repository, cache or manager a field supplies. The
 * module's result goes through checkNotNullFromProvides, which throws NullPointerException in
 * place of returning null.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;
import app.cache.SyncManager;
import com.fenmelor.pic.domain.SendDataUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.data.dao.ReciboDao;
import app.focos.repository.FocoSyncRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductVolumenRepository;
import app.orderdiscount2.OrderItemDiscountRepository;
import app.ralravik.repository.RalraVikRepository;
import app.repository.ClientRepository;
import app.repository.LoginRepository;
import app.repository.SessionState;
import app.repository.SettingRepository;
import app.repository.VisitRepository;
import app.warehouse.service.WarehouseClientRepository;

public final class SendDataUseCaseFactory implements Factory<SendDataUseCase> {
    public final AppModule module;

    public final Provider<GroupProductVolumenRepository> firstProvider;

    public final Provider<GroupProductCoberturaRepository> secondProvider;

    /**
     * SesionCache and SyncManager sit third and fourth, between the group-product repositories and
     * SessionState, and the module receives them in this order.
     */
    public final Provider<SesionCache> thirdProvider;

    public final Provider<SyncManager> fourthProvider;

    public final Provider<SessionState> fifthProvider;

    public final Provider<FocoSyncRepository> sixthProvider;

    /**
     * ReciboDao is the only DAO in the list.
     */
    public final Provider<ReciboDao> seventhProvider;

    public final Provider<SettingRepository> eighthProvider;

    public final Provider<ClientRepository> ninthProvider;

    public final Provider<VisitRepository> tenthProvider;

    public final Provider<OrderItemDiscountRepository> eleventhProvider;

    public final Provider<RalraVikRepository> twelfthProvider;

    public final Provider<WarehouseClientRepository> thirteenthProvider;

    /**
     * LoginRepository is the last argument and the last to be resolved in get().
     */
    public final Provider<LoginRepository> fourteenthProvider;

    /**
     * Only assigns fields. No provider is called, so constructing the factory cannot fail on a
     * dependency.
     */
    public SendDataUseCaseFactory(AppModule module,
            Provider<GroupProductVolumenRepository> firstProvider,
            Provider<GroupProductCoberturaRepository> secondProvider,
            Provider<SesionCache> thirdProvider, Provider<SyncManager> fourthProvider,
            Provider<SessionState> fifthProvider,
            Provider<FocoSyncRepository> sixthProvider,
            Provider<ReciboDao> seventhProvider,
            Provider<SettingRepository> eighthProvider,
            Provider<ClientRepository> ninthProvider,
            Provider<VisitRepository> tenthProvider,
            Provider<OrderItemDiscountRepository> eleventhProvider,
            Provider<RalraVikRepository> twelfthProvider,
            Provider<WarehouseClientRepository> thirteenthProvider,
            Provider<LoginRepository> fourteenthProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
        this.ninthProvider = ninthProvider;
        this.tenthProvider = tenthProvider;
        this.eleventhProvider = eleventhProvider;
        this.twelfthProvider = twelfthProvider;
        this.thirteenthProvider = thirteenthProvider;
        this.fourteenthProvider = fourteenthProvider;
    }

    @Override
    public SendDataUseCase get() {
        // Evaluation runs from first to fourteenth. If, for example, the seventh provider throws,
        // the eighth to fourteenth are never asked and the module is not called. Without caching,
        // every call repeats all fourteen lookups.
        return provide(module, firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get(), seventhProvider.get(), eighthProvider.get(), ninthProvider.get(), tenthProvider.get(), eleventhProvider.get(), twelfthProvider.get(), thirteenthProvider.get(), fourteenthProvider.get());
    }

    /**
     * Passes its arguments straight to the constructor, so it must keep the constructor's
     * parameter order.
     */
    public static SendDataUseCaseFactory create(AppModule module,
            Provider<GroupProductVolumenRepository> firstProvider,
            Provider<GroupProductCoberturaRepository> secondProvider,
            Provider<SesionCache> thirdProvider, Provider<SyncManager> fourthProvider,
            Provider<SessionState> fifthProvider,
            Provider<FocoSyncRepository> sixthProvider,
            Provider<ReciboDao> seventhProvider,
            Provider<SettingRepository> eighthProvider,
            Provider<ClientRepository> ninthProvider,
            Provider<VisitRepository> tenthProvider,
            Provider<OrderItemDiscountRepository> eleventhProvider,
            Provider<RalraVikRepository> twelfthProvider,
            Provider<WarehouseClientRepository> thirteenthProvider,
            Provider<LoginRepository> fourteenthProvider) {
        return new SendDataUseCaseFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider, eighthProvider, ninthProvider, tenthProvider, eleventhProvider, twelfthProvider, thirteenthProvider, fourteenthProvider);
    }

    /**
     * Lets a caller that already holds all fourteen values build the use case without providers.
     * Only the result is checked, and only for null.
     */
    public static SendDataUseCase provide(AppModule module,
            GroupProductVolumenRepository first,
            GroupProductCoberturaRepository second, SesionCache third,
            SyncManager fourth, SessionState fifth, FocoSyncRepository sixth,
            ReciboDao seventh, SettingRepository eighth, ClientRepository ninth,
            VisitRepository tenth, OrderItemDiscountRepository eleventh,
            RalraVikRepository twelfth,
            WarehouseClientRepository thirteenth, LoginRepository fourteenth) {
        return Preconditions.checkNotNullFromProvides(module.provideSendDataUseCase(first, second, third, fourth,
                fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth,
                thirteenth, fourteenth));
    }
}
