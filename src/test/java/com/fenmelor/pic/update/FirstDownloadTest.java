package com.fenmelor.pic.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.messages.PreferencesHelper;

import com.activeandroid.query.Select;
import com.fenmelor.pic.domain.AuthUseCaseResult;
import com.fenmelor.pic.login.LoginViewModel;
import com.fenmelor.pic.model.Articulo;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.adapter.login.LoginUserRequest;
import com.fenmelor.pic.network.ServerSettings;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The first download after login: UpdateViewModel, as UpdateFragment gets it, fills the tables from the server. */
@RunWith(RobolectricTestRunner.class)
public class FirstDownloadTest {

    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
    }

    @Test
    public void firstDownloadFillsClientsAndArticles() {
        UpdateViewModel update = update(logIn());

        Cliente client = new Select().from(Cliente.class).where("codigo = ?", "10002").executeSingle();
        assertEquals("Kiosco La Esquina", client.nombre);
        // Every group ended well, and the client has the zone its row names (Centro is the first zone).
        assertFalse(update.getFinished().getValue().getSummary(), update.getFinished().getValue().isError());
        assertEquals("1", client.codigoZona);
        Articulo article = new Select().from(Articulo.class).where("codigo = ?", "2001").executeSingle();
        assertEquals("Gaseosa cola 2.25 L", article.descripcion);
    }

    /** A download that fails (the connection lost after the log-in) leaves no date for the next update to start from. */
    @Test
    public void failedDownloadSavesNoLastDownloadDate() throws Exception {
        LocalServer lost = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, lost.baseUrl());
        try {
            ViewModelProvider models = logIn();
            lost.stop();
            update(models);
            assertEquals("", PreferencesHelper.getVersionInformacionBd(MyApp.getInstance()));
        } finally {
            System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
            MyApp.sessionActive = false;
        }
    }

    /** A combo whose first component comes as null fails its import: the update ends in error, naming Combos. */
    @Test
    public void failedComboImportFailsTheDownload() throws Exception {
        JsonObject data = JsonParser.parseString(Files.readString(Path.of(LocalServer.DEFAULT_DATA))).getAsJsonObject();
        data.getAsJsonArray("organizations").get(0).getAsJsonObject().getAsJsonArray("combos").get(0).getAsJsonObject()
                .getAsJsonArray("componentes").set(0, JsonNull.INSTANCE);
        Path file = Files.createTempFile("data", ".json");
        Files.writeString(file, data.toString());
        LocalServer broken = LocalServer.start(0, file);
        System.setProperty(ServerSettings.PROPERTY, broken.baseUrl());
        MyApp.sessionActive = false;
        try {
            UpdateViewModel.UpdateFinished finished = update(logIn()).getFinished().getValue();
            assertEquals("Combos", finished.getSummary());
            assertTrue(finished.isError());
        } finally {
            System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
            broken.stop();
            MyApp.sessionActive = false;
        }
    }

    /** Seller V01 of NORTE signs in as the login's user step does (LoginFragmentStep2: as a seller). */
    private static ViewModelProvider logIn() {
        UpdateFragment fragment = new UpdateFragment();
        MyApp.getInstance().androidInjector().inject(fragment);
        ViewModelProvider models = new ViewModelProvider(new ViewModelStore(), fragment.viewModelFactory);
        LoginViewModel login = models.get(LoginViewModel.class);
        login.loginUser(new LoginUserRequest("AxPic", "NORTE", "", "V01", "lucia123"), true, false);
        await(() -> login.getUserLoginState().getValue().getData() instanceof AuthUseCaseResult.TokenUseCaseResult);
        // The licence stand-in refuses every licence: NORTE's is stored as the login's deep link stores it.
        MyApp.saveLicense("norte|-", "");
        return models;
    }

    /** Runs the update as the update screen starts it, to its end. */
    private static UpdateViewModel update(ViewModelProvider models) {
        UpdateViewModel update = models.get(UpdateViewModel.class);
        update.startUpdate(false, null, false);
        await(() -> update.getFinished().getValue() != null);
        return update;
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 180_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
