/*
 * Supplies a FilteredOrderDownloader through AppModule.provideNotVendorSurveyRepository, a module
 * method whose name differs from the returned type. The inputs are five DAOs, a client DAO and an
 * AxumCorporateService. The constructor or create stores the module and seven providers. get()
 * resolves them in declaration order and calls the static provideInstance, which forwards the
 * instances to the module and null-checks the result.
 */
package com.fenmelor.pic.di;

import app.dao.DorroDorDao;
import app.dao.QuestionDao;
import app.dao.SinCensarDao;
import app.dao.SurveyDao;
import app.dao.SurveySectionDao;
import app.repository.FilteredOrderDownloader;
import com.fenmelor.pic.services.AxumCorporateService;

public final class SalesDataProviderFactory implements dagger.internal.Factory<FilteredOrderDownloader> {
    public final AppModule module;

    /**
     * Holds a SurveyDao; corporateAuth holds a SurveySectionDao and corporateCatalog a
     * QuestionDao.
     */
    public final dagger.internal.Provider<SurveyDao> corporateClient;

    public final dagger.internal.Provider<SurveySectionDao> corporateAuth;

    public final dagger.internal.Provider<QuestionDao> corporateCatalog;

    /**
     * Holds a DorroDorDao; corporateStock holds a SinCensarDao.
     */
    public final dagger.internal.Provider<DorroDorDao> corporateSales;

    public final dagger.internal.Provider<SinCensarDao> corporateStock;

    /**
     * Fully qualified because app.dao.ClientRepository is a different type from
     * app.repository.ClientRepository used by other factories here.
     */
    public final dagger.internal.Provider<app.dao.ClientRepository> corporateMapper;

    public final dagger.internal.Provider<AxumCorporateService> axumCorporateService;

    public SalesDataProviderFactory(AppModule module,
            dagger.internal.Provider<SurveyDao> corporateClient,
            dagger.internal.Provider<SurveySectionDao> corporateAuth,
            dagger.internal.Provider<QuestionDao> corporateCatalog,
            dagger.internal.Provider<DorroDorDao> corporateSales,
            dagger.internal.Provider<SinCensarDao> corporateStock,
            dagger.internal.Provider<app.dao.ClientRepository> corporateMapper,
            dagger.internal.Provider<AxumCorporateService> axumCorporateService) {
        this.module = module;
        this.corporateClient = corporateClient;
        this.corporateAuth = corporateAuth;
        this.corporateCatalog = corporateCatalog;
        this.corporateSales = corporateSales;
        this.corporateStock = corporateStock;
        this.corporateMapper = corporateMapper;
        this.axumCorporateService = axumCorporateService;
    }

    @Override
    public FilteredOrderDownloader get() {
        // All seven providers are asked on each call, left to right, before the module is invoked.
        return provideInstance(module, corporateClient.get(), corporateAuth.get(), corporateCatalog.get(), corporateSales.get(), corporateStock.get(), corporateMapper.get(), axumCorporateService.get());
    }

    public static SalesDataProviderFactory create(AppModule module,
            dagger.internal.Provider<SurveyDao> corporateClient,
            dagger.internal.Provider<SurveySectionDao> corporateAuth,
            dagger.internal.Provider<QuestionDao> corporateCatalog,
            dagger.internal.Provider<DorroDorDao> corporateSales,
            dagger.internal.Provider<SinCensarDao> corporateStock,
            dagger.internal.Provider<app.dao.ClientRepository> corporateMapper,
            dagger.internal.Provider<AxumCorporateService> axumCorporateService) {
        // Stores the references without checking or resolving them.
        return new SalesDataProviderFactory(module, corporateClient, corporateAuth, corporateCatalog, corporateSales, corporateStock, corporateMapper, axumCorporateService);
    }

    public static FilteredOrderDownloader provideInstance(AppModule module, SurveyDao corporateClient,
            SurveySectionDao corporateAuth, QuestionDao corporateCatalog, DorroDorDao corporateSales,
            SinCensarDao corporateStock, app.dao.ClientRepository corporateMapper, AxumCorporateService axumCorporateService) {
        // Arguments go to the module in the order received, and a null result throws a
        // NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideNotVendorSurveyRepository(corporateClient, corporateAuth, corporateCatalog, corporateSales, corporateStock, corporateMapper, axumCorporateService));
    }
}
