/*
 * Tests a point-of-sale's coverage through ZenteRexCoberturaViewModel, which is built from the
 * factory that the Android injector puts into a PDVCoberturaFragment and is kept in a new,
 * unshared ViewModelStore. One local server is started for the whole class, and its URL is set as
 * the system property the network layer reads. When the class ends, the property is cleared, the
 * server stops and MyApp's session flag is reset. Each model test saves its rows first, then
 * starts a load and polls the LiveData until it holds a result. The last test instead goes through
 * MainActivity and a parcelled saved state.
 */
package com.fenmelor.pic.zenteRex.cobertura;

import static com.fenmelor.masuno.productivity.ProductivityTest.idle;
import static com.fenmelor.masuno.productivity.ProductivityTest.shown;
import static com.fenmelor.pic.zenteRex.profile.ProfilePdvScreenTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.os.Bundle;
import android.os.Parcel;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.fenmelor.masuno.R;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.domain.zenterex.cobertura.CoberturaResult;
import com.fenmelor.pic.domain.zenterex.cobertura.ZenteRexCoberturaMarcasUiState;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.brand.Brand;
import com.fenmelor.pic.model.brand.BrandsCoverageVolumeClient;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.model.cmqaxum2.BusinessUnit;
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProduct;
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductCobertura;
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductIPCliente;
import com.fenmelor.pic.zenteRex.cobertura.tab.PDVInfoCoberturaMarca;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import localserver.LocalServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import zenterex.ZenteRexCoberturaViewModel;

/** The PDV's coverage by brand: per business unit, the client's brands (stars first), covered count and trend. */
@RunWith(RobolectricTestRunner.class)
public class CoverageByBrandTest {
    private static LocalServer server;

