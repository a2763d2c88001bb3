/*
 * Builds SQL over the local database through Cache.openDatabase() and hands back raw Cursors for
 * sales, order, answer, call and suggested-article reports; one method, buildOrdersHtml, walks the
 * order-detail cursor and renders it as an HTML table. Most query methods read two shared settings
 * from prefsRepository, the size of the client-filter list and the visit-day filter, and switch
 * between a filtered and an unfiltered SQL variant. Many take init and end as epoch-millisecond
 * bounds where -1 on either side drops the date condition. The operation-type list from
 * getOperationTypes is inlined into several sales queries. Cursors returned here are left open, so
 * closing them falls to the caller.
 */
package app.reports;

import android.content.Context;
import android.database.Cursor;

import com.activeandroid.Cache;
import com.fenmelor.pic.model.Articulo;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.PedidoItem;
import com.fenmelor.pic.model.orders.orderSource.OrderSource;
import com.fenmelor.pic.rowsimples.RowComboComponente;
import com.fenmelor.pic.util.OrderUtils;
import com.fenmelor.pic.util.enums.ConditionOrder;
import com.fenmelor.pic.util.ThemeHelper;
import com.fenmelor.pic.util.NumberUtils;
import com.fenmelor.pic.util.DateUtil;

import app.messages.AppConstants;
import config.FeatureFlags;

import java.util.Calendar;
import java.util.List;

/**
 * Holds no state; every member is static and reads the database or preferences again on each call.
 */
public class SalesReports {

    /**
     * Returns one row with six sums over pedido rows marked seeInReports = 1. The operation type
     * is fixed at 4, unlike getOrderTotalsByTypeQuery, which uses getOperationTypes. BETWEEN
     * includes both bounds. When no row matches, SQLite still returns a single row, and each SUM
     * in it is null.
     */
    public static Cursor getOrderTotalsQuery(long init, long end) {
        String query = "select sum(total),sum(totalNeto),sum(totalIva),sum(totalDesc),sum(totalPercep),sum(totalImpInt) " +
                "from pedido  where seeInReports = 1 AND tipoOperacion in (4) and fechaPedido between " + init +
                " and " + end;
        return Cache.openDatabase().rawQuery(query, null);
    }

    /**
     * Produces the comma list that goes inside the SQL IN (...) clauses of the sales queries. It
     * is "1,2" by default and "1,2,4" when includeChangeOrders() returns true. The values are
     * inlined as bare numbers, so the result must stay digits and commas only.
     */
    public static String getOperationTypes() {
        boolean hasNoVenta = MyApp.getInstance().prefsRepository.includeChangeOrders();
        String operationTypestList = "1,2";
        if (hasNoVenta) {
            operationTypestList += ",4";
        }
        return operationTypestList;
    }

