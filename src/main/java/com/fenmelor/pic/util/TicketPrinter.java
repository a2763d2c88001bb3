/*
 * Builds a pipe-separated text ticket for the current client's order or orders, and hands it to an
 * external printing app by launching that app with the text as an extra. buildTicketText chooses
 * between one order and all of the client's unsent orders, calling appendPedidoFields once per
 * order. Each call appends a header line with client data and order totals, then one line per
 * order item. The finished text has '#', '$' and '@' removed, and the client and repositories come
 * from MyApp.
 */
package com.fenmelor.pic.util;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.fenmelor.pic.model.Articulo;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.Iva;
import com.fenmelor.pic.model.Linea;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Pedido;
import com.fenmelor.pic.model.PedidoItem;
import com.fenmelor.pic.model.Rubro;

import app.repository.ArticleRepository;
import app.repository.OrderRepository;

import java.util.List;

public class TicketPrinter {
    /**
     * The client comes from preferences rather than from the order, so the ticket shows whichever
     * client is current.
     */
    public static void sendTicketToPrinter(final Context con, final Pedido pedido) {

        Intent intent = null;
        Cliente client = MyApp.getInstance().prefsRepository.getCurrentClient();
        try {
            String text = buildTicketText(client, pedido);

            // getLaunchIntentForPackage returns null when that package is not installed or has no
            // launch activity; in that case a toast is shown instead of printing.
            intent = con.getPackageManager().getLaunchIntentForPackage("com.fenmelor.ticke");
            if (intent != null) {
                intent.setType("text/ImpresionDeFactura");
                intent.putExtra(Intent.EXTRA_TEXT, text);
                // FLAG_ACTIVITY_NEW_TASK lets the launch work from a Context that is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                con.startActivity(intent);
            } else {
                Toast.makeText(con, "intent is null", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Any exception while building or launching, such as a null client or order field,
            // ends as a toast showing its message.
            Toast.makeText(con, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Used to get TicketText to print
     */
    public static void appendPedidoFields(final Cliente client, final StringBuffer sbRes, final List<Pedido> pedidos, final Pedido pedido, final String separator, final String subitemSeparator, final String endOfLine, int item) {

        final OrderRepository orderRepository = MyApp.getInstance().orderRepository;
        final ArticleRepository articleRepository = MyApp.getInstance().articleRepository;

        // When pedido is null the order is pedidos.get(item), so callers pass either a list with
        // an index or a single order with a null list.
        Pedido currPed = pedido == null ? pedidos.get(item) : pedido;

        //cleaning fields
        final String nombre = client.nombre.replace("|", "");
        // Pipe characters are removed from free-text fields because "|" is the field separator;
        // cuit and condicionIVA are appended without this cleaning.
        final String direccion = client.direccion.replace("|", "");
        final String localidad = client.localidad.replace("|", "");
        final String zone = client.getZona().name.replace("|", "");
        final String telefono = client.telefono.replace("|", "");
        final String cuit = client.cuit;
        final String condicionIVA = client.condicionIVA;

        sbRes.append(MyApp.getInstance().prefsRepository.getUserName()).append(separator);
        sbRes.append(client.codigo).append(separator);
        sbRes.append(nombre).append(separator);
        sbRes.append(direccion).append(subitemSeparator).append(localidad).append(separator);
        sbRes.append(zone).append(separator);
        sbRes.append(telefono).append(separator);
        sbRes.append(cuit).append(separator);
        sbRes.append(condicionIVA).append(separator);
        // Amounts use " %.2f" in the default locale, so 12.5 prints as " 12.50", or as " 12,50"
        // where the decimal mark is a comma.
        sbRes.append(String.format(" %.2f", currPed.totalNeto)).append(separator);
        sbRes.append(String.format(" %.2f", currPed.total)).append(separator);
        sbRes.append(String.format(" %.2f", currPed.totalDesc)).append(separator);
        sbRes.append(String.format(" %.2f", currPed.totalIVA)).append(separator);
        sbRes.append(String.format(" %.2f", currPed.totalImpInt)).append(separator);
        sbRes.append(String.format(" %.2f", currPed.totalPercep)).append(separator);
        sbRes.append(DateUtil.formatDateAsIso(currPed.fechaPedido)).append(separator);
        sbRes.append(currPed.formaDePago).append(separator);
        sbRes.append(currPed.descuentoGlobal).append(separator);
        sbRes.append(currPed.motivoNoCompra).append(separator);
        sbRes.append(currPed.observaciones.replace("|", "")).append(separator);
        // The header line ends with endOfLine after its trailing separator, and the item lines
        // that follow use the same layout, one per line.
        sbRes.append(endOfLine);

        String description;
        String line;
        String rubro;
        String impInterno;
        String precioPrint;
        String iva;
        // These are reset for every item, so an item whose article is missing prints empty text.
        description = line = rubro = impInterno = precioPrint = iva = "";
        for (final PedidoItem order : orderRepository.getOrderItems(pedido == null ? pedidos.get(item) : pedido)) {
            description = line = rubro = impInterno = precioPrint = iva = "";
            // An item whose article code is not found still prints its own code, quantity,
            // discount, price list, weight, price and notes, with empty description, line, rubro,
            // internal tax, unit price and IVA.
            final Articulo articulo = articleRepository.getArticle(order.codProducto);
            if (articulo != null) {
                description = articulo.descripcion;
                line = articulo.linea != null ? articulo.linea.name : "";
                rubro = articulo.rubro != null ? articulo.rubro.name : "";
                impInterno = articulo.impuestoInt;
                precioPrint = String.format(" %.2f", order.precioUnitario);
                // IVA prints the article's rate value as text, or empty text when the article has
                // no IVA.
                iva = articulo.iva != null ? String.valueOf(articulo.iva.valor) : "";
            }

            //Append OrderLine
            sbRes.append(order.codProducto).append(separator);
            sbRes.append(description).append(separator);
            sbRes.append(line).append(separator);
            sbRes.append(rubro).append(separator);
            sbRes.append(impInterno).append(separator);
            sbRes.append(precioPrint).append(separator);
            sbRes.append(order.cant).append(separator);
            sbRes.append(order.desc).append(separator);
            sbRes.append(order.listaprecio).append(separator);
            sbRes.append(order.sincargo).append(separator);
            sbRes.append(order.peso).append(separator);
            sbRes.append(String.format(" %.2f", order.precio)).append(separator);
            sbRes.append(order.observaciones.replace("|", "")).append(separator);
            sbRes.append(order.motCambio).append(separator);
            sbRes.append(iva).append(separator);
            sbRes.append(endOfLine);

        }
    }

    public static String buildTicketText(final Cliente client, final Pedido pedido) {

        final String separator = "|";
        final String subitemSeparator = " - ";
        final String endOfLine = "\n";

        // Bulk mode prints every unsent order of the client and ignores the pedido argument;
        // otherwise only pedido is printed, so it must be non-null.
        boolean bulkTicket = MyApp.getInstance().prefsRepository.isBulkTicket();

        int ticketCount = 1;
        final StringBuffer sbRes = new StringBuffer();

        OrderRepository orderRepository = MyApp.getInstance().orderRepository;
        List<Pedido> pedidos = orderRepository.getClientUnsentOrders(client);
        int nPe = pedidos.size();
        // With no unsent orders in bulk mode, no lines are appended and the ticket is an empty
        // string.
        if (bulkTicket) {
            // Print all Tickets for this client;
            for (int item = 0; item < nPe; item++) {
                appendPedidoFields(client, sbRes, pedidos, null, separator, subitemSeparator, endOfLine, item);
            }

        } else {
            // For a single order the index is 0, and it is unused because pedido is non-null.
            appendPedidoFields(client, sbRes, null, pedido, separator, subitemSeparator, endOfLine, (ticketCount - 1));
        }
        String ticket = sbRes.toString().replace("#", "").replace("$", "").replace("@", "");
        return ticket;
    }
}