    @BeforeClass public static void start() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    @AfterClass public static void stop() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
        MyApp.sessionActive = false;
    }

    /**
     * Saves brand id under business unit bu, named "B" plus the id. A null month saves no coverage
     * row for client C1, so the brand counts toward the unit's total but is not listed.
     */
    private static void brand(long id, String bu, boolean star, int order, Double month, Double prev, boolean covered) {
        new Brand(id, "B" + id, bu, star, order).save();
        if (month != null) new BrandsCoverageVolumeClient(id, "C1", covered, month, prev, null, null).save();
    }

    private static ZenteRexCoberturaViewModel viewModel() {
        PDVCoberturaFragment fragment = new PDVCoberturaFragment();
        MyApp.getInstance().androidInjector().inject(fragment);
        return new ViewModelProvider(new ViewModelStore(), fragment.viewModelFactory).get(ZenteRexCoberturaViewModel.class);
    }

    /**
     * Runs at most 200 rounds of main-looper idling plus a 25 ms sleep, about 5 seconds in all. It
     * returns without failing even if done never held, so a timeout shows up as a failed cast or
     * assertion in the caller.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }

    @Test
    public void brandsOfEachBusinessUnitWithCoveredCountAndTrend() throws Exception {
        new BusinessUnit("Cerveza", "CER", Collections.emptyList(), Collections.emptyList()).save();
        new BusinessUnit("Gaseosas", "GAS", Collections.emptyList(), Collections.emptyList()).save();
        // Trend example: 80 this month against 50 last month is (80 - 50) / 50 * 100 = 60.0, the
        // value expected for B1.
        brand(1, "CER", false, 0, 80.0, 50.0, true);
        brand(2, "CER", true, 2, 10.0, 0.0, false); // nothing last month: trend capped at 100
        // 0 against 0 gives a trend of 0.0. As a star with order 1, B3 is listed before B2, which
        // has order 2, and B1 comes last as the only listed brand that is not a star.
        brand(3, "CER", true, 1, 0.0, 0.0, true);
        brand(4, "CER", false, 0, null, null, false); // no row for the client: counted, not listed
        brand(5, "GAS", false, 0, null, null, false);

        ZenteRexCoberturaViewModel viewModel = viewModel();
        viewModel.setClient(new Cliente());
        // The code must be "C1", the client the brand helper writes its coverage rows for.
        viewModel.getClient().codigo = "C1";
        viewModel.loadBrands();
        await(() -> viewModel.getBrandsLiveData().getValue().getData() instanceof ZenteRexCoberturaMarcasUiState.Success);

        java.util.Map<String, BusinessUnitBrandsAdapter> units =
                ((ZenteRexCoberturaMarcasUiState.Success) viewModel.getBrandsLiveData().getValue().getData()).getInfo();
        BusinessUnitBrandsAdapter cer = units.get("CER");
        StringBuilder brands = new StringBuilder();
        for (PDVInfoCoberturaMarca b : cer.getBrands()) brands.append(b.getName()).append(' ').append(b.getPerc()).append(' ');
        // Only brands with a client row are listed, so B4 is missing here.
        assertEquals("B3 0.0 B2 100.0 B1 60.0 ", brands.toString());
        // CER is covered 2 of 4, since B1 and B3 are covered and B4 is in the total. GAS lists
        // none of its 1 brand, because B5 has no client row.
        assertEquals("2/4 0/1", cer.getCoveredBrands() + "/" + cer.getTotalBrands() + " "
                + units.get("GAS").getBrands().size() + "/" + units.get("GAS").getTotalBrands());
    }

    /** An IP without client rows lists its groups as covered. */
    @Test
    public void ipCoveredOnlyWhenEveryGroupIsCovered() throws Exception {
        for (long id = 1; id <= 3; id++) new GroupProduct(id, "G" + id, null, Collections.emptyList()).save();
        // IP7 groups G1 and G2, while IP8 groups only G3.
        for (long ip = 7; ip <= 8; ip++) new GroupProductCobertura("", 0, ip, ip == 7 ? Arrays.asList(1L, 2L) : Arrays.asList(3L),
                "IP" + ip, null, null, null, null, null, false, false, null, null, null, false, "", false, false, 0, null, null).save();
        // Client 10001 is covered for G1 under IP7.
        new GroupProductIPCliente(7L, 1L, 10001L, true, false, false, false, false).save();
        new GroupProductIPCliente(7L, 2L, 10001L, false, false, false, false, false).save(); // G2 not bought: IP7 not covered

        ZenteRexCoberturaViewModel viewModel = viewModel();
        viewModel.loadProductsIP("10001");
        await(() -> viewModel.getProductsIPLiveData().getValue() != null);

        CoberturaResult.CoberturasData ips = (CoberturaResult.CoberturasData) viewModel.getProductsIPLiveData().getValue().getData();
        StringBuilder text = new StringBuilder(ips.getOutOfRoute() + ":");
        for (CoberturaResult.CoberturasDataDto ip : ips.getItems()) {
            text.append(' ').append(ip.getProduct().getName()).append('=').append(ip.getCubierto());
            for (CoberturaResult.GroupProductIpFocoClienteDto g : ip.getSubItems()) text.append(' ').append(g.getName()).append('=').append(g.getCubierto());
        }
        // IP8 has no client rows, so both IP8 and G3 read as covered.
        assertEquals("false: IP7=false G1=true G2=false IP8=true G3=true", text.toString());
    }

    /** The app killed in the background (its state kept parcelled) and opened again: the tabs show their brands again. */
    @Test
    public void coverageShowsTheBrandsAgainAfterTheProcessWasKilled() throws Exception {
        // Opens the coverage card from the profile of the shared daily client, then lets the
        // screen's work and its delayed posts run.
        MainActivity activity = openProfile(DAILY_CLIENT);
        shown(activity).getView().findViewById(R.id.cardViewCobertura).performClick();
        idle(80);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the screen's short delayed posts
        Bundle saved = new Bundle();
        // Saves the activity state as the system does before killing the process.
        new Instrumentation().callActivityOnSaveInstanceState(activity, saved);
        Parcel parcel = Parcel.obtain();
        // Writing the bundle to a parcel and reading it back makes it go through real
        // serialization, so anything that cannot be parcelled fails here. Resetting the position
        // to 0 makes the read start at the beginning.
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        // Recreates the activity from the restored bundle, standing in for a restart after the
        // process was killed.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup(Bundle.CREATOR.createFromParcel(parcel)).get();
        idle(80);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String texts = texts(shown(again).getView());
        // The joined texts must hold both business units, the covered count and the brand with its
        // volume.
        assertTrue(texts, texts.contains("Bebidas|Alimentos||1|/1||Burbuja|80.0HL|"));
    }
}