    /**
     * Counts the distinct article codes plus the distinct article groups covered by a
     * pipe-separated list of Bonificacion codes. For example, "X | Y" splits into "X" and "Y"
     * after trimming, binds as "?, ?", and returns the article count plus the group count. Null or
     * empty input returns 0 without touching the database.
     */
    public static int countBonificaciones(String bonificacionCodigo) {
        if (bonificacionCodigo != null && !bonificacionCodigo.isEmpty()) {
            // The pipe is escaped because split takes a regex. Trailing empty pieces are dropped,
            // but an empty piece between two pipes stays and is bound as an empty code.
            String[] codigos = bonificacionCodigo.split("\\|");
            StringBuilder codigosArg = new StringBuilder();
            String[] codigosArgs = new String[codigos.length];

            // Builds one placeholder per code, so the same codigosArg text and codigosArgs array
            // fit both queries below.
            for (int i = 0; i < codigos.length; i++) {
                if (i > 0) codigosArg.append(", ");
                codigosArg.append("?");
                codigosArgs[i] = codigos[i].trim();
            }

            String cargoQuery = "select count(distinct(B.codigoArticulo)) " +
                    "from Bonificacion B " +
                    "inner join Articulo A on B.codigoArticulo = A.codigo " +
                    "where B.codigo IN (" + codigosArg + ")";

            // Only groups that match some Articulo.grupo count, and rows with an empty
            // grupoArticulo are excluded.
            String provQuery = "select count(distinct(B.grupoArticulo)) " +
                    "from Bonificacion B inner join Articulo A on A.grupo = B.grupoArticulo " +
                    "where B.codigo IN (" + codigosArg + ") AND B.grupoarticulo not like ''";

            int cantCargo = 0;
            int cantProv = 0;

            // If either query throws, the stack trace is printed and the counts read so far are
            // kept. A failure in the second query therefore still returns the first count.
            try {
                Cursor cargoCursor = Cache.openDatabase().rawQuery(cargoQuery, codigosArgs);
                if (cargoCursor != null) {
                    // A COUNT without GROUP BY always yields exactly one row, so column 0 is read
                    // after a single moveToNext.
                    cargoCursor.moveToNext();
                    cantCargo = cargoCursor.getInt(0);
                    cargoCursor.close();
                }

                Cursor provCursor = Cache.openDatabase().rawQuery(provQuery, codigosArgs);
                if (provCursor != null) {
                    provCursor.moveToNext();
                    cantProv = provCursor.getInt(0);
                    provCursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return cantCargo + cantProv;
        }

        return 0;
    }

    /**
     * Renders the order-detail rows from getOrderDetailQuery as an HTML page. A date header is
     * written whenever the formatted date changes, and a client header plus a column header
     * whenever the client code changes between consecutive rows. Each row gets a color and a
     * layout by tipoOperacion, and a price that is either computed from the repository or taken
     * from diffPedidoItems. Any exception, for example a null client code or a null
     * diffPedidoItems when the diff path is taken, ends the method with an empty string.
     */
    public static String buildOrdersHtml(long init, long end, boolean isPlanet, List<OrderSource> allOrderSources, List<PedidoItem> diffPedidoItems, Context context) {
        try {
            StringBuffer html = new StringBuffer();
            int counter = 0;

            // The theme color becomes the background of the th cells in the CSS below.
            String colorPrincipalHTML = ThemeHelper.getPrincipalHtmlColor(context);

            // Rows come newest first (fechaPedido desc), so date headers appear in descending
            // order. Rows of the same client are not kept together inside a date.
            Cursor order = getOrderDetailQuery(init, end);

            html.append("<html>").append("<head>").append("<style type=\"text/css\">").
                    append("#pedidos{font-family: Verdana, Arial,sans-serif;width:100%;border-collapse:collapse;}").
                    append("#pedidos td, #pedidos th {font-size:1em;border:1px solid #BDBDBD;padding:3px 7px 2px 7px;}").
                    append("#pedidos th { font-size:0.9em;text-align:left;padding-top:5px;padding-bottom:4px;background-color:").
                    append(colorPrincipalHTML).
                    append(";color:#ffffff;}").
                    append("#pedidos tr.alt td{color:#000000;background-color:#EAF2D3;}").
                    append("#pedidos tr.cabfecha th {color:#B11F24;background-color:#BDBDBD;}").
                    append("#pedidos tr.cab th {color:#000000;background-color:#BDBDBD;}").
                    append("</style>").append("</head>").append("<body>");

            // The order count comes from the repository up front. The item count is only known
            // after the loop, so %ITEMS% marks where it will be put.
            html.append("Total Pedidos: ")
                    .append(MyApp.getInstance().orderRepository.countOrdersBetween(init, end))
                    .append("<br>")
                    .append(" Total Items: ")
                    .append("%ITEMS%").append("<br><br>");

            html.append("<table id= \"pedidos\">");
            // These start empty so the first row normally emits both a date header and a client
            // header. A client code that is itself empty would skip the client header.
            String oldFecha = "";
            String oldClientCode = "";
            // color is not reset per row. A tipoOperacion outside 1 to 4 keeps the previous row's
            // color, although such rows are not rendered.
            String color = "";
            String fecha = "";

            while (order.moveToNext()) {
                // Indices are looked up by column name on every row. The names must match the
                // aliases in getOrderDetailQuery, for example pedido_item_cod and Id.
                int clientCodigoIndex = order.getColumnIndex("clienteCodigo");
                int orderStatusIndex = order.getColumnIndex("condition");
                int fechaPedidoIndex = order.getColumnIndex("fechaPedido");
                int codProductoIndex = order.getColumnIndex("codProducto");
                int cantIndex = order.getColumnIndex("cant");
                int descIndex = order.getColumnIndex("desc");
                int listaPrecioIndex = order.getColumnIndex("listaprecio");
                int precioIndex = order.getColumnIndex("precio");
                int descripcionIndex = order.getColumnIndex("descripcion");
                int motCambioRowIndex = order.getColumnIndex("changeReasonDescription");
                int motivoNoCompraIndex = order.getColumnIndex("motivoNoCompra");
                int tipoOperacionIndex = order.getColumnIndex("tipoOperacion");
                int productoSinCargoIndex = order.getColumnIndex("sincargo");
                int precioUnitarioIndex = order.getColumnIndex("precioUnitario");
                int originSystemCodeIndex = order.getColumnIndex("originSystemCode");
                int pedidoItemCodigoIndex = order.getColumnIndex("pedido_item_cod");
                int pedidoItemIdIndex = order.getColumnIndex("Id");

                String clienteCodigo = order.getString(clientCodigoIndex);
                int orderStatus = order.getInt(orderStatusIndex);
                // The date is compared as formatted text, so orders on the same calendar date
                // share one header even with different times.
                String fechaPedido = DateUtil.formatMillisAsDate(order.getLong(fechaPedidoIndex));
                String producto = order.getString(codProductoIndex);
                String cant = order.getString(cantIndex);
                String descuento = order.getString(descIndex);
                String listaprecio = order.getString(listaPrecioIndex);
                order.getDouble(precioIndex);
                String descripcion = order.getString(descripcionIndex);
                String motivoNoCompra = order.getString(motivoNoCompraIndex);
                int tipoOperacion = order.getInt(tipoOperacionIndex);
                String productoSinCargo = order.getString(productoSinCargoIndex);
                double precioUnitario = order.getDouble(precioUnitarioIndex);
                int originSystemCode = order.getInt(originSystemCodeIndex);
                // Maps originSystemCode to a display name using the list passed in. The name is
                // printed only when isPlanet is set.
                String source = OrderUtils.INSTANCE.getOrderSourceName(originSystemCode, allOrderSources);
                String pedidoItemCodigo = order.getString(pedidoItemCodigoIndex);
                long pedidoItemId = order.getLong(pedidoItemIdIndex);

                // Under this flag combination one source label is replaced by another before it is
                // printed.
                if (FeatureFlags.INSTANCE.useModifiedOrdersTable() && isPlanet && source.equals("masuno")) source = "acme";

                fecha = fechaPedido;

                // With diff tables on, a row whose MotivoDeCambio join found nothing falls back to
                // the item's own changeReasonDescription.
                if (FeatureFlags.INSTANCE.useDiffTables() && descripcion == null) {
                    descripcion = order.getString(motCambioRowIndex);
                }

                if (!fecha.equals(oldFecha)) {
                    html.append("<tr class=\"cabfecha\" >" + "<th colspan=\"6\">Fecha: " + fecha + "</th></tr>");
                }

                // a malformed discount throws here and aborts the report
                if (descuento != null && descuento.length() > 0) {
                    Double.parseDouble(descuento);
                }

                Articulo articulo = MyApp.getInstance().prefsRepository.findArticulo(producto);
                Cliente cliente = MyApp.getInstance().prefsRepository.findCliente(clienteCodigo);

                // An item counts as a combo only when its Articulo was found and the repository
                // says so.
                boolean combo = articulo != null && MyApp.getInstance().prefsRepository.isCombo(articulo);

                // This is the same condition used again for the price below. Items are read from
                // the repository by item code only when diff tables are off and the
                // modified-orders flag is off or the order is IN_PROGRESS. Otherwise the row Id is
                // searched in diffPedidoItems. For example, diff off, modified on and status not
                // IN_PROGRESS takes the list path.
                PedidoItem pedidoItem = null;
                if (!FeatureFlags.INSTANCE.useDiffTables() && (!FeatureFlags.INSTANCE.useModifiedOrdersTable() || orderStatus == ConditionOrder.IN_PROGRESS.getId()))
                    pedidoItem = MyApp.getInstance().orderItemRepository.findItem(pedidoItemCodigo);
                else {
                    List<PedidoItem> diffItems = diffPedidoItems;
                    for (PedidoItem diffItem : diffItems) {
                        // The long row Id is boxed for equals. If several list entries share that
                        // Id, the last one wins. If none matches, pedidoItem stays null and the
                        // price stays 0.
                        if (diffItem.getId().equals(pedidoItemId)) {
                            pedidoItem = diffItem;
                        }
                    }
                }

                // The price stays 0 when no item was found, or when the item is not a combo and
                // its Articulo is missing.
                double descPrecio = 0;
                if (pedidoItem != null) {
                    if (combo) {
                        // Combos are priced from their components with withPsp on and withPsc off.
                        boolean withPsp = true;
                        boolean withPsc = false;
                        List<RowComboComponente> cc = MyApp.getInstance().orderItemRepository.getComponents(pedidoItem);
                        descPrecio = MyApp.getInstance().orderItemRepository.calculateItemPrice(withPsp, withPsc, cc, tipoOperacion, cliente);
                    } else if (articulo != null) {
                        if (!FeatureFlags.INSTANCE.useDiffTables() && (!FeatureFlags.INSTANCE.useModifiedOrdersTable() || orderStatus == ConditionOrder.IN_PROGRESS.getId())) {
                            // A null or empty discount is passed as 0. Any other value must parse
                            // as a double, which the check above already enforced.
                            descPrecio = MyApp.getInstance().orderItemRepository.calculateDiscount(cant, (descuento == null || descuento.isEmpty()) ? 0 : Double.parseDouble(descuento), productoSinCargo, articulo, tipoOperacion, cliente, precioUnitario);
                        } else {
                            // On the diff or modified path the parsed discount is the starting
                            // value, and OrderUtils.getTotals turns it into the shown amount.
                            descPrecio = (descuento == null || descuento.isEmpty()) ? 0 : Double.parseDouble(descuento);
                            descPrecio = OrderUtils.INSTANCE.getTotals(pedidoItem, descPrecio, articulo, MyApp.getInstance().prefsRepository);
                        }
                    }
                }

                // The header is written only when the client changes, so it reflects the type of
                // that client's first row. For type 3 the header is swapped for code and descr
                // columns.
                String head = "<tr><th> </th><th>codigo</th><th>cant</th><th>d%</th><th>lp</th><th> precio </th></tr>";
                if (MyApp.getInstance().prefsRepository.hidePrices())
                    head = "<tr><th> </th><th>codigo</th><th>cant</th><th>d%</th><th>lp</th></tr>";

                // Each of the four handled operation types gets its own swatch color for the first
                // cell of its rows.
                switch (tipoOperacion) {
                    case 1:
                        color = "#065f90";
                        break;
                    case 2:
                        color = "#f1c40f";
                        break;
                    case 3:
                        color = "#e74c3c";
                        head = "<tr><th> </th><th>codigo</th><th>descr</th><th> </th><th> </th><th> </th></tr>";
                        break;
                    case 4:
                        color = "#8e44ad";
                        break;
                }

                // The header reads the client code prefixed by HASH_SYMBOL, then the name when the
                // Cliente is found, then its IVA condition or "NO DISPONIBLE". The header spans
                // all six columns.
                if (!clienteCodigo.equals(oldClientCode)) {
                    html.append("<tr class=\"cab\" >" + "<th colspan=\"6\">Cliente: " +
                            (cliente != null ? (AppConstants.HASH_SYMBOL + clienteCodigo + " - " + cliente.nombre) : (AppConstants.HASH_SYMBOL + clienteCodigo))
                            + " - " + (cliente != null ? cliente.getCondIva() : "NO DISPONIBLE") + "</th></tr>");
                    // The origin row goes right after the client header and only when isPlanet is
                    // set.
                    if (isPlanet)
                        html.append("<tr class=\"cab\" >" + "<th colspan=\"6\">Origen: " + NumberUtils.capitalize(source) + "</th></tr>");

                    html.append(head);
                }

                // Types 1 and 2 share the code, cant, d% and lp layout. Type 4 puts "MC:" and the
                // description across two columns. Type 3 shows "MNC:" and motivoNoCompra across
                // four columns and never a price. The price cell is omitted when hidePrices() is
                // true, matching the shorter header.
                switch (tipoOperacion) {
                    case 1:
                    case 2:
                        html.append("  <tr><td bgcolor=\"" + color + "\"></td>" + "<td>" + producto + "</td>" +
                                "<td>" + cant + "</td>" +
                                "<td>" + descuento + "</td>" +
                                "<td>" + listaprecio + "</td>"
                                + (MyApp.getInstance().prefsRepository.hidePrices() ? "" : "<td>" + NumberUtils.formatDollars(descPrecio) + "</td>") +
                                "</tr>");
                        break;
                    case 4:
                        html.append("<tr>" + "<td bgcolor=\"" + color + "\"></td>" + "<td>" + producto + "</td>" + "<td>" + cant + "</td>" +
                                "<td colspan=\"2\"> MC: " + descripcion + "</td>"
                                + (MyApp.getInstance().prefsRepository.hidePrices() ? "" : "<td>" + NumberUtils.formatDollars(descPrecio) + "</td>") + "</tr>");
                        break;
                    case 3:
                        html.append("<tr>" + "<td bgcolor=\"" + color + "\"></td>" + "<td>" + producto + "</td>" +
                                "<td colspan=\"4\"> MNC: " + motivoNoCompra + "</td></tr>");
                        break;
                }
                // The counter runs for every cursor row, including types that rendered nothing, so
                // %ITEMS% is the row count of the query.
                counter++;

                // These are remembered only after the headers are decided, so the comparisons
                // above see the previous row.
                oldFecha = fecha;
                oldClientCode = clienteCodigo;
            }

            order.close();
            html.append("</table>").append("</body>").append("</html>");
            // Replaces the placeholder written before the loop with the final row count.
            String output = html.toString().replace("%ITEMS%", String.valueOf(counter));
            return output;
        } catch (Exception e) {
            if (e.getMessage() != null) e.getMessage();
        }

        return "";
    }

    /**
     * Lists client and product code pairs for visible orders whose date lies strictly between the
     * two Calendar bounds from DateUtil.startOfDay(-days) and startOfDay(0). Rows at exactly
     * either bound are excluded. Ordering by client code keeps each client's rows adjacent.
     */
    public static Cursor getRecentOrdersQuery(int days) {
        Calendar since = DateUtil.startOfDay(-days);
        Calendar until = DateUtil.startOfDay(0);
        String sql = "select p.clientecodigo, pi.codproducto from pedido p inner join pedidoitem pi on p.id=pi.pedido " +
                "where p.visibility = 1 AND  p.fechapedido > " + since.getTimeInMillis() + " and p.fechapedido < " + until.getTimeInMillis() + " order by p.clientecodigo";

        return Cache.openDatabase().rawQuery(sql, null);
    }

    /**
     * Groups one client's reportable items by rubro name and product. b and u are the summed
     * bultos and unidades, with null sums turned into 0. bultosMasUnidades adds the two only when
     * the article's pack is '1'. For example, b = 3 and u = 2 give 5 for pack '1' and 0 otherwise.
     * Because the EXISTS requires a Cliente with that code, orders of a client missing from
     * Cliente are left out.
     */
    public static Cursor getRubroProductsByClientQuery(String clientCode) {
        String sql = "SELECT R.name as rubro, PI.codProducto as producto, PI.cant as cant, A.descripcion as descripcion," +
                "        ifnull(sum(PI.cantBultos),0) as b, " +
                "        ifnull(sum(PI.cantUnidades),0) as u, " +
                "        CASE WHEN A.pack='1' THEN ifnull(sum(PI.cantBultos),0) + ifnull(sum(PI.cantUnidades),0) ELSE 0 END as bultosMasUnidades " +
                "FROM Pedido as P " +
                " INNER JOIN PedidoItem as PI ON P.id = PI.pedido " +
                " INNER JOIN Articulo A ON A.codigo = PI.codProducto " +
                " INNER JOIN Rubro R ON R.id = A.rubro " +
                " WHERE p.seeInReports = 1 AND EXISTS(SELECT 1 FROM Cliente as C " +
                "WHERE C.codigo = P.clienteCodigo " +
                "AND C.codigo = ?) " +
                " GROUP BY R.name, PI.codProducto ORDER BY R.name, PI.codProducto";

        // String.valueOf turns a null code into the text "null", which is then bound as a literal
        // value.
        return Cache.openDatabase().rawQuery(sql, new String[]{String.valueOf(clientCode)});
    }

    /**
     * Counts distinct suggested article codes per filtroCodigoCliente and filtroRamo pair, keeping
     * only pairs where either side is '*'. The zone EXISTS does not refer to A, so it either keeps
     * every row or none, depending on whether any client exists in the zone.
     */
    public static Cursor getSuggestedByFilterQuery(String zoneCode) {
        int filtroAplicado = MyApp.getInstance().prefsRepository.getClientFilters().size();
        int diaDeVisitaFiltro = MyApp.getInstance().prefsRepository.getVisitDayFilter();

        // The clause ends with "))" so it also closes the outer zone EXISTS. For day 3 the WHERE
        // reads "EXISTS(... codigoZona= ? and EXISTS(... cdv.dia = 3)) AND (...)", and for day 0
        // it reads "EXISTS(... codigoZona= ? ) AND (...)". With a null zone the visit-day filter
        // is not applied.
        String diaDeVisitaClause = "EXISTS(select CDV.clienteCodigo from ClienteDiaVisita as CDV WHERE C.codigo = CDV.clienteCodigo AND cdv.dia = " + diaDeVisitaFiltro + ")) AND ";
        String articuloSugeridoConFiltro = "select A.filtroCodigoCliente, A.filtroRamo, COUNT(distinct(A.codigo)) as cantidad " +
                "from ArticuloSugerido as A " +
                "WHERE " + ((zoneCode != null) ? " EXISTS(select 1 from Cliente as C WHERE C.codigoZona= ? " + ((diaDeVisitaFiltro > 0) ? "and " + diaDeVisitaClause : ") AND ") : "") + " (A.filtroCodigoCliente = '*' OR A.filtroRamo = '*') group by A.filtroCodigoCliente, A.filtroRamo";

        String articuloSugeridoSinFiltro = "select A.filtroCodigoCliente, A.filtroRamo, COUNT(distinct(A.codigo)) as cantidad " +
                "from ArticuloSugerido as A " +
                "WHERE " + ((zoneCode != null) ? " EXISTS(select 1 from Cliente as C WHERE C.codigoZona = ?) AND " : "") +
                " (A.filtroCodigoCliente = '*' OR A.filtroRamo = '*') group by A.filtroCodigoCliente, A.filtroRamo";

        String sql = (filtroAplicado > 0) ? articuloSugeridoConFiltro : articuloSugeridoSinFiltro;
        // Exactly one ? exists only when a zone is given, so the argument array is built only
        // then.
        String[] args = (zoneCode != null) ? new String[]{zoneCode} : null;

        return Cache.openDatabase().rawQuery(sql, args);
    }

    /**
     * Counts distinct suggested article codes per client code, joined to Cliente. Empty and '*'
     * client filters are excluded. With client filters applied, the visit-day clause and the zone
     * condition are both added only when a zone is given. Without filters, the zone condition and
     * a focus-client condition for visit day -2 are added independently.
     */
    public static Cursor getSuggestedByClientQuery(String zoneCode) {
        int filtroAplicado = MyApp.getInstance().prefsRepository.getClientFilters().size();
        int diaDeVisitaFiltro = MyApp.getInstance().prefsRepository.getVisitDayFilter();
        // This has three shapes. A day above 0 restricts by ClienteDiaVisita.dia, -2 adds C.esFoco
        // = 1 inside the subquery, and any other value only checks that the client has some
        // visit-day row. Each shape closes the IN subquery and ends with " AND ".
        String diaDeVisitaClause = "A.filtroCodigoCliente IN (select CDV.clienteCodigo from ClienteDiaVisita as CDV WHERE A.filtroCodigoCliente = CDV.clienteCodigo " + ((diaDeVisitaFiltro > 0) ? " AND cdv.dia = " + diaDeVisitaFiltro + ") AND " : (diaDeVisitaFiltro == -2)? " AND C.esFoco = 1) AND " : ") AND ");

        String articuloSugeridoConFiltro = "select A.filtroCodigoCliente, COUNT(distinct(A.codigo)) as cantidad " +
                "from ArticuloSugerido as A INNER JOIN Cliente as C on C.codigo = A.filtroCodigoCliente " +
                "where " + ((zoneCode != null) ? diaDeVisitaClause : "") + ((zoneCode != null) ? " C.codigoZona = ? AND " : "") + " A.filtroCodigoCliente <> '' and A.filtroCodigoCliente <> '*' group by A.filtroCodigoCliente";
        String articuloSugeridoSinFiltro = "select A.filtroCodigoCliente, COUNT(distinct(A.codigo)) as cantidad " +
                "from ArticuloSugerido as A INNER JOIN Cliente as C on C.codigo = A.filtroCodigoCliente " +
                "where " + ((zoneCode != null) ? "C.codigoZona = ? AND " : "") + ((diaDeVisitaFiltro == -2)? " C.esFoco = 1 AND " : "") + " A.filtroCodigoCliente <> '' and A.filtroCodigoCliente <> '*' group by A.filtroCodigoCliente";
        String sql = (filtroAplicado > 0) ? articuloSugeridoConFiltro : articuloSugeridoSinFiltro;
        String[] args = (zoneCode != null) ? new String[]{zoneCode} : null;

        return Cache.openDatabase().rawQuery(sql, args);
    }


    /**
     * Counts distinct suggested article codes per filtroRamo that some client's categoria matches
     * through LIKE, so % and _ in filtroRamo act as wildcards. Empty and '*' ramo filters are
     * excluded. The zone and day conditions sit inside the correlated EXISTS, so they narrow which
     * clients can match.
     */
    public static Cursor getSuggestedByRamoQuery(String zoneCode) {
        int filtroAplicado = MyApp.getInstance().prefsRepository.getClientFilters().size();
        int diaDeVisitaFiltro = MyApp.getInstance().prefsRepository.getVisitDayFilter();


        // Starts with "and" and leaves the outer EXISTS open, because the filtered variant appends
        // ")" after it. Without client filters, the visit-day filter is not used at all.
        String diaDeVisitaClause =  "and EXISTS(select CDV.clienteCodigo from ClienteDiaVisita as CDV WHERE C.codigo = CDV.clienteCodigo AND cdv.dia = " + diaDeVisitaFiltro + ")";
        String articuloSugeridoConFiltro = "select A.filtroRamo, COUNT(distinct(A.codigo)) as cantidad " +
                "from ArticuloSugerido as A " +
                "WHERE EXISTS(select 1 from Cliente as C WHERE A.filtroRamo like C.categoria " +
                ((zoneCode != null) ? "and C.codigoZona= ? " : "") + ((diaDeVisitaFiltro > 0) ? diaDeVisitaClause : "") + ") AND A.filtroRamo <> '' and A.filtroRamo <> '*' group by A.filtroRamo";

        String articuloSugeridoSinFiltro = "select A.filtroRamo, COUNT(distinct(A.codigo)) as cantidad " +
                "from ArticuloSugerido as A " +
                "WHERE EXISTS(select 1 from Cliente as C WHERE A.filtroRamo like C.categoria " +
                ((zoneCode != null) ? "and C.codigoZona = ?) " : ")") + " AND A.filtroRamo <> '' and A.filtroRamo <> '*' group by A.filtroRamo";

        String sql = (filtroAplicado > 0) ? articuloSugeridoConFiltro : articuloSugeridoSinFiltro;
        String[] args = (zoneCode != null) ? new String[]{zoneCode} : null;

        return Cache.openDatabase().rawQuery(sql, args);
    }

    /**
     * Returns one row with the number of distinct clients that have at least one non-automatic
     * Answer. The date window includes both ends and applies only when init and end are both not
     * -1. The zone argument and the two filter settings work as in getClientsWithOrdersQuery.
     */
    public static Cursor countAnsweredClients(String zoneCode, long init, long end) {
        int clientFilterApplied = MyApp.getInstance().prefsRepository.getClientFilters().size();
        int weekDayFilterApplied = MyApp.getInstance().prefsRepository.getVisitDayFilter();
        String sql = "";
        String[] args = null;
        if (zoneCode != null) {
            // cdv is left-joined, but its dia is then tested in WHERE, so with a day filter only
            // clients with that visit day count. Extra rows from the join do not change
            // count(distinct).
            String answersByClientByFilter = "select count(distinct(a.clienteCodigo)) " +
                    "from Answer a " +
                    "inner join Cliente c on a.clienteCodigo=c.codigo " +
                    "left join ClienteDiaVisita cdv on cdv.clienteCodigo=c.codigo " +
                    "where a.isAutomatic = 0" +
                    " and c.codigoZona = ?" +
                    ((weekDayFilterApplied > 0) ? " and cdv.dia = " + weekDayFilterApplied + " and " : " and ") +
                    ((init != -1 && end != -1) ? "a.fecha >= " + init + " and a.fecha<=" + end : "1=1") +
                    " order by a.clienteCodigo ";
            String answersByClientWithoutFilter = "select count(distinct(a.clienteCodigo)) " +
                    "from Answer a " +
                    "inner join Cliente c on a.clienteCodigo=c.codigo " +
                    "where a.isAutomatic = 0" +
                    " and c.codigoZona = ? and " +
                    ((init != -1 && end != -1) ? "a.fecha >= " + init + " and a.fecha<=" + end : "1=1") +
                    " order by a.clienteCodigo ";

            sql = (clientFilterApplied > 0) ? answersByClientByFilter : answersByClientWithoutFilter;
            args = new String[]{zoneCode};
        } else {
            // With no zone, the client filter and the day filter are ignored and no argument is
            // bound.
            String answersByClientWithoutZone = "select count(distinct(a.clienteCodigo)) " +
                    "from Answer a " +
                    "inner join Cliente c on a.clienteCodigo=c.codigo " +
                    "where a.isAutomatic = 0 " +
                    ((init != -1 && end != -1) ? "and a.fecha >= " + init + " and a.fecha<=" + end : "") +
                    " order by a.clienteCodigo ";

            sql = answersByClientWithoutZone;
        }

        return Cache.openDatabase().rawQuery(sql, args);
    }

    /**
     * Returns, per tipoOperacion, the number of distinct clients with reportable orders. Unlike
     * the answer queries, the window is half-open: fechaPedido >= init and < end. Orders whose
     * client is missing from Cliente drop out through the inner join.
     */
    public static Cursor countClientsByOperationType(String zoneCode, long init, long end) {
        int clientFilterApplied = MyApp.getInstance().prefsRepository.getClientFilters().size();
        int weekDayFilterApplied = MyApp.getInstance().prefsRepository.getVisitDayFilter();
        String sql = "";
        String[] args = null;
        if (zoneCode != null) {
            String countByTypeByClientByFilter = "select p.tipoOperacion, count(distinct(c.codigo)) " +
                    " from Pedido p " +
                    "inner join Cliente c on p.clienteCodigo=c.codigo " +
                    "left join ClienteDiaVisita cdv on cdv.clienteCodigo=c.codigo " +
                    "where p.seeInReports = 1 " +
                    "AND c.codigoZona = ?" +
                    ((weekDayFilterApplied > 0) ? " and cdv.dia = " + weekDayFilterApplied + " and " : " and ") +
                    ((init != -1 && end != -1) ? "p.fechaPedido >= " + init + " and p.fechaPedido < " + end : "1=1") +
                    " group by p.tipoOperacion order by p.tipoOperacion";

            String countByTypeByClientWithoutFilter = "select p.tipoOperacion, count(distinct(c.codigo)) " +
                    " from Pedido p " +
                    "inner join Cliente c on p.clienteCodigo=c.codigo " +
                    "where p.seeInReports = 1 " +
                    "AND c.codigoZona = ? and " +
                    ((init != -1 && end != -1) ? "p.fechaPedido >= " + init + " and p.fechaPedido < " + end : "1=1") +
                    " group by p.tipoOperacion order by p.tipoOperacion";

            sql = (clientFilterApplied > 0) ? countByTypeByClientByFilter : countByTypeByClientWithoutFilter;
            args = new String[]{zoneCode};

        } else {
            // Here seeInReports = 1 lives inside the date clause. With -1 bounds there is no WHERE
            // at all, so every pedido is counted.
            String countByTypeByClientWithoutZone = "select p.tipoOperacion, count(distinct(c.codigo)) " +
                    " from Pedido p " +
                    "inner join Cliente c on p.clienteCodigo=c.codigo " +
                    ((init != -1 && end != -1) ? "where p.seeInReports = 1 AND p.fechaPedido >= " + init + " and p.fechaPedido < " + end : "") +
                    " group by p.tipoOperacion order by p.tipoOperacion";

            sql = countByTypeByClientWithoutZone;
        }

        return Cache.openDatabase().rawQuery(sql, args);
    }

    /**
     * Has no Cliente join, so clients absent from Cliente still count. As above, -1 bounds also
     * drop the seeInReports condition.
     */
    public static Cursor countClientsByOperationTypeAll(long init, long end) {
        String countByTypeAll = "select tipoOperacion, count(distinct clienteCodigo) from pedido " +
                ((init != -1 && end != -1) ? " where seeInReports = 1 AND fechaPedido >= " + init + " and fechaPedido < " + end : "") +
                " group by  tipoOperacion order by tipoOperacion";

        return Cache.openDatabase().rawQuery(countByTypeAll, null);
    }


    /**
     * Lists one row per client code with a non-automatic Answer, together with an a.fecha value,
     * grouped and ordered by client code. The date window includes both ends. The zone,
     * client-filter and visit-day handling mirror countAnsweredClients.
     */
    public static Cursor getAnswersByClientQuery(String zoneCode, long init, long end) {
        int filtroAplicado = MyApp.getInstance().prefsRepository.getClientFilters().size();
        int diaDeVisitaFiltro = MyApp.getInstance().prefsRepository.getVisitDayFilter();
        String sql = "";
        String[] args = null;
        if (zoneCode != null) {
            String withFiltersLastOrderByClient = "select a.fecha,a.clienteCodigo " +
                    "from Answer a " +
                    "inner join Cliente c on a.clienteCodigo=c.codigo " +
                    "left join ClienteDiaVisita cdv on cdv.clienteCodigo=c.codigo " +
                    "where a.isAutomatic = 0" +
                    " and c.codigoZona = ?" +
                    ((diaDeVisitaFiltro > 0) ? " and cdv.dia = " + diaDeVisitaFiltro + " and " : " and ") +
                    ((init != -1 && end != -1) ? "a.fecha >= " + init + " and a.fecha<=" + end : "1=1") +
                    " group by a.clienteCodigo  order by a.clienteCodigo ";

            String withoutFiltersLastOrderByClient = "select a.fecha,a.clienteCodigo " +
                    "from Answer a " +
                    "inner join Cliente c on a.clienteCodigo=c.codigo " +
                    "where a.isAutomatic = 0" +
                    " and c.codigoZona = ? " +
                    "and " + ((init != -1 && end != -1) ? "a.fecha >= " + init + " and a.fecha<=" + end : "1=1") +
                    " group by a.clienteCodigo  order by a.clienteCodigo ";

            sql = (filtroAplicado > 0) ? withFiltersLastOrderByClient : withoutFiltersLastOrderByClient;
            args = new String[]{zoneCode};

        } else {
            String withoutFiltersLastOrderByClientWithoutZone = "select a.fecha,a.clienteCodigo " +
                    "from Answer a " +
                    "inner join Cliente c on a.clienteCodigo=c.codigo " +
                    "where a.isAutomatic = 0 " +
                    ((init != -1 && end != -1) ? "and a.fecha >= " + init + " and a.fecha<=" + end : "") +
                    " group by a.clienteCodigo  order by a.clienteCodigo ";

            sql = withoutFiltersLastOrderByClientWithoutZone;
        }
        return Cache.openDatabase().rawQuery(sql, args);
    }

    /**
     * Returns each client code with its highest non-automatic questionID, which is null when the
     * client has no answer. Because of the left join, clients without answers still appear.
     * Clients whose answers all fall outside the window are dropped, since each of their joined
     * rows fails the date test. Results are ordered by Cliente id.
     */
    public static Cursor getLastQuestionByClientQuery(String zoneCode, long init, long end) {
        int filtroAplicado = MyApp.getInstance().prefsRepository.getClientFilters().size();
        int diaDeVisitaFiltro = MyApp.getInstance().prefsRepository.getVisitDayFilter();
        String sql = "";
        String[] args = null;
        if (zoneCode != null) {
            String withFiltersLastQuestionByClient = "select c.codigo, MAX(a.questionID) " +
                    "from cliente c " +
                    "left join Answer a on (c.codigo=a.clientecodigo and a.isAutomatic = 0) " +
                    "left join ClienteDiaVisita cdv on cdv.clienteCodigo=c.codigo " +
                    " where c.codigoZona = ?" +
                    ((diaDeVisitaFiltro > 0) ? " and cdv.dia = " + diaDeVisitaFiltro + " and " : " and ") +
                    ((init != -1 && end != -1) ? " ((a.fecha is null) or a.fecha >= " + init + " and a.fecha<=" + end + ")" : "1=1") +
                    " group by c.codigo order by c.id";

            String withoutFiltersLastQuestionByClient = "select c.codigo, MAX(a.questionID) " +
                    "from cliente c " +
                    "left join Answer a on (c.codigo=a.clientecodigo and a.isAutomatic = 0) " +
                    "where c.codigoZona = ? and " +
                    ((init != -1 && end != -1) ? "((a.fecha is null) or a.fecha >= " + init + " and a.fecha<=" + end + ")" : "1=1") +
                    " group by c.codigo order by c.id";

            sql = (filtroAplicado > 0) ? withFiltersLastQuestionByClient : withoutFiltersLastQuestionByClient;
            args = new String[]{zoneCode};

        } else {
            String withoutFiltersLastQuestionByClientWithoutZone = "select c.codigo, MAX(a.questionID) " +
                    "from cliente c " +
                    "left join Answer a on (c.codigo=a.clientecodigo and a.isAutomatic = 0)" +
                    ((init != -1 && end != -1) ? " where (a.fecha is null) or a.fecha >= " + init + " and a.fecha<=" + end : "") +
                    " group by c.codigo order by c.id";

            sql = withoutFiltersLastQuestionByClientWithoutZone;
        }
        return Cache.openDatabase().rawQuery(sql, args);
    }

    /**
     * With a null clientCode, returns per client the number of distinct ordered product codes that
     * match a suggested article, through categoria LIKE filtroRamo, an exact client code, or a '*'
     * wildcard, and where A.codigo LIKE codProducto. With a clientCode, it instead lists that
     * client's matching products with summed bultos and unidades, and the zone, client-filter and
     * visit-day settings are ignored. Dates are half-open: >= init and < end.
     */
    public static Cursor getProductCountByClientQuery(String zoneCode, long init, long end, String clientCode) {
        int filtroAplicado = MyApp.getInstance().prefsRepository.getClientFilters().size();
        int diaDeVisitaFiltro = MyApp.getInstance().prefsRepository.getVisitDayFilter();

        String sql = "";
        String[] args = null;

        if (clientCode == null) {
            String productCountByClientWithFilters = "SELECT P.clienteCodigo, COUNT(distinct(PI.codProducto)) as cantidad " +
                    "from PedidoItem as PI INNER JOIN Pedido as P ON P.id = PI.pedido " +
                    "WHERE p.seeInReports = 1 AND EXISTS(select 1 from Cliente as C " +
                    "WHERE C.codigo = P.clienteCodigo " +
                    "AND EXISTS(select 1 from ArticuloSugerido as A WHERE " +
                    "(A.filtroRamo like C.categoria OR A.filtroCodigoCliente = C.codigo OR A.filtroRamo = '*' " +
                    "OR A.filtroCodigoCliente='*') AND A.codigo like PI.codProducto)" +
                    ((zoneCode != null) ? " AND C.codigoZona = ? " : "") +
                    ((diaDeVisitaFiltro > 0) ? " AND EXISTS(select CDV.clienteCodigo from ClienteDiaVisita as CDV " +
                    "WHERE C.codigo = CDV.clienteCodigo " +
                    "AND cdv.dia = '" + diaDeVisitaFiltro + "'))" : ")") +
                    " AND " + ((init != -1 && end != -1) ? " P.fechaPedido >= " + init + " and P.fechaPedido<" + end : "1=1") +
                    " GROUP BY P.clienteCodigo";

            String productCountByClientWithoutFilters = "SELECT P.clienteCodigo, COUNT(distinct(PI.codProducto)) as cantidad " +
                    "from PedidoItem as PI INNER JOIN Pedido as P ON P.id = PI.pedido " +
                    "WHERE p.seeInReports = 1 AND EXISTS(select 1 from Cliente as C WHERE C.codigo = P.clienteCodigo " +
                    "AND EXISTS(select 1 from ArticuloSugerido as A WHERE (A.filtroRamo like C.categoria OR A.filtroCodigoCliente = C.codigo OR A.filtroRamo = '*' OR A.filtroCodigoCliente='*') AND A.codigo like PI.codProducto)" +
                    ((zoneCode != null) ? " AND C.codigoZona = ?) " : ")") +
                    " AND " + ((init != -1 && end != -1) ? " P.fechaPedido >= " + init + " and P.fechaPedido<" + end : "1=1") +
                    " GROUP BY P.clienteCodigo";

            sql = (filtroAplicado > 0) ? productCountByClientWithFilters : productCountByClientWithoutFilters;
            args = (zoneCode != null) ? new String[]{zoneCode} : null;
        } else {
            // Inside the EXISTS, A refers to ArticuloSugerido. Outside it, A is the joined
            // Articulo that supplies descripcion and pack, so products without an Articulo row are
            // left out.
            String sqlSingleClient = "SELECT PI.codProducto as producto, A.descripcion as descripcion," +
                    "        ifnull(sum(PI.cantBultos),0) as b, " +
                    "        ifnull(sum(PI.cantUnidades),0) as u, " +
                    "        CASE WHEN A.pack='1' THEN ifnull(sum(PI.cantBultos),0) + ifnull(sum(PI.cantUnidades),0) ELSE 0 END as bultosMasUnidades " +
                    "FROM PedidoItem as PI " +
                    "INNER JOIN Pedido as P ON P.id = PI.pedido " +
                    " INNER JOIN Articulo A ON A.codigo = PI.codProducto " +
                    "WHERE p.seeInReports = 1 AND EXISTS(select 1 from Cliente as C WHERE C.codigo = P.clienteCodigo " +
                    " AND EXISTS(select 1 from ArticuloSugerido as A WHERE (A.filtroRamo like C.categoria OR A.filtroCodigoCliente = C.codigo OR A.filtroRamo = '*' OR A.filtroCodigoCliente='*') " +
                    "  AND A.codigo LIKE PI.codProducto) AND C.codigo = ?) AND " + ((init != -1 && end != -1) ? " P.fechaPedido >= " + init + " and P.fechaPedido<" + end : "1=1") +
                    " GROUP BY PI.codProducto";

            sql = sqlSingleClient;
            args = new String[]{clientCode};
        }

        return Cache.openDatabase().rawQuery(sql, args);
    }

    /**
     * Returns the distinct client codes with reportable orders in the half-open window [init,
     * end). With a zone, clients are limited to that zone, and to the visit day as well when
     * client filters are applied and the day is above 0.
     */
    public static Cursor getClientsWithOrdersQuery(String zoneCode, long init, long end) {

        int filtroAplicado = MyApp.getInstance().prefsRepository.getClientFilters().size();
        int diaDeVisitaFiltro = MyApp.getInstance().prefsRepository.getVisitDayFilter();
        String sql = "";
        String[] args = null;
        if (zoneCode != null) {
            String sqlWithFilters = "select p.clienteCodigo " +
                    "from Pedido p " +
                    "inner join Cliente c on p.clienteCodigo=c.codigo " +
                    "left join ClienteDiaVisita cdv on cdv.clienteCodigo=c.codigo " +
                    "where p.seeInReports = 1 " +
                    "AND c.codigoZona = ?" +
                    ((diaDeVisitaFiltro > 0) ? " and cdv.dia = " + diaDeVisitaFiltro + " and " : " and ") +
                    ((init != -1 && end != -1) ? "p.fechaPedido >= " + init + " and p.fechaPedido < " + end : "1=1") +
                    " group by p.clienteCodigo order by p.clienteCodigo";

            String sqlWithoutFilters = "select p.clienteCodigo " +
                    "from Pedido p " +
                    "inner join Cliente c on p.clienteCodigo=c.codigo " +
                    "where p.seeInReports = 1 " +
                    "AND c.codigoZona = ? and " +
                    ((init != -1 && end != -1) ? "p.fechaPedido >= " + init + " and p.fechaPedido < " + end : "1=1") +
                    " group by p.clienteCodigo order by p.clienteCodigo";

            sql = (filtroAplicado > 0) ? sqlWithFilters : sqlWithoutFilters;
            args = new String[]{zoneCode};
        } else {
            // With no zone there is no Cliente join, and seeInReports is checked only when a date
            // window is given.
            String sqlWithoutFiltersNotZone = "select p.clienteCodigo " +
                    "from Pedido p " +
                    ((init != -1 && end != -1) ? "where p.seeInReports = 1 AND p.fechaPedido >= " + init + " and p.fechaPedido < " + end : "") +
                    " group by p.clienteCodigo order by p.clienteCodigo";
            sql = sqlWithoutFiltersNotZone;
        }

        return Cache.openDatabase().rawQuery(sql, args);
    }

    /**
     * Finds the latest call of one contact type for a client and phone. Because the query uses a
     * bare MAX, SQLite takes id from the row holding the highest fechaLlamadaStart. If no call
     * matches, one row of nulls comes back. LIKE without wildcards behaves as an equality that
     * ignores ASCII case.
     */
    public static Cursor getLastCallIdQuery(String clientCode, String phoneNumber, int tipoContacto) {
        String sql = "SELECT id, MAX(fechaLlamadaStart) as maxFecha FROM ContactoLlamada " +
                " WHERE codigoCliente LIKE ? and telefono like ? and tipoContacto = " + tipoContacto;

        return Cache.openDatabase().rawQuery(sql, new String[]{String.valueOf(clientCode), String.valueOf(phoneNumber)});
    }

    /**
     * Lists each distinct pair of zone and visit day across clients that have visit-day rows,
     * ordered by zone.
     */
    public static Cursor getZoneVisitDaysQuery() {
        String sql = "select c.codigoZona, dv.dia from ClienteDiaVisita dv inner join Cliente c " +
                "on dv.clienteCodigo = c.codigo group by c.codigoZona, dv.dia order by c.codigoZona";

        return Cache.openDatabase().rawQuery(sql, null);
    }

    /**
     * Merges, for each client, the latest visible order date and the latest non-automatic answer
     * date, then keeps the larger. For example, an order at 100 and an answer at 250 give 250. A
     * client with only one of the two still appears.
     */
    public static Cursor getLastActivityByClientQuery() {
        String sql = "SELECT g.clienteCodigo, max(g.MaxDateTime) as MaxDateTime " +
                "FROM      (" +
                "     SELECT clienteCodigo,MAX(fechaPedido) AS MaxDateTime FROM Pedido WHERE visibility = 1 GROUP BY clienteCodigo" +
                "     union" +
                "     SELECT clienteCodigo,MAX(fecha) AS MaxDateTime FROM Answer WHERE isAutomatic = 0 GROUP BY clienteCodigo" +
                "     ) as g group by g.clienteCodigo";

        return Cache.openDatabase().rawQuery(sql, null);

    }

    public static Cursor getOrderItemsByProductQuery(long init, long end, String productCode) {
        getOperationTypes();

        // The operation types are fixed at 1 and 2 here. The product code is matched with LIKE,
        // and the date window includes both ends.
        String sql = "select pi.id, pi.codProducto from pedidoitem pi join pedido p on p.id = pi.pedido " +
                " where codProducto like ? and p.seeInReports = 1 AND p.tipoOperacion in (1,2) " +
                " and p.fechaPedido between " + init + " and " + end;

        return Cache.openDatabase().rawQuery(sql, new String[]{String.valueOf(productCode)});
    }

    /**
     * Returns a single row whose maxFecha is null when the client has no calls.
     */
    public static Cursor getLastCallDateQuery(String clienteCode) {
        String sql = "SELECT MAX(fechaLlamadaStart) as maxFecha FROM ContactoLlamada " +
                " WHERE codigoCliente LIKE ?";

        return Cache.openDatabase().rawQuery(sql, new String[]{String.valueOf(clienteCode)});
    }

    /**
     * Feeds buildOrdersHtml, and the column names and the pedido_item_cod alias must stay in step
     * with it. mc.descripcion comes through a left join, so it is null when motCambio has no
     * MotivoDeCambio row. With -1 bounds the whole WHERE is dropped, seeInReports included.
     */
    public static Cursor getOrderDetailQuery(long init, long end) {
        String orderDetailHtml = "select p.motivoNoCompra, p.clienteCodigo,p.tipoOperacion, p.fechaPedido, p.condition," +
                "pi.codProducto,pi.cant,pi.desc,pi.listaprecio,pi.precio,pi.changeReasonDescription,mc.descripcion, " +
                "pi.sincargo,pi.precioUnitario,p.originSystemCode, pi.codigo pedido_item_cod, pi.Id " +
                " from pedido as p join pedidoitem as pi on pi.pedido=p.id left join MotivoDeCambio as mc on mc.codigo=pi.motCambio" +
                ((init != -1 && end != -1) ? " where p.seeInReports = 1 AND p.fechaPedido between " + init + " and " + end : "") +
                " order by p.fechaPedido desc";

        return Cache.openDatabase().rawQuery(orderDetailHtml, null);
    }


    /**
     * Sums sales per article for the operation types in getOperationTypes, with both window ends
     * included. Items whose code has no Articulo row, or whose code is like '.00%', keep their row
     * through the left join and are grouped together under a null code. They show as an empty code
     * with the placeholder description. Rows are ordered by bultos, highest first.
     */
    public static Cursor getArticleSalesQuery(long init, long end) {
        String sql = "select ifnull(a.codigo, ''), ifnull(a.descripcion, '-BLQ O INX-'), ifnull(sum(cantBultos),0) as b, " +
                " ifnull(sum(cantUnidades),0) as u, CASE WHEN a.pack='1' THEN ifnull(sum(cantBultos),0) + ifnull(sum(cantUnidades),0)" +
                " ELSE 0 END as bultosMasUnidadesSiPack1, ifnull(a.capacidad, 0) as cap, ifnull(a.pack, 0) as pack, " +
                "sum(precio) as totalPrecio, ifnull(a.peso, 0), ifnull(a.unidadesPorBulto, 0), a.rubro, a.linea from pedidoItem as pi" +
                " left join articulo as a on pi.codProducto=a.codigo and a.codigo not like '.00%' join pedido as p on pi.pedido = p.id" +
                " where p.seeInReports = 1 AND p.tipoOperacion in (" + getOperationTypes() + ") and pi.codProducto <> '000' and pi.codProducto" +
                " <> '0' and p.fechaPedido between " + init + " and " + end + " group by a.codigo order by b desc";

        return Cache.openDatabase().rawQuery(sql, null);
    }

    /**
     * Same shape as getArticleSalesQuery but with an inner join, so unmatched articles are
     * dropped. The window runs from DateUtil.startOfDay(0) to startOfDay(1), both ends included.
     */
    public static Cursor getCurrentArticleSalesQuery() {
        Calendar since = DateUtil.startOfDay(0);
        Calendar until = DateUtil.startOfDay(1);
        String sql = "select a.codigo,a.descripcion, ifnull(sum(cantBultos),0) as b, " +
                " ifnull(sum(cantUnidades),0) as u, CASE WHEN a.pack='1' THEN ifnull(sum(cantBultos),0) + ifnull(sum(cantUnidades),0) ELSE 0 END as pack1, " +
                "" +
                "a.capacidad as cap, a.pack as pack, sum(precio) as totalPrecio, a.peso from pedidoItem as pi join articulo as a on pi.codProducto=a.codigo " +
                "join pedido as p on pi.pedido = p.id where p.seeInReports = 1 AND p.tipoOperacion in (" + getOperationTypes() + ") and a.codigo <> '000' and a.codigo <> '0' " +
                "and a.codigo not like '.00%' and p.fechaPedido between " + since.getTimeInMillis() + " and " + until.getTimeInMillis() + " group by a.codigo order by b desc";

        return Cache.openDatabase().rawQuery(sql, null);
    }

    /**
     * Covers a single visible order given by id. cap sums capacidad over the item rows, so two
     * rows of an article with capacidad 1.5 give 3.
     */
    public static Cursor getOrderArticleSalesQuery(long orderId) {
        String sql = "select a.codigo,a.descripcion, ifnull(sum(cantBultos),0) as b, " +
                " ifnull(sum(cantUnidades),0) as u, " +
                "CASE WHEN a.pack='1' THEN ifnull(sum(cantBultos),0) + ifnull(sum(cantUnidades),0) ELSE 0 END as pack1, " +
                "ifnull(sum(a.capacidad),0) as cap from pedidoItem as pi join articulo as a on pi.codProducto=a.codigo " +
                "join pedido as p on pi.pedido = p.id where p.visibility = 1 AND p.id = " + orderId + " and p.tipoOperacion in (" + getOperationTypes() + ") " +
                "and a.codigo <> '000' and a.codigo <> '0' and a.codigo not like '.00%' " +
                " group by a.codigo order by b desc";

        return Cache.openDatabase().rawQuery(sql, null);
    }

    /**
     * Aggregates sales per linea. cap and kilos convert units into bultos through pack. For pack
     * other than 1, the value is capacidad × bultos + capacidad × unidades / pack. For example,
     * capacidad 2, 3 bultos, 6 unidades and pack 12 give 6 + 12/12 = 7. For pack 1 only bultos are
     * counted. kilos uses peso the same way.
     */
    public static Cursor getLineSalesQuery(long init, long end) {
        String sqlKilos = "select ifnull(l.name, '-BLQ O INX-'), ifnull(sum(cantBultos),0) as b, " +
                " ifnull(sum(cantUnidades),0) as u, CASE WHEN a.pack='1' THEN ifnull(sum(cantBultos),0) + ifnull(sum(cantUnidades),0) ELSE 0 END as pack1, " +
                "case when a.pack<>1 then ifnull(sum(ifnull(a.capacidad,0) * cantBultos + (((ifnull(a.capacidad,0) * ifnull(cantUnidades,0))/ifnull(a.pack,0)))),0) " +
                "else ifnull(sum(ifnull(a.capacidad,0)*cantBultos),0) end as cap, " +
                "case when a.pack<>1 then ifnull(sum(ifnull(a.peso,0) * cantBultos + (((ifnull(a.peso,0)*ifnull(cantUnidades,0))/ifnull(a.pack,0)))),0) " +
                "else ifnull(sum(ifnull(a.peso,0)*cantBultos),0) end as kilos, " +
                " ifnull(a.pack,0) as pack, sum(ifnull(precio,0)) as totalPrecio, ifnull(a.peso,0), ifnull(a.unidadesPorBulto, 0), a.linea from linea as l " +
                "left join articulo as a on l.Id= a.linea and a.codigo not like '.00%' join pedidoItem as pi on pi.codProducto=a.codigo join pedido as p on pi.pedido = p.id  " +
                "where p.seeInReports = 1 AND p.tipoOperacion in (" + getOperationTypes() + ") and pi.codProducto <> '000' and pi.codProducto <> '0' " +
                " and p.fechaPedido between " + init + " and " + end + " group by l.codigo order by b desc";

        return Cache.openDatabase().rawQuery(sqlKilos, null);
    }

    /**
     * Same cap and kilos formulas as getLineSalesQuery, grouped by rubro. Items without an
     * Articulo or Rubro match are grouped under a null rubro and show the placeholder name.
     */
    public static Cursor getRubroSalesQuery(long init, long end) {
        String sqlRubro = "select ifnull(r.name, '-BLQ O INX-'), ifnull(sum(cantBultos),0) as b, " +
                " ifnull(sum(cantUnidades),0) as u, CASE WHEN a.pack='1' THEN ifnull(sum(cantBultos),0) + ifnull(sum(cantUnidades),0) " +
                "ELSE 0 END as pack1, " +
                "case when a.pack<>1 then ifnull(sum(a.capacidad*cantBultos + (((ifnull(a.capacidad,0)*ifnull(cantUnidades,0))/ifnull(a.pack,0)))),0) " +
                "else ifnull(sum(ifnull(a.capacidad,0)*cantBultos),0) end as cap, " +
                "case when a.pack<>1 then ifnull(sum(a.peso*cantBultos + (((ifnull(a.peso,0)*ifnull(cantUnidades,0))/a.pack))),0) " +
                "else ifnull(sum(a.peso*cantBultos),0) end as kilos, " +
                " a.pack as pack, sum(ifnull(precio,0)) as totalPrecio, ifnull(a.peso, 0), ifnull(a.unidadesPorBulto, 0), a.rubro from pedidoItem as pi" +
                " left join articulo as a on pi.codProducto=a.codigo and a.codigo not like '.00%' " +
                "left join rubro as r on r.id= a.rubro join pedido as p on pi.pedido = p.id where p.seeInReports = 1 AND p.tipoOperacion in (" + getOperationTypes() + ")" +
                " and pi.codProducto <> '000' and pi.codProducto <> '0' " +
                "and p.fechaPedido between " + init + " and " + end + " group by r.codigo order by b desc";

        return Cache.openDatabase().rawQuery(sqlRubro,null);

    }

    /**
     * Counts distinct ordered products per rubro for one client from init onward, with no upper
     * bound. Articles with the excluded codes, or codes like '.00%', are left out.
     */
    public static Cursor getRubroCountByClientQuery(long init, String clientCode) {
        String sql = "select r.name, ifnull(count(distinct(pi.codproducto)),0) as cantArt  from pedidoItem as pi " +
                "join articulo as a on pi.codProducto=a.codigo join rubro as r on r.id= a.rubro join pedido as p " +
                "on pi.pedido = p.id where p.seeInReports = 1 AND p.tipoOperacion in (" + getOperationTypes() + ") " +
                "and p.clientecodigo = ? and a.codigo <> '000' and a.codigo <> '0' " +
                "and a.codigo not like '.00%' and p.fechaPedido >= " + init + " group by r.codigo";

        return Cache.openDatabase().rawQuery(sql, new String[]{String.valueOf(clientCode)});
    }

    /**
     * Returns the same six sums as getOrderTotalsQuery, but over every operation type from
     * getOperationTypes, so type 4 is included only when the preference enables it.
     */
    public static Cursor getOrderTotalsByTypeQuery(long init, long end) {
        String sql = "select sum(total),sum(totalNeto),sum(totalIva),sum(totalDesc),sum(totalPercep),sum(totalImpInt)" +
                " from pedido  where seeInReports = 1 AND tipoOperacion in (" + getOperationTypes() + ") and fechaPedido between " + init + " and " + end;

        return Cache.openDatabase().rawQuery(sql, null);
    }
}
