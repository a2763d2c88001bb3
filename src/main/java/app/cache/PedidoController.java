/*
 * Validates, prices and stores order lines, and manages whole orders. An order line is first
 * checked against the article lookup and the client's segment, combo and block rules, then either
 * inserted through persistItem or updated in place through the order repository. The two
 * validators check quantity, discount, sin-cargo and bonus caps; for the first failed rule they
 * show a Toast and return false. Other methods apply basket discounts, duplicate, delete and save
 * orders, and bulk-update send flags with raw SQL. Besides the injected repositories, most methods
 * use the MyApp singleton, whose prefsRepository also holds an in-memory order list that
 * savePedido, deletePedido and the duplicate methods update alongside the database.
 */
package app.cache;

import android.content.Context;
import android.widget.Toast;

import com.activeandroid.Cache;
import com.activeandroid.query.Delete;
import com.activeandroid.util.SQLiteUtils;
import com.fenmelor.masuno.R;
import com.fenmelor.pic.model.Articulo;
import com.fenmelor.pic.model.Bonificacion;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Pedido;
import com.fenmelor.pic.model.PedidoItem;
import com.fenmelor.pic.model.checkin.CheckinEntity;
import com.fenmelor.pic.model.results.PedidoCRUDResult;
import com.fenmelor.pic.rowsimples.RowComboComponente;
import com.fenmelor.pic.util.AnalyticsLogger;
import com.fenmelor.pic.util.DateUtil;
import com.fenmelor.pic.util.NumberUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.inject.Singleton;

import app.repository.ArticleRepository;
import app.repository.OrderItemRepository;
import app.repository.OrderRepository;

/**
 * One instance is meant to be shared through javax.inject; apart from the three repository fields,
 * every method reads or writes state through MyApp or the database.
 */
@Singleton
public class PedidoController {

    public OrderRepository pedidoRepository;
    public OrderItemRepository referenceRepository;
    /**
     * This holds the ArticleRepository; only its canOrderArticle check is called, from the two add
     * methods.
     */
    public ArticleRepository segmentValidator;

    public PedidoController(OrderRepository orderRepository, OrderItemRepository orderItemRepository,
                            ArticleRepository articleRepository) {
        this.pedidoRepository = orderRepository;
        this.referenceRepository = orderItemRepository;
        this.segmentValidator = articleRepository;
    }

    /**
     * Returns a PedidoCRUDResult instead of throwing when a rule rejects the line. An ordinary
     * code must resolve to an article that is allowed for the segment, orderable for the client,
     * not a restricted combo and not blocked. Each of the three special codes instead needs its
     * own condition: a non-empty observation, a delivery date, or a setting. When the code is
     * .0060 or .0061, observacion must be non-null, because its length is read.
     */
    public PedidoCRUDResult addPedidoItem(Pedido pedido, Context context, String codigo, String cant, String desc,
                                          String bonificacion, String peso, String listaprecio, String sincargo,
                                          String motCambio, String remito, String observacion, Date fechaEntrega,
                                          String articulonota, List<RowComboComponente> remitoAsociado,
                                          Cliente cliente, double PorcentajeDeIncrementoSegunPlazoDePago,
                                          PedidoItem itemOfflineMode) throws Exception {

        Articulo articulo2 = null;

        // The three special line codes skip the article lookup, so articulo2 stays null for them
        // and only their own branches below can accept them.
        if (!codigo.equals(".0060")
                && !codigo.equals(".0070")
                && !codigo.equals(".0061")) {
            articulo2 = MyApp.getInstance().prefsRepository.findArticulo(codigo);
        }

        // Every failed lookup of an ordinary code ends here.
        if (articulo2 == null && !codigo.equals(".0060") && !codigo.equals(".0070") && !codigo.equals(".0061")) {
            return new PedidoCRUDResult(false, PedidoCRUDResult.PedidoCRUDError.ARTICLE_NOTFOUND);
        }

        boolean esCombo = false;
        // A null article can only belong to a special code at this point, so it counts as
        // permitted and the decision falls to that code's own branch below.
        boolean esArticuloPermitido = articulo2 == null || segmentValidator.canOrderArticle(articulo2, cliente);

        if (articulo2 != null && MyApp.getInstance().prefsRepository.isComboRestricted()) {
            if (MyApp.getInstance().prefsRepository.isCombo(articulo2)) {
                // en modo offline un combo se permite igual en pedidos de tipo 4
                if (!MyApp.getInstance().stockSettings.isOfflineMode() || pedido.tipoOperacion != 4) {
                    esCombo = true;
                }
            }
        }

        // The same null convention applies here, so a rejected special code always reports
        // ARTICLE_BLOCKED, never the segment error.
        boolean lista500RestrictionPass = articulo2 == null || MyApp.getInstance().prefsRepository.isAllowedForSegment(codigo, cliente);

        // Example: code .0070 with a null fechaEntrega fails every branch and returns
        // ARTICLE_BLOCKED. With a date, it passes only if the delivery-date line setting is on.
        // Code .0061 needs only a non-empty observation and no setting.
        if ((articulo2 != null && lista500RestrictionPass && esArticuloPermitido && !esCombo && !articulo2.bloqueado)
                || (codigo.equals(".0060")
                && observacion.length() != 0 && MyApp.getInstance().prefsRepository.isObservacionLineEnabled())
                || (codigo.equals(".0070")
                && fechaEntrega != null && MyApp.getInstance().prefsRepository.isFechaEntregaLineEnabled())
                || (codigo.equals(".0061")
                && observacion.length() != 0)) {

            AnalyticsLogger.instance.logVerbose("PEDIDO_CONTROLLER", "AddPedido()");

            // itemOfflineMode becomes persistItem's item. When the order is byPed360WS and that
            // item is non-null, the item's stored values replace the typed ones.
            persistItem(codigo, cant, desc, bonificacion, peso, listaprecio, sincargo, motCambio, remito,
                    observacion, fechaEntrega, articulonota, cliente, pedido, articulo2, remitoAsociado,
                    PorcentajeDeIncrementoSegunPlazoDePago, itemOfflineMode);

            return new PedidoCRUDResult(true, null);
        } else {
            return new PedidoCRUDResult(false,
                    !lista500RestrictionPass ? PedidoCRUDResult.PedidoCRUDError.ARTICLE_BLOCKED_BY_SEGMENT
                            : PedidoCRUDResult.PedidoCRUDError.ARTICLE_BLOCKED);
        }
    }

