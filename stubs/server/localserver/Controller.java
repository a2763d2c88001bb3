// Local stand-in for the company's servers, written for this project: the legacy
// controllerjme.aspx?cmd=... commands (downloads as the app's text and JSON parsers read them,
// sends that it keeps), the client uploads under Api/Clientes and the photo service.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static localserver.Store.arr;
import static localserver.Store.bool;
import static localserver.Store.first;
import static localserver.Store.num;
import static localserver.Store.objects;
import static localserver.Store.str;
import static localserver.Store.strings;

final class Controller {

    /** Columns of a client row of B_ClientesPIC, by the key the client has in the data (the names
     *  the app uploads clients with); "#" marks the columns filled in below. */
    private static final String[] CLIENT_COLUMNS = {"codigo", "razonSocial", "domicilio", "contactoTelefono", "lista",
            "#zona", "#ramo", "localidad", "cobraIB", "condIVA", "margen", "codigoBonificacion", "topeVenta",
            "resaltar", "censoId", "obs", "cuit", "codigoPercepcion", "coordenadas", "condicionVenta", "codigoPostal",
            "provincia", "contactoNombre", "contactoCelular", "email", "#licencia", "ccte", "esFoco",
            "listasASeleccionar", "listasParaBultos", "listasParaUnidades", "suc", "compropp", "fantasia", "tipoDoc",
            "ivaTasaCero", "minVenta", "#checkin", "estado", "subramo", "descuentoGlobal"};

    /** Columns of an article row of the article download; "#" marks the columns filled in below. */
    private static final String[] ARTICLE_COLUMNS = {"codigo", "descripcion", "#precios", "#linea", "#rubro",
            "capacidad", "pack", "impuestoInterno", "topeDesc", "costo", "topeSinCargo", "unidadMinimaVenta",
            "unidadesMultiplos", "filtroRamos", "filtroClientes", "iva", "sugerido", "filtroRamosSugeridos",
            "filtroClientesSugeridos", "codigoBarra", "marca", "ivaTasaCero", "calibre", "unidadNegocio", "grupo",
            "unidadMaximaVenta", "#", "peso", "esPesable", "proveedor", "canasta", "unidadesPorBulto",
            "proveedorDescripcion"};

    private static final String[] BONIFICACION_COLUMNS = {"codigo", "codigoArticulo", "apartirDe", "descuento",
            "sincargo", "listaprecio", "grupoarticulo", "rubroarticulo", "precio", "marcaArticulo", "lineaArticulo",
            "topeDescuento", "proveedorArticulo", "canastaArticulo", "porBulto", "esCantidadEnBultos",
            "canastaDescripcion", "multiploSincargo"};

    private static final String[] INVERSION_COLUMNS = {"codigo", "codigoCliente", "codigoProducto",
            "descripcionProducto", "codigoModelo", "descripcionModelo", "numeroSerie", "consumoMensual",
            "fechaVencimiento", "tipoInversion", "fechaColocacion", "negocio", "repago"};

    private final Store store;

    Controller(Store store) {
        this.store = store;
    }

    void register(LocalServer s) {
        s.openRoute("controllerjme.aspx", this::command);
        s.openRoute("Api/Clientes/SubirClientes", this::uploadClients);
        s.openRoute("Api/Clientes/SubirDiasVisita", this::uploadVisitDays);
        s.openRoute("fotowebservice.ashx", this::photos);
    }

    private Resp command(Req r) {
        JsonObject org = r.org;
        String seller = LocalServer.seller(r);
        switch (r.q("cmd").toLowerCase(Locale.ROOT)) {
            case "bajarsettingsdistribuidora":
                return ok(Resp.json(settings(org)));
            case "b_clientespic":
                return ok(Resp.text(clientsText(org, seller)));
            case "b_articulospic":
                return ok(Resp.text(articlesText(org)));
            case "b_stockpic":
                return ok(Resp.json(stock(org)));
            case "b_combospic":
                return ok(Resp.json(forSeller(arr(org, "combos"), seller)));
            case "b_objetivospic":
                return ok(Resp.json(where(arr(org, "objetivos"), "vendedor", seller)));
            case "b_perfectstore":
                return ok(Resp.json(forClients(arr(org, "perfectStore"), "cpdv", org, seller)));
            case "b_preguntaspic":
                return ok(Resp.text(questionsText(org)));
            case "b_sincensarpic":
                return ok(Resp.text("ok|" + String.join(" ", notSurveyed(org, seller, r.q("sc")))));
            case "b_bancospic":
                return ok(Resp.json(arr(org, "bancos")));
            case "b_cobranzasvalorespic":
                return ok(Resp.json(arr(org, "valores")));
            case "b_facturasimpagaspic":
                return ok(Resp.json(unpaidInvoices(org, seller)));
            case "b_cuentascorrientespic":
                return ok(Resp.json(currentAccounts(org, seller)));
            case "b_articulossugeridosordenpic":
                return ok(Resp.json(forSeller(arr(org, "sugeridosOrden"), seller)));
            case "b_articulosbloqueadosporclientepic":
                return ok(Resp.json(blockedByClient(org, seller)));
            case "b_percepcionconclientesyarticulospic":
                return ok(Resp.json(perceptions(org, seller)));
            case "b_avance":
                return ok(r.q("fin").equals("1") ? endOfDay(org, seller) : Resp.html(progressHtml(org, seller)));
            case "b_rutamapa":
                return ok(Resp.html(routeHtml(org, seller)));
            case "b_supervisordos":
                return ok(Resp.html(weekHtml(org, seller)));
            case "b_historicos":
                return ok(Resp.html(historyHtml(org, r.q("cliente"))));
            case "s_pedidospic":
                return ok(receiveOrders(r, org, seller));
            case "s_llamadaspic":
                return ok(Resp.text(keep(r, org, "llamadas", seller) + " llamadas recibidas"));
            case "s_recibospic":
                return ok(receiveReceipts(r, org));
            case "s_respuestaspic":
                return ok(Resp.json(sendResponse(keep(r, org, "respuestas", seller), "respuestas recibidas")));
            case "s_checkinpic":
                return ok(Resp.json(sendResponse(keep(r, org, "checkins", seller), "check-ins recibidos")));
            default:
                return Resp.status(404);
        }
    }

