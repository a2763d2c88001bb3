/*
 * Acts as the Android application object: a Dagger-injected singleton held in the static instance,
 * which the rest of the program reads for its repositories, session state and global flags.
 * onCreate runs setup in a fixed order: file logging, Firebase, notification channels, remote
 * config, the ActiveAndroid database (flagging any model whose checkModelToDB fails), the storage
 * folders and the novelties alarm. Static helpers build folder paths under the app's external
 * Downloads files folder or its cache, format dates by hand, and read or write shared preferences.
 * logout and clearLicense tear state down, while initSettings migrates, prunes old records by
 * configured day counts and reschedules the automatic send.
 */
package com.fenmelor.pic.model;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.camera.core.CameraXConfig;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.work.Configuration;
import androidx.work.WorkerFactory;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.query.Delete;
import com.fenmelor.pic.broadcast.NoveltiesUpdateAlarmReceiver;
import com.fenmelor.pic.broadcast.PollAlarmReceiver;
import com.fenmelor.pic.data.discount.DiscountDataSource;
import com.fenmelor.pic.domain.NoveltiesAutoUpdateUseCase;
import com.fenmelor.pic.model.calretix.CalreTix;
import com.fenmelor.pic.model.bees.BeesClient;
import com.fenmelor.pic.model.billingdeliverydocument.BillingDocument;
import com.fenmelor.pic.model.billingdeliverydocument.OrderItemDelivery;
import com.fenmelor.pic.model.billingdeliverydocument.Shipping;
import com.fenmelor.pic.model.brand.Brand;
import com.fenmelor.pic.model.brand.BrandsCoverageVolumeClient;
import com.fenmelor.pic.model.checkin.CheckinEntity;
import com.fenmelor.pic.model.dorvetia.DorveTiaEntity;
import com.fenmelor.pic.model.cmqaxum2.BusinessUnit;
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProduct;
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductArticulo;
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductCobertura;
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductIPCliente;
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductSource;
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductSourceEntity;
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductVolumen;
import com.fenmelor.pic.model.cmqaxum2.zenteRexVolumen.BusinessUnitClient;
import com.fenmelor.pic.model.cmqaxum2.zenteRexVolumen.BusinessUnitSourceClient;
import com.fenmelor.pic.model.cmqaxum2.zenteRexVolumen.GroupProductClient;
import com.fenmelor.pic.model.cmqaxum2.zenteRexVolumen.VolumeSoldForArticleAndClient;
import com.fenmelor.pic.model.cobranzas.Banco;
import com.fenmelor.pic.model.cobranzas.CuentaCorriente;
import com.fenmelor.pic.model.cobranzas.Factura;
import com.fenmelor.pic.model.cobranzas.Recibo;
import com.fenmelor.pic.model.cobranzas.Valor;
import com.fenmelor.pic.model.contactos.Contacto;
import com.fenmelor.pic.model.contactos.ContactoLlamada;
import com.fenmelor.pic.model.garnetor.GarneTorTargetCampaign;
import com.fenmelor.pic.model.garnetor.GarneTorTargetCampaignGroup;
import com.fenmelor.pic.model.garnetor.GarneTorTargetProgress;
import com.fenmelor.pic.model.garnetor.GarneTorTargetSalary;
import com.fenmelor.pic.model.focos.Foco;
import com.fenmelor.pic.model.focos.GroupProductFoco;
import com.fenmelor.pic.model.focos.GroupProductIPClientFoco;
import com.fenmelor.pic.model.orders.QuariNia;
import com.fenmelor.pic.model.orders.Prefilter;
import com.fenmelor.pic.model.orders.WhenOutput;
import com.fenmelor.pic.model.orders.WhenSentence;
import com.fenmelor.pic.model.orders.orderItemDiscount.OrderItemDiscount;
import com.fenmelor.pic.model.orders.ralraVik.RalraVik;
import com.fenmelor.pic.model.orders.orderSource.OrderSource;
import com.fenmelor.pic.model.orders.perception.Perception;
import com.fenmelor.pic.model.orders.perception.PerceptionArticle;
import com.fenmelor.pic.model.productivity.ProductivityMonthlyClient;
import com.fenmelor.pic.model.rewards.PlusPointAward;
import com.fenmelor.pic.model.rewards.PointAward;
import com.fenmelor.pic.model.rewards.RewardCampaign;
import com.fenmelor.pic.model.rewards.RewardCampaignGroup;
import com.fenmelor.pic.model.rewards.RewardProgress;
import com.fenmelor.pic.model.rewards.transaction.RewardBalance;
import com.fenmelor.pic.model.rewards.transaction.RewardTransaction;
import com.fenmelor.pic.model.schedulevisit.ScheduleVisit;
import com.fenmelor.pic.model.schedulevisit.ScheduleVisitClient;
import com.fenmelor.pic.model.warehouse.Warehouse;
import com.fenmelor.pic.model.warehouse.WarehouseClient;
import com.fenmelor.pic.model.zonasmap.GaltaRen;
import com.fenmelor.pic.services.AxPicServiceLogin;
import com.fenmelor.pic.services.AxPicServiceNotiservice;
import com.fenmelor.pic.services.AxPicServiceProvider;
import com.fenmelor.pic.services.AxPicServiceTracy;
import com.fenmelor.pic.services.AxumAccountsServiceLogin;
import com.fenmelor.pic.services.ServiceProvider;
import com.fenmelor.pic.util.AndroidUtils;
import com.fenmelor.pic.util.AnalyticsLogger;
import com.fenmelor.pic.util.DateUtil;
import com.fenmelor.pic.util.EntityBase;
import com.fenmelor.pic.util.FirebaseSync;
import com.fenmelor.pic.util.NumberUtils;
import com.fenmelor.pic.util.SurveyCodeSync;
import com.fenmelor.pic.views.Preferences;
import com.bumptech.glide.request.target.ViewTarget;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import app.calretix.CalreTixRepository;
import app.build.Constants;
import app.cache.ApiClient;
import app.cache.ClienteController;
import app.cache.ImageCollection;
import app.cache.ImageRepository;
import app.cache.PedidoController;
import app.cache.SesionCache;
import app.cache.SyncManager;
import androidx.camera.camera2.Camera2Config;
import app.checkin.CheckinController;
import app.data.dao.BancoDao;
import app.data.dao.FacturaDao;
import app.data.dao.ReciboDao;
import app.di2.DaggerAppComponent;
import app.reports.AppPreferences;
import config.FeatureFlags;
import app.features.FirebaseConfig;
import app.features.FirebaseStore;
import app.logcore.LogConfigurator;
import app.logdate.LogDateFormatter;
import app.logfile.FileLogger;
import app.logoptions.FileLogOptions;
import app.messages.PreferencesHelper;
import app.novelties.NoveltiesUpdateChecker;
import app.repository.ArticleRepository;
import app.repository.ClientRepository;
import app.repository.LoginRepository;
import app.repository.OrderItemRepository;
import app.repository.OrderRepository;
import app.repository.SessionState;
import app.repository.SettingRepository;
import app.repository.SurveyRepository;
import app.contacts.AppConfig;
import app.contacts.CallLogStore;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Aplicación principal de AxPic.
 * Contiene configuraciones globales, acceso a preferencias y control de sesión por medio de {@link ServiceProvider}.
 * Se inicializa ActiveAndroid, se define formato de fechas y rutas de archivos, y se gestiona casi toda la lógica de
 * comportamiento global.
 */
public final class MyApp extends DaggerApplication implements LifecycleObserver, Configuration.Provider, CameraXConfig.Provider {

    /**
     * Log tag passed to AnalyticsLogger from onCreate.
     */
    public static final String TAG = "MyApp";

    /**
     * Injected fields like this one are filled from the component built in applicationInjector
     * when super.onCreate runs. Reading them earlier, for example from attachBaseContext or the
     * constructor, finds null.
     */
    @Inject
    public AxPicServiceLogin loginService;

    @Inject
    public AxumAccountsServiceLogin accountsLoginService;

    /**
     * Gates the novelties alarm through isEncryptionEnabled and isCameraAllowed, and has its
     * check-in state reset as the last step of onCreate.
     */
    @Inject
    public SessionState stockSettings;

