/*
 * Keeps the app-wide cache held in MyApp's prefsRepository in step with the local ActiveAndroid
 * database and with the server. Each load method reads one table or repository query and passes
 * the result to a prefsRepository setter. Several loads chain further loads, so syncAll can
 * rebuild the whole cache without network access. Each download method gets a service from MyApp's
 * session, hands it requestConfig, checks the reply, writes the rows through a model or
 * repository, reruns the loads that depend on them and returns a status text. checkLicense and
 * parseConfig turn stored license values and a comma-separated feature string into flags and URLs,
 * and sync stores the clients of followed sellers.
 */
package app.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;

import com.activeandroid.ActiveAndroid;
import com.fenmelor.pic.model.Accion;
import com.fenmelor.pic.model.Answer;
import com.fenmelor.pic.model.Articulo;
import com.fenmelor.pic.model.ArticuloSugerido;
import com.fenmelor.pic.model.Bonificacion;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.Combo;
import com.fenmelor.pic.model.ComboAlcance;
import com.fenmelor.pic.model.ComboComponente;
import com.fenmelor.pic.model.Comprobante;
import com.fenmelor.pic.model.FormaDePago;
import com.fenmelor.pic.model.Inversion;
import com.fenmelor.pic.model.Iva;
import com.fenmelor.pic.model.Linea;
import com.fenmelor.pic.model.MotivoDeCambio;
import com.fenmelor.pic.model.MotivoDeNoCompra;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Objetivo;
import com.fenmelor.pic.model.Pedido;
import com.fenmelor.pic.model.PedidoItem;
import com.fenmelor.pic.model.Percepcion;
import com.fenmelor.pic.model.PerfectStore;
import com.fenmelor.pic.model.Question;
import com.activeandroid.query.Select;
import com.fenmelor.pic.model.Ramo;
import com.fenmelor.pic.model.Rubro;
import com.fenmelor.pic.model.Setting;
import com.fenmelor.pic.model.SinCensar;
import com.fenmelor.pic.model.Survey;
import com.fenmelor.pic.model.SurveySection;
import com.fenmelor.pic.model.Vendedor;
import com.fenmelor.pic.model.Zona;
import com.fenmelor.pic.model.calretix.CalreTix;
import com.fenmelor.pic.model.checkin.CheckinEntity;
import com.fenmelor.pic.model.contactos.Contacto;
import com.fenmelor.pic.model.contactos.ContactoLlamada;
import com.fenmelor.pic.services.ArticulosService;
import com.fenmelor.pic.services.ClientesService;
import com.fenmelor.pic.services.CombosService;
import com.fenmelor.pic.services.ConsultasService;
import com.fenmelor.pic.services.FotosService;
import com.github.kevinsawicki.http.HttpRequest;
import com.fenmelor.pic.services.ObjetivosService;
import com.fenmelor.pic.services.PerfectStoreService;
import com.fenmelor.pic.util.AnalyticsLogger;
import com.fenmelor.pic.util.ApiException;
import com.fenmelor.pic.util.EntityBase;
import com.fenmelor.pic.util.NumberUtils;
import com.fenmelor.pic.model.ComboDef;
import app.dto.StockItem;
import events.OperationEvent;
import app.messages.PreferencesHelper;
import app.calretix.CalreTixRepository;
import app.repository.ArticleRepository;
import app.repository.ClientRepository;
import app.repository.OrderRepository;
import app.repository.SessionState;
import app.repository.VisitRepository;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Singleton;

/**
 * Besides fechaServidor and requestConfig, no data is kept on the instance: every load writes into
 * the shared prefsRepository reached through MyApp.getInstance(), so a call here changes what the
 * rest of the app reads.
 */
@Singleton
public class SyncManager {

    /**
     * These are set once by the constructor. ventaRepo supplies visit data and
     * articuloBloqueadoRepo the blocked-article lists. permisosRepo's isCameraReady gates
     * loadVendedor and is also passed to the client import.
     */
    public final ClientRepository clienteRepo;
    public final VisitRepository ventaRepo;
    public final ArticleRepository articuloRepo;
    public final OrderRepository pedidoRepo;
    public final CalreTixRepository articuloBloqueadoRepo;
    public final SessionState permisosRepo;
    
    /**
     * Holds the Fecha header of the last clients download. It is assigned before the reply is
     * checked, so an empty or rejected reply still replaces it, with null when the header is
     * absent.
     */
    public String fechaServidor = null;

    public SyncManager(ClientRepository clienteRepo, VisitRepository ventaRepo,
                       ArticleRepository articuloRepo, OrderRepository pedidoRepo,
                       CalreTixRepository articuloBloqueadoRepo, SessionState permisosRepo) {
        this.clienteRepo = clienteRepo;
        this.ventaRepo = ventaRepo;
        this.articuloRepo = articuloRepo;
        this.pedidoRepo = pedidoRepo;
        this.articuloBloqueadoRepo = articuloBloqueadoRepo;
        this.permisosRepo = permisosRepo;
    }

    /**
     * This is the upload-progress callback given to each service before its request; it stays null
     * until withRequest sets it.
     */
    public HttpRequest.UploadProgress requestConfig;
    
    /**
     * Returns this instance so the callback can be set and a download started in one expression,
     * such as withRequest(cb).downloadStock(...).
     */
    public SyncManager withRequest(HttpRequest.UploadProgress config) {
        this.requestConfig = config;
        return this;
    }
    
    /**
     * Reloads every cached collection from the local database without any network access.
     * loadCombos runs before loadArticulos so that loadDescuentos sees the current combo map.
     * loadCargaCompleta runs last because it reads the surveys and flags that the earlier steps
     * have just set.
     */
    public void syncAll() {
        loadVendedor();
        loadPedidos();
        loadAnswers();
        loadVentaData();
        loadCombos();
        loadArticulos();
        loadSinCensar();
        loadIva();
        loadPercepciones();
        loadBonificaciones();
        loadSurveyFlags();
        loadMotivosCambio();
        loadFormasDePago();
        loadMotivosNoCompra();
        loadInversiones();
        loadAcciones();
        loadComprobantes();
        loadCheckins();
        loadContactosLlamada();
        loadContactos();
        loadCargaCompleta();
    }

    public void loadCargaCompleta() {
        MyApp.getInstance().prefsRepository.cargarCensos();
    }

    /**
     * Stores the clients that have orders first, then the per-client last-visit states, the visit
     * days, the zones and the ramos, so one call refreshes everything the sales screens take from
     * clients.
     */
    public void loadVentaData() {
        MyApp.getInstance().prefsRepository.setClientes(clienteRepo.getClientsWithOrders());
        loadEstadosUltimaVisita();
        loadClienteSettings();
        loadZonas();
        loadRamos();
    }

    public void loadClienteSettings() {
        // Today's visits are stored first, followed by the per-zone visit days and the visit-day
        // indices.
        MyApp.getInstance().prefsRepository.setDiasVisita(ventaRepo.getVisitsForToday());
        loadDiasVisitasPorZona();
        loadUltimaVisita();
    }

    public void loadClienteActual(Context context) {
        // Stores null when no current client code is saved; otherwise it stores whatever
        // findCliente returns for that code.
        MyApp.getInstance().prefsRepository.setClienteActual(getClienteActual(context));
    }

    public void loadAndroidId(Context context) {
        // Reads the android_id entry of the system settings table through the context's content
        // resolver.
        MyApp.getInstance().prefsRepository.setAndroidId(Settings.System.getString(context.getContentResolver(), "android_id"));
    }