    /** The legacy client reads "Resultado: ok" (and "resultado", which is the same header) and
     *  the server date from "Fecha". */
    private static Resp ok(Resp resp) {
        return resp.header("Resultado", "ok").header("Fecha", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
    }

    /** Every setting but SetupTel: that one carries the licence configuration, and this stand-in
     *  hands out no licence. */
    private static JsonArray settings(JsonObject org) {
        JsonArray out = new JsonArray();
        for (JsonObject s : objects(arr(org, "settings"))) {
            if (!str(s, "Key").equalsIgnoreCase("SetupTel")) {
                out.add(s);
            }
        }
        return out;
    }

    // ---- clients (text read by ClienteRepositoryImpl.importClientesFromText) ----

    private String clientsText(JsonObject org, String seller) {
        List<JsonObject> clients = Store.clientsOf(org, seller);
        if (clients.isEmpty()) {
            return "";
        }
        Set<String> codes = codes(clients);
        List<String> ramos = new ArrayList<>();
        for (String ramo : strings(arr(org, "ramos"))) {
            ramos.add(ramo.toUpperCase(Locale.ROOT));
        }
        for (JsonObject c : clients) {
            String ramo = str(c, "categoria").toUpperCase(Locale.ROOT);
            if (!ramo.isEmpty() && !ramos.contains(ramo)) {
                ramos.add(ramo);
            }
        }
        Set<String> checkedIn = checkedInToday(org);
        // A zone row is its name; a client names its zone by the row's number (from 1), as the app keys them.
        List<String> zones = new ArrayList<>();
        List<String> zoneCodes = new ArrayList<>();
        for (JsonObject z : objects(arr(org, "zonas"))) {
            zones.add(cell(z, "nombre").replace(',', ' '));
            zoneCodes.add(str(z, "codigo"));
        }
        List<String> clientRows = new ArrayList<>();
        List<String> visitRows = new ArrayList<>();
        for (JsonObject c : clients) {
            List<String> cols = new ArrayList<>();
            for (String key : CLIENT_COLUMNS) {
                switch (key) {
                    case "#ramo" -> cols.add(String.valueOf(Math.max(0, ramos.indexOf(str(c, "categoria").toUpperCase(Locale.ROOT)))));
                    case "#zona" -> cols.add(String.valueOf(zoneCodes.indexOf(str(c, "codigoZona")) + 1));
                    case "#licencia" -> cols.add(bool(c, "tieneLicenciaVentaAlcohol") ? "True" : "False");
                    case "#checkin" -> cols.add(checkedIn.contains(str(c, "codigo")) ? "1" : "0");
                    default -> cols.add(cell(c, key).replace(',', ' '));
                }
            }
            clientRows.add(String.join(",", cols));
            for (JsonObject v : objects(arr(c, "visitas"))) {
                visitRows.add(str(c, "codigo") + ";" + cell(v, "dia") + ";" + cell(v, "orden"));
            }
        }
        List<String> bonificaciones = rows(arr(org, "bonificaciones"), BONIFICACION_COLUMNS, ";");
        List<String> percepciones = new ArrayList<>();
        for (JsonObject p : objects(arr(org, "percepciones"))) {
            percepciones.add(String.join(";", cell(p, "codigo"), cell(p, "apartirDe"), cell(p, "valor"), cell(p, "descripcion").replace(';', ' '), cell(p, "fechaVto")));
        }
        List<String> inversiones = rows(forClients(arr(org, "inversiones"), "codigoCliente", codes), INVERSION_COLUMNS, ";");
        List<String> acciones = rows(forClients(arr(org, "acciones"), "codigoCliente", codes),
                new String[] {"codigo", "codigoCliente", "nombreAccion", "detalle"}, ";");
        List<String> contactos = rows(forClients(arr(org, "contactos"), "codigoCliente", codes),
                new String[] {"codigoCliente", "numero", "nombre", "tipo"}, ";");
        JsonObject sellerRow = Store.seller(org, seller);
        String empresas = sellerRow == null ? "" : str(sellerRow, "empresas");
        JsonObject taxes = org.getAsJsonObject("impuestos");

        StringBuilder out = new StringBuilder();
        out.append("Zonas,").append(zones.size()).append("|Clientes,").append(clientRows.size())
                .append("|Ramos,").append(ramos.size()).append("|Impuestos,1|Bonificaciones,").append(bonificaciones.size())
                .append("|Percepciones,").append(percepciones.size()).append("|TablaClienteDiaVisita,").append(visitRows.size())
                .append("|Inversiones,").append(inversiones.size()).append("|Acciones,").append(acciones.size())
                .append("|Contactos,").append(contactos.size()).append("|Empresas,").append(empresas.isEmpty() ? 0 : 1).append('\n');
        lines(out, zones);
        lines(out, clientRows);
        lines(out, ramos);
        // The tax row: fields 2 and 3 are the default perception rate and the amount it applies from.
        out.append("Impuestos|IVA|").append(cell(taxes, "percepcion")).append('|').append(cell(taxes, "percepcionDesde")).append('\n');
        lines(out, bonificaciones);
        lines(out, percepciones);
        lines(out, visitRows);
        lines(out, inversiones);
        lines(out, acciones);
        lines(out, contactos);
        if (!empresas.isEmpty()) {
            out.append(empresas).append('\n');
        }
        return out.toString();
    }

    /** Clients with a check-in received today. */
    private static Set<String> checkedInToday(JsonObject org) {
        Set<String> out = new HashSet<>();
        for (JsonObject c : objects(Store.received(org, "checkins"))) {
            if (isToday(c)) {
                out.add(first(c, "codcli", "clienteCodigo", "codigoCliente"));
            }
        }
        return out;
    }

    // ---- articles (text read by ArticuloRepository.importArticulos) ----

    private static String articlesText(JsonObject org) {
        List<String> rubroRows = new ArrayList<>();
        List<String> lineRows = new ArrayList<>();
        List<String> articleRows = new ArrayList<>();
        int rubroKey = 0;
        for (JsonObject rubro : objects(arr(org, "rubros"))) {
            List<JsonObject> lineas = objects(arr(rubro, "lineas"));
            if (lineas.isEmpty()) {
                continue;
            }
            rubroKey++;
            // A rubro names the range of lines it holds, a line the range of articles, both
            // zero-based and inclusive.
            rubroRows.add(cell(rubro, "nombre").replace(',', ' ') + "," + lineRows.size() + "," + (lineRows.size() + lineas.size() - 1));
            for (JsonObject linea : lineas) {
                List<JsonObject> articulos = objects(arr(linea, "articulos"));
                int lineKey = lineRows.size() + 1;
                lineRows.add(cell(linea, "nombre").replace(',', ' ') + "," + articleRows.size() + "," + (articleRows.size() + articulos.size() - 1)
                        + "," + (bool(linea, "sugeridos") ? "1" : "0"));
                for (JsonObject a : articulos) {
                    List<String> cols = new ArrayList<>();
                    for (String key : ARTICLE_COLUMNS) {
                        switch (key) {
                            case "#precios" -> {
                                List<String> prices = new ArrayList<>();
                                for (JsonElement p : arr(a, "precios")) {
                                    prices.add(number(p.getAsDouble()));
                                }
                                cols.add(String.join("|", prices));
                            }
                            case "#linea" -> cols.add(String.valueOf(lineKey));
                            case "#rubro" -> cols.add(String.valueOf(rubroKey));
                            case "#" -> cols.add("");
                            default -> cols.add(cell(a, key).replace(';', ' ').replace('|', ' '));
                        }
                    }
                    articleRows.add(String.join(";", cols));
                }
            }
        }
        // No-purchase reasons (codes starting ".002") and payment methods (".003") travel among
        // the article rows.
        List<String> others = rows(arr(org, "motivosNoCompra"), new String[] {"codigo", "descripcion"}, ";");
        others.addAll(rows(arr(org, "formasPago"), new String[] {"codigo", "descripcion"}, ";"));
        List<String> motivos = rows(arr(org, "motivosCambio"), new String[] {"codigo", "descripcion"}, ";");
        List<String> ivas = rows(arr(org, "ivas"), new String[] {"codigo", "valor"}, ";");
        if (articleRows.isEmpty()) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        out.append("MotCambios,").append(motivos.size()).append("|Rubros,").append(rubroRows.size())
                .append("|Lineas,").append(lineRows.size()).append("|Articulos,").append(articleRows.size() + others.size())
                .append("|Ivas,").append(ivas.size()).append('\n');
        lines(out, motivos);
        lines(out, rubroRows);
        lines(out, lineRows);
        lines(out, articleRows);
        lines(out, others);
        lines(out, ivas);
        return out.toString();
    }

    /** Stock per article: the data's units less what the orders received so far took. */
    static JsonArray stock(JsonObject org) {
        Map<String, Double> ordered = orderedUnits(org);
        JsonArray out = new JsonArray();
        for (JsonObject a : Store.articles(org)) {
            int pack = Math.max(1, (int) num(a, "pack"));
            long left = Math.max(0, Math.round(num(a, "stock") - ordered.getOrDefault(str(a, "codigo"), 0.0)));
            JsonObject s = new JsonObject();
            s.addProperty("codigo", str(a, "codigo"));
            s.addProperty("bultos", left / pack);
            s.addProperty("unidades", left % pack);
            s.addProperty("bloqueado", bool(a, "bloqueado") ? "1" : "0");
            out.add(s);
        }
        return out;
    }

    /** Units per article in the received orders: packages times the article's pack plus units. */
    static Map<String, Double> orderedUnits(JsonObject org) {
        Map<String, Integer> packs = new HashMap<>();
        for (JsonObject a : Store.articles(org)) {
            packs.put(str(a, "codigo"), Math.max(1, (int) num(a, "pack")));
        }
        Map<String, Double> out = new HashMap<>();
        for (JsonObject order : objects(Store.received(org, "pedidos"))) {
            for (JsonObject item : objects(arr(order, "items"))) {
                String code = itemArticle(item);
                double units = num(item, item.has("cantBultos") ? "cantBultos" : "bultos") * packs.getOrDefault(code, 1)
                        + num(item, item.has("cantUnidades") ? "cantUnidades" : "unidades");
                if (units == 0) {
                    units = num(item, item.has("cant") ? "cant" : "cantidad");
                }
                out.merge(code, units, Double::sum);
            }
        }
        return out;
    }

    /** The article an order item is for (the item class names it codProducto). */
    static String itemArticle(JsonObject item) {
        return first(item, "codProducto", "codproducto", "codArticulo", "articulo");
    }

    // ---- surveys (text read by Question.updateDb and SinCensar.updateDb) ----

    private static String questionsText(JsonObject org) {
        List<String> surveys = new ArrayList<>();
        List<String> questions = new ArrayList<>();
        for (JsonObject s : objects(arr(org, "encuestas"))) {
            StringBuilder head = new StringBuilder(String.join(",", cell(s, "codigo", ",|"), cell(s, "nombre", ",|"), "",
                    cell(s, "desde", ",|"), cell(s, "hasta", ",|")));
            if (s.has("preguntasAlAzar")) {
                head.append(",isRandom:").append(cell(s, "preguntasAlAzar"));
            }
            if (bool(s, "mensual")) {
                head.append(",esMensual:1");
            }
            surveys.add(head.toString());
            for (JsonObject q : objects(arr(s, "preguntas"))) {
                questions.add(String.join(",", str(s, "codigo") + "|" + cell(q, "id", ","), cell(q, "texto", ","), cell(q, "tipo", ","),
                        cell(q, "opciones", ","), cell(s, "desde", ","), cell(s, "hasta", ","), cell(q, "reglas", ","), cell(q, "imagen", ",")));
            }
        }
        if (surveys.isEmpty()) {
            return "";
        }
        StringBuilder out = new StringBuilder("header=").append(String.join("|", surveys)).append('\n');
        lines(out, questions);
        return out.toString();
    }

    /** The seller's clients that no received answer (to the survey, when one is named) is about. */
    static List<String> notSurveyed(JsonObject org, String seller, String survey) {
        Set<String> answered = new HashSet<>();
        for (JsonObject a : objects(Store.received(org, "respuestas"))) {
            String question = first(a, "questionID", "pregunta", "codigoPregunta");
            if (survey.isEmpty() || question.split("\\|")[0].equals(survey)) {
                answered.add(first(a, "clienteCodigo", "codigoCliente", "cliente", "codcli"));
            }
        }
        List<String> out = new ArrayList<>();
        for (JsonObject c : Store.clientsOf(org, seller)) {
            if (!answered.contains(str(c, "codigo"))) {
                out.add(str(c, "codigo"));
            }
        }
        return out;
    }

    // ---- collections ----

    /** The seller's invoices still owed, less what the received receipts paid of each. */
    static JsonArray unpaidInvoices(JsonObject org, String seller) {
        Map<String, Double> paid = new HashMap<>();
        for (JsonObject recibo : objects(Store.received(org, "recibos"))) {
            for (JsonObject v : objects(arr(recibo, "comprobantes"))) {
                paid.merge(first(v, "comprobanteId", "facturaId", "comprobanteNumero"), num(v, v.has("montoCobrado") ? "montoCobrado" : "monto"), Double::sum);
            }
        }
        Set<String> clients = codes(Store.clientsOf(org, seller));
        JsonArray out = new JsonArray();
        for (JsonObject f : objects(arr(org, "facturas"))) {
            if (!clients.contains(str(f, "ClienteId"))) {
                continue;
            }
            double owed = num(f, "PendientePago") - paid.getOrDefault(str(f, "FacturaId"), 0.0) - paid.getOrDefault(str(f, "ComprobanteNumero"), 0.0);
            if (owed > 0.005) {
                JsonObject copy = f.deepCopy();
                copy.addProperty("PendientePago", Math.round(owed * 100) / 100.0);
                out.add(copy);
            }
        }
        return out;
    }

    /** Balance per client: what its invoices still owe, less the amounts paid on account. */
    static JsonArray currentAccounts(JsonObject org, String seller) {
        Map<String, JsonObject> byClient = new LinkedHashMap<>();
        for (JsonObject f : objects(unpaidInvoices(org, seller))) {
            JsonObject cc = byClient.computeIfAbsent(str(f, "ClienteId"), k -> account(k, str(f, "Empresa"), str(f, "Moneda")));
            cc.addProperty("Saldo", num(cc, "Saldo") + num(f, "PendientePago"));
        }
        for (JsonObject recibo : objects(Store.received(org, "recibos"))) {
            JsonObject cc = byClient.computeIfAbsent(str(recibo, "clienteId"), k -> account(k, str(recibo, "empresa"), ""));
            cc.addProperty("Saldo", num(cc, "Saldo") - num(recibo, "aCuenta"));
        }
        Set<String> clients = codes(Store.clientsOf(org, seller));
        JsonArray out = new JsonArray();
        for (JsonObject cc : byClient.values()) {
            if (clients.contains(str(cc, "CodigoCliente"))) {
                cc.addProperty("Saldo", Math.round(num(cc, "Saldo") * 100) / 100.0);
                out.add(cc);
            }
        }
        return out;
    }

    private static JsonObject account(String client, String empresa, String moneda) {
        JsonObject cc = new JsonObject();
        cc.addProperty("CodigoCliente", client);
        cc.addProperty("Empresa", empresa);
        cc.addProperty("Moneda", moneda);
        cc.addProperty("Saldo", 0.0);
        return cc;
    }

    /** Articles blocked for some of the seller's clients, each with the list of those clients. */
    static JsonArray blockedByClient(JsonObject org, String seller) {
        Set<String> clients = codes(Store.clientsOf(org, seller));
        JsonArray out = new JsonArray();
        for (JsonObject a : Store.articles(org)) {
            List<String> blocked = new ArrayList<>();
            for (String c : strings(arr(a, "bloqueadoClientes"))) {
                if (clients.contains(c)) {
                    blocked.add(c);
                }
            }
            if (!blocked.isEmpty()) {
                JsonObject o = new JsonObject();
                o.addProperty("articleCode", str(a, "codigo"));
                o.addProperty("blockedClients", String.join(",", blocked));
                out.add(o);
            }
        }
        return out;
    }

    /** The perception rules, each with only the seller's clients it applies to. */
    static JsonArray perceptions(JsonObject org, String seller) {
        Set<String> clients = codes(Store.clientsOf(org, seller));
        JsonArray out = new JsonArray();
        for (JsonObject p : objects(arr(org, "percepciones5329"))) {
            JsonArray mine = new JsonArray();
            for (String c : strings(arr(p, "clients"))) {
                if (clients.contains(c)) {
                    mine.add(c);
                }
            }
            if (!mine.isEmpty()) {
                JsonObject copy = p.deepCopy();
                copy.add("clients", mine);
                out.add(copy);
            }
        }
        return out;
    }

    // ---- reports opened in web views ----

    /** The end-of-day notice: what the seller sent today; it is recorded as given. */
    private static Resp endOfDay(JsonObject org, String seller) {
        int[] day = daySummary(org, seller);
        JsonObject notice = new JsonObject();
        notice.addProperty("vend", seller);
        notice.addProperty("_recibido", System.currentTimeMillis());
        Store.received(org, "avisosFin").add(notice);
        return Resp.text("Aviso de Fin Enviado Clientes: " + day[0] + " Items: " + day[1] + " Boletas: " + day[2] + " No Compra: " + day[3]);
    }

    /** Today's orders of the seller: distinct clients, items, orders with items, no-purchase visits. */
    private static int[] daySummary(JsonObject org, String seller) {
        Set<String> clients = new HashSet<>();
        int items = 0;
        int orders = 0;
        int noPurchase = 0;
        for (JsonObject p : ordersOf(org, seller, null)) {
            if (!isToday(p)) {
                continue;
            }
            clients.add(str(p, "cli"));
            int n = arr(p, "items").size();
            items += n;
            if (n > 0) {
                orders++;
            } else if (!str(p, "motnc").isEmpty()) {
                noPurchase++;
            }
        }
        return new int[] {clients.size(), items, orders, noPurchase};
    }

    private static String progressHtml(JsonObject org, String seller) {
        int[] day = daySummary(org, seller);
        StringBuilder t = new StringBuilder("<h3>Avance del día - vendedor " + esc(seller) + "</h3><table>");
        t.append(row("Clientes", day[0])).append(row("Items", day[1])).append(row("Boletas", day[2])).append(row("No Compra", day[3]));
        t.append("</table><h3>Objetivos</h3><table>");
        for (JsonObject o : objects(where(arr(org, "objetivos"), "vendedor", seller))) {
            t.append("<tr><td>").append(esc(str(o, "nom"))).append("</td><td>").append(number(num(o, "avan")))
                    .append(" / ").append(number(num(o, "obj"))).append("</td></tr>");
        }
        return page(t.append("</table>").toString());
    }

    /** Today's route: the seller's clients with a visit on today's weekday (1 = Sunday ... 7 =
     *  Saturday, as the app's calendar counts). */
    private static String routeHtml(JsonObject org, String seller) {
        StringBuilder t = new StringBuilder("<h3>Ruta del día</h3><table>");
        for (JsonObject c : routeToday(org, seller)) {
            t.append("<tr><td>").append(esc(str(c, "codigo"))).append("</td><td>").append(esc(str(c, "razonSocial")))
                    .append("</td><td>").append(esc(str(c, "domicilio"))).append("</td><td>").append(esc(str(c, "coordenadas"))).append("</td></tr>");
        }
        return page(t.append("</table>").toString());
    }

    static List<JsonObject> routeToday(JsonObject org, String seller) {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        List<Object[]> visits = new ArrayList<>();
        for (JsonObject c : Store.clientsOf(org, seller)) {
            for (JsonObject v : objects(arr(c, "visitas"))) {
                if ((int) num(v, "dia") == today) {
                    visits.add(new Object[] {(int) num(v, "orden"), c});
                }
            }
        }
        visits.sort((a, b) -> Integer.compare((int) a[0], (int) b[0]));
        List<JsonObject> out = new ArrayList<>();
        for (Object[] v : visits) {
            out.add((JsonObject) v[1]);
        }
        return out;
    }

    /** The seller's last seven days: orders and amount per day. */
    private static String weekHtml(JsonObject org, String seller) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Map<String, double[]> days = new LinkedHashMap<>();
        for (int i = 6; i >= 0; i--) {
            days.put(f.format(new Date(System.currentTimeMillis() - i * 86_400_000L)), new double[2]);
        }
        for (JsonObject p : ordersOf(org, seller, null)) {
            double[] d = days.get(f.format(new Date((long) num(p, "_recibido"))));
            if (d != null && !arr(p, "items").isEmpty()) {
                d[0]++;
                d[1] += num(p, "total");
            }
        }
        StringBuilder t = new StringBuilder("<h3>Avance semanal - vendedor " + esc(seller) + "</h3><table>");
        days.forEach((day, d) -> t.append("<tr><td>").append(day).append("</td><td>").append((int) d[0])
                .append("</td><td>").append(number(Math.round(d[1] * 100) / 100.0)).append("</td></tr>"));
        return page(t.append("</table>").toString());
    }