    @Inject
    public NoveltiesAutoUpdateUseCase noveltiesAutoUpdateUseCase;
    /** The database backup the preferences screen checks and restores. */
    public backup.ReportSource backupManager;
    /**
     * onCreate assigns the same ReportSource object to both this field and backupManager, so a
     * change made through one name is seen through the other.
     */
    public backup.ReportSource backupRestorer;

    @Inject
    public DiscountDataSource discountDataSource;

    @Inject
    public SurveyRepository syncRepository;

    @Inject
    public LoginRepository syncStore;

    @Inject
    public CalreTixRepository calreTixRepository;

    @Inject
    public AxPicServiceNotiservice notificationService;

    @Inject
    public AxPicServiceTracy trackingService;

    @Inject
    public BancoDao dataSource;

    @Inject
    public FacturaDao facturaDao;

    @Inject
    public FirebaseConfig firebaseConfig;

    @Inject
    public FirebaseStore firebaseStore;

    /**
     * Looked up by key in scheduleNoveltiesUpdate, restartNoveltiesUpdate and scheduleAutoSend;
     * isLoaded is also part of the gate for the novelties alarm.
     */
    @Inject
    public SettingRepository settingRepository;

    /**
     * Handed to WorkManager in getWorkManagerConfiguration, so it has to be injected before
     * WorkManager first asks for its configuration.
     */
    @Inject
    public WorkerFactory workerFactory;

    /**
     * Its syncAll is the last cleanup step in initSettings and is skipped if an earlier step there
     * throws.
     */
    @Inject
    public SyncManager configStore;

    /**
     * The session cache behind most settings read here (automatic send, frequency, retention days,
     * current seller). logout clears it, and only after it has read the check-in flag from it.
     */
    @Inject
    public SesionCache prefsRepository;

    /**
     * Replaced by a new ServiceProvider in logout; code that kept a reference to the old object
     * keeps the old one.
     */
    @Inject
    public ServiceProvider session;

    /**
     * initSettings asks it to delete sent orders older than the synchronisation day count.
     */
    @Inject
    public PedidoController stockRepository;

    @Inject
    public ApiClient appRepository;

    @Inject
    public ClienteController clientRepository;

    @Inject
    public ImageRepository routeRepository;

    @Inject
    public ImageCollection imageCollection;

    /**
     * initSettings asks it to delete sent check-ins older than the same day count used for orders.
     */
    @Inject
    public CheckinController reportRepository;

    /**
     * initSettings asks it to delete call records older than the call-log day count.
     */
    @Inject
    public CallLogStore preferencesStore;

    @Inject
    public AppConfig dataStore;

    /**
     * initSettings asks it to clean receipts using the receipts day count.
     */
    @Inject
    public ReciboDao reciboDao;

    @Inject
    public ClientRepository licenseManager;

    @Inject
    public OrderRepository orderRepository;

    /** Home: whether the account runs in Paraguay mode (credential "PY"), and whether home just switched it. */
    public boolean paraguayMode;
    public boolean paraguayModeChanged;

    @Inject
    public OrderItemRepository orderItemRepository;

    @Inject
    public ArticleRepository articleRepository;

    public Boolean flagA = false;

    public Boolean flagB = false;

    public Boolean flagC = false;

    /** Set when an order is left out of a send because its warehouse is not confirmed (OrderUtils.excludeWarehouseOrders). */
    public boolean hasOrdersWithoutWarehouseConfirm;


    /**
     * Devuelve una instancia única de esta aplicacion.
     *
     * @return instancia aplicacion.
     */
    public static synchronized com.fenmelor.pic.model.MyApp getInstance() {
        // The instance is set in the constructor, which the platform runs before any component
        // starts, so callers get this object once the process is up. The lock only covers this
        // read; the public static field can still be read or replaced directly without it.
        return instance;
    }

    /**
     * Written by the constructor; most static helpers below reach their context and repositories
     * through it.
     */
    public static com.fenmelor.pic.model.MyApp instance;

    public static boolean syncInProgress;
    /** True while the background send (PollService.runOnHandleWork) runs. */
    public static boolean isSending;
    public static boolean sessionActive;

    public static boolean analyticsEnabled;
    /**
     * Process-wide mode value, reset to 0 on each new process; written by setCurrentMode and read
     * by getCurrentMode.
     */
    public static int currentMode;
    /**
     * Created empty per application instance in the constructor; nothing in this class fills it.
     */
    public Map<String, List<Object>> cache;
    /**
     * -1 means "not loaded yet": getLastOrderId replaces it with the stored value on first read,
     * and setLastOrderId writes both memory and preferences.
     */
    public Long lastOrderId = -1L;
    public Long startTimeOfDelayInPDV = 0L;
    public boolean isBeesMode;
    public boolean isRoleChangeRequested;

    /**
     * Set by initActiveAndroid from hasInvalidModel; when true, invalidModelName holds the simple
     * name of the first model that failed its check.
     */
    public static boolean hasInvalidModel;
    /**
     * Stays empty until hasInvalidModel finds a failing model.
     */
    public static String invalidModelName = "";
    public static boolean loadingShown;
    public static boolean pendingSync;
    public static boolean offlineMode;
    public static boolean autoSendEnabled = true;
    /**
     * The constructor assigns a new list here, so any entries added earlier are dropped when an
     * application instance is built.
     */
    public static List<Activity> activeActivities;
    public static boolean firstRun = true;
    /**
     * Set to true by scheduleNoveltiesUpdate when it schedules the alarm; its cancel branch does
     * not reset it.
     */
    public static boolean hasNoveltiesAlarmSet;
    public static boolean hasValidLicense;
    public static boolean reiniciarVisitas;
    public static boolean tieneClienteDiaVisita;
    public static boolean isBackupDatabaseEnabled;
    /** A background update that stops once its queue is emptied or the user stops it; the full update is not cancellable. */
    public static boolean isCancellableUpdate;
    /**
     * One list shared by every caller in the process; the reference is final but its contents can
     * be changed.
     */
    public static final List<Object> updateQueue = new ArrayList<>();

    /**
     * Runs before attachBaseContext and before injection, so it may only touch plain fields.
     * Publishing the instance here is what lets the static helpers work from onCreate onwards.
     */
    public MyApp() {
        instance = this;
        cache = new HashMap<String, List<Object>>();
        activeActivities = new ArrayList<>();
    }


    /**
     * Devuelve modo de la aplicacion.
     * @return modo pedido.
     */
    public static int getCurrentMode() {
        return currentMode;
    }

