/*
 * Assigns collaborators directly onto fields of a PollService, one static method per field, so
 * those fields must be visible from this package. Each method stores its argument without checks.
 * Method and parameter names often differ from the field being set, so the assignment is the
 * reliable guide.
 */
package com.fenmelor.pic.services;

import app.cache.SesionCache;
import app.cache.SyncManager;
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

public final class PollServiceInjector {

    /**
     * Sets actualizacionDatosController from the SyncManager.
     */
    public static void injectSyncStatusStore(PollService target, SyncManager actualizacionDatosController) {
        target.actualizacionDatosController = actualizacionDatosController;
    }

    /**
     * Stores the session cache in cacheCtrl.
     */
    public static void injectPollListener(PollService target, SesionCache sesionCache) {
        target.cacheCtrl = sesionCache;
    }

    public static void injectClienteRepository(PollService target, ClientRepository clienteRepository) {
        target.clientRepository = clienteRepository;
    }

    /**
     * Sets clienteDiaVisitaRepository from the visit repository.
     */
    public static void injectDiaVisitaRepository(PollService target, VisitRepository clienteDiaVisitaRepository) {
        target.clienteDiaVisitaRepository = clienteDiaVisitaRepository;
    }

    /**
     * Sets credencialesRepository from the login repository.
     */
    public static void injectUpdateHandler(PollService target, LoginRepository credenciales) {
        target.credencialesRepository = credenciales;
    }

    /**
     * Sets focoRepository from the foco sync repository.
     */
    public static void injectNotificationSender(PollService target, FocoSyncRepository sender) {
        target.focoRepository = sender;
    }

    /**
     * Sets groupProductCoberturaRepository.
     */
    public static void injectPollScheduler(PollService target, GroupProductCoberturaRepository scheduler) {
        target.groupProductCoberturaRepository = scheduler;
    }

    /**
     * Sets groupProductVolumenRepository.
     */
    public static void injectSyncPreferences(PollService target, GroupProductVolumenRepository syncPrefs) {
        target.groupProductVolumenRepository = syncPrefs;
    }

    /**
     * Sets orderItemDiscountRepository.
     */
    public static void injectImageCache(PollService target, OrderItemDiscountRepository imageCache) {
        target.orderItemDiscountRepository = imageCache;
    }

    /**
     * The RalraVikRepository is stored in the ralraVikRepository field.
     */
    public static void injectErrorReporter(PollService target, RalraVikRepository errorReporter) {
        target.ralraVikRepository = errorReporter;
    }

    /**
     * Sets otherDataRepository from the session state.
     */
    public static void injectConfigRepository(PollService target, SessionState otherData) {
        target.otherDataRepository = otherData;
    }

    public static void injectActivityTracker(PollService target, ReciboDao reciboDao) {
        // Sets reciboRepository from a ReciboDao.
        target.reciboRepository = reciboDao;
    }

    /**
     * Sets settingRepository.
     */
    public static void injectSessionStore(PollService target, SettingRepository sessionStore) {
        target.settingRepository = sessionStore;
    }

    /**
     * Sets warehouseClientRepository.
     */
    public static void injectLocationProvider(PollService target, WarehouseClientRepository locationProvider) {
        target.warehouseClientRepository = locationProvider;
    }
}
