package com.fenmelor.pic.views.pedidositems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.fenmelor.pic.model.Articulo;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Pedido;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.cache.PedidoController;

/** Sharing a budget: the order menu's PDF screen writes the order as a PDF file and hands it to a share chooser. */
@RunWith(RobolectricTestRunner.class)
public class BudgetPdfTest {

    @Test
    public void budgetIsWrittenAsPdfAndShared() throws Exception {
        Cliente cliente = new Cliente();
        cliente.codigo = "C1";
        cliente.nombre = "Kiosco Sol";
        cliente.save();
        Articulo articulo = new Articulo();
        articulo.codigo = "A1";
        articulo.pack = "1";
        articulo.save();
        MyApp app = MyApp.getInstance();
        PedidoController orders = app.stockRepository;
        Pedido pedido = orders.loadOrCreatePedido(-1, 2, cliente, 1);
        orders.addPedidoItem(pedido, app, "A1", "2", "", "", "", "", "", "", "", "", null, "", null, cliente, 0, null);
        orders.savePedido(pedido);
        app.prefsRepository.setClienteActual(cliente);

        Intent intent = new Intent(app, PdfCreatorPresupuestoActivity.class)
                .putExtra("id", pedido.getId().longValue()).putExtra("tipoOperacion", 2).putExtra("LocalOrderSourceCode", 1);
        PdfCreatorPresupuestoActivity activity =
                Robolectric.buildActivity(PdfCreatorPresupuestoActivity.class, intent).setup().get();

        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull("no share chooser", chooser);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(uri.getLastPathSegment().endsWith("_" + pedido.getId() + ".pdf"));
        File file = new File(new File(app.getFilesDir(), "Temp"), uri.getLastPathSegment());
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(file)) {
            assertEquals(4, in.read(head));
        }
        assertEquals("%PDF", new String(head, "US-ASCII"));
    }
}