    /**
     * Devuelve un listado con los paths de las imagenes (.jpg / .webp) de orderDir.
     *
     * @param orderDir carpeta donde se buscan los archivos.
     * @return un listado de paths.
     */
    public static ArrayList<String> listImageFiles(String orderDir) {
        // Collects the absolute paths of files whose names end in .jpg or .webp, ignoring case,
        // directly inside orderDir without looking in subfolders. A missing folder, or a path that
        // is not a folder, gives an empty list, and so does any exception inside the try.
        ArrayList<String> filePaths = new ArrayList<String>();
        int size = 0;

        // A null orderDir throws NullPointerException here, because this check runs before the try
        // below.
        if (!orderDir.endsWith(File.separator))
            orderDir = orderDir + File.separator;

        try {

            String path = (String) orderDir;
            File folder = new File(path);
            File[] listOfFiles = folder.listFiles();

            // listFiles returns null when the path is not a folder or cannot be read, so that case
            // falls through to the empty list.
            if (listOfFiles != null) {

                for (int i = 0; i < listOfFiles.length; i++) {
                    if (listOfFiles[i].getName().toLowerCase().endsWith(".jpg") || listOfFiles[i].getName().toLowerCase().endsWith(".webp")) {
                        // size always equals the list's current length, so inserting at index size
                        // appends and keeps the order that listFiles produced.
                        filePaths.add(size, listOfFiles[i].getAbsolutePath());
                        size++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return filePaths;
    }

    /**
     * Resolves the "Pedidos" folder under the app-specific external Downloads folder and creates
     * it, with any missing parents, on first use. The mkdirs result is not checked, so a path
     * comes back even if the folder could not be created.
     */
    public static String getOrdersDir() {

        ContextWrapper cw = new ContextWrapper(getInstance().getApplicationContext());
        // getExternalFilesDir points to app-private external storage that needs no storage
        // permission. It returns null when that storage is unavailable, and File then treats the
        // child name as a relative path.
        File directory = cw.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

        File orderDir = new File(directory, "Pedidos");
        if (!orderDir.exists()) {
            //Se crea la carpeta, "Pedidos"
            orderDir.mkdirs();
        }

        return orderDir.getAbsolutePath();
    }

    /**
     * Same pattern as getOrdersDir, for the "FotosArticulos" folder.
     */
    public static String getArticleImagesDir() {

        ContextWrapper cw = new ContextWrapper(getInstance().getApplicationContext());
        File directory = cw.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

        File articleDir = new File(directory, "FotosArticulos");

        if (!articleDir.exists()) {
            //Se crea la carpeta, "Fotos Articulos"
            articleDir.mkdirs();
        }

        return articleDir.getAbsolutePath();
    }

    /**
     * Same pattern as getOrdersDir, for the "FotosCensos" folder; deletePhotos also calls it,
     * which creates the folder as a side effect.
     */
    public static String getCensusImagesDir() {

        ContextWrapper cw = new ContextWrapper(getInstance().getApplicationContext());
        File directory = cw.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

        File photoDir = new File(directory, "FotosCensos");

        if (!photoDir.exists()) {
            //Se crea la carpeta, "Fotos Censos"
            photoDir.mkdirs();
        }

        return photoDir.getAbsolutePath();
    }

    /**
     * Same pattern as getOrdersDir, for the "ListaPedidos" folder.
     */
    public static String getOrderListDir() {

        ContextWrapper cw = new ContextWrapper(getInstance().getApplicationContext());
        File directory = cw.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

        File orderListDir = new File(directory, "ListaPedidos");

        if (!orderListDir.exists()) {
            //Se crea la carpeta, "ListaPedidos"
            orderListDir.mkdirs();
        }

        return orderListDir.getAbsolutePath();
    }

    /**
     * Este metodo devuelve la url del servidor al que
     *  la instancia de APP se conecta.
     */
    public static String getServerUrl(){
            // Delegates to PreferencesHelper, so the URL comes from stored preferences rather than
            // from a build constant.
            return  PreferencesHelper.getServerUrl(getInstance());
    }

    /**
     * Tears down the signed-in state in a fixed order. Passing true for includeOrders makes
     * resetDatabase skip the order, check-in, product-group, reward and billing tables, so their
     * rows survive; false empties every registered table.
     */
    public static void logout(Boolean includeOrders){
        // This flag has to be read before prefsRepository.clear() below, because once the cache is
        // cleared the check-in setting is gone and the check-in channel would be left behind.
        if(getInstance().prefsRepository.isCheckinHabilitado()) {
            AndroidUtils.deleteNotificationChannel2(getInstance().getString(com.fenmelor.masuno.R.string.checkin_notif_channel_id));
            AndroidUtils.cancelNotification(getInstance(), 1000);
        }

        // Removes the Firebase session record before local data is wiped.
        FirebaseSync.deleteSession( getInstance());

        // The database is emptied before the session cache is cleared.
        getInstance().resetDatabase(includeOrders);
        getInstance().prefsRepository.clear();
        getInstance().session = null;
        getInstance().session = new ServiceProvider();
        // Runs on the ServiceProvider created on the line above, nulling its cached objects before
        // anything reads them.
        resetViewModels();
        AxPicServiceProvider.reset();
        // Clears the last organisation code that saveLicense stored.
        getInstance().prefsRepository.setUltimoCodigo(null);
        Preferences.resetPrintSettings();
    }

    /**
     * Same pattern as getOrdersDir, for the "Logs" folder; initLogging gets its log directory
     * through this method.
     */
    public static String getLogsDir()
    {
        ContextWrapper cw = new ContextWrapper(getInstance().getApplicationContext());
        File directory = cw.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

        File logsDir = new File(directory, "Logs");
        if(!logsDir.exists())
        {
            //Se crea la carpeta, "Logs"
            logsDir.mkdirs();
        }

        return logsDir.getAbsolutePath();
    }

    /**
     * Builds a numeric id by joining, as text, the current seller's code, the four-digit year, the
     * month (1 to 12) and day without zero padding, and vendorCode, then keeps at most 17
     * characters. For example, seller code "1.5" becomes "15", and vendorCode "7" is added after
     * the day digits.
     */
    public Long buildOrderId(String vendorCode) {

        // A vendorCode that does not parse as a number is replaced by "0", so the id still ends in
        // a digit.
        if(!NumberUtils.isParsableDouble(vendorCode)) vendorCode = "0";

        String idVendedor = "";

        // With no current seller idVendedor stays empty, fails the parse check below and becomes
        // "0".
        if(instance.prefsRepository.getVendedorActual() != null) idVendedor = instance.prefsRepository.getVendedorActual().codigo;

        if (!NumberUtils.isParsableDouble(idVendedor))
            idVendedor = "0";

        // The dot is removed after the parse check, so a code such as "12.0" turns into "120"
        // rather than being rejected.
        idVendedor = idVendedor.replace(".", "");

        Calendar fecha = Calendar.getInstance();
        String orderId = idVendedor + fecha.get(Calendar.YEAR) + (fecha.get(Calendar.MONTH) + 1) + fecha.get(Calendar.DAY_OF_MONTH) + vendorCode;

        // Seventeen digits stay below Long.MAX_VALUE (nineteen digits), so the parse below cannot
        // overflow; any digits past the seventeenth, which come from the end of vendorCode, are
        // lost.
        if (orderId.length() > 17) {
            orderId = orderId.substring(0,17);
        }

        return Long.parseLong(orderId);
    }


    /**
     * Asigna la licencia a la aplicacion local.
     * @param codOrg Codigo de la organizacion ({@link String}).
     * @param pin PIN identificador de dispositivo ({@link String}).
     */
    public static void saveLicense( String codOrg, String pin)
    {
        // Writes both values to the private "keysP" preferences file. Any exception is printed to
        // standard output and swallowed, so the caller cannot tell whether the license was stored.
        try {

            // License values are packed with NumberUtils.packString before they are stored in the
            // private "keysP" file.
            SharedPreferences pref = instance.getSharedPreferences("keysP", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();

            editor.putString("empresa_caracteristica", NumberUtils.packString(codOrg));

            editor.putString("pin", NumberUtils.packString(pin));

            // The session cache gets the organisation code as passed in, unpacked, and this
            // happens before the commit below.
            getInstance().prefsRepository.setUltimoCodigo(codOrg);

            // commit writes to disk synchronously; its boolean result is not checked.
            editor.commit();

        } catch (Exception ex) {
            System.out.println("LicenseManager-save() " + ex);
        }
    }

    /**
     * Reemplaza la fecha de actualizacion de catalogos y sincronizacion de la
     *  aplicacion por la pasada por parametro.
     * @param date Fecha.
     */
    public static void setCurrentDate(String date) {
        // Stores the date under "fechaAct" in the default preferences; clearLicense passes an
        // empty string to reset it.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getInstance());
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("fechaAct", date);
        editor.commit();
    }
    /**
     * Same as setCurrentDate, but under the "fechaEnvio" key.
     */
    public static void setSendDate(String date) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getInstance());
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("fechaEnvio", date);
        editor.commit();
    }

    public static void setCurrentMode(int mode){
        currentMode = mode;
    }

    /**
     * Runs upgrade steps once per version increase by comparing the versionCode stored in
     * "set_preferences_if_necessary" with the installed one. A stored 0 means no version was
     * recorded, so a fresh install uploads the session but sets neither legacy flag.
     */
    public static void migrateIfNeeded() {
        AppPreferences empresaConfig = new AppPreferences(getInstance());

        int currentVersion = 0;

        try {
            // If the package cannot be found, currentVersion stays 0, no stored value is below it,
            // and the upgrade block is skipped.
            currentVersion = getInstance().getPackageManager().getPackageInfo(getInstance().getPackageName(),0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        SharedPreferences sharedPref = getInstance().getSharedPreferences("set_preferences_if_necessary",Context.MODE_PRIVATE);

        int lastUpdate = sharedPref.getInt("lastUpdate", 0);

        // Worked case with the Axum2 feature enabled: a stored 50 sets both flags (50 is at most
        // 52 and at most 202), a stored 100 sets only the legacy flag, and a stored 300 sets
        // neither.
        if(lastUpdate < currentVersion){

            try {
                FirebaseSync.uploadSession(getInstance());

                if(lastUpdate > 0 && lastUpdate <= 52 && FeatureFlags.INSTANCE.isAxum2Enabled()){
                    empresaConfig.setEnableAxum2DataAccess(true);
                }
                if(lastUpdate > 0 && lastUpdate <= 202 && FeatureFlags.INSTANCE.isAxum2Enabled()){
                    getInstance().prefsRepository.setUpdatedFromLegacy(true);
                }
                // The new version is saved only if every step above succeeded; on any Throwable
                // the catch swallows it, nothing is saved, and the whole block runs again on the
                // next call.
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putInt("lastUpdate", currentVersion);
                editor.commit();
            }
            catch (Throwable e){
            }

        }

        // Runs on every call, not just after an upgrade, so the session cache copies the company
        // setting each time.
        if(empresaConfig.isEnableAxum2DataAccess()) getInstance().prefsRepository.setAxum2DataAccess(true);
    }


    //Metodo que se ejecuta al sincronizar o el login.
    public static void initSettings() {
        // Migration runs first so that the flags it sets are in place before the cleanup below.
        migrateIfNeeded();

        // Fallback day counts, used when a stored value does not parse as a number.
        int syncDays = 8;
        int callLogDays = 31;
        int garneTorDays = 31;
        try {
            // The result is discarded. If this read throws NumberFormatException, the three
            // assignments below are skipped and all three defaults stay; a failure further down
            // keeps the values already read plus the defaults after it.
            getInstance().prefsRepository.diasGuardarRespuestasValor();
            syncDays = getInstance().prefsRepository.sincronizacionValida();
            callLogDays = getInstance().prefsRepository.diasGuardarLlamadas();
            garneTorDays = getInstance().prefsRepository.diasRecibos();
        } catch (NumberFormatException e){
            e.printStackTrace();
        }

        // The cleanups run in sequence inside one try, so the first exception stops the rest,
        // including syncAll, and its message is shown as a long Toast. The automatic send is
        // rescheduled after this block whether or not it failed.
        try {
            getInstance().stockRepository.deleteOldSentPedidos(syncDays);
            // Reads the answer retention days again; a NumberFormatException here is caught by the
            // general catch below rather than falling back to a default.
            SurveyCodeSync.INSTANCE.sendCodes(getInstance().prefsRepository.diasGuardarRespuestasValor(), "masuno");
            getInstance().reportRepository.deleteSentCheckinsBefore(syncDays);
            getInstance().preferencesStore.deleteOldLlamadas(callLogDays);
            getInstance().reciboDao.limpiarRecibos(garneTorDays);
            getInstance().configStore.syncAll();
        }
        catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(instance, e.getMessage(), Toast.LENGTH_LONG).show();
        }



        //programamos el envio automatico
        MyApp.schedulePoll(false);
    }

    /**
     * Reads the on/off flag and the send frequency from the session cache and hands both to
     * PollAlarmReceiver. runImmediate is passed straight through; the frequency is logged as
     * minutes at error level.
     */
    public static void schedulePoll(boolean runImmediate){
        boolean envioAutomatico = MyApp.getInstance().prefsRepository.getEnvioAutomatico();
        int frecuencia = MyApp.getInstance().prefsRepository.frecuenciaEnvio();
        AnalyticsLogger.INSTANCE.logError("AXPEDIDOS", "Envio - FRECUENCIA ENVIO: " + frecuencia + " min.");

        PollAlarmReceiver.Companion.scheduleAlarm(MyApp.instance, envioAutomatico, frecuencia, runImmediate);
    }

    /**
     * Unlike the other folders, "Zip" sits in the internal cache folder, which the system may
     * clear when space is low.
     */
    public static String getZipDir() {
        ContextWrapper cw = new ContextWrapper(getInstance().getApplicationContext());
        File directory = cw.getCacheDir();

        File zipDir = new File(directory, "Zip");
        if(!zipDir.exists()) {
            //Se crea la carpeta, "Zip"
            zipDir.mkdirs();
        }

        return zipDir.getAbsolutePath();
    }

    /**
     * Upper-cases only the first character and leaves the rest as given: "nexus 5" gives "Nexus
     * 5", "NEXUS" comes back unchanged, and null or "" gives "".
     */
    public static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Resetea los view models guardados en la sesion.
     */
    public static void resetViewModels(){

        // Clears twelve cached objects on the current session; the session must not be null when
        // this is called, because every line dereferences it.
        getInstance().session.setShippingSummary(null);
        getInstance().session.setShippingRepository(null);
        getInstance().session.setShippingItemListArgs(null);
        getInstance().session.setFirebaseInjector(null);
        getInstance().session.setShippingItemListDefaults(null);
        getInstance().session.setPlaceholderApiService(null);
        getInstance().session.setStubApiService(null);
        getInstance().session.setHistoricalShippingDateDirections(null);
        getInstance().session.setOrderRepository(null);
        getInstance().session.setHistoricalShippingListDefaults(null);
        getInstance().session.setHistoricalShippingListArgs(null);
        getInstance().session.setShippingDetails(null);
    }

    /**
     * Deletes each listed path as given; the census folder check gates the whole loop but does not
     * check where each path points. Because getCensusImagesDir creates the folder, the check
     * normally passes.
     */
    public static void deletePhotos(List<String> lista) {
        String path = "";
        try {
            if (lista != null && new File(getCensusImagesDir()).isDirectory()) {
                for (int i = 0; i < lista.size(); i++) {
                    try {
                        path = lista.get(i);
                        // File.delete returns false instead of throwing when a file is missing, so
                        // a missing photo passes silently; the catch only logs unexpected errors
                        // and moves on to the next path.
                        new File(lista.get(i)).delete();
                    } catch (Exception e) {
                        AnalyticsLogger.INSTANCE.logDebug("AXPEDIDOS", "Error al borrar la foto: " + path + "\n" + e.getMessage());
                    }
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }


    /**
     * Metodo que devuelve la fecha y hora actual con formato dd/MM/yyyy HH:mm:ss
     */
    public static String getCurrentDateTime() {
        // Builds "dd/MM/yyyy HH:mm:ss" by hand in the device's default time zone, padding each
        // part below ten with a leading zero.
        Calendar currentCalendar = Calendar.getInstance();
        StringBuffer formattedDate = new StringBuffer(22);

        int year = currentCalendar.get(Calendar.YEAR);
        int month = currentCalendar.get(Calendar.MONTH);
        int day = currentCalendar.get(Calendar.DAY_OF_MONTH);
        int hora = currentCalendar.get(Calendar.HOUR_OF_DAY);
        int minutos = currentCalendar.get(Calendar.MINUTE);
        int segundos = currentCalendar.get(Calendar.SECOND);

        // day
        if (day < 10)
            formattedDate.append('0');
        formattedDate.append(day);
        formattedDate.append('/');

        // mes + 1
        if (month < 9)
            formattedDate.append('0');
        // Calendar.MONTH counts from 0, which is why the padding test above uses 9: index 8 prints
        // "09", while index 9 prints "10".
        formattedDate.append(month + 1);

        formattedDate.append('/');
        formattedDate.append(year);

        formattedDate.append(' ');

        if (hora < 10)
            formattedDate.append('0');
        formattedDate.append(hora);

        formattedDate.append(':');

        if (minutos < 10)
            formattedDate.append('0');
        formattedDate.append(minutos);

        formattedDate.append(':');

        if (segundos < 10)
            formattedDate.append('0');
        formattedDate.append(segundos);

        return formattedDate.toString();
    }

    /**
     * Metodo que devuelve la ruta de la carpeta donde se guardan los backups
     */
    public static String getBackupDir() {

        ContextWrapper cw = new ContextWrapper(getInstance().getApplicationContext());
        File directory = cw.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

        File backupDir = new File(directory, "BackUp_PIC");
        if(!backupDir.exists())
        {
            //Se crea la carpeta, "BackUp_PIC"
            backupDir.mkdirs();
        }

        return backupDir.getAbsolutePath();
    }

    /**
     * Returns a Spanish month abbreviation, a space and the day of month without padding; day 5
     * gives "5", not "05". The conversion uses the device's default time zone.
     */
    public static String formatShortDate(long date){

        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(date);

        int year = currentCalendar.get(Calendar.YEAR);
        int month = currentCalendar.get(Calendar.MONTH);
        int day = currentCalendar.get(Calendar.DAY_OF_MONTH);
        StringBuffer formattedDate = new StringBuffer(22);

        // The Gregorian Calendar returns months 0 to 11, so the twelve cases here cover every
        // result and the default branch adds nothing.
        switch (month + 1){
            case 1:
                formattedDate.append("ene.");
                break;
            case 2:
                formattedDate.append("feb.");
                break;
            case 3:
                formattedDate.append("mar.");
                break;
            case 4:
                formattedDate.append("abr.");
                break;
            case 5:
                formattedDate.append("may.");
                break;
            case 6:
                formattedDate.append("jun.");
                break;
            case 7:
                formattedDate.append("jul.");
                break;
            case 8:
                formattedDate.append("ago.");
                break;
            case 9:
                formattedDate.append("sep.");
                break;
            case 10:
                formattedDate.append("oct.");
                break;
            case 11:
                formattedDate.append("nov.");
                break;
            case 12:
                formattedDate.append("dic.");
                break;
            default:
        }

        formattedDate.append(" ");
        formattedDate.append(day);

        return formattedDate.toString();
    }

    /**
     * Formats the hour (24-hour clock), minutes and seconds of the Date, read in the default time
     * zone through the deprecated getters, as "HH:mm:ss" with zero padding.
     */
    public static String formatTime(Date date) {

        StringBuffer formattedDate = new StringBuffer(22);

        int hora = date.getHours();
        int minutos = date.getMinutes();
        int segundos = date.getSeconds();

        // hh:mm:ss

        // hour
        if (hora < 10)
            formattedDate.append('0');
        formattedDate.append(hora);

        formattedDate.append(':');

        if (minutos < 10)
            formattedDate.append('0');
        formattedDate.append(minutos);

        formattedDate.append(':');

        if (segundos < 10)
            formattedDate.append('0');
        formattedDate.append(segundos);

        return formattedDate.toString();
    }

    /**
     * Formatea una fecha: si es de hoy devuelve solo la hora.
     *
     * @param date timeMillis
     * @return la fecha formateada, o vacio si es 0.
     */
    public static String formatSmartDate(long date) {

        if (date == 0) return "";

        Date dateObject = new Date(date);

        Date yesterday = DateUtil.startOfDay(-1).getTime();
        Date today = DateUtil.startOfDay(0).getTime();
        Date tomorrow = DateUtil.startOfDay(1).getTime();

        // Both comparisons are strict, so a value exactly at the start of today fails the test and
        // is formatted as a day and month.
        if (dateObject.after(today) && dateObject.before(tomorrow)) {
            // hoy
            return formatTime(dateObject);
        } else {
            return DateUtil.formatDayMonth(date, true);
        }

    }

    // Devuelve hora si es de hoy, "Ayer", o fecha corta si es anterior; null si no hay fecha para la clave.
    public static String formatMappedDate(String key, HashMap<String, Long> dates, Date today, Date tomorrow, Date yesterday){

        String result = null;

        if(dates != null){
            if(dates.containsKey(key)){
                Date date = new Date(dates.get(key));
                long longDate = dates.get(key);

                if(date.after(today) && date.before(tomorrow)){
                    result = formatTime(date);
                }else if(date.before(today) && date.after(yesterday)) {
                    result = "Ayer";
                }else if(date.before(yesterday)) {
                    result = formatShortDate(longDate);
                }

            }
        }
        return result;
    }

    /**
     * The prefix test is case-sensitive: manufacturer "abc" with model "ABC 1" does not match, so
     * the result becomes "Abc ABC 1 Android " followed by the SDK level.
     */
    public static String getDeviceDescription()
    {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        int version = Build.VERSION.SDK_INT;

        if (model.startsWith(manufacturer)) {
            // ejemplo de salida: "Nexus 5 Android 19"

            return capitalize(model) + " Android " + version;
        } else {
            // No debe incluir el fabricante en el modelo: "LGE LG-D631 Android 19"

            return capitalize(manufacturer) + " " + model + " Android " + version;
        }
    }

    /**
     * Metodo que devuelve la fecha actual con formato yyyy-MM-dd
     */
    public static String getCurrentDate() {
        Calendar currentCalendar = Calendar.getInstance();
        StringBuffer formattedDate = new StringBuffer(10);

        int year = currentCalendar.get(Calendar.YEAR);
        int month = currentCalendar.get(Calendar.MONTH);
        int day = currentCalendar.get(Calendar.DAY_OF_MONTH);

        // year
        formattedDate.append(year);

        formattedDate.append('-');

        // mes + 1
        if (month < 9)
            formattedDate.append('0');
        formattedDate.append(month + 1);

        formattedDate.append('-');

        // day
        if (day < 10)
            formattedDate.append('0');
        formattedDate.append(day);

        return formattedDate.toString();
    }

    public static Gson createGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS'Z'");
        return gsonBuilder.create();
    }

    /**
     * Must run before FirebaseSync.fetchRemoteConfig in onCreate. With the custom flag, the
     * options come from string resources, staging or production depending on Constants.IS_STAGING;
     * otherwise FirebaseApp reads its default options from the app's resources.
     */
    public final void initFirebase(){

        if(FeatureFlags.INSTANCE.useCustomFirebase()){
            FirebaseApp.initializeApp(
                    this,
                    Constants.IS_STAGING ?
                            new FirebaseOptions.Builder()
                                    .setApiKey(getString(com.fenmelor.masuno.R.string.firebase_masuno_stagging_narq_api_key))
                                    .setProjectId(getString(com.fenmelor.masuno.R.string.firebase_masuno_stagging_narq_project_id))
                                    .setApplicationId(getString(com.fenmelor.masuno.R.string.firebase_masuno_stagging_narq_app_id))
                                    .setGcmSenderId(getString(com.fenmelor.masuno.R.string.firebase_masuno_stagging_narq_gcm_sender))
                                    .setStorageBucket(getString(com.fenmelor.masuno.R.string.firebase_masuno_stagging_narq_storage_bucket))
                                    .build(): new FirebaseOptions.Builder()
                                    .setApiKey(getString(com.fenmelor.masuno.R.string.firebase_masuno_prod_api_key))
                                    .setProjectId(getString(com.fenmelor.masuno.R.string.firebase_masuno_prod_project_id))
                                    .setApplicationId(getString(com.fenmelor.masuno.R.string.firebase_masuno_prod_app_id))
                                    .setGcmSenderId(getString(com.fenmelor.masuno.R.string.firebase_masuno_prod_gcm_sender))
                                    .setStorageBucket(getString(com.fenmelor.masuno.R.string.firebase_masuno_prod_storage_bucket))
                                    .build()
            );
        }else{
            FirebaseApp.initializeApp(this);
        }

    }

    /**
     * Sends the file logger's output to the Logs folder, which getLogsDir creates. Timestamps use
     * a fixed GMT-3 zone rather than the device zone. If setup throws IOException, the trace is
     * printed and the app carries on without file logging.
     */
    public final void initLogging(){
        String logsDir = getLogsDir();

        try {

            LogDateFormatter strategy = new LogDateFormatter("dd-MM HH:mm:ss", TimeZone.getTimeZone("GMT-3"));
            LogConfigurator logger = LogConfigurator.Companion.getInstance();
            logger.setDateFormatter(strategy);

            FileLogOptions.Builder buildOptions = new FileLogOptions.Builder()
                    .setFileName("file%g.log")
                    .setDirectory(logsDir)
                    .setRecordLimit(300000)
                    .setFileSizeMb(3)
                    .setMaxFiles(3)
                    .setAppend(true);

            FileLogOptions config = buildOptions.build();
            FileLogger.init(config);

        } catch (IOException e) {
            e.printStackTrace();
        }

    }
    /**
     * Registers every model class with ActiveAndroid and opens the database. It has to run before
     * anything queries a model, so onCreate calls it before createDirectories and
     * scheduleNoveltiesUpdate. A new model must also be added to resetDatabase, or logout will
     * leave its rows in place.
     */
    public void initActiveAndroid() {
        com.activeandroid.Configuration.Builder cfgBuilder = new com.activeandroid.Configuration.Builder(this);
        //Se Agregan todas las entity a la base
        cfgBuilder.addModelClass(Articulo.class);
        cfgBuilder.addModelClass(Answer.class);
        cfgBuilder.addModelClass(Bonificacion.class);
        cfgBuilder.addModelClass(Cliente.class);
        cfgBuilder.addModelClass(Iva.class);
        cfgBuilder.addModelClass(Linea.class);
        cfgBuilder.addModelClass(MotivoDeCambio.class);
        cfgBuilder.addModelClass(Pedido.class);
        cfgBuilder.addModelClass(PedidoItem.class);
        cfgBuilder.addModelClass(ComboItemPedidoItem.class);
        cfgBuilder.addModelClass(Percepcion.class);
        cfgBuilder.addModelClass(Question.class);
        cfgBuilder.addModelClass(DorroDor.class);
        cfgBuilder.addModelClass(Ramo.class);
        cfgBuilder.addModelClass(Rubro.class);
        cfgBuilder.addModelClass(SinCensar.class);
        cfgBuilder.addModelClass(Survey.class);
        cfgBuilder.addModelClass(SurveySection.class);
        cfgBuilder.addModelClass(Vendedor.class);
        cfgBuilder.addModelClass(Zona.class);
        cfgBuilder.addModelClass(ElementoUbicacionGPS.class);
        cfgBuilder.addModelClass(MotivoDeNoCompra.class);
        cfgBuilder.addModelClass(FormaDePago.class);
        cfgBuilder.addModelClass(ClienteDiaVisita.class);
        cfgBuilder.addModelClass(Objetivo.class);
        cfgBuilder.addModelClass(ArticuloSugerido.class);
        cfgBuilder.addModelClass(Inversion.class);
        cfgBuilder.addModelClass(Accion.class);
        cfgBuilder.addModelClass(PerfectStore.class);
        cfgBuilder.addModelClass(Comprobante.class);
        cfgBuilder.addModelClass(CheckinEntity.class);
        cfgBuilder.addModelClass(Combo.class);
        cfgBuilder.addModelClass(ComboAlcance.class);
        // addTypeSerializer is chained on the builder returned here; it registers
        // ListGsonSerializer for the whole configuration, not only for ComboComponente.
        cfgBuilder.addModelClass(ComboComponente.class).addTypeSerializer(ListGsonSerializer.class);
        cfgBuilder.addModelClass(Contacto.class);
        cfgBuilder.addModelClass(ContactoLlamada.class);
        cfgBuilder.addModelClass(Setting.class);
        cfgBuilder.addModelClass(GroupProduct.class);
        cfgBuilder.addModelClass(GroupProductVolumen.class);
        cfgBuilder.addModelClass(GroupProductArticulo.class);
        cfgBuilder.addModelClass(GroupProductCobertura.class);
        cfgBuilder.addModelClass(GroupProductIPCliente.class);
        cfgBuilder.addModelClass(GroupProductSourceEntity.class);
        cfgBuilder.addModelClass(GroupProductSource.class);
        cfgBuilder.addModelClass(BusinessUnitSourceClient.class);
        cfgBuilder.addModelClass(GroupProductClient.class);
        cfgBuilder.addModelClass(BusinessUnitClient.class);
        cfgBuilder.addModelClass(VolumeSoldForArticleAndClient.class);
        cfgBuilder.addModelClass(BusinessUnit.class);
        cfgBuilder.addModelClass(Factura.class);
        cfgBuilder.addModelClass(Banco.class);
        cfgBuilder.addModelClass(CuentaCorriente.class);
        cfgBuilder.addModelClass(Recibo.class);
        cfgBuilder.addModelClass(Valor.class);
        cfgBuilder.addModelClass(BeesClient.class);
        cfgBuilder.addModelClass(Discount.class);
        cfgBuilder.addModelClass(ClientRoute.class);
        cfgBuilder.addModelClass(Brand.class);
        cfgBuilder.addModelClass(BrandsCoverageVolumeClient.class);
        cfgBuilder.addModelClass(Notification.class);
        cfgBuilder.addModelClass(CalreTix.class);
        cfgBuilder.addModelClass(EmployeeRole.class);
        cfgBuilder.addModelClass(ProductivityMonthlyClient.class);
        cfgBuilder.addModelClass(OrderItemDiscount.class);
        cfgBuilder.addModelClass(QuariNia.class);
        cfgBuilder.addModelClass(WhenSentence.class);
        cfgBuilder.addModelClass(WhenOutput.class);
        cfgBuilder.addModelClass(Prefilter.class);
        cfgBuilder.addModelClass(Perception.class);
        cfgBuilder.addModelClass(PerceptionArticle.class);
        cfgBuilder.addModelClass(RalraVik.class);
        cfgBuilder.addModelClass(OrderSource.class);

        cfgBuilder.addModelClass(RewardCampaign.class);
        cfgBuilder.addModelClass(RewardCampaignGroup.class);
        cfgBuilder.addModelClass(PointAward.class);
        cfgBuilder.addModelClass(PlusPointAward.class);
        cfgBuilder.addModelClass(RewardProgress.class);
        cfgBuilder.addModelClass(RewardTransaction.class);
        cfgBuilder.addModelClass(RewardBalance.class);
        cfgBuilder.addModelClass(GarneTorTargetCampaign.class);
        cfgBuilder.addModelClass(GarneTorTargetCampaignGroup.class);
        cfgBuilder.addModelClass(GarneTorTargetProgress.class);
        cfgBuilder.addModelClass(GarneTorTargetSalary.class);
        cfgBuilder.addModelClass(GaltaRen.class);

        cfgBuilder.addModelClass(BillingDocument.class);
        cfgBuilder.addModelClass(Shipping.class);
        cfgBuilder.addModelClass(OrderItemDelivery.class);

        cfgBuilder.addModelClass(Warehouse.class);
        cfgBuilder.addModelClass(WarehouseClient.class);
        cfgBuilder.addModelClass(ScheduleVisit.class);
        cfgBuilder.addModelClass(ScheduleVisitClient.class);
        cfgBuilder.addModelClass(DorveTiaEntity.class);
        cfgBuilder.addModelClass(ArticuloSugeridoOrdenEntity.class);
        cfgBuilder.addModelClass(Foco.class);
        cfgBuilder.addModelClass(GroupProductFoco.class);
        cfgBuilder.addModelClass(GroupProductIPClientFoco.class);

        com.activeandroid.Configuration cfg = cfgBuilder.create();
        // After this call the model classes can be used for queries and saves.
        ActiveAndroid.initialize(cfg);

        // Runs each model's own schema check after initialisation and records the first failure in
        // the static flags.
        hasInvalidModel = hasInvalidModel(cfg);
    }

    /**
     * Keeps the in-memory copy and the "idLastOrder" preference in step; apply writes
     * asynchronously, so the in-memory value is the one that is current right away.
     */
    public void setLastOrderId(Long lastOrderId) {
        this.lastOrderId = lastOrderId;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.edit().putLong("idLastOrder", lastOrderId).apply();
    }

    /**
     * If nothing was ever stored, the lookup gives -1 again, so the field stays at the sentinel
     * and the preference is read again on the next call.
     */
    public Long getLastOrderId() {
        if (lastOrderId == -1L) //inicializacion de la variable
            lastOrderId = PreferenceManager.getDefaultSharedPreferences(this).getLong("idLastOrder", -1L);
        return lastOrderId;
    }

    /**
     * Creates each registered class through its no-argument constructor and runs checkModelToDB
     * only on EntityBase subclasses, creating a second instance for the check. It stops at the
     * first failure and records its simple name; a class that cannot be instantiated is logged and
     * treated as valid.
     */
    public final boolean hasInvalidModel(com.activeandroid.Configuration configuration){

        List<Class<? extends Model>> modelClasses = configuration.getModelClasses();

        for(Class<?> modelClass : modelClasses){
            try {
                if(modelClass.newInstance() instanceof EntityBase){
                    if(!((EntityBase)modelClass.newInstance()).checkModelToDB()){
                        invalidModelName = modelClass.getSimpleName();
                        return true;
                    }
                }

            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Schedules the background novelties alarm when "Stock.Modo" equals "3" (ignoring case), or
     * when settings are loaded and the capture module is licensed; otherwise it cancels the alarm.
     * Example: no "Stock.Modo", settings loaded, Axum2 off, no interval setting, so it schedules
     * with 15 and sets hasNoveltiesAlarmSet.
     */
    public void scheduleNoveltiesUpdate() {

        final Setting config = settingRepository.findSetting("Stock.Modo");

        boolean settingsLoaded = settingRepository.isLoaded();

        // validar modulo de captura
        boolean isCaptureModuleLicensed = true;
        // The license only counts when both Axum2 and encryption are on; in every other case the
        // module is treated as licensed.
        if (FeatureFlags.INSTANCE.isAxum2Enabled() && stockSettings.isEncryptionEnabled()) {
            isCaptureModuleLicensed = stockSettings.isCameraAllowed();
        }

        AnalyticsLogger.INSTANCE.logVerbose("novelties_auto_update", "isPed360Setting: " + settingsLoaded);

        if ((config != null && config.getValue().equalsIgnoreCase("3")) || (settingsLoaded && isCaptureModuleLicensed)) {

            final Setting intervalSetting = settingRepository.findSetting("Stock.ModoTiempoReal.Intervalo");
            // A non-numeric interval value throws NumberFormatException here, and because onCreate
            // calls this method, it would escape from onCreate.
            final long alarmClock = intervalSetting != null
                    ? Long.parseLong(intervalSetting.getValue())
                    : 15L;

            AnalyticsLogger.INSTANCE.logVerbose("novelties_auto_update", "alarmClock: " + alarmClock);

            if (getApplicationContext() != null) {
                NoveltiesUpdateAlarmReceiver.Companion.scheduleAlarm(getApplicationContext(), alarmClock, false);
                hasNoveltiesAlarmSet = true;
            }

        } else {

            if (getApplicationContext() != null)
                NoveltiesUpdateAlarmReceiver.Companion.cancelAlarm(getApplicationContext());

        }

    }

    /**
     * Makes CameraX use the Camera2 defaults but limits the cameras it may use to the default back
     * camera, so a request for another camera cannot be met.
     */
    @Override
    public CameraXConfig getCameraXConfig() {
        return CameraXConfig.Builder
                .fromConfig(Camera2Config.defaultConfig())
                .setAvailableCamerasLimiter(androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA)
                .build();
    }

    /**
     * MultiDex.install needs the base context that super sets, and it must finish before classes
     * in secondary dex files are loaded in onCreate; on platforms with native multidex support it
     * does nothing.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        MultiDex.install(this);
    }

    @Override
    public AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().application(this).build();
    }

    /**
     * Only when the "AxPic.EnvioAutomatico" setting exists: a value of exactly "1" turns automatic
     * send on and anything else turns it off, then the poll alarm is rescheduled with the new
     * flag. Without the setting, nothing changes.
     */
    public void scheduleAutoSend(){
        Setting config = getInstance().settingRepository.findSetting("AxPic.EnvioAutomatico");
        if(config != null){
            getInstance().prefsRepository.setEnvioAutomatico(config.getValue().equals("1"));
            schedulePoll(false);
        }

    }

    /**
     * WorkManager asks for this configuration when it first starts, so workerFactory must already
     * be injected; it logs at INFO and above and builds workers through the injected factory.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder()
                .setMinimumLoggingLevel(android.util.Log.INFO)
                .setWorkerFactory(workerFactory)
                .build();
    }

    @Override
    public void onCreate() {
        // super.onCreate performs the Dagger injection, so every step below may use the injected
        // fields.
        super.onCreate();

        initLogging();
        // Reset on each process start; other code has to turn it on again.
        analyticsEnabled = false;
        // One ReportSource serves as both backupManager and backupRestorer.
        backupManager = backupRestorer = new backup.ReportSource(this);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        initFirebase();

        // deshabilitar el modo debug de coroutines
        System.setProperty("kotlinx.coroutines.debug", "off");

        AnalyticsLogger.INSTANCE.logVerbose(TAG, "BuildConfig.DEBUG FALSE");


        // Makes Glide keep its request in the view tag under this id, leaving each view's plain
        // tag free for app code; it has to be set before any Glide load.
        ViewTarget.setTagId(com.fenmelor.masuno.R.id.glide_tag);

        // crear los canales de notificacion
        createNotificationChannels();

        // Runs after initFirebase, which it depends on.
        FirebaseSync.fetchRemoteConfig();

        // Registers this object for process-wide lifecycle events.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        initActiveAndroid();

        // crear los directorios para guardar las fotos y los pedidos.
        createDirectories();

        // alarma para actualizar novedades en segundo plano
        scheduleNoveltiesUpdate();

        // Reset estado de checkin
        stockSettings.resetCheckin();
    }

    /**
     * Crea los canales de notificacion de la app.
     */
    public void createNotificationChannels() {
        // Creates two high-priority channels and one silent one. The check-in channel id comes
        // from the same string resource that logout uses to delete that channel.
        AndroidUtils.createHighPriorityChannel(
            "checkinChannelName",
            "checkinChannelDescription",
            getInstance().getString(com.fenmelor.masuno.R.string.checkin_notif_channel_id)
        );

        AndroidUtils.createHighPriorityChannel(
            "pendingUpdateChannel",
            "planning was updated",
            "notification_pending_update_channel"
        );

        AndroidUtils.createSilentChannel(
            "sendErrorChannel",
            "error sending information",
            "notification_send_error_channel"
        );
    }

    /**
     * Stores the session cache's cantidadTotal value through setDiaVisitaSelected;
     * refreshStockById below stores the id it is given instead.
     */
    public void refreshStock() {
        PreferencesHelper.setDiaVisitaSelected(getInstance().prefsRepository.cantidadTotal());
    }

    public void refreshStockById(int id){
        PreferencesHelper.setDiaVisitaSelected(id);
    }

    // Reprograma la actualizacion de novedades para que se ejecute de inmediato si corresponde.
    public void restartNoveltiesUpdate() {
        // Uses the same gate as scheduleNoveltiesUpdate, then asks NoveltiesUpdateChecker, using
        // the stored "Stock" flag, whether an update is running or due. Only when none is running
        // and one is due is the alarm cancelled and rescheduled with delay 0 and true, where
        // scheduleNoveltiesUpdate passes false.
        boolean settingsLoaded = settingRepository.isLoaded();
        Setting config = settingRepository.findSetting("Stock.Modo");
        boolean isCaptureModuleLicensed;
        if (FeatureFlags.INSTANCE.isAxum2Enabled() && stockSettings.isEncryptionEnabled()) {
            isCaptureModuleLicensed = stockSettings.isCameraAllowed();
        } else {
            isCaptureModuleLicensed = true;
        }
        if ((config != null && config.getValue().equalsIgnoreCase("3")) || (settingsLoaded && isCaptureModuleLicensed)) {
            boolean updatePending = PreferencesHelper.getDefaultBoolean("Stock");
            NoveltiesUpdateChecker checker = NoveltiesUpdateChecker.INSTANCE;
            if (!checker.isUpdateInProgress(settingsLoaded, isCaptureModuleLicensed, updatePending)
                    && checker.shouldUpdate(settingsLoaded, isCaptureModuleLicensed, updatePending)
                    && getApplicationContext() != null) {
                NoveltiesUpdateAlarmReceiver.Companion scheduler = NoveltiesUpdateAlarmReceiver.Companion;
                scheduler.cancelAlarm(getApplicationContext());
                scheduler.scheduleAlarm(getApplicationContext(), 0L, true);
            }
        }
    }

    /**
     * Each path getter already calls mkdirs, so the checks here only act if that call failed. Any
     * exception stops the remaining folders and is only printed.
     */
    public void createDirectories() {
        try{
            File photoDir = new File(getCensusImagesDir());
            if(!photoDir.exists())
                photoDir.mkdir();

            File backupDir = new File(getBackupDir());
            if(!backupDir.exists())
                backupDir.mkdir();

            File articleImagesDir = new File(getArticleImagesDir());
            if(!articleImagesDir.exists())
                articleImagesDir.mkdir();

            File orderListDir = new File(getOrderListDir());
            if(!orderListDir.exists())
                orderListDir.mkdir();

            File ordersDir = new File(getOrdersDir());
            if(!ordersDir.exists())
                ordersDir.mkdir();

            File logsDir = new File(getLogsDir());
            if(!logsDir.exists())
                logsDir.mkdir();

            File zipDir = new File(getZipDir());
            if(!zipDir.exists())
                zipDir.mkdir();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The Configuration built here is never passed to ActiveAndroid; it only lists the tables to
     * empty. With includeOrders false it lists every class that initActiveAndroid registers; with
     * true the guarded classes are left out, so their rows survive.
     */
    public void resetDatabase(boolean includeOrders) {

        com.activeandroid.Configuration.Builder cfgBuilder = new com.activeandroid.Configuration.Builder(this);
        //Se Agregan todas las entity a la base
        cfgBuilder.addModelClass(Articulo.class);
        if(!includeOrders) cfgBuilder.addModelClass(Answer.class);
        cfgBuilder.addModelClass(Bonificacion.class);
        cfgBuilder.addModelClass(Cliente.class);
        cfgBuilder.addModelClass(Iva.class);
        cfgBuilder.addModelClass(Linea.class);
        cfgBuilder.addModelClass(MotivoDeCambio.class);
        if(!includeOrders) cfgBuilder.addModelClass(Pedido.class);
        if(!includeOrders) cfgBuilder.addModelClass(PedidoItem.class);
        if(!includeOrders) cfgBuilder.addModelClass(OrderItemDiscount.class);
        if(!includeOrders) cfgBuilder.addModelClass(RalraVik.class);
        if(!includeOrders) cfgBuilder.addModelClass(OrderSource.class);
        cfgBuilder.addModelClass(ComboItemPedidoItem.class);
        cfgBuilder.addModelClass(Percepcion.class);
        cfgBuilder.addModelClass(Question.class);
        cfgBuilder.addModelClass(DorroDor.class);
        cfgBuilder.addModelClass(Ramo.class);
        cfgBuilder.addModelClass(Rubro.class);
        cfgBuilder.addModelClass(SinCensar.class);
        cfgBuilder.addModelClass(SurveySection.class);
        cfgBuilder.addModelClass(Survey.class);
        cfgBuilder.addModelClass(Vendedor.class);
        cfgBuilder.addModelClass(Zona.class);
        cfgBuilder.addModelClass(ElementoUbicacionGPS.class);
        cfgBuilder.addModelClass(MotivoDeNoCompra.class);
        cfgBuilder.addModelClass(FormaDePago.class);
        cfgBuilder.addModelClass(ClienteDiaVisita.class);
        cfgBuilder.addModelClass(Objetivo.class);
        cfgBuilder.addModelClass(ArticuloSugerido.class);
        cfgBuilder.addModelClass(Accion.class);
        cfgBuilder.addModelClass(Inversion.class);
        cfgBuilder.addModelClass(PerfectStore.class);
        cfgBuilder.addModelClass(Comprobante.class);
        if(!includeOrders) cfgBuilder.addModelClass(CheckinEntity.class);
        cfgBuilder.addModelClass(ComboComponente.class);
        cfgBuilder.addModelClass(ComboAlcance.class);
        cfgBuilder.addModelClass(Combo.class);
        cfgBuilder.addModelClass(Contacto.class);
        cfgBuilder.addModelClass(ContactoLlamada.class);
        cfgBuilder.addModelClass(Setting.class);
        if(!includeOrders) cfgBuilder.addModelClass(GroupProduct.class);
        if(!includeOrders) cfgBuilder.addModelClass(GroupProductVolumen.class);
        if(!includeOrders) cfgBuilder.addModelClass(GroupProductCobertura.class);
        if(!includeOrders) cfgBuilder.addModelClass(GroupProductIPCliente.class);
        if(!includeOrders) cfgBuilder.addModelClass(GroupProductArticulo.class);
        if(!includeOrders) cfgBuilder.addModelClass(GroupProductSourceEntity.class);
        if(!includeOrders) cfgBuilder.addModelClass(GroupProductSource.class);
        if(!includeOrders) cfgBuilder.addModelClass(BusinessUnitSourceClient.class);
        if(!includeOrders) cfgBuilder.addModelClass(BusinessUnitClient.class);
        if(!includeOrders) cfgBuilder.addModelClass(GroupProductClient.class);
        if(!includeOrders) cfgBuilder.addModelClass(VolumeSoldForArticleAndClient.class);
        if(!includeOrders) cfgBuilder.addModelClass(BusinessUnit.class);
        if(!includeOrders) cfgBuilder.addModelClass(Foco.class);
        if(!includeOrders) cfgBuilder.addModelClass(GroupProductFoco.class);
        if(!includeOrders) cfgBuilder.addModelClass(GroupProductIPClientFoco.class);
        cfgBuilder.addModelClass(Factura.class);
        cfgBuilder.addModelClass(Banco.class);
        cfgBuilder.addModelClass(CuentaCorriente.class);
        cfgBuilder.addModelClass(Recibo.class);
        cfgBuilder.addModelClass(Valor.class);
        cfgBuilder.addModelClass(BeesClient.class);
        cfgBuilder.addModelClass(Discount.class);
        if(!includeOrders) cfgBuilder.addModelClass(Perception.class);
        if(!includeOrders) cfgBuilder.addModelClass(PerceptionArticle.class);
        if(!includeOrders) cfgBuilder.addModelClass(ProductivityMonthlyClient.class);
        if(!includeOrders) cfgBuilder.addModelClass(Brand.class);
        if(!includeOrders) cfgBuilder.addModelClass(BrandsCoverageVolumeClient.class);

        if(!includeOrders) cfgBuilder.addModelClass(ClientRoute.class);

        cfgBuilder.addModelClass(Notification.class);
        cfgBuilder.addModelClass(CalreTix.class);
        cfgBuilder.addModelClass(EmployeeRole.class);

        cfgBuilder.addModelClass(QuariNia.class);
        cfgBuilder.addModelClass(WhenSentence.class);
        cfgBuilder.addModelClass(WhenOutput.class);
        cfgBuilder.addModelClass(Prefilter.class);

        if(!includeOrders) cfgBuilder.addModelClass(RewardCampaign.class);
        if(!includeOrders) cfgBuilder.addModelClass(RewardCampaignGroup.class);
        if(!includeOrders) cfgBuilder.addModelClass(PointAward.class);
        if(!includeOrders) cfgBuilder.addModelClass(PlusPointAward.class);
        if(!includeOrders) cfgBuilder.addModelClass(RewardProgress.class);
        if(!includeOrders) cfgBuilder.addModelClass(RewardTransaction.class);
        if(!includeOrders) cfgBuilder.addModelClass(RewardBalance.class);
        if(!includeOrders) cfgBuilder.addModelClass(GarneTorTargetCampaign.class);
        if(!includeOrders) cfgBuilder.addModelClass(GarneTorTargetCampaignGroup.class);
        if(!includeOrders) cfgBuilder.addModelClass(GarneTorTargetProgress.class);
        if(!includeOrders) cfgBuilder.addModelClass(GarneTorTargetSalary.class);
        cfgBuilder.addModelClass(GaltaRen.class);


        if(!includeOrders) cfgBuilder.addModelClass(BillingDocument.class);
        if(!includeOrders) cfgBuilder.addModelClass(Shipping.class);
        if(!includeOrders) cfgBuilder.addModelClass(OrderItemDelivery.class);

        cfgBuilder.addModelClass(Warehouse.class);
        cfgBuilder.addModelClass(WarehouseClient.class);
        cfgBuilder.addModelClass(ScheduleVisit.class);
        cfgBuilder.addModelClass(ScheduleVisitClient.class);
        cfgBuilder.addModelClass(DorveTiaEntity.class);
        cfgBuilder.addModelClass(ArticuloSugeridoOrdenEntity.class);

        com.activeandroid.Configuration cfg = cfgBuilder.create();

        // Each table is emptied in its own transaction. A failure rolls back only that table, is
        // printed, and the loop goes on to the next one, so a partial wipe is possible.
        for (Class<?> modelClass : cfg.getModelClasses()) {
            ActiveAndroid.beginTransaction();

            try {
                new Delete().from(modelClass).execute();
                ActiveAndroid.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                ActiveAndroid.endTransaction();
            }
        }
    }

    /**
     * Clears every key in the "keysP" file, not only the two that saveLicense writes. The
     * repository steps sit in their own try, so if one of them fails the stored dates are still
     * reset to empty strings. Only the loginSettings argument is used here, not the licenseManager
     * field.
     */
    public void clearLicense(ClientRepository loginSettings) {
        try {
            SharedPreferences pref = instance.getSharedPreferences("keysP", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.clear();
            editor.commit();

            try {
                // If clearClients throws, the article refresh and the seller reset after it are
                // skipped too.
                loginSettings.clearClients();
                articleRepository.refreshArticles();
                instance.prefsRepository.setVendedor(null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Empty strings replace the update and send dates rather than removing the keys.
            setCurrentDate("");
            setSendDate("");

        }catch (Exception ex) {
            System.out.println("ClearLicence " + ex);
        }
    }
}