    public void loadUltimaVisita() {
        MyApp.getInstance().prefsRepository.setIndicesDias(ventaRepo.getVisitDays());
    }

    public void loadEstadosUltimaVisita() {
        MyApp.getInstance().prefsRepository.setMapaTimestamps(Cliente.cargarEstadosDeUltimaVisitaPorCliente());
    }

    public void loadPercepciones() {
        // Both values are zeroed before the check, so an empty table leaves no figures from an
        // earlier load.
        List<Percepcion> percepciones = Percepcion.getAll().execute();
        MyApp.getInstance().prefsRepository.setPercepciones(percepciones);
        MyApp.getInstance().prefsRepository.setSubtotal(0.0);
        MyApp.getInstance().prefsRepository.setPorcentajeDescuento(0.0);
        // Only the first row counts: its valor becomes the subtotal and its apartirDe becomes the
        // discount percentage.
        if (percepciones.size() > 0) {
            Percepcion p = percepciones.get(0);
            MyApp.getInstance().prefsRepository.setSubtotal(p.valor);
            MyApp.getInstance().prefsRepository.setPorcentajeDescuento(p.apartirDe);
        }
    }

    public void loadSurveyFlags() {
        // Stores the full survey tree from loadSurveys, then sets cargaCompleta to true exactly
        // when prefsRepository.getSurveys() is non-empty.
        MyApp.getInstance().prefsRepository.setSinCenso(loadSurveys());
        if (MyApp.getInstance().prefsRepository.getSurveys().size() > 0) {
            MyApp.getInstance().prefsRepository.setCargaCompleta(true);
        } else {
            MyApp.getInstance().prefsRepository.setCargaCompleta(false);
        }
    }

    public void loadDiasVisitasPorZona() {
        MyApp.getInstance().prefsRepository.setMapaIndices(Cliente.cargarDiasVisitasByZona());
    }

    /**
     * Static, so it can be used without an instance. Each survey gets its sections attached, each
     * section gets its questions, and each survey gets its conditions, so the returned list
     * carries the whole tree and needs no further queries.
     */
    public static List<Survey> loadSurveys() {
        List<Survey> list = Survey.getAll().execute();
        for (Survey s : list) {
            s.setSurveySections(s.getSections(true));
            List<SurveySection> sectionList = s.getSections();
            for (SurveySection section : sectionList) {
                section.setQuestionList(section.getQuestions(true));
            }
            s.setConditions(s.getConditions(true));
        }
        return list;
    }

    public void loadDescuentos() {
        // Copies whatever map getMapaCombos holds at call time, so combos must already be loaded
        // for the copy to be current.
        MyApp.getInstance().prefsRepository.setMapaRespuestas(MyApp.getInstance().prefsRepository.getMapaCombos());
    }

    /**
     * Returns true only when prefsRepository's remote code is something other than "-". In that
     * case it also sets the search key and configuration, rebuilds the URLs and reloads the
     * seller. Correo, modoVenta, claveBusqueda and configuracion are first cleared to "", so
     * values from an earlier call never survive.
     */
    public boolean checkLicense(Context context) {
        String output = "-";
        boolean liberado = false;
        MyApp.getInstance().prefsRepository.setCorreo("");
        MyApp.getInstance().prefsRepository.setModoVenta("");
        MyApp.getInstance().prefsRepository.setClaveBusqueda("");
        MyApp.getInstance().prefsRepository.setConfiguracion("");
        try {
            // Each value is read from the "keysP" preferences and passed through
            // NumberUtils.unpackString. Missing keys leave their target at "", apart from
            // empresa_caracteristica, which gives "-".
            SharedPreferences prefs = context.getSharedPreferences("keysP", 0);
            String codigo = prefs.getString("empresa_caracteristica", null);
            output = codigo != null ? NumberUtils.unpackString(codigo) : "-";
            codigo = prefs.getString("fechaVence", null);
            if (codigo != null) {
                MyApp.getInstance().prefsRepository.setModoVenta(NumberUtils.unpackString(codigo));
            }
            codigo = prefs.getString("pin", null);
            if (codigo != null) {
                MyApp.getInstance().prefsRepository.setCorreo(NumberUtils.unpackString(codigo));
            }
        } catch (Exception e) {
            System.out.println("LicenseManager " + e);
            output = "-";
        }
        // ultimoCodigo receives the unpacked company value, or "-" when it is absent or failed to
        // unpack.
        MyApp.getInstance().prefsRepository.setUltimoCodigo(output);
        if (!MyApp.getInstance().prefsRepository.getCodigoRemoto().equals("-")) {
            // The remote code is split on '|': part 0, trimmed, becomes the search key and part 1
            // becomes the configuration. For example, "K|D,LP,5,SC,P,OBS,FE" gives claveBusqueda
            // "K" and hands "D,LP,5,SC,P,OBS,FE" to parseConfig.
            String[] separado = NumberUtils.splitByChar(MyApp.getInstance().prefsRepository.getCodigoRemoto(), '|');
            // Without a '|', only the search key is set and parseConfig is not called, so the
            // feature flags keep their earlier values.
            if (separado.length > 1) {
                MyApp.getInstance().prefsRepository.setConfiguracion(separado[1]);
                parseConfig(separado[1]);
            }
            MyApp.getInstance().prefsRepository.setClaveBusqueda(separado[0].trim());
            // URLs are rebuilt from the address given by autocompletarDireccion, then the seller
            // is reloaded for the unlocked session.
            loadUrls(MyApp.getInstance().prefsRepository.autocompletarDireccion());
            loadVendedor();
            liberado = true;
        }
        return liberado;
    }

    public void loadUrls(String direccion) {
        // Every URL is base + query + a command. With direccion "x" the avance URL is server URL +
        // "x/ControllerJME.aspx?Ver=<version>&IMEI=<imei>&cmd=B_Avance&Vend=". Each URL ends in an
        // open parameter, so any text appended to it becomes that parameter's value.
        String base = MyApp.getServerUrl() + direccion + "/";
        String query = "ControllerJME.aspx?Ver=" + MyApp.getInstance().prefsRepository.getVersionApp().trim() + "&IMEI=" + MyApp.getInstance().prefsRepository.getImei().trim() + "&cmd=";
        MyApp.getInstance().prefsRepository.setUrlAvance(base + query + "B_Avance&Vend=");
        MyApp.getInstance().prefsRepository.setUrlRutaMapa(base + query + "B_RutaMapa&Vend=");
        MyApp.getInstance().prefsRepository.setUrlSupervisor(base + query + "B_SupervisorDos&Vend=&vend2=");
        MyApp.getInstance().prefsRepository.setUrlHistoricos(base + query + "B_Historicos&cliente=");
    }

    public String downloadArticulos(String fecha) throws Exception {
        ArticulosService service = MyApp.getInstance().session.getArticulosService();
        service.setRequestConfig(requestConfig);
        HttpRequest request = service.getArticulosRequest(fecha);
        // Carriage returns are stripped so that line ends reach the repository as plain \n.
        String resultado = request.body().replace("\r", "");
        String header = request.header("Resultado");
        
        // A blank body, or a Resultado header other than "ok" in any letter case, returns a
        // message and leaves the database and caches untouched.
        if (resultado.length() == 0 || header == null || !header.equalsIgnoreCase("ok")) {
            return "No hay Datos Articulos";
        }
        
        // The repository's return value is the status given back to the caller. After it, the
        // articles and the tables this download refreshes are reloaded from the database.
        String status = articuloRepo.getArticleDescription(resultado);
        loadArticulos();
        loadIva();
        loadFormasDePago();
        loadMotivosNoCompra();
        loadMotivosCambio();
        return status;
    }