    /**
     * Edit counterpart of addPedidoItem. It re-runs the article rules for the current client from
     * prefsRepository and then overwrites the existing line instead of inserting one. It reports
     * failure by throwing an Exception with a localized message and returns true otherwise. It
     * accepts only .0060 and .0070 as special codes, and an unknown ordinary code is not caught
     * early; it simply fails the final condition.
     */
    public boolean addValidatedItem(Pedido pedido, Context context, String codigo, String cant, String desc,
                                    String bonificacion, String peso, String listaprecio, String sincargo,
                                    String motCambio, String remito, String observacion, Date fechaEntrega,
                                    long idPedido, int editViewFieldIndex, String articulonota,
                                    List<RowComboComponente> remitoAsociado,
                                    double PorcentajeDeIncrementoSegunPlazoDePago) throws Exception {

        Cliente cliente = MyApp.getInstance().prefsRepository.getClienteActual();

        Articulo articulo2 = null;
        if (!codigo.equals(".0060")
                && !codigo.equals(".0070")
                && !codigo.equals(".0061")) {

            articulo2 = MyApp.getInstance().prefsRepository.findArticulo(codigo);
        }

        boolean esCombo = false;
        // Defaults to true so that a missing article is not rejected here; the combined check
        // below still requires a found article for any ordinary code.
        boolean esArticuloPermitido = true;

        if (articulo2 != null) {
            esArticuloPermitido = segmentValidator.canOrderArticle(articulo2, cliente);

            if (MyApp.getInstance().prefsRepository.isComboRestricted()) {
                if (MyApp.getInstance().prefsRepository.isCombo(articulo2)) {
                    if (!MyApp.getInstance().stockSettings.isOfflineMode() || pedido.tipoOperacion != 4) {
                        esCombo = true;
                    }
                }
            }
        }

        // Stays true when no article was found, so an unknown code throws the
        // articulobloqueadoinexistente message rather than the segment message.
        boolean lista500RestrictionPass = true;
        if (articulo2 != null) {
            lista500RestrictionPass = MyApp.getInstance().prefsRepository.isAllowedForSegment(codigo, cliente);
        }

        if ((articulo2 != null && lista500RestrictionPass && esArticuloPermitido && !esCombo && !articulo2.bloqueado)
                || (codigo.equals(".0060")
                && observacion.length() != 0 && MyApp.getInstance().prefsRepository.isObservacionLineEnabled())
                || (codigo.equals(".0070")
                && fechaEntrega != null && MyApp.getInstance().prefsRepository.isFechaEntregaLineEnabled())) {

            // The line identified by idPedido is loaded into pedido first, with the same pair of
            // arguments that updateOrder then receives.
            pedidoRepository.loadOrderItem(pedido, idPedido);

            String pack = articulo2 != null ? articulo2.pack : null;
            // An empty desc or bonificacion counts as 0. Any other text must parse as a double, or
            // NumberFormatException reaches the caller.
            double d = desc.length() > 0 ? Double.parseDouble(desc) : 0;
            double d2 = bonificacion.length() > 0 ? Double.parseDouble(bonificacion) : 0;
            // The two values are added, not compounded: desc 10 and bonificacion 5 give 15, which
            // goes to calculaPrecio as its second argument.
            double precio = d + d2;
            double calculaPrecio = PedidoItem.calculaPrecio(cant, precio, sincargo,
                    PorcentajeDeIncrementoSegunPlazoDePago, pack);

            // Null optional strings are stored as empty strings; cant, desc and bonificacion are
            // passed exactly as given.
            pedidoRepository.updateOrder(pedido, idPedido, codigo, cant, desc, bonificacion,
                    peso != null ? peso : "",
                    listaprecio != null ? listaprecio : "",
                    sincargo != null ? sincargo : "",
                    motCambio != null ? motCambio : "",
                    remito != null ? remito : "",
                    observacion != null ? observacion : "",
                    fechaEntrega, calculaPrecio,
                    PorcentajeDeIncrementoSegunPlazoDePago, articulonota, remitoAsociado);

            return true;
        } else {
            // The segment message is chosen only when the segment check ran and failed. Every
            // other rejection, including an unknown code, uses
            // R.string.articulobloqueadoinexistente.
            String mensaje = !lista500RestrictionPass
                    ? context.getResources().getString(R.string.combo_Bloqueado_Para_Ramo_Segmento)
                    : context.getResources().getString(R.string.articulobloqueadoinexistente);

            throw new Exception(mensaje);
        }
    }

