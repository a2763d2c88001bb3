package com.fenmelor.pic.zenteRex.cobranzas;

import static com.fenmelor.masuno.productivity.ProductivityTest.shown;
import static com.fenmelor.pic.zenteRex.profile.ProfilePdvScreenTest.DAILY_CLIENT;
import static com.fenmelor.pic.zenteRex.profile.ProfilePdvScreenTest.openProfile;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.activeandroid.query.Select;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.cobranzas.Recibo;
import com.fenmelor.pic.model.cobranzas.ReciboValor;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.util.NumberUtils;
import com.google.gson.Gson;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import localserver.LocalServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Collecting at a client: the downloaded client's unpaid invoices by company, one paid in part and one in full with
 * cash and a cheque on a downloaded bank, the receipt stored, sent (S_RecibosPIC), listed in the collection reports
 * and shared as a PDF; from the launcher: home, the day's client list, the client's profile, its "Facturas" card (the
 * client's debt by company) and, for the reports, its "Cobros" card.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectInvoicesTest {
    private static LocalServer server;
    private MainActivity activity;

    @BeforeClass public static void start() throws Exception {
        // Port 0 lets the server take a free port. Its base URL is published under
        // ServerSettings.PROPERTY for the class.
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    @AfterClass public static void stop() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
    }

    /** The finished download marks the process's session active (a static); the next download starts without one. */
    @After public void end() {
        MyApp.sessionActive = false;
    }

    @Test public void listsTheClientsUnpaidInvoicesWithTheirBalances() throws Exception {
        openInvoices();
        // 24 200 is the two balances, 18 150 + 6 050.
        assertEquals("$" + NumberUtils.formatCurrency(24200.0), text(screen(), R.id.textViewSaldo));
        assertEquals("$" + NumberUtils.formatCurrency(18150.0), text(invoice("FA 0003-00012410"), R.id.tvRowFacturaPDVSaldo));
        assertEquals("$" + NumberUtils.formatCurrency(6050.0), text(invoice("FA 0003-00012402"), R.id.tvRowFacturaPDVSaldo));
        assertEquals(activity.getString(R.string.estado_comprobante_no_pagado), text(invoice("FA 0003-00012402"), R.id.textViewEstadoComprobante));
    }

    @Test public void aPartialPaymentAboveTheBalanceIsRefused() throws Exception {
        openInvoices();
        invoice("FA 0003-00012402").findViewById(R.id.buttonParcial).performClick();
        step(10);
        // 7 000 is above this invoice's 6 050 balance.
        type(dialog(), R.id.etMonto, "7000");
        dialog().findViewById(R.id.btn_ok).performClick();
        step(5);
        assertTrue(says(ShadowDialog.getLatestDialog(), activity.getString(R.string.warning_msg_carga_pago_parcial_mayor_saldo_actual)));
        // After the warning, the partial-payment dialog is still the destination.
        assertEquals(R.id.cobranzasPagoParcialDialogFragment, destination());
    }

    @Test public void anAmountOnAccountStaysWhenAnInvoiceIsPaidInPart() throws Exception {
        openInvoices();
        View onAccount = screen().findViewById(R.id.editTextACuenta);
        onAccount.requestFocus(); // the seller taps the field, which drops its 0.0
        type(screen(), R.id.editTextACuenta, "500");
        invoice("FA 0003-00012402").findViewById(R.id.buttonParcial).performClick();
        step(10);
        type(dialog(), R.id.etMonto, "1000");
        dialog().findViewById(R.id.btn_ok).performClick();
        step(10);
        // The 500 on account survives the partial payment.
        assertEquals("500", text(screen(), R.id.editTextACuenta));
        screen().findViewById(R.id.buttonCobrar).performClick();
        step(20);
        assertEquals(R.id.cobranzasPagoComprobanteFragment, destination());
        // 1 500 is 1 000 on the invoice plus 500 on account.
        assertEquals("$" + NumberUtils.formatCurrency(1500.0), ((CobranzasPagoComprobanteFragment) shown(activity)).binding.totalText.getText().toString());
    }

    @Test public void partAndFullPaymentMakeAReceiptWithItsValuesAndNewBalances() throws Exception {
        openInvoices();
        payPartOfOneAndAllOfTheOther();

        Recibo recibo = stored(7);
        // 16 050 is 10 000 of FA 0003-00012410 plus the full 6 050 of FA 0003-00012402. It is also
        // 6 050 cash plus the 10 000 cheque.
        assertEquals(16050.0, recibo.getTotal(), 1e-9);
        assertEquals(2, recibo.getComprobantes().size());
        // Round-tripping through Gson gives ReciboValor objects whatever form getValores()
        // returns.
        ReciboValor[] valores = new Gson().fromJson(new Gson().toJson(recibo.getValores()), ReciboValor[].class);
        assertEquals("EFE", valores[0].getCodigoValor());
        assertEquals(6050.0, valores[0].getMonto(), 1e-9);
        assertEquals("CHE", valores[1].getCodigoValor());
        assertEquals(10000.0, valores[1].getMonto(), 1e-9);
        assertEquals("02712345678901", valores[1].getCheque());
        assertEquals("27", valores[1].getEntidadBancaria());
        // back on the list, which offers to send it, the new balances
        assertEquals(activity.getString(R.string.recibo_creado_con_exito),
                activity.getNavController().getCurrentBackStackEntry().getArguments().getString("message"));
        assertEquals(R.id.cobranzasFacturasPDVFragment, activity.getNavController().getPreviousBackStackEntry().getDestination().getId());
        // 8 150 is 24 200 − 16 050. FA 0003-00012410 keeps 8 150 of its 18 150, so it reads as
        // partly paid with 10 000 collected.
        assertEquals("$" + NumberUtils.formatCurrency(8150.0), text(screen(), R.id.textViewSaldo));
        assertEquals(activity.getString(R.string.estado_comprobante_pagado), text(invoice("FA 0003-00012402"), R.id.textViewEstadoComprobante));
        assertEquals(activity.getString(R.string.estado_comprobante_parcialmente_pagado), text(invoice("FA 0003-00012410"), R.id.textViewEstadoComprobante));
        assertEquals("$" + NumberUtils.formatCurrency(10000.0), text(invoice("FA 0003-00012410"), R.id.textViewCobrado));
    }

    @Test public void theReceiptIsSentThenListedInTheReportsAndSharedAsAPdf() throws Exception {
        openInvoices();
        payPartOfOneAndAllOfTheOther();
        String guid = stored(7).getOperacionGuid();

        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick(); // the list's offer to send it
        step(40);
        assertEquals(R.id.SendResumeFragment, destination());
        screen().findViewById(R.id.buttonSync).performClick();
        // Polls up to 600 rounds (30 s of looper time) until the server has recorded the receipt's
        // guid.
        for (int i = 0; i < 600 && !server.received("NORTE", "recibos").contains(guid); i++) step(1);
        assertTrue(server.received("NORTE", "recibos").contains(guid));
        assertTrue(server.received("NORTE", "recibos").contains("02712345678901"));
        // Extra rounds let the sent flag be stored after the server answers.
        step(40);
        assertTrue(stored(7).isSent());

        // back to the client's profile; its "Cobros" card: the client's collections by company, then the company's reports
        activity.getNavController().popBackStack(R.id.profilePdvFragment, false);
        step(20);
        screen().findViewById(R.id.cardViewCobros).performClick();
        step(20);
        row(screen().findViewById(R.id.rvEmpresas), 0).findViewById(R.id.panelEmpresa).performClick();
        step(40);
        assertEquals(R.id.cobranzasReportesFragment, destination());
        // The reports' first page, whose fragment is tagged "f0".
        View receipt = row(shown(activity).getChildFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.rvRecibos), 0);
        assertEquals(activity.getString(R.string.numero_recibo_) + " 7", text(receipt, R.id.tvReciboNumero));
        Field roots = FileProvider.class.getDeclaredField("sCache"); // each authority's folders, kept from an earlier test's data folder
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        receipt.findViewById(R.id.buttonCompartirRecibo).performClick();
        step(20);
        Intent shared = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shared.getAction());
        List<String> path = shared.getData().getPathSegments(); // files/Temp/<name>.pdf, the provider's files-path
        assertEquals("files", path.get(0));
        // Drops the provider's "files" root and resolves the rest under the app's files directory.
        byte[] pdf = Files.readAllBytes(new File(activity.getFilesDir(), String.join("/", path.subList(1, path.size()))).toPath());
        // A PDF file starts with the ASCII bytes "%PDF".
        assertEquals("%PDF", new String(pdf, 0, 4, StandardCharsets.US_ASCII));
    }

    private static Recibo stored(long numero) {
        // executeSingle gives the matching receipt, so callers expect one with that number.
        return new Select().from(Recibo.class).where("numeroRecibo = ?", numero).executeSingle();
    }

    /** The day's client with unpaid invoices: its profile's "Facturas" card, then its company's invoices. */
    private void openInvoices() throws Exception {
        activity = openProfile(DAILY_CLIENT);
        screen().findViewById(R.id.cardViewFacturas).performClick();
        step(20);
        row(screen().findViewById(R.id.rvEmpresas), 0).findViewById(R.id.panelEmpresa).performClick();
        step(20);
        assertEquals(R.id.cobranzasFacturasPDVFragment, destination());
    }

    /** 10 000 of one invoice and all of the other, paid with 6 050 cash and a 10 000 cheque; receipt number 7. */
    private void payPartOfOneAndAllOfTheOther() throws Exception {
        // Tapping the row selects the whole 6 050 balance, as the 16 050 below shows.
        invoice("FA 0003-00012402").findViewById(R.id.facturaRowContenedor).performClick();
        invoice("FA 0003-00012410").findViewById(R.id.buttonParcial).performClick();
        step(10);
        type(dialog(), R.id.etMonto, "10000");
        dialog().findViewById(R.id.btn_ok).performClick();
        step(10);
        assertEquals("$" + NumberUtils.formatCurrency(16050.0), text(screen(), R.id.textViewACobrar));
        screen().findViewById(R.id.buttonCobrar).performClick();
        step(20);
        assertEquals(R.id.cobranzasPagoComprobanteFragment, destination());

        choosePaymentType("Efectivo");
        type(dialog(), R.id.etMonto, "6050");
        dialog().findViewById(R.id.btn_ok).performClick();
        step(10);
        choosePaymentType("Cheque");
        dialog().findViewById(R.id.panelTipoPagoChequeBancos).performClick();
        step(10);
        rowWith(dialog().findViewById(R.id.recyclerViewCustomSpinnerBanco), "Banco Cooperativo del Norte").performClick();
        step(10);
        type(dialog(), R.id.etCheque, "02712345678901");
        type(dialog(), R.id.etMonto, "10000");
        dialog().findViewById(R.id.btn_ok).performClick();
        step(10);
        // A zero difference means 6 050 + 10 000 covers the 16 050 to collect.
        assertEquals("$" + NumberUtils.formatCurrency(0.0), text(screen(), R.id.textViewComprobanteDiferencia));

        screen().findViewById(R.id.buttonCobrar).performClick();
        step(10);
        // The receipt number that stored(7) looks up.
        type(dialog(), R.id.etNumeroRecibo, "7");
        dialog().findViewById(R.id.btn_ok).performClick();
        step(40);
    }

    private void choosePaymentType(String name) throws InterruptedException {
        screen().findViewById(R.id.panelTiposDePago).performClick();
        step(10);
        rowWith(dialog().findViewById(R.id.recyclerViewCustomSpinnerTipoPago), name).performClick();
        step(10);
    }

    private int destination() {
        return activity.getNavController().getCurrentDestination().getId();
    }

    private View screen() {
        return shown(activity).getView();
    }

    /** The dialog the nav graph shows over the screen. */
    private View dialog() {
        // Dialogs the nav graph shows are added to the nav host's child manager, so the last
        // fragment there is the dialog. With no dialog, this is the screen itself.
        List<Fragment> shownNow = activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments();
        return shownNow.get(shownNow.size() - 1).getView();
    }

    private View invoice(String number) {
        return rowWith(screen().findViewById(R.id.rvFacturas), number);
    }

    /** The list's row at the position, laid out as the list shows it. */
    private static View row(RecyclerView list, int position) {
        // An exact 1080 × 20000 layout gives these short lists room to bind every row. A position
        // that is not laid out has no holder, which fails with a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the first row with a TextView whose whole text equals the given one.
     */
    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (says(row(list, i), text)) return row(list, i);
        }
        throw new AssertionError("no row shows " + text);
    }

    private static boolean says(Object view, String text) {
        // Accepts a Dialog, searched from its window's decor view, or a View. It searches
        // depth-first for an exact text match.
        View v = view instanceof Dialog ? ((Dialog) view).getWindow().getDecorView() : (View) view;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (says(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private static void step(int times) throws InterruptedException {
        // Each round sleeps 50 ms real and moves the looper clock 50 ms, so step(20) is 1 s of
        // looper time.
        for (int i = 0; i < times; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }
}