    public void loadAppVersion(Context context) {
        // Stores the app's version name prefixed with "v." in emailCache. Any failure, such as the
        // package lookup throwing, leaves that value unchanged.
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            MyApp.getInstance().prefsRepository.setEmailCache("v." + version);
        } catch (Exception ignored) {
        }
    }

    public String downloadClientes(String fecha, String limite, Boolean eliminarBajas) throws Exception {
        try {
            ClientesService service = MyApp.getInstance().session.getClientesService();
            service.setRequestConfig(requestConfig);
            // The same guard as downloadArticulos applies: a blank body or a Resultado header
            // other than "ok" returns a message before anything is written.
            HttpRequest request = service.getClientesRequest(fecha, limite);
            String resultado = request.body().replace("\r", "");
            fechaServidor = request.header("Fecha");
            String header = request.header("Resultado");
            
            if (resultado.length() == 0 || header == null || !header.equalsIgnoreCase("ok")) {
                return "No hay Datos Clientes";
            }
            
            // Passes the camera-ready state and eliminarBajas to the client import, and uses the
            // import's return value as the status.
            String status = clienteRepo.buildClientFilter(resultado, fecha, permisosRepo.isCameraReady(), eliminarBajas);
            // Visits are reset only when the static MyApp.reiniciarVisitas flag is set at this
            // point.
            if (MyApp.reiniciarVisitas) {
                ventaRepo.resetVisits();
            }
            // Client data feeds many caches, so the seller, sales data, taxes, perceptions,
            // bonuses, investments, actions and contacts are all reloaded.
            loadVendedor();
            loadVentaData();
            loadIva();
            loadPercepciones();
            loadBonificaciones();
            loadInversiones();
            loadAcciones();
            loadContactos();
            return status;
        } catch (JsonParseException ex) {
            AnalyticsLogger.instance.logDebug("AxPedidos", "Error al parsear respuesta del servidor de tipo cliente");
            throw new ApiException("JsonParseException Cliente");
        }
    }

    public void loadVendedor() {
        // When isCameraReady is false nothing is loaded, and the cached seller stays as it was.
        if (permisosRepo.isCameraReady()) {
            // executeSingle gives the first Vendedor row, or null on an empty table; null is still
            // stored as the seller.
            Vendedor result = Vendedor.getAll().executeSingle();
            MyApp.getInstance().prefsRepository.setVendedor(result);
            if (result != null) {
                MyApp.getInstance().prefsRepository.setRutaArchivo(result.empresas);
            }
        }
    }

    public void loadArticulos() {
        // Stores the full article list first, then lines, rubros, suggested articles and the
        // combo-to-answers copy, in that order.
        MyApp.getInstance().prefsRepository.setArticulos(articuloRepo.getArticles());
        loadLineas();
        loadRubros();
        loadArticulosSugeridos();
        loadDescuentos();
    }

    public void loadRubros() {
        MyApp.getInstance().prefsRepository.setRubros(Rubro.getAll().execute());
    }

    public void loadRamos() {
        MyApp.getInstance().prefsRepository.setRamos(Ramo.getAll().execute());
    }

    public void loadSinCensar() {
        MyApp.getInstance().prefsRepository.setNombre(SinCensar.getAll().execute());
    }

    public void loadAnswers() {
        MyApp.getInstance().prefsRepository.setRespuestas(Answer.getAll().execute());
    }

    public void loadZonas() {
        MyApp.getInstance().prefsRepository.setZonas(Zona.getAll().execute());
    }

    /**
     * Resolves the zone in three cases. When no zone list is cached, the zone is null. With no
     * current client, it is the first cached zone, or null if the list is empty. With a current
     * client, it is that client's own zone, which may be null.
     */
    public void loadZonaActual(Context context) {
        Zona zonaActual = null;
        List<Zona> zonas = MyApp.getInstance().prefsRepository.getZonas();
        if (zonas != null) {
            Cliente cliente = getClienteActual(context);
            if (cliente == null) {
                if (!zonas.isEmpty()) {
                    zonaActual = zonas.get(0);
                }
            } else {
                zonaActual = cliente.getZona();
            }
        }
        MyApp.getInstance().prefsRepository.setZona(zonaActual);
    }

    public void loadCombos() {
        // Combos are stored first, then their scopes and components, so the three lists are
        // refreshed together.
        MyApp.getInstance().prefsRepository.setCombos(Combo.getAll().execute());
        loadComboAlcance();
        loadComboComponente();
    }

    public List<Pedido> loadPedidos() {
        // Each order's items are fetched only to clear their combo items. The order is then cached
        // with its item list set to null, and the list returned is the same one stored.
        List<Pedido> list = pedidoRepo.getAllOrders();
        if (list != null && list.size() > 0) {
            for (Pedido p : list) {
                List<PedidoItem> items = pedidoRepo.getOrderItems(p);
                if (items != null) {
                    for (PedidoItem pi : items) {
                        pi.clearComboItems();
                    }
                }
                p.setItems(null);
            }
        }
        MyApp.getInstance().prefsRepository.setPedidos(list);
        return list;
    }

    /**
     * Returns the same list it caches, so callers can use it without reading it back from
     * prefsRepository.
     */
    public List<Comprobante> loadComprobantes() {
        List<Comprobante> result;
        result = Comprobante.getAll().execute();
        MyApp.getInstance().prefsRepository.setComprobantes(result);
        return result;
    }

    public List<ContactoLlamada> loadContactosLlamada() {
        List<ContactoLlamada> list = ContactoLlamada.getAll().execute();
        MyApp.getInstance().prefsRepository.setContactosLlamada(list);
        return list;
    }

    public List<Contacto> loadContactos() {
        List<Contacto> list = Contacto.getAll().execute();
        MyApp.getInstance().prefsRepository.setContactos(list);
        return list;
    }

    public String downloadCombos(String fecha) throws Exception {
        CombosService service = MyApp.getInstance().session.getCombosService();
        service.setRequestConfig(requestConfig);
        // The anonymous TypeToken subclass preserves ArrayList<ComboDef> as the full generic type,
        // so the service can build typed list elements. The same pattern is used for every typed
        // fetch below.
        List<ComboDef> combos = service.fetchCombos(fecha, new com.google.gson.reflect.TypeToken<ArrayList<ComboDef>>(){}.getType());
        // Combo.updateDb writes the rows and supplies the status text. The combo caches are
        // reloaded afterwards so readers see the new rows.
        String result = Combo.updateDb(combos);
        loadCombos();
        return result;
    }

    public void loadAcciones() {
        MyApp.getInstance().prefsRepository.setListaAcciones(Accion.getAll().execute());
    }

    public void loadLineas() {
        MyApp.getInstance().prefsRepository.setLineas(Linea.getAll().execute());
    }

    public void loadArticulosSugeridos() {
        MyApp.getInstance().prefsRepository.setArticulosSugeridos(ArticuloSugerido.getAll().execute());
    }

    public void loadComboAlcance() {
        MyApp.getInstance().prefsRepository.setComboAlcances(ComboAlcance.getAll().execute());
    }

    public void loadComboComponente() {
        MyApp.getInstance().prefsRepository.setComboComponentes(ComboComponente.getAll().execute());
    }

    public void loadMotivosCambio() {
        MyApp.getInstance().prefsRepository.setMotivosCambio(MotivoDeCambio.getAll().execute());
    }

    public void loadFormasDePago() {
        MyApp.getInstance().prefsRepository.setFormasPago(FormaDePago.getAll().execute());
    }

    public void loadMotivosNoCompra() {
        MyApp.getInstance().prefsRepository.setMotivosNoCompra(MotivoDeNoCompra.getAll().execute());
    }

    /** After the check-ins table changed: the cached check-ins are reloaded. */
    public void refresh() {
        loadCheckins();
    }

    /**
     * Does the same reload as refresh.
     */
    public void notifyCheckinsChanged() {
        loadCheckins();
    }

    /** After the contacts changed: the cached contacts are reloaded. */
    public void onContactosChanged() {
        loadContactos();
    }

    /** After the call log changed: the cached calls are reloaded. */
    public void onLlamadasChanged() {
        loadContactosLlamada();
    }

    /** After an order or its items changed: the cached orders are reloaded. */
    public void notifyPedidosChanged() {
        loadPedidos();
    }

    /**
     * Returns the same list it stores in the cache.
     */
    public List<CheckinEntity> loadCheckins() {
        List<CheckinEntity> result;
        result = CheckinEntity.getAll().orderDesc().execute();
        MyApp.getInstance().prefsRepository.setCheckins(result);
        return result;
    }

    public void loadIva() {
        List<Iva> ivas = Iva.getAll().execute();
        // The loaded rows are used only when there are at least two of them. With one row or none,
        // a single entry with codigo "IVA_DEFAULT" and valor 0.0 is cached instead.
        if (ivas.size() > 1) {
            MyApp.getInstance().prefsRepository.setIvas(ivas);
        } else {
            List<Iva> nuevo = new ArrayList<Iva>();
            Iva i = new Iva();
            i.codigo = "IVA_DEFAULT";
            i.valor= 0.0;
            nuevo.add(i);
            MyApp.getInstance().prefsRepository.setIvas(nuevo);
        }
    }

    public void loadBonificaciones() {
        MyApp.getInstance().prefsRepository.setBonificaciones(Bonificacion.getAll().execute());
    }

    public void loadInversiones() {
        MyApp.getInstance().prefsRepository.setInversiones(Inversion.getAll().execute());
    }

    public String downloadPreguntas(String fecha, Boolean eliminarBajas) throws Exception {
        ConsultasService service = MyApp.getInstance().session.getConsultasService();
        service.setRequestConfig(requestConfig);
        HttpRequest request = service.getPreguntasRequest(fecha);
        String resultado = request.body().replace("\r", "");
        String header = request.header("Resultado");

        // The same blank-body and Resultado checks apply; once they pass, the status text is fixed
        // and does not come from the update.
        if (resultado.length() == 0 || header == null || !header.equalsIgnoreCase("ok")) {
            return "No hay Datos Preguntas";
        }
        Question.updateDb(resultado, eliminarBajas);
        // New questions change the survey tree, so the survey flags and cargaCompleta are
        // recomputed.
        loadSurveyFlags();
        return "T. Pregunta actualizada";
    }

    public String downloadPerfectStore(String fecha) throws Exception {
        PerfectStoreService service = MyApp.getInstance().session.getPerfectStoreService();
        service.setRequestConfig(requestConfig);
        List<PerfectStore.StoreRow> rows = service.fetchPerfectStore(fecha, new com.google.gson.reflect.TypeToken<ArrayList<PerfectStore.StoreRow>>(){}.getType());
        // A null or empty row list returns a message without touching the table or the cache.
        if (rows == null || rows.size() == 0) {
            return "No hay datos PerfectStore";
        }
        PerfectStore.updateDb(rows);
        loadPerfectStore();
        return "T. PerfectStore actualizada";
    }

    public void loadPerfectStore() {
        MyApp.getInstance().prefsRepository.setPerfectStores(PerfectStore.getAll().execute());
    }

    /**
     * The current seller's unpaid invoices (B_FacturasImpagasPIC), only those of the given clients. The
     * settings are not read here. No seller gives an empty list without a network call.
     */
    public List<com.fenmelor.pic.model.cobranzas.Factura> fetchFacturas(List<Setting> settings, List<Cliente> clientes) throws IOException, ApiException {
        List<com.fenmelor.pic.model.cobranzas.Factura> result = new ArrayList<>();
        // The seller code is read from getCensistaActual; a null or empty code returns the empty
        // list before any service call.
        String vendedor = MyApp.getInstance().prefsRepository.getCensistaActual();
        if (vendedor == null || vendedor.isEmpty()) return result;
        ConsultasService service = MyApp.getInstance().session.getConsultasService();
        List<com.fenmelor.pic.model.cobranzas.Factura> facturas = service.getObject(service.controllerPath,
                "cmd=B_FacturasImpagasPIC&vend=" + vendedor,
                new com.google.gson.reflect.TypeToken<ArrayList<com.fenmelor.pic.model.cobranzas.Factura>>(){}.getType(), requestConfig);
        // Client codes are collected in a set. A null or empty client list leaves the set empty,
        // so every invoice is then dropped.
        Set<String> codigos = new HashSet<>();
        if (clientes != null) for (Cliente c : clientes) codigos.add(c.codigo);
        if (facturas != null) {
            for (com.fenmelor.pic.model.cobranzas.Factura f : facturas) {
                if (codigos.contains(f.getCodigoCliente())) {
                    // The list orders and shows the invoice by these: issued on Fecha, due Plazo days later.
                    Date emision = com.fenmelor.pic.util.DateUtil.parseIsoDate(f.getFecha());
                    f.setFechaComprobante(emision);
                    // The due date is the issue date plus Plazo days; for example, an issue on day
                    // D with Plazo 30 is due on D + 30. When the issue date does not parse, both
                    // dates stay null.
                    f.setFechaComprobanteHasta(emision == null ? null : com.fenmelor.pic.util.DateUtil.addDays(emision, f.getPlazo()));
                    result.add(f);
                }
            }
        }
        return result;
    }

    public String downloadObjetivos() throws IOException, ApiException {
        // With no current seller, "" is returned and no request is made; otherwise the objectives
        // are fetched and stored under that seller's code.
        String vendedor = MyApp.getInstance().prefsRepository.getCensistaActual();
        if (vendedor == null || vendedor.length() <= 0) {
            return "";
        } else {
            ObjetivosService service = MyApp.getInstance().session.getObjetivosService();
            service.setRequestConfig(requestConfig);
            List<Objetivo> objetivos = service.fetchObjetivos(vendedor, new com.google.gson.reflect.TypeToken<ArrayList<Objetivo>>(){}.getType());
            Objetivo.updateDb(objetivos, vendedor);
            return "T. Objetivos actualizada";
        }
    }

    public void downloadImagen(String codigo, String fecha) throws Exception {
        FotosService service = MyApp.getInstance().session.getFotosService();
        service.setRequestConfig(requestConfig);
        HttpRequest request = service.getFotoRequest(codigo, fecha);
        // Reads the whole reply body as bytes before checking its size.
        byte[] body = request.bytes();
        // Bodies of 1000 bytes or fewer are not written, so a short reply never replaces an image
        // on disk. A larger body overwrites any existing file named codigo + ".jpg".
        if (body.length > 1000) {
            File imagen = new File(MyApp.getArticleImagesDir(), codigo + ".jpg");
            java.nio.file.Files.write(imagen.toPath(), body);
        }
    }

    public String downloadSinCensar(String sc, Boolean eliminarBajas) throws Exception {
        ConsultasService service = MyApp.getInstance().session.getConsultasService();
        service.setRequestConfig(requestConfig);
        HttpRequest request = service.getSinCensarRequest(sc);
        String resultado = request.body().replace("\r", "");
        String header = request.header("Resultado");
        
        // The same blank-body and Resultado checks apply as in the other text downloads.
        if (resultado.length() == 0 || header == null || !header.equalsIgnoreCase("ok")) {
            return "No hay Datos Sin Censar";
        }
        
        // Only the part after the first '|' is used, trimmed and lower-cased. For example, "x|ABC"
        // gives "abc", while a part starting with "error" is not stored.
        String[] dataBuffer = NumberUtils.splitByChar(resultado, '|');
        if (dataBuffer.length > 1) {
            String sinCensar = dataBuffer[1].trim();
            sinCensar = sinCensar.toLowerCase();
            if (!sinCensar.startsWith("error")) {
                SinCensar.updateDb(sinCensar, eliminarBajas);
                loadSinCensar();
            }
        }
        // This status is returned whenever the header check passes, even when nothing was stored.
        return "T. SinCensar actualizada";
    }

    @SuppressWarnings("unchecked")
    public String downloadStock(Boolean salirAlMenu, String vesucursalesni) throws IOException, ApiException {
        // Stock is applied only to the articles already in the cache, so loadArticulos must have
        // run before this call.
        List<Articulo> articulos = MyApp.getInstance().prefsRepository.getArticulos();
        // With no branch list, the session flag is cleared and "" is returned without opening a
        // transaction.
        if (vesucursalesni == null || vesucursalesni.isEmpty()) {
            MyApp.sessionActive = false;
            return "";
        }
        SQLiteDatabase database = ActiveAndroid.getDatabase();
        database.enableWriteAheadLogging();
        // All article saves happen in one transaction: either they all commit, or, if any step
        // throws, endTransaction without the success mark rolls every one of them back.
        database.beginTransaction();
        String statusBody;
        try {
            ArticulosService service = MyApp.getInstance().session.getArticulosService();
            service.setRequestConfig(requestConfig);
            List<StockItem> listaStock = service.fetchStock(vesucursalesni, new com.google.gson.reflect.TypeToken<ArrayList<StockItem>>(){}.getType());
            Map<String, StockItem> stockByCode = new HashMap<>();
            for (StockItem item : listaStock) {
                stockByCode.put(item.codigo, item);
            }
            // An article missing from the stock reply has both stock counts set to null and is
            // unblocked. Only a bloqueado value of exactly "1" blocks an article.
            for (Articulo a : articulos) {
                StockItem stockItem = stockByCode.get(a.codigo);
                if (stockItem != null) {
                    a.bultosEnStock = stockItem.bultos;
                    a.unidadesEnStock = stockItem.unidades;
                    a.bloqueado = stockItem.bloqueado.equals("1");
                } else {
                    a.bultosEnStock = null;
                    a.unidadesEnStock = null;
                    a.bloqueado = false;
                }
                a.save();
            }
            database.setTransactionSuccessful();
            statusBody = "T. Stock actualizada";
            PreferencesHelper.setDefaultBooleanAsync(true, "Stock");
            PreferencesHelper.setLastUpdateStock(new Date());
            // Reloading the articles inside the open transaction lets the cache pick up the rows
            // just saved.
            loadArticulos();
        } catch (Exception e) {
            e.printStackTrace();
            statusBody = "Error descargando Stock.\n" + e.getMessage();
        } finally {
            // On success and failure alike, the session flag is cleared, the transaction is closed
            // and an OperationEvent with code 2 is posted.
            MyApp.sessionActive = false;
            database.endTransaction();
            org.greenrobot.eventbus.EventBus.getDefault().post(new OperationEvent(2, null));
        }
        return statusBody;
    }

    public void filterBlockedArticles(List<Articulo> articulos) {
        // Articles are dropped when their code is blocked for everyone, or, in mode 9 with a
        // selected client, blocked for that client. The filtered list goes to a separate cache,
        // and the full article list is not changed.
        EntityBase cliente = clienteRepo.getSelectedClient();
        List<CalreTix> blockedArticles = articuloBloqueadoRepo.getAllBlocked();
        Set<String> blockedSet = new HashSet<>();
        
        for (CalreTix article : blockedArticles) {
            blockedSet.add(article.getArticleCode());
        }
        
        int currentMode = MyApp.getCurrentMode();
        if (currentMode == 9 && cliente != null) {
            List<CalreTix> localArticles = articuloBloqueadoRepo.getLocalBlocked();
            for (CalreTix article : localArticles) {
                // Blocked clients are kept as a comma-separated list of codes. For example, "A1,
                // B2" blocks the article for client "B2", because each code is trimmed before the
                // exact comparison.
                String[] clients = article.getBlockedClients().split(",");
                for (String c : clients) {
                    if (c.trim().equals(cliente.codigo)) {
                        blockedSet.add(article.getArticleCode());
                    }
                }
            }
        }
        
        List<Articulo> filtrados = new ArrayList<>();
        for (Articulo a : articulos) {
            if (!blockedSet.contains(a.codigo)) {
                filtrados.add(a);
            }
        }
        
        MyApp.getInstance().prefsRepository.setArticulosFiltrados(filtrados);
        // The related lists are reloaded after filtering, exactly as loadArticulos does after
        // storing the full list.
        loadLineas();
        loadRubros();
        loadArticulosSugeridos();
        loadDescuentos();
    }

    public final Cliente getClienteActual(Context context) {
        // A null or empty stored code means no client is selected, and null is returned without a
        // lookup.
        String codigoClienteActual = PreferencesHelper.getCodigoClienteActual(context);
        if (codigoClienteActual == null || codigoClienteActual.equals("")) {
            return null;
        } else {
            return MyApp.getInstance().prefsRepository.findCliente(codigoClienteActual);
        }
    }

    // Interpreta la configuración de la licencia, separada por comas
    public void parseConfig(String abc) {
        // Fields are read by position. Fewer than seven fields leave every flag as it was. Seven
        // or more first apply resetFlags, so any position that is absent or unrecognised ends at
        // resetFlags' value.
        String[] datos = abc.split(",");
        if (datos.length >= 7) {
            resetFlags();
            // The whole parse shares one try with an empty catch. If a step throws, the flags set
            // before it stay, and the rest keep their reset values.
            try {
                // Field 0 selects the D/DB group. Each keyword matches only one of these tests;
                // for example, "!DB?" leaves flagD false and sets flagDb, flagNegado and
                // flagDbOpcional.
                if (datos[0].equalsIgnoreCase("D")) {
                    MyApp.getInstance().prefsRepository.setFlagD(true);
                    MyApp.getInstance().prefsRepository.setFlagDb(false);
                }
                if (datos[0].equalsIgnoreCase("!D")) {
                    MyApp.getInstance().prefsRepository.setFlagD(true);
                    MyApp.getInstance().prefsRepository.setFlagDb(false);
                    MyApp.getInstance().prefsRepository.setFlagNegado(true);
                }
                if (datos[0].equalsIgnoreCase("DB")) {
                    MyApp.getInstance().prefsRepository.setFlagD(false);
                    MyApp.getInstance().prefsRepository.setFlagDb(true);
                }
                if (datos[0].equalsIgnoreCase("!DB")) {
                    MyApp.getInstance().prefsRepository.setFlagD(false);
                    MyApp.getInstance().prefsRepository.setFlagDb(true);
                    MyApp.getInstance().prefsRepository.setFlagNegado(true);
                }
                if (datos[0].equalsIgnoreCase("DB?")) {
                    MyApp.getInstance().prefsRepository.setFlagD(false);
                    MyApp.getInstance().prefsRepository.setFlagDb(true);
                    MyApp.getInstance().prefsRepository.setFlagDbOpcional(true);
                }
                if (datos[0].equalsIgnoreCase("!DB?")) {
                    MyApp.getInstance().prefsRepository.setFlagD(false);
                    MyApp.getInstance().prefsRepository.setFlagDb(true);
                    MyApp.getInstance().prefsRepository.setFlagNegado(true);
                    MyApp.getInstance().prefsRepository.setFlagDbOpcional(true);
                }
                if (datos[0].equalsIgnoreCase("D!B")) {
                    MyApp.getInstance().prefsRepository.setFlagD(false);
                    MyApp.getInstance().prefsRepository.setFlagDb(true);
                    MyApp.getInstance().prefsRepository.setFlagNegado(false);
                    MyApp.getInstance().prefsRepository.setFlagDbOpcional(false);
                    MyApp.getInstance().prefsRepository.setFlagDSinB(true);
                }
                if (datos[0].equalsIgnoreCase("D+")) {
                    MyApp.getInstance().prefsRepository.setFlagD(true);
                    MyApp.getInstance().prefsRepository.setFlagDMas(true);
                }
                if (datos[0].equalsIgnoreCase("DTB")) {
                    MyApp.getInstance().prefsRepository.setFlagD(true);
                    MyApp.getInstance().prefsRepository.setFlagDb(false);
                    MyApp.getInstance().prefsRepository.setFlagDtb(true);
                }

                // LP, LPD and LPNPC all set flagLp and read field 2 as maximoDias. For example,
                // "LPD,7" also sets flagLpd and gives maximoDias 7. A non-numeric field 2 is
                // ignored, so the value 5 from resetFlags stays.
                if (datos[1].equalsIgnoreCase("LP")) {
                    MyApp.getInstance().prefsRepository.setFlagLp(true);
                    try {
                        int maxDias = Integer.parseInt(datos[2]);
                        MyApp.getInstance().prefsRepository.setMaximoDias(maxDias);
                    } catch (Exception ex) { }
                } else if (datos[1].equalsIgnoreCase("LPD")) {
                    MyApp.getInstance().prefsRepository.setFlagLp(true);
                    MyApp.getInstance().prefsRepository.setFlagLpd(true);
                    try {
                        int maxDias = Integer.parseInt(datos[2]);
                        MyApp.getInstance().prefsRepository.setMaximoDias(maxDias);
                    } catch (Exception ex) { }
                } else if (datos[1].equalsIgnoreCase("LPNPC")) {
                    MyApp.getInstance().prefsRepository.setFlagLp(true);
                    MyApp.getInstance().prefsRepository.setFlagLpnpc(true);
                    try {
                        int maxDias = Integer.parseInt(datos[2]);
                        MyApp.getInstance().prefsRepository.setMaximoDias(maxDias);
                    } catch (Exception ex) { }
                }

                // "SC" sets flagSc only; "!SC" also sets flagSinCenso.
                if (datos[3].equalsIgnoreCase("SC")) {
                    MyApp.getInstance().prefsRepository.setFlagSc(true);
                }
                if (datos[3].equalsIgnoreCase("!SC")) {
                    MyApp.getInstance().prefsRepository.setFlagSc(true);
                    MyApp.getInstance().prefsRepository.setFlagSinCenso(true);
                }
                // Field 4 equal to "P" turns order mode on; anything else turns it off. Fields 5
                // to 7 each enable one flag when they hold their keyword.
                MyApp.getInstance().prefsRepository.setModoPedido(datos[4].equalsIgnoreCase("P"));
                MyApp.getInstance().prefsRepository.setFlagObs(datos.length > 5 && datos[5].equalsIgnoreCase("OBS"));
                MyApp.getInstance().prefsRepository.setFlagFe(datos.length > 6 && datos[6].equalsIgnoreCase("FE"));
                MyApp.getInstance().prefsRepository.setFlagImp(datos.length > 7 && datos[7].equalsIgnoreCase("IMP"));
                // Field 8 always sets all four RNT flags, so no value from an earlier parse
                // survives. For example, "!RNT" gives rnt true and rntNegado true, and any other
                // value clears all four.
                if (datos.length > 8 && datos[8].equalsIgnoreCase("RNT")) {
                    MyApp.getInstance().prefsRepository.setFlagRnt(true);
                    MyApp.getInstance().prefsRepository.setFlagRntNegado(false);
                    MyApp.getInstance().prefsRepository.setFlagRntsn(false);
                    MyApp.getInstance().prefsRepository.setFlagRntsnNegado(false);
                } else if (datos.length > 8 && datos[8].equalsIgnoreCase("!RNT")) {
                    MyApp.getInstance().prefsRepository.setFlagRnt(true);
                    MyApp.getInstance().prefsRepository.setFlagRntNegado(true);
                    MyApp.getInstance().prefsRepository.setFlagRntsn(false);
                    MyApp.getInstance().prefsRepository.setFlagRntsnNegado(false);
                } else if (datos.length > 8 && datos[8].equalsIgnoreCase("RNTSN")) {
                    MyApp.getInstance().prefsRepository.setFlagRnt(false);
                    MyApp.getInstance().prefsRepository.setFlagRntNegado(false);
                    MyApp.getInstance().prefsRepository.setFlagRntsn(true);
                    MyApp.getInstance().prefsRepository.setFlagRntsnNegado(false);
                } else if (datos.length > 8 && datos[8].equalsIgnoreCase("!RNTSN")) {
                    MyApp.getInstance().prefsRepository.setFlagRnt(false);
                    MyApp.getInstance().prefsRepository.setFlagRntNegado(false);
                    MyApp.getInstance().prefsRepository.setFlagRntsn(true);
                    MyApp.getInstance().prefsRepository.setFlagRntsnNegado(true);
                } else {
                    MyApp.getInstance().prefsRepository.setFlagRnt(false);
                    MyApp.getInstance().prefsRepository.setFlagRntNegado(false);
                    MyApp.getInstance().prefsRepository.setFlagRntsn(false);
                    MyApp.getInstance().prefsRepository.setFlagRntsnNegado(false);
                }
                // An absent or unrecognised field 9 leaves the PRN flags at the false values from
                // resetFlags.
                if (datos.length > 9 && datos[9].equalsIgnoreCase("PRN")) {
                    MyApp.getInstance().prefsRepository.setFlagPrn(true);
                    MyApp.getInstance().prefsRepository.setFlagPrnNegado(false);
                } else if (datos.length > 9 && datos[9].equalsIgnoreCase("!PRN")) {
                    MyApp.getInstance().prefsRepository.setFlagPrn(true);
                    MyApp.getInstance().prefsRepository.setFlagPrnNegado(true);
                } else if (datos.length > 9 && datos[9].equalsIgnoreCase("PRNFE")) {
                    MyApp.getInstance().prefsRepository.setFlagPrn(true);
                    MyApp.getInstance().prefsRepository.setFlagPrnfe(true);
                    MyApp.getInstance().prefsRepository.setFlagPrnNegado(false);
                }
                MyApp.getInstance().prefsRepository.setFlagFhr(datos.length > 10 && datos[10].equalsIgnoreCase("FHR"));
                MyApp.getInstance().prefsRepository.setFlagBf(datos.length > 11 && datos[11].equalsIgnoreCase("BF"));
                // Field 12 set to "GPS" only turns on order sync. The prefix check for "GPS:" is
                // case-sensitive. "GPS:5:20" gives cantidadMaxima 5 and maximoItems 20, while
                // non-digit parts fall back to 10 and 30.
                if (datos.length > 12 && datos[12].equalsIgnoreCase("GPS")) {
                    MyApp.getInstance().prefsRepository.setPedidosSincronizados(true);
                } else if (datos.length > 12 && datos[12].startsWith("GPS:")) {
                    MyApp.getInstance().prefsRepository.setPedidosSincronizados(true);
                    String[] partes = datos[12].split(":");
                    if (partes.length > 1) {
                        // A digit run too large for an int makes parseInt throw. The trace is
                        // printed, and the matching "definida" flag stays false.
                        try {
                            MyApp.getInstance().prefsRepository.setCantidadMaxima(NumberUtils.isDigitsOnly(partes[1]) ? Integer.parseInt(partes[1]) : 10);
                            MyApp.getInstance().prefsRepository.setCantidadMaximaDefinida(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (partes.length > 2) {
                        try {
                            MyApp.getInstance().prefsRepository.setMaximoItems(NumberUtils.isDigitsOnly(partes[2]) ? Integer.parseInt(partes[2]) : 30);
                            MyApp.getInstance().prefsRepository.setMaximoItemsDefinido((true));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                MyApp.getInstance().prefsRepository.setFlagSug(datos.length > 13 && datos[13].equalsIgnoreCase("SUG"));
                // This flag is set only when parsing reaches this point; resetFlags has set it to
                // false beforehand.
                MyApp.getInstance().prefsRepository.setFlagConfigCargada(true);
                MyApp.getInstance().prefsRepository.setFlagComp(datos.length > 15 && datos[15].equalsIgnoreCase("COMP"));
                MyApp.getInstance().prefsRepository.setFlagNsf(datos.length > 16 && datos[16].equalsIgnoreCase("NSF"));
                MyApp.getInstance().prefsRepository.setFlagSubd(datos.length > 17 && datos[17].equalsIgnoreCase("SUBD"));
                MyApp.getInstance().prefsRepository.setFlagNotot(datos.length > 19 && datos[19].equalsIgnoreCase("NOTOT"));
                MyApp.getInstance().prefsRepository.setFlagPic(datos.length > 20 && datos[20].equalsIgnoreCase("PIC"));
                MyApp.getInstance().prefsRepository.setFlagObj(datos.length > 21 && datos[21].equalsIgnoreCase("OBJ"));
                // All three flags test position 22 and only one can match. For example, "NOPRDEV"
                // sets flagNoprdev alone, because equalsIgnoreCase needs the whole field to match.
                MyApp.getInstance().prefsRepository.setFlagNopr(datos.length > 22 && datos[22].equalsIgnoreCase("NOPR"));
                MyApp.getInstance().prefsRepository.setFlagNodev(datos.length > 22 && datos[22].equalsIgnoreCase("NODEV"));
                MyApp.getInstance().prefsRepository.setFlagNoprdev(datos.length > 22 && datos[22].equalsIgnoreCase("NOPRDEV"));
                // "ENC" sets only the header flag. "ENCFOOT" fails that test, then sets both the
                // header and footer flags.
                MyApp.getInstance().prefsRepository.setEncabezado(datos.length > 23 && datos[23].equalsIgnoreCase("ENC"));
                if (datos.length > 23 && datos[23].equalsIgnoreCase("ENCFOOT")) {
                    MyApp.getInstance().prefsRepository.setEncabezado(true);
                    MyApp.getInstance().prefsRepository.setPie(true);
                }
                MyApp.getInstance().prefsRepository.setFlagNdii(datos.length > 25 && datos[25].equalsIgnoreCase("NDII"));
                // flagPsi needs the field to be exactly "PSI" in any letter case, so "PSI=..."
                // leaves it false and fills the name list instead.
                MyApp.getInstance().prefsRepository.setFlagPsi(datos.length > 26 && datos[26].equalsIgnoreCase("PSI"));
                if (datos.length > 26 && datos[26].startsWith("PSI=")) {
                    String[] partes = datos[26].split("=");
                    if (partes.length > 1) {
                        String[] partes2;
                        // The value is split on ';' only when one occurs after its first
                        // character. "PSI=A;B" gives [A, B], "PSI=A" gives [A], and "PSI=;A" gives
                        // [";A"].
                        if (partes[1].indexOf(";") > 0) {
                            partes2 = partes[1].split(";");
                        } else {
                            partes2 = new String[1];
                            partes2[0] = partes[1];
                        }
                        ArrayList<String> nombres = new ArrayList<String>(Arrays.asList(partes2));
                        MyApp.getInstance().prefsRepository.setListasNombres(nombres);
                    }
                }
                if (datos.length > 26 && datos[26].equalsIgnoreCase("PSN")) {
                    MyApp.getInstance().prefsRepository.setFlagPsn(true);
                }
                // The PSN form is parsed the same way as PSI= above, but it fills the alternative
                // list.
                if (datos.length > 26 && datos[26].startsWith("PSN=")) {
                    String[] partes = datos[26].split("=");
                    if (partes.length > 1) {
                        String[] partes2;
                        if (partes[1].indexOf(";") > 0) {
                            partes2 = partes[1].split(";");
                        } else {
                            partes2 = new String[1];
                            partes2[0] = partes[1];
                        }
                        ArrayList<String> nombres = new ArrayList<String>(Arrays.asList(partes2));
                        MyApp.getInstance().prefsRepository.setListaAlternativa(nombres);
                    }
                }
                MyApp.getInstance().prefsRepository.setFlagDiva(datos.length > 27 && datos[27].equalsIgnoreCase("DIVA"));
                MyApp.getInstance().prefsRepository.setFlagPai(datos.length > 28 && datos[28].equalsIgnoreCase("PAI"));
                // Field 29 in the form "PER=A;B" fills the web list by the same splitting rule.
                if (datos.length > 29 && datos[29].startsWith("PER=")) {
                    String[] partes = datos[29].split("=");
                    if (partes.length > 1) {
                        String[] partes2;
                        if (partes[1].indexOf(";") > 0) {
                            partes2 = partes[1].split(";");
                        } else {
                        	partes2 = new String[1];
                            partes2[0] = partes[1];
                        }
                        ArrayList<String> nombres = new ArrayList<String>(Arrays.asList(partes2));
                        MyApp.getInstance().prefsRepository.setListaWeb(nombres);
                    }
                }
                MyApp.getInstance().prefsRepository.setFlagHistf(datos.length > 30 && datos[30].equalsIgnoreCase("HISTF"));

                // A stored AxPic.EnvioAutomatico setting takes priority over the license: its
                // value "1" enables automatic sending and any other value disables it. Field 32 is
                // consulted only when that setting does not exist.
                Setting envioAutomatico = MyApp.getInstance().settingRepository.findSetting("AxPic.EnvioAutomatico");
                if (envioAutomatico != null){
                    MyApp.getInstance().prefsRepository.setFlagEnvAut(envioAutomatico.getValue().equals("1"));
                } else {
                    boolean envioAutomaticoFlag = datos.length > 32 && datos[32].equalsIgnoreCase("ENVAUT");
                    MyApp.getInstance().prefsRepository.setFlagEnvAut(envioAutomaticoFlag);
                }
                // Fields 33 to 39 each enable one flag when the field equals its keyword in any
                // letter case.
                MyApp.getInstance().prefsRepository.setFlagPstr(datos.length > 33 && datos[33].equalsIgnoreCase("PSTR"));
                MyApp.getInstance().prefsRepository.setFlagBlqasp(datos.length > 34 && datos[34].equalsIgnoreCase("BLQASP"));
                MyApp.getInstance().prefsRepository.setFlagValfn(datos.length > 35 && datos[35].equalsIgnoreCase("VALFN"));
                MyApp.getInstance().prefsRepository.setFlagMinVtaPre(datos.length > 36 && datos[36].equalsIgnoreCase("MINVTAPRE"));
                MyApp.getInstance().prefsRepository.setFlagCnta(datos.length > 37 && datos[37].equalsIgnoreCase("CNTA"));
                MyApp.getInstance().prefsRepository.setFlagAx2Access(datos.length > 38 && datos[38].equalsIgnoreCase("AX2_ACCESS"));
                MyApp.getInstance().prefsRepository.setMisVtaUnl(datos.length > 39 && datos[39].equalsIgnoreCase("MIS_VTA_UNL"));
            } catch (Exception ex) {
            }
        }
    }

    public void resetFlags() {
        // Sets the license feature flags to false, maximoDias to 5 (the value kept when field 2 is
        // missing or non-numeric) and the three name lists to null. It does not touch rntNegado,
        // rntsn, rntsnNegado, cantidadMaxima or maximoItems; parseConfig assigns the RNT flags in
        // every branch itself.
        MyApp.getInstance().prefsRepository.setFlagD(false);
        MyApp.getInstance().prefsRepository.setFlagDMas(false);
        MyApp.getInstance().prefsRepository.setFlagDb(false);
        MyApp.getInstance().prefsRepository.setFlagDbOpcional(false);
        MyApp.getInstance().prefsRepository.setFlagNegado(false);
        MyApp.getInstance().prefsRepository.setFlagDtb(false);
        MyApp.getInstance().prefsRepository.setFlagLp(false);
        MyApp.getInstance().prefsRepository.setMaximoDias(5);
        MyApp.getInstance().prefsRepository.setFlagLpd(false);
        MyApp.getInstance().prefsRepository.setFlagLpnpc(false);
        MyApp.getInstance().prefsRepository.setFlagSc(false);
        MyApp.getInstance().prefsRepository.setFlagSinCenso(false);
        MyApp.getInstance().prefsRepository.setModoPedido(false);
        MyApp.getInstance().prefsRepository.setFlagObs(false);
        MyApp.getInstance().prefsRepository.setFlagFe(false);
        MyApp.getInstance().prefsRepository.setFlagImp(false);
        MyApp.getInstance().prefsRepository.setFlagImpExtra(false);
        MyApp.getInstance().prefsRepository.setFlagImpTotales(false);
        MyApp.getInstance().prefsRepository.setFlagImpDetalle(false);
        MyApp.getInstance().prefsRepository.setFlagRnt(false);
        MyApp.getInstance().prefsRepository.setFlagPrn(false);
        MyApp.getInstance().prefsRepository.setFlagPrnfe(false);
        MyApp.getInstance().prefsRepository.setFlagPrnNegado(false);
        MyApp.getInstance().prefsRepository.setFlagFhr(false);
        MyApp.getInstance().prefsRepository.setFlagBf(false);
        MyApp.getInstance().prefsRepository.setFlagBlqasp(false);
        MyApp.getInstance().prefsRepository.setPedidosSincronizados(false);
        MyApp.getInstance().prefsRepository.setCantidadMaximaDefinida(false);
        MyApp.getInstance().prefsRepository.setMaximoItemsDefinido(false);
        MyApp.getInstance().prefsRepository.setFlagSug(false);
        MyApp.getInstance().prefsRepository.setFlagConfigCargada(false);
        MyApp.getInstance().prefsRepository.setFlagComp(false);
        MyApp.getInstance().prefsRepository.setFlagNsf(false);
        MyApp.getInstance().prefsRepository.setFlagSubd(false);
        MyApp.getInstance().prefsRepository.setFlagNotot(false);
        MyApp.getInstance().prefsRepository.setFlagPic(false);
        MyApp.getInstance().prefsRepository.setFlagObj(false);
        MyApp.getInstance().prefsRepository.setFlagHistf(false);
        MyApp.getInstance().prefsRepository.setFlagEnvAut(false);
        MyApp.getInstance().prefsRepository.setFlagEnvioExtra(false);
        MyApp.getInstance().prefsRepository.setFlagEnvioDiferido(false);
        MyApp.getInstance().prefsRepository.setFlagEnvioParcial(false);
        MyApp.getInstance().prefsRepository.setFlagNopr(false);
        MyApp.getInstance().prefsRepository.setEncabezado(false);
        MyApp.getInstance().prefsRepository.setFlagNdii(false);
        MyApp.getInstance().prefsRepository.setFlagPsi(false);
        MyApp.getInstance().prefsRepository.setListasNombres(null);
        MyApp.getInstance().prefsRepository.setFlagDiva(false);
        MyApp.getInstance().prefsRepository.setFlagPai(false);
        MyApp.getInstance().prefsRepository.setFlagNodev(false);
        MyApp.getInstance().prefsRepository.setFlagNoprdev(false);
        MyApp.getInstance().prefsRepository.setListaAlternativa(null);
        MyApp.getInstance().prefsRepository.setFlagPsn(false);
        MyApp.getInstance().prefsRepository.setListaWeb(null);
        MyApp.getInstance().prefsRepository.setFlagPstr(false);
        MyApp.getInstance().prefsRepository.setPie(false);
        MyApp.getInstance().prefsRepository.setFlagDSinB(false);
        MyApp.getInstance().prefsRepository.setFlagValfn(false);
        MyApp.getInstance().prefsRepository.setFlagMinVtaPre(false);
        MyApp.getInstance().prefsRepository.setFlagCnta(false);
        MyApp.getInstance().prefsRepository.setFlagAx2Access(false);
        MyApp.getInstance().prefsRepository.setMisVtaUnl(false);
    }


    /**
     * Stores the clients of the sellers that a user who is no seller follows (the clients download of the update): each
     * client under its seller, with its ramo and zone by name (created when new).
     */
    public void sync(List<app.sales.SellerWithClientsResponse> sellers) {
        // A new client DAO is created for each call; clients are grouped by seller and carry that
        // seller's code and organization code.
        app.dao.ClientRepository clients = new app.dao.ClientRepository();
        for (app.sales.SellerWithClientsResponse seller : sellers) {
            for (app.sales.ClientResponse c : seller.getClients()) {
                // Ramos are matched by exact name, and a missing one is created and saved, so
                // later clients with the same branch reuse it.
                Ramo ramo = new Select().from(Ramo.class).where("name = ?", c.getBranch()).executeSingle();
                if (ramo == null) { ramo = new Ramo(); ramo.name = c.getBranch(); ramo.save(); }
                Zona zona = new Select().from(Zona.class).where("name = ?", c.getZones()).executeSingle();
                // A new zone gets the current zone count plus one as its code; for example, with
                // four zones stored, the new zone's code is "5".
                if (zona == null) { zona = new Zona(); zona.name = c.getZones(); zona.codigo = String.valueOf(new Select().from(Zona.class).count() + 1); zona.save(); }
                // The zero-rate flag is true when the value is non-blank and not "0" after
                // trimming; for example, " 0 " gives false and "15" gives true.
                String tasaCero = c.getZeroRateIvaMinSale();
                clients.createClientFromResponse(c, isYes(c.getHasAlcoholSellingLicense()),
                        tasaCero != null && !tasaCero.trim().isEmpty() && !tasaCero.trim().equals("0"),
                        ramo, zona, seller.getSellerCode(), seller.getOrganizationCode());
            }
        }
    }

    /**
     * Accepts "true", "s" and "si" in any letter case, or exactly "1"; any other value, including
     * null, counts as no.
     */
    private static boolean isYes(String value) {
        return value != null && (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("s") || value.equalsIgnoreCase("si") || value.equals("1"));
    }
}