    /**
     * Both maps come from prefsRepository and share string keys, and only keys present in both are
     * processed. Returns false when the feature is off, and true if at least one basket reached a
     * tier. Any exception stops the loop; the result gathered so far is returned, so baskets after
     * the failing one stay unchanged.
     */
    public boolean applyCanastaBonuses(Pedido pedido, Cliente cliente) {
        if (!MyApp.getInstance().prefsRepository.isCanastaBonificacionEnabled()) {
            return false;
        }

        boolean isAnyItem = false;

        try {
            HashMap<String, List<Bonificacion>> bonificaciones =
                    MyApp.getInstance().prefsRepository.getCanastaBonificaciones(cliente);

            HashMap<String, List<PedidoItem>> pedidos =
                    MyApp.getInstance().prefsRepository.getItemsPorCanasta(pedido);

            for (Iterator<String> it = bonificaciones.keySet().iterator(); it.hasNext(); ) {
                String next = it.next();
                List<PedidoItem> list = pedidos.get(next);
                if (list != null) {
                    // The |= keeps earlier successes. Each call with a non-null tier list also
                    // persists the order, so an order with several matching baskets is saved once
                    // per basket.
                    isAnyItem |= applyCanastaBonus(bonificaciones.get(next), list, pedido);
                }
            }

            return isAnyItem;

        } catch (Exception e) {
            return isAnyItem;
        }
    }

    /**
     * First clears the discounts this mechanism set earlier. Then it walks the tiers from the last
     * list entry to the first and applies the first tier whose apartirDe the basket total strictly
     * exceeds, writing that tier's descuento into every item's desc. With tiers stored by
     * ascending threshold this picks the highest reachable one: tiers 10→5 and 20→8 with
     * quantities 12 and 9 (total 21) give desc 8 on both items. The order is persisted whenever
     * the tier list is non-null, even when no tier matched, so cleared discounts are saved too.
     */
    public boolean applyCanastaBonus(List<Bonificacion> bonificacionDetailList,
                                     List<PedidoItem> listaItems, Pedido pedido) {
        boolean result = false;

        if (bonificacionDetailList != null) {
            clearCanastaDiscounts(listaItems);

            for (int i = bonificacionDetailList.size() - 1; i >= 0; i--) {
                Bonificacion detailNode = bonificacionDetailList.get(i);
                double sum = 0;

                // The total is the same for every tier. Any cant containing a minus sign is
                // skipped; any other cant must parse as a double, or the exception propagates to
                // applyCanastaBonuses.
                for (PedidoItem item : listaItems) {
                    if (!item.cant.contains("-")) {
                        sum += Double.parseDouble(item.cant);
                    }
                }

                // The comparison is strict: a total equal to apartirDe does not qualify.
                if (sum > detailNode.apartirDe) {
                    for (PedidoItem item : listaItems) {
                        item.desc = String.valueOf(detailNode.descuento);
                        item.tieneDescuentoxCanasta = true;
                    }
                    result = true;
                    break;
                }
            }

            // runBlocking calls the suspending persistOrder and blocks this thread until it
            // finishes; on interruption the thread's interrupt flag is set again rather than lost.
            try { kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> pedidoRepository.persistOrder(pedido, continuation)); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }

            return result;
        }