    /** The client's orders: those in the data's history and those received. */
    private static String historyHtml(JsonObject org, String client) {
        StringBuilder t = new StringBuilder("<h3>Históricos del cliente " + esc(client) + "</h3><table>");
        for (JsonObject h : objects(where(arr(org, "historicos"), "cliente", client))) {
            t.append("<tr><td>").append(esc(str(h, "fecha"))).append("</td><td>").append(esc(str(h, "numero")))
                    .append("</td><td>").append(number(num(h, "total"))).append("</td></tr>");
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        for (JsonObject p : ordersOf(org, null, client)) {
            t.append("<tr><td>").append(f.format(new Date((long) num(p, "_recibido")))).append("</td><td>")
                    .append(esc(str(p, "codigo"))).append("</td><td>").append(number(num(p, "total"))).append("</td></tr>");
        }
        return page(t.append("</table>").toString());
    }

    static List<JsonObject> ordersOf(JsonObject org, String seller, String client) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : objects(Store.received(org, "pedidos"))) {
            if ((seller == null || seller.equalsIgnoreCase(first(p, "vend", "_vend"))) && (client == null || client.equals(str(p, "cli")))) {
                out.add(p);
            }
        }
        return out;
    }

    // ---- sends ----

    /** Orders: kept (an order sent again replaces the one with its code); the reply holds the text
     *  the app looks for and the version of the master data. */
    private static Resp receiveOrders(Req r, JsonObject org, String seller) {
        JsonElement body = r.json();
        if (body == null || !body.isJsonArray()) {
            return Resp.text("Error: no se recibió una lista de pedidos");
        }
        JsonArray kept = Store.received(org, "pedidos");
        int n = 0;
        for (JsonObject p : objects(body.getAsJsonArray())) {
            String code = str(p, "codigo");
            for (int i = kept.size() - 1; i >= 0 && !code.isEmpty(); i--) {
                JsonObject old = kept.get(i).getAsJsonObject();
                if (code.equals(str(old, "codigo")) && str(old, "_vend").equalsIgnoreCase(seller)) {
                    kept.remove(i);
                }
            }
            p.addProperty("_vend", seller);
            p.addProperty("_recibido", System.currentTimeMillis());
            kept.add(p);
            n++;
        }
        // The items of these orders whose article is blocked, or whose article all kept orders ask more units of
        // than its stock, come back in the headers the app reads (code C, description A).
        Set<String> sent = new HashSet<>();
        for (JsonObject p : objects(body.getAsJsonArray())) {
            for (JsonObject item : objects(arr(p, "items"))) {
                sent.add(itemArticle(item));
            }
        }
        Map<String, Double> ordered = orderedUnits(org);
        JsonArray blocked = new JsonArray();
        JsonArray lacking = new JsonArray();
        for (JsonObject a : Store.articles(org)) {
            String code = str(a, "codigo");
            if (!sent.contains(code)) {
                continue;
            }
            JsonObject ref = new JsonObject();
            ref.addProperty("C", code);
            ref.addProperty("A", str(a, "descripcion"));
            if (bool(a, "bloqueado")) {
                blocked.add(ref);
            } else if (a.has("stock") && ordered.getOrDefault(code, 0.0) > num(a, "stock")) {
                lacking.add(ref);
            }
        }
        return Resp.text(n + " item enviados con exito").header("version-informacion-bd", str(org, "dataVersion"))
                .header("Rechaza-Sin-Stock", String.valueOf(lacking.size() > 0))
                .header("Pedidos-Articulos-Bloqueados", blocked.toString())
                .header("Pedidos-Sin-Stock", lacking.toString());
    }

    private static Resp receiveReceipts(Req r, JsonObject org) {
        JsonElement body = r.json();
        if (body == null || !body.isJsonArray()) {
            return Resp.json(sendReply("Success", false, "Message", "No se recibió una lista de recibos"));
        }
        JsonArray kept = Store.received(org, "recibos");
        Set<String> known = new HashSet<>();
        for (JsonObject old : objects(kept)) {
            known.add(str(old, "operacionGuid"));
        }
        int n = 0;
        for (JsonObject recibo : objects(body.getAsJsonArray())) {
            String guid = str(recibo, "operacionGuid");
            // A receipt sent twice counts once.
            if (guid.isEmpty() || known.add(guid)) {
                recibo.addProperty("_recibido", System.currentTimeMillis());
                kept.add(recibo);
            }
            n++;
        }
        return Resp.json(sendReply("Success", true, "Message", n + " recibos registrados"));
    }

    /** Keeps the list the app posted under the given name; returns how many items it held. */
    private static int keep(Req r, JsonObject org, String name, String seller) {
        JsonElement body = r.json();
        JsonArray items = body == null ? new JsonArray() : body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
        if (body != null && body.isJsonObject()) {
            items.add(body);
        }
        for (JsonObject o : objects(items)) {
            o.addProperty("_vend", seller);
            o.addProperty("_recibido", System.currentTimeMillis());
            Store.received(org, name).add(o);
        }
        return items.size();
    }

    private static JsonObject sendResponse(int n, String what) {
        return sendReply("success", true, "message", n + " " + what);
    }

    private static JsonObject sendReply(String okKey, boolean ok, String messageKey, String message) {
        JsonObject o = new JsonObject();
        o.addProperty(okKey, ok);
        o.addProperty(messageKey, message);
        return o;
    }

    /** New and changed clients: merged by code into the data, so the next download has them. The
     *  upload names its company twice (tenant, and the service user "xxws" + company). */
    private Resp uploadClients(Req r) {
        JsonElement body = r.json();
        if (!r.q("user").equalsIgnoreCase("xxws" + r.q("tenant")) || body == null || !body.isJsonObject()) {
            return Resp.json(sendReply("ok", false, "message", "Solicitud inválida"));
        }
        String seller = LocalServer.seller(r);
        if (!r.org.has("clients")) {
            r.org.add("clients", new JsonArray());
        }
        JsonArray clients = r.org.getAsJsonArray("clients");
        for (JsonObject c : objects(arr(body.getAsJsonObject(), "clientes"))) {
            JsonObject old = Store.client(r.org, str(c, "codigo"));
            if (old == null) {
                old = new JsonObject();
                old.addProperty("vendedor", seller);
                old.addProperty("lista", "L1");
                old.add("visitas", new JsonArray());
                clients.add(old);
            }
            for (Map.Entry<String, JsonElement> e : c.entrySet()) {
                old.add(e.getKey(), e.getValue());
            }
        }
        return Resp.json(sendReply("ok", true, "message", "Clientes actualizados"));
    }

    /** Visit days: each client listed gets exactly the days and positions sent for it. */
    private Resp uploadVisitDays(Req r) {
        JsonElement body = r.json();
        if (!r.q("user").equalsIgnoreCase("xxws" + r.q("tenant")) || body == null || !body.isJsonObject()) {
            return Resp.json(sendReply("ok", false, "message", "Solicitud inválida"));
        }
        JsonObject data = body.getAsJsonObject().getAsJsonObject("data");
        Map<String, JsonArray> byClient = new LinkedHashMap<>();
        for (JsonObject d : objects(arr(data, "diasVisita"))) {
            JsonObject v = new JsonObject();
            v.addProperty("dia", (int) num(d, "dia"));
            v.addProperty("orden", (int) num(d, "orden"));
            byClient.computeIfAbsent(str(d, "codigoCliente"), k -> new JsonArray()).add(v);
        }
        byClient.forEach((code, visits) -> {
            JsonObject c = Store.client(r.org, code);
            if (c != null) {
                c.add("visitas", visits);
            }
        });
        return Resp.json(sendReply("ok", true, "message", byClient.size() + " clientes"));
    }

    /** Photos: a multipart post keeps its files; a request for one answers the kept photo whose
     *  name starts with the code asked for, or nothing. */
    private Resp photos(Req r) {
        Map<String, byte[]> kept = store.photos.computeIfAbsent(str(r.org, "code"), k -> new LinkedHashMap<>());
        if (r.method.equals("POST")) {
            int n = 0;
            for (Map.Entry<String, byte[]> part : Multipart.files(r.header("Content-Type"), r.body).entrySet()) {
                kept.put(part.getKey(), part.getValue());
                n++;
            }
            return Resp.text(n + " fotos cargadas exitosamente");
        }
        // An article photo is asked for by photo code or bar code, a survey photo by its path.
        String resource = r.q("resource");
        for (String code : new String[] {r.q("codigoFoto").trim(), r.q("codigoDeBarra").trim(), resource.substring(resource.lastIndexOf('/') + 1)}) {
            for (Map.Entry<String, byte[]> e : kept.entrySet()) {
                if (!code.isEmpty() && !code.equals("true") && e.getKey().startsWith(code)) {
                    return new Resp(200, "image/jpeg", e.getValue());
                }
            }
        }
        return new Resp(200, "image/jpeg", new byte[0]);
    }

    // ---- helpers ----

    /** Objects whose key equals the value (all of them when the value is empty). */
    static JsonArray where(JsonArray list, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonObject o : objects(list)) {
            if (value == null || value.isEmpty() || str(o, key).equalsIgnoreCase(value)) {
                out.add(o);
            }
        }
        return out;
    }

    /** Objects meant for the seller: those naming no sellers, or naming it in "vendedores". */
    static JsonArray forSeller(JsonArray list, String seller) {
        JsonArray out = new JsonArray();
        for (JsonObject o : objects(list)) {
            List<String> sellers = strings(arr(o, "vendedores"));
            if (sellers.isEmpty() || sellers.contains(seller)) {
                out.add(o);
            }
        }
        return out;
    }

    static JsonArray forClients(JsonArray list, String clientKey, JsonObject org, String seller) {
        return forClients(list, clientKey, codes(Store.clientsOf(org, seller)));
    }

    static JsonArray forClients(JsonArray list, String clientKey, Set<String> clients) {
        JsonArray out = new JsonArray();
        for (JsonObject o : objects(list)) {
            if (clients.contains(str(o, clientKey))) {
                out.add(o);
            }
        }
        return out;
    }

    static Set<String> codes(List<JsonObject> clients) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject c : clients) {
            out.add(str(c, "codigo"));
        }
        return out;
    }

    static boolean isToday(JsonObject received) {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
        return f.format(new Date((long) num(received, "_recibido"))).equals(f.format(new Date()));
    }

    private static List<String> rows(JsonArray list, String[] columns, String separator) {
        List<String> out = new ArrayList<>();
        for (JsonObject o : objects(list)) {
            List<String> cols = new ArrayList<>();
            for (String c : columns) {
                cols.add(cell(o, c).replace(separator, " "));
            }
            out.add(String.join(separator, cols));
        }
        return out;
    }

    /** One value for a row of text: booleans as 1/0, numbers without a needless ".0", line
     *  breaks taken out; the caller takes out its row's separator. */
    private static String cell(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return "";
        }
        if (e.getAsJsonPrimitive().isBoolean()) {
            return e.getAsBoolean() ? "1" : "0";
        }
        if (e.getAsJsonPrimitive().isNumber()) {
            return number(e.getAsDouble());
        }
        return e.getAsString().replace('\n', ' ').replace('\r', ' ');
    }

    /** A value for a row of text, without the given separator characters. */
    private static String cell(JsonObject o, String key, String separators) {
        String v = cell(o, key);
        for (char c : separators.toCharArray()) {
            v = v.replace(c, ' ');
        }
        return v;
    }

    static String number(double d) {
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    private static void lines(StringBuilder out, List<String> rows) {
        for (String row : rows) {
            out.append(row).append('\n');
        }
    }

    private static String row(String name, int value) {
        return "<tr><td>" + name + "</td><td>" + value + "</td></tr>";
    }

    private static String page(String body) {
        return "<html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Splits a multipart/form-data body into its file parts: file name -> bytes. */
    private static final class Multipart {
        static Map<String, byte[]> files(String contentType, byte[] body) {
            Map<String, byte[]> out = new LinkedHashMap<>();
            int b = contentType.indexOf("boundary=");
            if (b < 0) {
                return out;
            }
            String boundary = "--" + contentType.substring(b + 9).replace("\"", "").trim();
            // ISO-8859-1 maps each byte to one char, so positions in the text are positions in the body.
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int headEnd = part.indexOf("\r\n\r\n");
                int name = part.indexOf("filename=\"");
                if (headEnd < 0 || name < 0 || name > headEnd) {
                    continue;
                }
                String fileName = part.substring(name + 10, part.indexOf('"', name + 10));
                String content = part.substring(headEnd + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                out.put(fileName, content.getBytes(StandardCharsets.ISO_8859_1));
            }
            return out;
        }
    }
}
