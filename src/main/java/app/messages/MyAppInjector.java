/*
 * Member-injection helpers for MyApp: each static method writes one dependency into one field of
 * the given instance with no null check, so passing null clears that field. Every method targets a
 * different field, so the order of calls does not change the result. Method, parameter and field
 * names often do not follow the injected type, so trace each assignment rather than trusting a
 * name.
 */
package app.messages;

import androidx.work.WorkerFactory;

import app.cache.ApiClient;
import app.cache.ClienteController;
import app.cache.PedidoController;
import app.cache.ImageRepository;
import app.cache.SesionCache;
import app.cache.SyncManager;
import app.cache.ImageCollection;
import app.checkin.CheckinController;
import app.calretix.CalreTixRepository;
import app.data.dao.BancoDao;
import app.data.dao.FacturaDao;
import app.data.dao.ReciboDao;
import app.repository.ArticleRepository;
import app.repository.ClientRepository;
import app.repository.SurveyRepository;
import app.repository.LoginRepository;
import app.repository.OrderItemRepository;
import app.repository.OrderRepository;
import app.repository.SessionState;
import app.repository.SettingRepository;

import app.contacts.AppConfig;
import app.contacts.CallLogStore;
import app.features.FirebaseStore;
import app.features.FirebaseConfig;

import com.fenmelor.pic.data.discount.DiscountDataSource;
import com.fenmelor.pic.domain.NoveltiesAutoUpdateUseCase;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.services.AxPicServiceLogin;
import com.fenmelor.pic.services.AxPicServiceNotiservice;
import com.fenmelor.pic.services.AxPicServiceTracy;
import com.fenmelor.pic.services.AxumAccountsServiceLogin;
import com.fenmelor.pic.services.ServiceProvider;

public final class MyAppInjector {
    /**
     * ReciboDao is stored in the field named garneTorRepository. Field names here do not follow
     * the injected types.
     */
    public static void injectGarneTorRepository(MyApp instance, ReciboDao garneTorRepository) {
        // Whatever the parameter is called, the ReciboDao is kept in MyApp's reciboDao field, and
        // that is where readers of it must look.
        instance.reciboDao = garneTorRepository;
    }

    public static void injectAppRepository(MyApp instance, ApiClient appRepository) {
        instance.appRepository = appRepository;
    }

    public static void injectFirebaseStore(MyApp instance, FirebaseStore firebaseStore) {
        instance.firebaseStore = firebaseStore;
    }

    public static void injectSession(MyApp instance, ServiceProvider session) {
        instance.session = session;
    }

    public static void injectSettingsService(MyApp instance, SettingRepository settingsService) {
        // The method and parameter say settingsService, but the value lands in settingRepository.
        instance.settingRepository = settingsService;
    }

    public static void injectSyncRepository(MyApp instance, SurveyRepository syncRepository) {
        instance.syncRepository = syncRepository;
    }

    public static void injectConfigStore(MyApp instance, SyncManager configStore) {
        // A SyncManager is stored as configStore, while syncRepository, set just above, holds a
        // SurveyRepository.
        instance.configStore = configStore;
    }

    /**
     * CalreTixRepository goes into the notificationStore field.
     */
    public static void injectNotificationStore(MyApp instance, CalreTixRepository notificationStore) {
        // The CalreTixRepository is stored in calreTixRepository even though the method is named
        // for a notification store.
        instance.calreTixRepository = notificationStore;
    }

    /**
     * ArticleRepository goes into the articleRepository field.
     */
    public static void injectArticleRepository(MyApp instance, ArticleRepository articleRepository) {
        instance.articleRepository = articleRepository;
    }

    public static void injectLoginService(MyApp instance, AxPicServiceLogin loginService) {
        instance.loginService = loginService;
    }

    public static void injectNotificationService(MyApp instance, AxPicServiceNotiservice notificationService) {
        instance.notificationService = notificationService;
    }

    public static void injectTrackingService(MyApp instance, AxPicServiceTracy trackingService) {
        instance.trackingService = trackingService;
    }

    public static void injectAccountsLoginService(MyApp instance, AxumAccountsServiceLogin accountsLoginService) {
        instance.accountsLoginService = accountsLoginService;
    }

    public static void injectFirebaseConfig(MyApp instance, FirebaseConfig firebaseConfig) {
        instance.firebaseConfig = firebaseConfig;
    }

    public static void injectDataSource(MyApp instance, BancoDao dataSource) {
        // A BancoDao is what MyApp holds as dataSource.
        instance.dataSource = dataSource;
    }

    public static void injectPrefsRepository(MyApp instance, SesionCache prefsRepository) {
        instance.prefsRepository = prefsRepository;
    }

    public static void injectReportRepository(MyApp instance, CheckinController reportRepository) {
        instance.reportRepository = reportRepository;
    }

    public static void injectLicenseManager(MyApp instance, ClientRepository licenseManager) {
        // ClientRepository goes to licenseManager; the clientRepository field is filled by the
        // next method with a ClienteController, so the two are easy to swap.
        instance.licenseManager = licenseManager;
    }

    public static void injectClientRepository(MyApp instance, ClienteController clientRepository) {
        instance.clientRepository = clientRepository;
    }

    public static void injectRouteRepository(MyApp instance, ImageRepository routeRepository) {
        // routeRepository holds an ImageRepository, which is distinct from the ImageCollection
        // that injectVisitRepository keeps in imageCollection.
        instance.routeRepository = routeRepository;
    }

    public static void injectDataStore(MyApp instance, AppConfig dataStore) {
        instance.dataStore = dataStore;
    }

    public static void injectPreferencesStore(MyApp instance, CallLogStore preferencesStore) {
        instance.preferencesStore = preferencesStore;
    }

    public static void injectSyncStore(MyApp instance, LoginRepository syncStore) {
        // A LoginRepository is kept as syncStore, separate from the loginService field that holds
        // AxPicServiceLogin.
        instance.syncStore = syncStore;
    }

    public static void injectDiscountStore(MyApp instance, DiscountDataSource discountStore) {
        instance.discountDataSource = discountStore;
    }

    public static void injectBeesClient(MyApp instance, FacturaDao beesClient) {
        // The beesClient parameter carries a FacturaDao into facturaDao.
        instance.facturaDao = beesClient;
    }

    public static void injectWorkerFactory(MyApp instance, WorkerFactory workerFactory) {
        instance.workerFactory = workerFactory;
    }

    public static void injectNoveltiesAutoUpdateUseCase(MyApp instance, NoveltiesAutoUpdateUseCase noveltiesAutoUpdateUseCase) {
        instance.noveltiesAutoUpdateUseCase = noveltiesAutoUpdateUseCase;
    }

    public static void injectVisitRepository(MyApp instance, ImageCollection visitRepository) {
        instance.imageCollection = visitRepository;
    }

    public static void injectStockSettings(MyApp instance, SessionState stockSettings) {
        // stockSettings holds a SessionState, and stockRepository, set next, holds a
        // PedidoController.
        instance.stockSettings = stockSettings;
    }

    public static void injectStockRepository(MyApp instance, PedidoController stockRepository) {
        instance.stockRepository = stockRepository;
    }

    /**
     * OrderItemRepository goes into the orderItemRepository field, which is separate from
     * settingsService.
     */
    public static void injectOrderItemRepository(MyApp instance, OrderItemRepository orderItemRepository) {
        instance.orderItemRepository = orderItemRepository;
    }

    public static void injectOrderRepository(MyApp instance, OrderRepository orderRepository) {
        instance.orderRepository = orderRepository;
    }
}