        return result;
    }

    /**
     * Saves through the application-wide orderItemRepository, counts the order's items through
     * pedidoRepository after the save, then sends the pedidos-changed notification before
     * returning the count.
     */
    public int saveItemAndCount(Pedido pedido, PedidoItem pedidoItem) {
        MyApp.getInstance().orderItemRepository.saveItem(pedidoItem);
        int size = pedidoRepository.getOrderItems(pedido).size();
        MyApp.getInstance().configStore.notifyPedidosChanged();
        return size;
    }

    /**
     * Acts only on orders that have a database id; a null in-memory list or an unsaved order makes
     * this a no-op. The list entry is removed after borrar, and matching relies on Pedido.equals.
     */
    public void deletePedido(Pedido pedido) {
        List<Pedido> pedidos = MyApp.getInstance().prefsRepository.getPedidos();
        if (pedidos == null)
            return;
        if (pedido.getId() != null) {
            pedido.borrar();
            pedidos.remove(pedido);
        }
    }

    /**
     * Each deletePedido call reads the in-memory list again from prefsRepository.
     */
    public void deletePedidos(List<Pedido> pedidos) {
        for (Pedido pedido : pedidos) {
            deletePedido(pedido);
        }
    }

    /**
     * Deletes, in one SQL statement, the rows with flagEnviado '1' whose fechaPedido is earlier
     * than the millisecond time of DateUtil.startOfDay called with the negated day count.
     */
    public void deleteOldSentPedidos(int cantidadDeDiasAtras){
        Calendar startOfDayDaysBackCalendar = DateUtil.startOfDay(-cantidadDeDiasAtras);

        new Delete().from(Pedido.class).where("fechaPedido < ? and flagEnviado='1'",
                startOfDayDaysBackCalendar.getTimeInMillis()).execute();
    }

    /**
     * Runs only the cap part of validateItemLimits: the discount, sin-cargo and bonus caps,
     * without the quantity, two-digit and repeated-article rules. Returns true when articulo is
     * null or every cap holds. topeDesc must be non-null because its length is read.
     */
    public boolean validateDiscountLimits(Context context, Articulo articulo, String cant, String desc,
                                          String sinCargo, String bonificacion, String topeDesc,
                                          String bonificaInput, Pedido pedido, String listaPrecio,
                                          boolean fromItemListActivity) {

        String tDesc = null;

        if (articulo != null) {
            // The company minimum discount for this article and price list; the effective cap
            // becomes the larger of this minimum and the chosen tope.
            double getDescuentoMinimo = getMinDiscount(articulo, listaPrecio);

            // Cap selection: when both tope settings are on and topeDesc is non-empty, it is used
            // as given. Otherwise a non-empty topeDesc, or failing that the article's topeDesc, is
            // raised to the minimum if the minimum is larger. Example: topeDesc '5', minimum 8,
            // input setting off gives a cap of "8.0". With no tope anywhere, tDesc stays null.
            if (MyApp.getInstance().prefsRepository.isTopeDescuentoEnabled()
                    && MyApp.getInstance().prefsRepository.isTopeDescuentoInputEnabled() && topeDesc
                    .length() > 0) {
                tDesc = topeDesc;
            } else if (tDesc == null && !topeDesc.isEmpty()) {
                boolean lessDiscountThanInput = getDescuentoMinimo <= Double.parseDouble(topeDesc);
                tDesc = lessDiscountThanInput ? topeDesc : String.valueOf(getDescuentoMinimo);
            } else if (articulo.topeDesc != null && articulo.topeDesc.length() > 0) {
                boolean lessDiscountThanInput = getDescuentoMinimo <= Double.parseDouble(articulo.topeDesc);
                tDesc = lessDiscountThanInput ? articulo.topeDesc : String.valueOf(getDescuentoMinimo);
            }

            // Both texts must pass NumberUtils.isNumberText; a non-numeric desc or a null cap
            // skips this check instead of failing it.
            if (NumberUtils.isNumberText(tDesc) && NumberUtils.isNumberText(desc)
                    && Double.parseDouble(desc) > Double.parseDouble(tDesc)) {
                Toast.makeText(context, "Descuento mayor al tope " + (tDesc) + "% del producto",
                        Toast.LENGTH_LONG).show();
                return false;
            }

            // A sin-cargo of 0 or less is never rejected. Only a positive value above the
            // article's topeSinC fails, e.g. 3 against a tope of 2.
            String tSC = articulo.topeSinC;
            if (NumberUtils.isNumberText(tSC) && NumberUtils.isNumberText(sinCargo)) {
                double topeSinCargo = Double.parseDouble(tSC);
                double sCInput = Double.parseDouble(sinCargo);
                if (sCInput > 0 && sCInput > topeSinCargo) {
                    Toast.makeText(context, "Sin Cargo mayor al tope " + (tSC), Toast.LENGTH_LONG)
                            .show();
                    return false;
                }
            }

            // The bonus is compared with the topeDesc argument itself, not with the effective cap
            // tDesc computed above.
            if (MyApp.getInstance().prefsRepository.isTopeBonificacionEnabled()) {
                if (NumberUtils.isNumberText(topeDesc) && NumberUtils.isNumberText(bonificacion)) {
                    if (Double.parseDouble(bonificacion) > Double.parseDouble(topeDesc)) {
                        Toast.makeText(context, "Bonificacion mayor al tope " + (topeDesc),
                                Toast.LENGTH_LONG).show();
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Checks run in this order: the quantity minimum, maximum and multiple from the article's sale
     * units; then the same caps as validateDiscountLimits; then the two-digit fraction rule and
     * the repeated-article block. The first failure shows a Toast and returns false. unidMinVta,
     * unidMultVta, pack and topeDesc must be non-null; unidMaxVta alone may be null.
     */
    public boolean validateItemLimits(Context context, Articulo articulo, String cant, String desc,
                                      String sinCargo, String bonificacion, String topeDesc,
                                      String bonificaInput, Pedido pedido, String listaPrecio,
                                      boolean fromItemListActivity) {

        String tDesc = null;

        if (articulo != null) {
            String unMinVta = articulo.unidMinVta;
            String unMultVta = articulo.unidMultVta;
            String unMaxVta = articulo.unidMaxVta;

            String pack = articulo.pack;

            // A unit limit applies only when its text is non-empty, has no dot and is all digits:
            // '12' applies, while '1.5' and '' do not.
            boolean utilizaMin = unMinVta.length() != 0 && unMinVta.indexOf(".") == -1
                    && NumberUtils.isDigitsOnly(unMinVta);

            boolean utilizaMulti =  unMultVta.length() != 0 && unMultVta.indexOf(".") == -1
                    && NumberUtils.isDigitsOnly(unMultVta);

            boolean utilizaMax = unMaxVta != null && unMaxVta.length() != 0 && unMaxVta.indexOf(".") == -1
                    && NumberUtils.isDigitsOnly(unMaxVta);

            // hayPunto needs a dot that is not the last character, so '2.05' qualifies and '2.'
            // does not. cadenaCant rejects empty text and text that starts with a dot.
            boolean hayPunto = cant.indexOf(".") != -1 && !cant.endsWith(".");
            boolean cadenaCant = cant.length() > 0 && !cant.startsWith(".");

            boolean thisArticleHasPack1 = pack.equals("1");
            // A leading minus exempts the line from the minimum, maximum and multiple checks, but
            // not from the cap checks.
            boolean cantNegativa = cant.startsWith("-");

            // The piece after the separator becomes fracCant; fracCant stays empty when
            // splitByChar returns a single piece.
            String[] arrCant = NumberUtils.splitByChar(cant, '.');
            String fracCant = arrCant.length > 1 ? arrCant[1] : "";
            // intCant keeps "0" unless a branch below sets it. tieneValorParaCant gates every
            // quantity rule and the two-digit rule, so a cant with no usable value skips them all.
            String intCant = "0";
            boolean tieneValorParaCant = false;

            // ---------------------------
            //  Validaciones de cantidades
            // ---------------------------
            if (!thisArticleHasPack1 && hayPunto) {
                // For packs other than 1, the units after the dot are checked: with cant '3.06',
                // the value 06 is compared with the limits.
                if (arrCant.length > 1) {
                    tieneValorParaCant = true;
                    intCant = arrCant[1];
                }
            } else if (thisArticleHasPack1 && cadenaCant) {
                // For pack 1, the piece before the dot is checked: cant '5' compares 5.
                tieneValorParaCant = true;
                intCant = arrCant[0];
            }

            // Validación mínimo
            if (tieneValorParaCant && utilizaMin && !cantNegativa &&
                    Integer.parseInt(intCant) < Integer.parseInt(unMinVta)) {

                Toast.makeText(context, "Cantidad de unidades menor al tope " + unMinVta + " del producto",
                        Toast.LENGTH_LONG).show();
                return false;
            }

            // Validación máximo
            if (tieneValorParaCant && utilizaMax && !cantNegativa
                    && Integer.parseInt(intCant) > Integer.parseInt(unMaxVta)) {
                Toast.makeText(context, "Cantidad de unidades mayor al tope " + unMaxVta + " del producto",
                        Toast.LENGTH_LONG).show();
                return false;
            }

            // Validación multiplo
            if (tieneValorParaCant && utilizaMulti && !cantNegativa &&
                    Integer.parseInt(intCant) % Integer.parseInt(unMultVta) != 0) {

                // Reached when the units are not a whole multiple: 14 with a multiple of 6 leaves
                // a remainder of 2, while 12 passes.
                Toast.makeText(context, "Múltiplo de unidades distinto a " + unMultVta,
                        Toast.LENGTH_LONG).show();
                return false;
            }

            // From here on, the cap checks match validateDiscountLimits exactly; a change made to
            // one method does not reach the other.
            double getDescuentoMinimo = getMinDiscount(articulo, listaPrecio);

            if (MyApp.getInstance().prefsRepository.isTopeDescuentoEnabled()
                    && MyApp.getInstance().prefsRepository.isTopeDescuentoInputEnabled() && topeDesc
                    .length() > 0) {
                tDesc = topeDesc;
            } else if (tDesc == null && !topeDesc.isEmpty()) {
                boolean lessDiscountThanInput = getDescuentoMinimo <= Double.parseDouble(topeDesc);
                tDesc = lessDiscountThanInput ? topeDesc : String.valueOf(getDescuentoMinimo);
            } else if (articulo.topeDesc != null && articulo.topeDesc.length() > 0) {
                boolean lessDiscountThanInput = getDescuentoMinimo <= Double.parseDouble(articulo.topeDesc);
                tDesc = lessDiscountThanInput ? articulo.topeDesc : String.valueOf(getDescuentoMinimo);
            }

            if (NumberUtils.isNumberText(tDesc) && NumberUtils.isNumberText(desc)
                    && Double.parseDouble(desc) > Double.parseDouble(tDesc)) {
                Toast.makeText(context, "Descuento mayor al tope " + (tDesc) + "% del producto",
                        Toast.LENGTH_LONG).show();
                return false;
            }

            String tSC = articulo.topeSinC;
            if (NumberUtils.isNumberText(tSC) && NumberUtils.isNumberText(sinCargo)) {
                double topeSinCargo = Double.parseDouble(tSC);
                double sCInput = Double.parseDouble(sinCargo);
                if (sCInput > 0 && sCInput > topeSinCargo) {
                    Toast.makeText(context, "Sin Cargo mayor al tope " + (tSC), Toast.LENGTH_LONG)
                            .show();
                    return false;
                }
            }

            if (MyApp.getInstance().prefsRepository.isTopeBonificacionEnabled()) {
                if (NumberUtils.isNumberText(topeDesc) && NumberUtils.isNumberText(bonificacion)) {
                    if (Double.parseDouble(bonificacion) > Double.parseDouble(topeDesc)) {
                        Toast.makeText(context, "Bonificacion mayor al tope " + (topeDesc),
                                Toast.LENGTH_LONG).show();
                        return false;
                    }
                }
            }

            // With requiresTwoDigitUnits on, any fraction present must be exactly two digits:
            // '3.06' passes, '3.6' and '3.006' fail, and a cant with no fraction passes.
            if (tieneValorParaCant && MyApp.getInstance().prefsRepository.requiresTwoDigitUnits()
                    && fracCant.length() > 0 && fracCant.length() != 2) {

                Toast.makeText(context, "Las unidades deben tener 2 dígitos", Toast.LENGTH_LONG).show();
                return false;
            }

            // A repeated article is rejected only when the block setting is on and
            // fromItemListActivity is false.
            if (MyApp.getInstance().prefsRepository.isArticuloRepetidoBlocked()) {
                boolean isArticuloInList = MyApp.getInstance().prefsRepository.containsArticulo(articulo.codigo,
                        pedido);

                if (!fromItemListActivity) {
                    if (isArticuloInList) {
                        Toast.makeText(context, "El artículo ya fue cargado.", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Builds the order from the arguments, then sets byPed360WS to true whatever value was passed
     * in. The item list is cleared to null before pedidoRepository.getOrderItems is called for the
     * new order.
     */
    public Pedido createPedido(int tipoPedido, Cliente cliente, String applicationSettingsDefaultObservacion,
                               String serialNumber, int todayCountPedidos, boolean byPed360WS) {
        Pedido pedido = new Pedido(serialNumber, cliente, tipoPedido, applicationSettingsDefaultObservacion,
                todayCountPedidos, byPed360WS);
        pedido.setItems(null);
        pedido.byPed360WS = true;
        pedidoRepository.getOrderItems(pedido);
        return pedido;
    }

    /**
     * First collects the ids of every check-in whose fechaHoraCheckout is null. The orphans are
     * the entities returned by the pending-checkout query whose id is not in that set. All orphans
     * are deleted by id in one reportRepository call and the check-ins-changed notification
     * follows; when there are none, nothing happens.
     */
    public void deleteOrphanCheckins() {
        final Set<Long> hasCheckoutFlag = new HashSet<>();
        final List<Long> orphanCheckIns = new ArrayList<>();

        final List<CheckinEntity> allEntities = CheckinEntity.getAll().execute();
        final List<CheckinEntity> checkedIn = CheckinEntity.getAll().findAllPendingCheckout().execute();

        for (CheckinEntity eCuboEntity : allEntities) {
            if (eCuboEntity.fechaHoraCheckout == null)
                hasCheckoutFlag.add(eCuboEntity.getId());
        }

        for (CheckinEntity eCuboEntity : checkedIn) {
            // containsId uses Objects.equals, so a null id matches a null entry in the set.
            if (!containsId(eCuboEntity.getId(), hasCheckoutFlag))
                orphanCheckIns.add(eCuboEntity.getId());
        }

        if (!orphanCheckIns.isEmpty()) {
            MyApp.getInstance().reportRepository.deleteCheckinsByIds(orphanCheckIns);
            MyApp.getInstance().configStore.notifyCheckinsChanged();
        }
    }

    /**
     * Creates a fresh order for the current client, with the source's tipoOperacion and the given
     * code, corte de boleta 1 and the current time as fechaDuplicado, then passes the source and
     * the new order to mergeOrders. Returns 1 when the new order was added to the in-memory list,
     * and 0 when the list already held an equal order.
     */
    public int duplicatePedido(Pedido pedido, int code){
        Pedido newPedido = new Pedido(MyApp.getInstance().prefsRepository.getSerialNumber(),
                MyApp.getInstance().prefsRepository.getClienteActual(),
                pedido.tipoOperacion, code);
        newPedido.setCorteDeBoleta(1);
        newPedido.fechaDuplicado = new Date(System.currentTimeMillis());

        pedidoRepository.mergeOrders(pedido, newPedido);

        List<Pedido> pedidos = MyApp.getInstance().prefsRepository.getPedidos();

        if (!pedidos.contains(newPedido)) {
            pedidos.add(newPedido);
            return 1;
        }else {
            return 0;
        }
    }

    /**
     * Repeats duplicatePedido's steps for each source, sleeping 1.5 seconds before each one, so n
     * orders block the caller for at least 1.5·n seconds. An interrupted sleep is logged and the
     * loop continues. The count returned includes copies that were not added because an equal
     * order was already listed.
     */
    public int duplicatePedidos(List<Pedido> pedidoList, int code){
        List<Pedido> newPedidos = new ArrayList<>();
        int index = 0;
        for (Pedido otherPedido :
                pedidoList) {
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                e.printStackTrace();
                AnalyticsLogger.instance.logDebug("PedidoController", e.getMessage());
            }
            newPedidos.add(new Pedido(MyApp.getInstance().prefsRepository.getSerialNumber(),
                    MyApp.getInstance().prefsRepository.getClienteActual(),
                    otherPedido.tipoOperacion, code));

            // index tracks the latest addition, so newPedidos.get(index) is always the order built
            // in this iteration.
            newPedidos.get(index).setCorteDeBoleta(1);
            newPedidos.get(index).fechaDuplicado = new Date(System.currentTimeMillis());

            pedidoRepository.mergeOrders(otherPedido, newPedidos.get(index));

            List<Pedido> pedidos = MyApp.getInstance().prefsRepository.getPedidos();

            if (!pedidos.contains(newPedidos.get(index))) {
                pedidos.add(newPedidos.get(index));
            }
            index++;
        }

        return newPedidos.size();
    }

    /**
     * A linear scan with Objects.equals; for Long values it gives the same answer as ids.contains.
     */
    public final boolean containsId(Long idEntity, Set<Long> ids) {
        for (Long id : ids) {
            if (Objects.equals(idEntity, id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both validators use this value to raise their discount cap.
     */
    public final double getMinDiscount(Articulo articulo, String listaPrecio) {
        return Bonificacion.getDescuentoMinimoEmpresa(articulo, listaPrecio);
    }

    /**
     * Inserts one line through insertOrderLocal. When the order is byPed360WS and item is
     * non-null, every line field comes from item, including price, unit price and fechaPedido;
     * codigo, articulonota and remitoAsociado still come from the arguments. Otherwise
     * calculaPrecio prices the typed values and the current time is stored. alicuota goes to
     * calculaPrecio and also fills the slot where the item branch passes precioUnitario.
     */
    public void persistItem(
            String codigo,
            String cant,
            String desc,
            String bonificacion,
            String peso,
            String listaprecio,
            String sincargo,
            String motCambio,
            String remito,
            String observacionStr,
            Date fechaEntrega,
            String articulonota,
            Cliente cliente,
            Pedido pedido,
            Articulo articulo,
            List<RowComboComponente> remitoAsociado,
            double alicuota,
            PedidoItem item) {

        double precio;

        // This test is the exact negation of the one below, so the price computed here is used
        // only by the typed-values branch. In that branch, desc and bonificacion must be non-null.
        if (!pedido.byPed360WS || item == null) {
            String pack = articulo != null ? articulo.pack : null;
            double d = desc.length() > 0 ? Double.parseDouble(desc) : 0;
            double d2 = bonificacion.length() > 0 ? Double.parseDouble(bonificacion) : 0;
            double descuentoTotal = d + d2;
            precio = PedidoItem.calculaPrecio(cant, descuentoTotal, sincargo, alicuota, pack);
        } else {
            precio = item.precio;
        }

        if (pedido.byPed360WS && item != null) {
            AnalyticsLogger.instance.logVerbose("PEDIDO_CONTROLLER", "grabarItem() pedido.byPed360WS && item != null");

            pedidoRepository.insertOrderLocal(
                    pedido,
                    codigo,
                    item.cant,
                    item.desc,
                    item.bonificacion,
                    item.peso != null ? item.peso : "",
                    item.listaprecio != null ? item.listaprecio : "",
                    item.sincargo != null ? item.sincargo : "",
                    item.motCambio != null ? item.motCambio : "",
                    item.remito != null ? item.remito : "",
                    item.observaciones != null ? item.observaciones : "",
                    item.fechaEntrega,
                    item.precio,
                    item.precioUnitario,
                    articulonota,
                    remitoAsociado,
                    item.fechaPedido
            );
        } else {
            AnalyticsLogger.instance.logVerbose("PEDIDO_CONTROLLER", "grabarItem() no pedido.byPed360WS o item == null");

            pedidoRepository.insertOrderLocal(
                    pedido,
                    codigo,
                    cant,
                    desc,
                    bonificacion,
                    peso != null ? peso : "",
                    listaprecio != null ? listaprecio : "",
                    sincargo != null ? sincargo : "",
                    motCambio != null ? motCambio : "",
                    remito != null ? remito : "",
                    observacionStr != null ? observacionStr : "",
                    fechaEntrega,
                    precio,
                    alicuota,
                    articulonota,
                    remitoAsociado,
                    new Date()
            );
        }
    }

    /**
     * With check-in enabled, an order that is not byPed360WS gets poseeCiCo when the client's
     * check-in has a checkout time; this method only ever sets that flag and never clears it. The
     * order is then persisted, and the in-memory list is updated: a new order is appended, an
     * equal one is replaced in place. The list read from prefsRepository must be non-null.
     */
    public void savePedido(Pedido pedido) {
        List<Pedido> pedidos = MyApp.getInstance().prefsRepository.getPedidos();

        if (MyApp.getInstance().prefsRepository.isCheckinEnabled()) {
            CheckinEntity cico = MyApp.getInstance().prefsRepository.getCheckin(pedido.clienteCodigo);
            if (!pedido.byPed360WS) {
                if (cico != null && cico.fechaHoraCheckout != null) {
                    pedido.poseeCiCo = true;
                }
            }
        }

        // The list is updated only after the save finishes, because runBlocking waits for
        // persistOrder.
        try { kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> pedidoRepository.persistOrder(pedido, continuation)); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }

        if (!pedidos.contains(pedido)) {
            pedidos.add(pedido);
        } else {
            replacePedido(pedidos, pedido);
        }
    }

    /**
     * Only items marked as basket-discounted are reset, so desc on unmarked items is kept. The
     * empty desc is read as 0 by the pricing in addValidatedItem and persistItem.
     */
    public void clearCanastaDiscounts(List<PedidoItem> list) {
        for (PedidoItem pedidoItem : list) {
            if (pedidoItem.tieneDescuentoxCanasta) {
                pedidoItem.desc = "";
                pedidoItem.tieneDescuentoxCanasta = false;
            }
        }
    }

    /**
     * Loads the order with idPedido, or builds a new one for the client when idPedido is -1; any
     * other value must identify an existing order, because the result is dereferenced directly.
     * For a tipo 1 order not yet ready to send, corte de boleta becomes 1 when the client already
     * has any order in prefsRepository (e.g. two stored orders), and 0 otherwise.
     */
    public Pedido loadOrCreatePedido(long idPedido, int tipo, Cliente cliente, int code) {
        List<Pedido> pedidosCliente = MyApp.getInstance().prefsRepository.getPedidosCliente(cliente);
        int corteBoletaCount = pedidosCliente != null && pedidosCliente.size() > 0 ? 1 : 0;
        Pedido pedido;

        if (idPedido != -1) {
            pedido = pedidoRepository.findOrderById(idPedido);
        } else {
            pedido = new Pedido(MyApp.getInstance().prefsRepository.getSerialNumber(), cliente, tipo, code);
        }

        if (!pedido.isReadyToSend && tipo == 1) {
            pedido.setCorteDeBoleta(corteBoletaCount);
        }

        pedido.setItems(null);
        pedidoRepository.getOrderItems(pedido);

        return pedido;
    }

    /**
     * Replaces only the first element equal to pedido, so the list then holds the caller's
     * instance. When nothing matches, the list is left unchanged.
     */
    public final void replacePedido(List<Pedido> pedidos, Pedido pedido) {
        for (int i = 0, n = pedidos.size(); i < n; i++) {
            if (pedidos.get(i).equals(pedido)) {
                pedidos.set(i, pedido);
                break;
            }
        }
    }

    /**
     * Sets flagEnviado on orders and their items with raw SQL against ActiveAndroid's table names.
     * Setting 0 targets rows currently at 1 or 2 and marks those orders ready to send; any other
     * value targets rows at 0 and clears isReadyToSend. With the second flag on, only rows whose
     * fechaPedido is at or after DateUtil.startOfDay(0) change. Exceptions are printed and
     * swallowed, so the caller gets no failure signal.
     */
    public void updateEnvioFlags(int flagEnviado, boolean esPermitirReenviarPedidosConFechaIgualOMayor) {
        try {
            Calendar todayMidnightCalendar = DateUtil.startOfDay( 0);
            String tablaPedido = Cache.getTableInfo(Pedido.class).getTableName();
            String tablaPedidoItem = Cache.getTableInfo(PedidoItem.class).getTableName();

            // Example: flagEnviado 2 produces WHERE flagEnviado=0, so rows already at 1 or 2 keep
            // their values.
            String esActualRequerido = (flagEnviado == 0) ? "(flagEnviado=1 or flagEnviado=2)" : "flagEnviado=0";
            String readyToSend = flagEnviado == 0 ? "1" : "0";
            String addFilterByFechaPedido = esPermitirReenviarPedidosConFechaIgualOMayor
                    ? " and fechaPedido >=" + todayMidnightCalendar.getTimeInMillis() : "";

            SQLiteUtils.execSql("UPDATE " + tablaPedido + " set flagEnviado=" + flagEnviado +
                    ", isReadyToSend=" + readyToSend + " WHERE " + esActualRequerido + addFilterByFechaPedido);
            SQLiteUtils.execSql("UPDATE " + tablaPedidoItem + " set flagEnviado=" + flagEnviado +
                    " WHERE " + esActualRequerido + addFilterByFechaPedido);

            MyApp.getInstance().configStore.notifyPedidosChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks and saves each order that getUnsentOrders returns, one at a time, and then sends a
     * single pedidos-changed notification.
     */
    public void markPedidosCheckout(final Cliente cliente, final Date fechaHoraCheckout) {
        List<Pedido> pedidos = pedidoRepository.getUnsentOrders();

        for (Pedido p : pedidos) {
            p.poseeCiCo = true;
            p.fechaHoraCheckout = fechaHoraCheckout;
            p.save();
        }

        MyApp.getInstance().configStore.notifyPedidosChanged();
    }

    /**
     * Writes the current time to fechaSubida and sets flagEnviado and isReadyToSend on the listed
     * order ids, then sets flagEnviado on their items through the pedido column. readyToSend is
     * the inverse of the flag: 0 gives 1, any other value gives 0. NumberUtils.toSqlLongList
     * renders the ids for the IN clause. Failures are printed, recorded in Crashlytics and
     * swallowed.
     */
    public void markPedidosSent(final int newFlagEnviado, final List<Long> orderIdList) {
        try {
            String tablaPedido = Cache.getTableInfo(Pedido.class).getTableName();
            String tablaPedidoItem = Cache.getTableInfo(PedidoItem.class).getTableName();
            String readyToSend = newFlagEnviado == 0 ? "1" : "0";
            Date fechaSubida = new Date(System.currentTimeMillis());
            final String pedidosCommaSeparatedStr = NumberUtils.toSqlLongList(orderIdList);

            SQLiteUtils.execSql("UPDATE " + tablaPedido + " set fechaSubida = " + fechaSubida.getTime() +
                    ", flagEnviado=" + newFlagEnviado + ", isReadyToSend=" + readyToSend +
                    " WHERE id IN " + pedidosCommaSeparatedStr);
            SQLiteUtils.execSql("UPDATE " + tablaPedidoItem + " set flagEnviado=" + newFlagEnviado +
                    " WHERE pedido IN " + pedidosCommaSeparatedStr);

            MyApp.getInstance().configStore.notifyPedidosChanged();

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
