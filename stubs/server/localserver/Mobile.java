// Local stand-in for the company's servers, written for this project: the REST services (the
// api/Mobile* sales and goals API with its zip downloads, order tracking, Pedidos 360, rewards and
// targets, dashboarding, surveys, notifications, nearby clients), each answered from the data.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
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

final class Mobile {

    void register(LocalServer s) {
        // Articles, blocks and perceptions.
        s.route("api/MobileArticles/AllArticles", r -> Resp.json(allArticles(r.org)));
        s.route("api/MobileArticles/AllSpecialCodes", r -> {
            JsonObject out = new JsonObject();
            out.add("paymentMethods", codes(arr(r.org, "formasPago")));
            out.add("noPurchaseReasons", codes(arr(r.org, "motivosNoCompra")));
            return Resp.json(out);
        });
        s.route("api/MobileIvaPerception/GetPerceptionData", r -> {
            JsonArray p = Controller.perceptions(r.org, LocalServer.seller(r));
            return Resp.json(p.isEmpty() ? new JsonObject() : p.get(0));
        });
        s.route("api/MobileArticles/ArticlesPermissions", r -> Resp.json(permissions(r.org)));
        s.route("api/MobileSales/GetBlockedArticlesByClients", r -> Resp.json(Controller.blockedByClient(r.org, LocalServer.seller(r))));
        s.route("api/MobileArticles/GroupProductsArticles", r -> Resp.json(arr(r.org, "gruposProductoArticulos")));
        s.route("api/MobileSources/Sources", r -> Resp.json(arr(r.org, "fuentes")));

        // Zip downloads: one JSON file each.
        s.route("api/MobileArticles/ProductsGroups/zip", r -> Resp.zip("groupProducts.json", arr(r.org, "gruposProducto")));
        s.route("api/MobileEmployees/ComercialStructure/zip", r -> Resp.zip("comercialStructure.json", object(r.org, "estructuraComercial")));
        s.route("api/MobileGoals/CoverageProgressV2/zip", r -> Resp.zip("coverageProgress.json", arr(r.org, "coberturas")));
        s.route("api/MobileGoals/FocusGroupProductV2/zip", r -> Resp.zip("focus.json", focus(r)));
        s.route("api/MobileSales/CoverageGroupProduct/zip", r -> Resp.zip("coverageGroupProduct.json", mine(r, "coberturaClientes", "c")));
        s.route("api/MobileClients/MultipleTenantsClients/zip", r -> Resp.zip("clients.json", sellersWithClients(r.org)));
        s.route("api/MobileClients/MultipleTenantsScheduledClients/zip", r -> Resp.zip("scheduledClients.json", scheduledClients(r.org)));
        s.route("api/MobileSales/BusinessUnits/zip", r -> Resp.zip("businessUnits.json", arr(r.org, "unidadesNegocio")));
        s.route("api/MobileBrands/Brands/zip", r -> Resp.zip("brands.json", arr(r.org, "marcas")));
        s.route("api/MobileSales/CoverageBrandsVolumeClientV2/zip", r -> Resp.zip("brandsCoverage.json", mine(r, "marcasCoberturaClientes", "c")));
        s.route("api/MobileSales/GroupProductClient/zip", r -> Resp.zip("groupProductClient.json", mine(r, "grupoProductoClientes", "c")));
        s.route("api/MobileProductivity", r -> Resp.zip("productivity.json",
                "clients_visited_monthly".equals(r.q("entity")) ? visitedClients(r) : productivity(r.org)));
        s.route("api/MobileBees/MonthlyDigitization/zip", r -> Resp.zip("bees.json", object(r.org, "digitalizacion")));

        // Planning: what is sent becomes the target the next download shows.
        s.route("api/MobileGoals/SaveVolumePlanningV2", r -> plan(r, "planVolumen", "volumenes", "idGroupProductVolumen", "idGroupProductVolumen", "volumen", "targetMonthly"));
        s.route("api/MobileGoals/SaveFocusPlanningV2", r -> plan(r, "planFocos", null, "focusId", "id", "target", "tm"));
        s.route("api/MobileGoals/SaveCoveragePlanningV3", r -> plan(r, "planCoberturas", null, null, null, null, null));
        s.route("api/MobileGoals/NotifyVolumePlanningUpdated", r -> Resp.json(new JsonPrimitive(true)));
        s.route("api/MobileGoals/VolumeProgress", r -> Resp.json(arr(r.org, "volumenes")));
        s.route("api/MobileSales/GroupProductSource", r -> Resp.json(mine(r, "fuentesVolumen", "idCliente")));
        s.route("api/MobileSales/VolumeSoldForArticleAndClient", r -> Resp.json(mine(r, "volumenArticuloCliente", "idCliente")));
        s.route("api/MobileSales/BusinessUnitSourceClient", r -> Resp.json(mine(r, "unidadNegocioFuenteCliente", "idCliente")));
        s.route("api/MobileSales/BusinessUnitClient", r -> Resp.json(mine(r, "unidadNegocioCliente", "idCliente")));

        s.route("api/MobileZenteRex/ZenteRex", r -> Resp.json(organization(r.org)));
        s.route("api/MobileMarketplace/MonthlyIndicators", r -> Resp.json(marketplace(r.org, LocalServer.seller(r))));
        s.route("api/MobileOrders/GetOrdersByClient", r -> Resp.json(ordersByClient(r.org, r.q("clientCode"))));
        s.route("api/MobileTradeSpend/PaginatedIniciativas", r -> Resp.json(object(r.org, "iniciativas")));
        s.route("api/MobileTradeSpend/PaginatedDeals", r -> Resp.json(object(r.org, "acuerdos")));
        s.openRoute("api/MobileClients/ClientsRoute", r -> {
            JsonArray ids = new JsonArray();
            for (JsonObject c : Controller.routeToday(r.org, LocalServer.seller(r))) {
                ids.add((long) number(str(c, "codigo")));
            }
            return Resp.json(ids);
        });

        // Order tracking and Pedidos 360.
        s.route("api/commerce/salesrep/scheduled-clients", Mobile::scheduledVisits);
        s.route("api/commerce/salesrep/clients/available-distributors", r -> Resp.json(arr(r.org, "almacenes")));
        s.route("api/commerce/salesrep/clients/logistic-codes/batch_upsert", Mobile::upsertLogisticCodes);
        s.route("api/commerce/salesrep/clients/logistic-codes", r -> Resp.json(logisticCodes(r)));
        s.route("api/commerce/salesrep/clients/ecommerce-codes", r -> Resp.json(ecommerceLocations(r)));
        s.route("api/commerce/salesrep/orders/history", r -> {
            JsonObject out = new JsonObject();
            out.add("data", orders360(r.org, LocalServer.seller(r)));
            return Resp.json(out);
        });
        s.route("api/commerce/salesrep/pricing/available-coupons", r -> Resp.json(coupons(r)));
        s.route("api/commerce/salesrep/pricing/evaluate", Mobile::evaluate);
        s.route("api/commerce/salesrep/articles/search", r -> Resp.json(new JsonObject()));
        s.route("salesrep/articles/{id}", r -> Resp.json(new JsonObject()));
        s.route("api/Clients/EcommerceCodes", r -> Resp.json(ecommerceCodes(r)));
        s.route("api/Orders/GetByLastModifiedDateTime/zip", r -> Resp.zip("orders.json", orders360(r.org, LocalServer.seller(r))));

        // Rewards and targets (both services answer the same dashboard paths).
        s.route("api/Dashboard/CampaignGroups", r -> Resp.json(wrap("campaignGroups", arr(r.org, "campanias"))));
        s.route("api/Dashboard/Progress", r -> Resp.json(progress(r, "progresos", "progress")));
        s.route("api/Dashboard/Points", r -> Resp.json(progress(r, "puntos", "poits")));
        s.route("api/Dashboard/PointsAwards", r -> Resp.json(wrap("pointsAwards", arr(r.org, "premiosPuntos"))));
        s.route("api/Dashboard/Distributors", r -> Resp.json(distributors(r.org)));
        s.route("api/Dashboard/Rewards", r -> Resp.json(wrap("rewards", arr(r.org, "recompensas"))));
        s.route("api/Points/balance", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("balance", balance(transactions(r), Integer.MAX_VALUE));
            return Resp.json(out);
        });
        s.route("api/Points/transactions", r -> {
            JsonArray list = transactions(r);
            JsonArray out = new JsonArray();
            for (int i = 0; i < list.size(); i++) {
                JsonObject t = list.get(i).getAsJsonObject().deepCopy();
                t.addProperty("balance", balance(list, i + 1));
                out.add(t);
            }
            return Resp.json(out);
        });

        // Dashboarding, surveys, notifications, nearby clients.
        s.route("api/GescomSuggestedArticles/ArticleCustomOrder", r -> Resp.json(articleOrder(r.org)));
        s.route("api/PepsicoAutomaticSurveyAnswersForLoans/AutomaticSurveyAnswersForLoans",
                r -> Resp.zip("answers.json", mine(r, "respuestasAutomaticas", "codigoCliente")));
        s.route("api/mydata/getsurveys", Mobile::surveys);
        s.route("api/notifications", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject n : objects(arr(r.org, "notificaciones"))) {
                if (num(n, "pk") > number(r.q("pk__gt"))) {
                    out.add(n);
                }
            }
            return Resp.json(wrap("results", out));
        });
        s.openRoute("api/wsCercanos.php", r -> Resp.json(nearby(r)));
    }

    // ---- articles ----

    private static JsonArray allArticles(JsonObject org) {
        JsonArray out = new JsonArray();
        for (JsonObject a : Store.articles(org)) {
            JsonObject o = new JsonObject();
            for (String k : new String[] {"codigo", "descripcion", "precios", "marca", "codigoBarra", "pack", "iva"}) {
                if (a.has(k)) {
                    o.add(k, a.get(k));
                }
            }
            out.add(o);
        }
        return out;
    }

    /** Which articles may be sold or returned (their "permisos"), and which not at all (blocked). */
    private static JsonObject permissions(JsonObject org) {
        JsonArray any = new JsonArray();
        JsonArray none = new JsonArray();
        for (JsonObject a : Store.articles(org)) {
            if (bool(a, "bloqueado")) {
                none.add(str(a, "codigo"));
            } else if (a.has("permisos")) {
                JsonObject p = a.getAsJsonObject("permisos").deepCopy();
                p.addProperty("articleCode", str(a, "codigo"));
                any.add(p);
            }
        }
        JsonObject out = new JsonObject();
        out.add("articlesAnyPermissions", any);
        out.add("articlesNonPermissions", none);
        return out;
    }

    private static JsonArray articleOrder(JsonObject org) {
        JsonArray out = new JsonArray();
        int i = 0;
        for (JsonObject a : Store.articles(org)) {
            i++;
            JsonObject o = new JsonObject();
            o.addProperty("articleCode", str(a, "codigo"));
            o.addProperty("order", a.has("orden") ? str(a, "orden") : String.valueOf(i));
            out.add(o);
        }
        return out;
    }

    // ---- goals ----

    /** The focus download, with only the seller's clients in its client list. */
    private static JsonObject focus(Req r) {
        JsonObject f = object(r.org, "focos").deepCopy();
        f.add("fl", arr(f, "fl"));
        f.add("gpil", Controller.forClients(arr(f, "gpil"), "c", r.org, LocalServer.seller(r)));
        return f;
    }

    /** Keeps a planning list; where the planned value belongs to a record of the data (matched by
     *  id), it becomes that record's target. */
    private static Resp plan(Req r, String keptAs, String collection, String idKey, String targetIdKey, String valueKey, String targetKey) {
        JsonElement body = r.json();
        if (body == null || !body.isJsonArray()) {
            return Resp.status(400);
        }
        List<JsonObject> targets = collection != null ? objects(arr(r.org, collection))
                : idKey != null ? objects(arr(object(r.org, "focos"), "fl")) : List.of();
        for (JsonObject item : objects(body.getAsJsonArray())) {
            item.addProperty("_vend", LocalServer.seller(r));
            Store.received(r.org, keptAs).add(item);
            for (JsonObject t : targets) {
                if (str(t, targetIdKey).equals(str(item, idKey)) && item.has(valueKey)) {
                    t.add(targetKey, item.get(valueKey));
                }
            }
        }
        return Resp.json(new JsonPrimitive("OK"));
    }

    private static JsonObject organization(JsonObject org) {
        JsonObject o = new JsonObject();
        o.addProperty("areaName", str(org, "area"));
        o.addProperty("distributorExternCode", str(org, "codigoExterno"));
        o.addProperty("distributorName", str(org, "name"));
        o.addProperty("organizationCode", str(org, "code"));
        o.addProperty("organizationExternCode", str(org, "codigoExterno"));
        o.addProperty("organizationName", str(org, "name"));
        o.addProperty("regionName", str(org, "region"));
        return o;
    }

    /** This month's marketplace indicators of the seller's clients: counts by their "marketplace"
     *  kind (bebidas, alimentos or none) and each kind's share of this month's received orders. */
    private static JsonObject marketplace(JsonObject org, String seller) {
        Map<String, JsonArray> kinds = new LinkedHashMap<>();
        for (String k : new String[] {"bebidas", "alimentos", "", "sinCompra"}) {
            kinds.put(k, new JsonArray());
        }
        Map<String, Double> amount = new HashMap<>();
        SimpleDateFormat month = new SimpleDateFormat("yyyyMM");
        String now = month.format(new Date());
        Map<String, Double> byClient = new HashMap<>();
        for (JsonObject p : Controller.ordersOf(org, seller, null)) {
            if (month.format(new Date((long) num(p, "_recibido"))).equals(now)) {
                byClient.merge(str(p, "cli"), num(p, "total"), Double::sum);
            }
        }
        double total = 0;
        for (JsonObject c : Store.clientsOf(org, seller)) {
            String kind = str(c, "marketplace").toLowerCase(Locale.ROOT);
            kind = kinds.containsKey(kind) ? kind : "";
            kinds.get(kind).add(str(c, "codigo"));
            double bought = byClient.getOrDefault(str(c, "codigo"), 0.0);
            if (bought == 0) {
                kinds.get("sinCompra").add(str(c, "codigo"));
            }
            amount.merge(kind, bought, Double::sum);
            total += bought;
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalDrinksMarketplaceClients", kinds.get("bebidas").size());
        o.addProperty("totalFoodMarketplaceClients", kinds.get("alimentos").size());
        o.addProperty("totalMarketplaceClients", kinds.get("bebidas").size() + kinds.get("alimentos").size());
        o.addProperty("totalNonMarketplaceClients", kinds.get("").size());
        o.addProperty("totalClients", (double) Store.clientsOf(org, seller).size());
        o.addProperty("invoicingDrinksMarketPlacePercent", percent(amount.get("bebidas"), total));
        o.addProperty("invoicingFoodMarketplaceClientsPercent", percent(amount.get("alimentos"), total));
        o.addProperty("invoicingOthersBU", percent(amount.get(""), total));
        o.add("drinksMarketplaceClients", kinds.get("bebidas"));
        o.add("foodMarketplaceClients", kinds.get("alimentos"));
        o.add("nonMarketplaceClients", kinds.get(""));
        o.add("nonPurchaseClients", kinds.get("sinCompra"));
        return o;
    }

    private static double percent(Double part, double total) {
        return total == 0 || part == null ? 0 : Math.round(part * 10000 / total) / 100.0;
    }

    // ---- clients ----

    /** Every seller of the organization with its clients, in the short names the zip carries. */
    private static JsonArray sellersWithClients(JsonObject org) {
        JsonArray out = new JsonArray();
        for (JsonObject s : objects(arr(org, "sellers"))) {
            JsonArray clients = new JsonArray();
            for (JsonObject c : Store.clientsOf(org, str(s, "code"))) {
                JsonObject o = new JsonObject();
                String[][] names = {{"c", "codigo"}, {"n", "razonSocial"}, {"a", "domicilio"}, {"p", "contactoTelefono"},
                        {"z", "codigoZona"}, {"b", "categoria"}, {"l", "localidad"}, {"o", "obs"}, {"cu", "cuit"},
                        {"co", "coordenadas"}, {"pc", "codigoPostal"}, {"pr", "provincia"}, {"fn", "fantasia"},
                        {"ic", "condIVA"}, {"e", "email"}, {"sl", "topeVenta"}, {"zr", "minVenta"}, {"pl", "lista"}};
                for (String[] n : names) {
                    o.addProperty(n[0], str(c, n[1]));
                }
                o.addProperty("hsl", bool(c, "tieneLicenciaVentaAlcohol") ? "True" : "False");
                JsonArray contacts = new JsonArray();
                for (JsonObject k : objects(Controller.where(arr(org, "contactos"), "codigoCliente", str(c, "codigo")))) {
                    JsonObject ct = new JsonObject();
                    ct.addProperty("c", str(k, "numero"));
                    ct.addProperty("n", str(k, "nombre"));
                    ct.addProperty("s", "");
                    ct.addProperty("t", str(k, "tipo"));
                    contacts.add(ct);
                }
                o.add("cc", contacts);
                clients.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("oc", str(org, "code"));
            o.addProperty("s", str(s, "code"));
            o.addProperty("sn", str(s, "name"));
            o.add("cl", clients);
            out.add(o);
        }
        return out;
    }

    /** Every seller's visit days; "vh" says whether the visit falls today. */
    private static JsonArray scheduledClients(JsonObject org) {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        JsonArray out = new JsonArray();
        for (JsonObject c : objects(arr(org, "clients"))) {
            for (JsonObject v : objects(arr(c, "visitas"))) {
                JsonObject o = new JsonObject();
                o.addProperty("v", str(c, "vendedor"));
                o.addProperty("c", str(c, "codigo"));
                o.addProperty("d", str(v, "dia"));
                o.addProperty("o", str(v, "orden"));
                o.addProperty("vh", (int) num(v, "dia") == today ? "True" : "False");
                out.add(o);
            }
        }
        return out;
    }

    /** One scheduled visit a day between dateStart and dateUntil: the seller's clients due that
     *  weekday. */
    private static Resp scheduledVisits(Req r) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar from = Calendar.getInstance();
        Calendar until = Calendar.getInstance();
        try {
            from.setTime(day.parse(r.q("dateStart")));
            until.setTime(day.parse(r.q("dateUntil")));
        } catch (ParseException e) {
            until.add(Calendar.DAY_OF_MONTH, 6);
        }
        String seller = LocalServer.seller(r);
        JsonArray out = new JsonArray();
        for (int guard = 0; !from.after(until) && guard < 62; guard++, from.add(Calendar.DAY_OF_MONTH, 1)) {
            JsonArray ids = new JsonArray();
            for (JsonObject c : Store.clientsOf(r.org, seller)) {
                for (JsonObject v : objects(arr(c, "visitas"))) {
                    if ((int) num(v, "dia") == from.get(Calendar.DAY_OF_WEEK)) {
                        ids.add((long) number(str(c, "codigo")));
                    }
                }
            }
            if (!ids.isEmpty()) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Long.parseLong(new SimpleDateFormat("yyyyMMdd").format(from.getTime())));
                o.addProperty("description", "Ruta del " + day.format(from.getTime()));
                o.addProperty("date", day.format(from.getTime()));
                o.add("clientIds", ids);
                out.add(o);
            }
        }
        return Resp.json(out);
    }

    /** Warehouse codes per client location: the data's, changed by what the app upserted. */
    private static JsonArray logisticCodes(Req r) {
        Map<String, Map<String, String>> byLocation = new LinkedHashMap<>();
        List<JsonObject> all = objects(arr(r.org, "codigosLogisticos"));
        all.addAll(objects(Store.received(r.org, "codigosLogisticos")));
        for (JsonObject c : all) {
            Map<String, String> codes = byLocation.computeIfAbsent(str(c, "customerLocationId"), k -> new LinkedHashMap<>());
            if (bool(c, "isDeleted")) {
                codes.remove(str(c, "marketplaceDistributorId"));
            } else {
                codes.put(str(c, "marketplaceDistributorId"), str(c, "logisticCode"));
            }
        }
        Set<String> clients = Controller.codes(Store.clientsOf(r.org, LocalServer.seller(r)));
        JsonArray out = new JsonArray();
        byLocation.forEach((location, codes) -> {
            if (!clients.contains(location)) {
                return;
            }
            JsonArray enabled = new JsonArray();
            codes.forEach((distributor, code) -> {
                JsonObject e = new JsonObject();
                e.addProperty("marketplaceDistributorId", (long) number(distributor));
                e.addProperty("logisticCode", code);
                enabled.add(e);
            });
            JsonObject o = new JsonObject();
            o.addProperty("customerLocationId", location);
            o.add("distributorsEnabled", enabled);
            out.add(o);
        });
        return out;
    }

    private static Resp upsertLogisticCodes(Req r) {
        JsonElement body = r.json();
        if (body == null || !body.isJsonArray()) {
            return Resp.status(400);
        }
        for (JsonObject c : objects(body.getAsJsonArray())) {
            Store.received(r.org, "codigosLogisticos").add(c);
        }
        return Resp.json(wrap("updated", new JsonPrimitive(body.getAsJsonArray().size())));
    }

    private static JsonArray ecommerceLocations(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : Store.clientsOf(r.org, LocalServer.seller(r))) {
            if (!str(c, "eCommerceCode").isEmpty()) {
                JsonObject o = new JsonObject();
                o.addProperty("customerLocationId", str(c, "eCommerceCode"));
                JsonArray erp = new JsonArray();
                erp.add(str(c, "codigo"));
                o.add("clientErpIds", erp);
                out.add(o);
            }
        }
        return out;
    }

    private static JsonArray ecommerceCodes(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : Store.clientsOf(r.org, LocalServer.seller(r))) {
            if (!str(c, "eCommerceCode").isEmpty()) {
                JsonObject o = new JsonObject();
                o.addProperty("clientErpId", str(c, "codigo"));
                o.addProperty("clientEcommerceId", str(c, "eCommerceCode"));
                out.add(o);
            }
        }
        return out;
    }

    // ---- orders ----

    /** The client's received orders, as the order list of the client screen reads them. */
    private static JsonArray ordersByClient(JsonObject org, String client) {
        JsonArray out = new JsonArray();
        int n = 0;
        for (JsonObject p : Controller.ordersOf(org, null, client)) {
            n++;
            JsonArray detail = new JsonArray();
            for (JsonObject item : objects(arr(p, "items"))) {
                JsonObject d = new JsonObject();
                d.addProperty("articleCode", (int) number(Controller.itemArticle(item)));
                d.addProperty("packages", (int) num(item, item.has("cantBultos") ? "cantBultos" : "bultos"));
                d.addProperty("units", (int) num(item, item.has("cantUnidades") ? "cantUnidades" : "cant"));
                detail.add(d);
            }
            JsonObject o = new JsonObject();
            o.addProperty("clientCode", (long) number(client));
            o.add("detail", detail);
            o.addProperty("hl", 0.0);
            o.addProperty("netAmount", num(p, "totalN"));
            o.addProperty("orderDate", iso((long) num(p, "_recibido")));
            o.addProperty("orderNumber", str(p, "codigo").matches("\\d{1,18}") ? Long.parseLong(str(p, "codigo")) : n);
            o.addProperty("source", "PIC");
            o.addProperty("type", arr(p, "items").isEmpty() ? "No compra" : "Pedido");
            o.addProperty("totalFinalPrice", num(p, "total"));
            out.add(o);
        }
        return out;
    }

    /** The seller's received orders in the order-tracking format. */
    private static JsonArray orders360(JsonObject org, String seller) {
        JsonArray out = new JsonArray();
        for (JsonObject p : Controller.ordersOf(org, seller.isEmpty() ? null : seller, null)) {
            JsonArray items = new JsonArray();
            for (JsonObject item : objects(arr(p, "items"))) {
                JsonObject article = new JsonObject();
                article.addProperty("erpArticleCode", Controller.itemArticle(item));
                article.addProperty("title", first(item, "desc", "descripcion"));
                JsonObject i = new JsonObject();
                i.addProperty("articleId", (long) number(Controller.itemArticle(item)));
                i.add("article", article);
                i.addProperty("quantity", (int) num(item, item.has("cant") ? "cant" : "cantUnidades"));
                i.addProperty("isNoFee", false);
                i.addProperty("totalFinalPrice", num(item, "precioFinal"));
                i.addProperty("totalGrossPrice", num(item, "precio"));
                i.addProperty("totalDiscountPercentage", num(item, "desc"));
                items.add(i);
            }
            JsonObject salesPerson = new JsonObject();
            JsonArray routes = new JsonArray();
            routes.add(str(p, "_vend"));
            salesPerson.add("salesRepRouteCodes", routes);
            JsonObject o = new JsonObject();
            o.addProperty("originOrderId", str(p, "codigo"));
            // The customer location is the client's e-commerce id (the app maps it back through its EcommerceCodes).
            JsonObject client = Store.client(org, str(p, "cli"));
            String location = client == null ? "" : str(client, "eCommerceCode");
            o.addProperty("customerLocationId", (long) number(location.isEmpty() ? str(p, "cli") : location));
            o.add("salesPerson", salesPerson);
            o.addProperty("orderDate", iso((long) num(p, "_recibido")));
            o.addProperty("modifiedDate", iso((long) num(p, "_recibido")));
            o.addProperty("totalFinalPrice", num(p, "total"));
            o.addProperty("totalTaxes", num(p, "totalIva"));
            o.addProperty("totalGrossPrice", num(p, "totalN"));
            o.addProperty("totalDiscountPercentage", 0.0);
            o.addProperty("state", "Recibido");
            o.addProperty("observations", str(p, "obs"));
            o.add("orderItems", items);
            o.addProperty("isActive", true);
            out.add(o);
        }
        return out;
    }

    private static JsonArray coupons(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : objects(arr(r.org, "cupones"))) {
            if (!c.has("marketplaceDistributorId") || str(c, "marketplaceDistributorId").equals(r.q("marketplaceDistributorId"))) {
                out.add(c);
            }
        }
        return out;
    }

    /** Prices an order: each article at the client's price list, less the chosen coupons' discount. */
    private static Resp evaluate(Req r) {
        JsonElement body = r.json();
        if (body == null || !body.isJsonArray()) {
            return Resp.status(400);
        }
        JsonObject client = Store.client(r.org, r.q("customerLocationId"));
        int list = Math.max(1, (int) number(str(client, "lista").replace("L", "")));
        double discount = 0;
        JsonArray applied = new JsonArray();
        for (String id : r.q("couponIds").split(",")) {
            for (JsonObject c : objects(arr(r.org, "cupones"))) {
                if (str(c, "id").equals(id.trim())) {
                    discount += num(c, "discountPercentage");
                    applied.add(num(c, "id"));
                }
            }
        }
        Map<String, JsonObject> articles = new HashMap<>();
        for (JsonObject a : Store.articles(r.org)) {
            articles.put(str(a, "codigo"), a);
        }
        JsonArray items = new JsonArray();
        double gross = 0;
        int n = 0;
        for (JsonObject req : objects(body.getAsJsonArray())) {
            String code = first(req, "articleId", "erpArticleCode", "articleCode");
            JsonArray prices = arr(articles.get(Controller.number(number(code))), "precios");
            double price = prices.size() >= list ? prices.get(list - 1).getAsDouble() : 0;
            int quantity = (int) num(req, "quantity");
            double itemGross = price * quantity;
            gross += itemGross;
            JsonObject article = new JsonObject();
            article.addProperty("erpArticleCode", code);
            JsonObject i = new JsonObject();
            i.addProperty("id", ++n);
            i.add("article", article);
            i.addProperty("articleId", (long) number(code));
            i.addProperty("quantity", quantity);
            i.addProperty("totalDiscountPercentage", discount);
            i.addProperty("totalGrossPrice", itemGross);
            i.addProperty("totalFinalPrice", Math.round(itemGross * (100 - discount)) / 100.0);
            i.addProperty("priceListCode", "L" + list);
            i.add("discounts", new JsonArray());
            i.add("taxes", new JsonArray());
            i.addProperty("totalTaxes", 0.0);
            i.addProperty("isNoFee", false);
            items.add(i);
        }
        JsonObject o = new JsonObject();
        o.addProperty("originOrderId", "");
        o.addProperty("erpOrderId", "");
        o.addProperty("id", 0);
        o.addProperty("originSystemCode", "PIC");
        o.addProperty("customerLocationId", (long) number(r.q("customerLocationId")));
        o.addProperty("marketplaceDistributorId", (long) number(r.q("marketplaceDistributorId")));
        o.addProperty("orderDate", iso(System.currentTimeMillis()));
        o.addProperty("totalGrossPrice", gross);
        o.addProperty("totalFinalPrice", Math.round(gross * (100 - discount)) / 100.0);
        o.addProperty("totalTaxes", 0.0);
        o.addProperty("observations", "");
        o.add("orderItems", items);
        o.addProperty("extraData", "");
        o.add("appliedCoupons", applied);
        return Resp.json(o);
    }

    // ---- rewards and targets ----

    /** Progress rows of the signed-in seller (its employeeId), for the campaign group the filter
     *  names if it names one. */
    private static JsonObject progress(Req r, String collection, String key) {
        JsonElement body = r.json();
        JsonObject filter = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        JsonObject seller = Store.seller(r.org, LocalServer.seller(r));
        JsonArray rows = new JsonArray();
        for (JsonObject p : objects(arr(r.org, collection))) {
            boolean mine = seller == null || !p.has("employeeId") || str(p, "employeeId").equals(str(seller, "employeeId"));
            boolean group = !filter.has("campaignGroupId") || str(p, "campaignGroupId").equals(str(filter, "campaignGroupId"));
            if (mine && group) {
                rows.add(p);
            }
        }
        JsonObject out = new JsonObject();
        out.add("progress", key.equals("progress") ? rows : new JsonArray());
        out.add("poits", key.equals("poits") ? rows : new JsonArray());
        return out;
    }

    /** The organization's sellers grouped under their supervisors. */
    private static JsonObject distributors(JsonObject org) {
        Map<String, JsonArray> bySupervisor = new LinkedHashMap<>();
        for (JsonObject s : objects(arr(org, "sellers"))) {
            JsonObject code = new JsonObject();
            code.addProperty("code", str(s, "code"));
            bySupervisor.computeIfAbsent(str(s, "supervisor"), k -> new JsonArray()).add(code);
        }
        JsonArray supervisors = new JsonArray();
        bySupervisor.forEach((name, sellers) -> {
            JsonObject o = new JsonObject();
            o.addProperty("name", name);
            o.add("sellers", sellers);
            supervisors.add(o);
        });
        JsonObject distributor = new JsonObject();
        distributor.add("supervisors", supervisors);
        JsonArray list = new JsonArray();
        list.add(distributor);
        return wrap("distributors", list);
    }

    private static JsonArray transactions(Req r) {
        JsonObject seller = Store.seller(r.org, LocalServer.seller(r));
        return Controller.where(arr(r.org, "transaccionesPuntos"), "employeeId", seller == null ? "-" : str(seller, "employeeId"));
    }

    private static long balance(JsonArray transactions, int upTo) {
        long sum = 0;
        for (int i = 0; i < Math.min(upTo, transactions.size()); i++) {
            sum += (long) num(transactions.get(i).getAsJsonObject(), "points");
        }
        return sum;
    }

    // ---- surveys, nearby clients ----

    /** The organization's surveys (those named by the posted codes, if any) with the seller's
     *  clients as targets and those with no received answer as not surveyed. */
    private static Resp surveys(Req r) {
        JsonElement body = r.json();
        List<String> codes = body != null && body.isJsonArray() ? strings(body.getAsJsonArray()) : List.of();
        String seller = LocalServer.seller(r);
        JsonArray targeted = new JsonArray();
        for (String c : Controller.codes(Store.clientsOf(r.org, seller))) {
            targeted.add(c);
        }
        JsonArray out = new JsonArray();
        for (JsonObject s : objects(arr(r.org, "encuestas"))) {
            if (!codes.isEmpty() && !codes.contains(str(s, "codigo")) && !codes.contains(str(r.org, "empresa"))) {
                continue;
            }
            JsonArray questions = new JsonArray();
            int order = 0;
            for (JsonObject q : objects(arr(s, "preguntas"))) {
                JsonObject o = new JsonObject();
                o.addProperty("code", str(s, "codigo") + "|" + str(q, "id"));
                o.addProperty("text", str(q, "texto"));
                o.addProperty("options", str(q, "opciones"));
                o.addProperty("rules", str(q, "reglas"));
                o.addProperty("answerType", str(q, "tipo"));
                o.addProperty("order", ++order);
                questions.add(o);
            }
            JsonArray notSurveyed = new JsonArray();
            Controller.notSurveyed(r.org, seller, str(s, "codigo")).forEach(notSurveyed::add);
            JsonObject o = new JsonObject();
            o.addProperty("surveyCode", str(s, "codigo"));
            o.addProperty("surveyName", str(s, "nombre"));
            o.add("employeeTypeAssignments", arr(s, "roles"));
            o.addProperty("surveyTypeCode", str(s, "tipo"));
            o.addProperty("tenantName", str(r.org, "empresa"));
            o.addProperty("from", str(s, "desde"));
            o.addProperty("until", str(s, "hasta"));
            o.add("targetedClients", targeted);
            o.add("noSurveyed", notSurveyed);
            o.add("questions", questions);
            out.add(o);
        }
        return Resp.json(out);
    }

    /** The seller's clients with coordinates, nearest first, with their distance in metres. */
    private static JsonArray nearby(Req r) {
        double lat = number(r.q("latitud"));
        double lon = number(r.q("longitud"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : Store.clientsOf(r.org, LocalServer.seller(r))) {
            String[] gps = str(c, "coordenadas").split(";");
            if (gps.length != 2) {
                continue;
            }
            double clat = number(gps[0]);
            double clon = number(gps[1]);
            JsonObject o = new JsonObject();
            o.addProperty("ClienteId", str(c, "codigo"));
            o.addProperty("Nombre", str(c, "razonSocial"));
            o.addProperty("Direccion", str(c, "domicilio"));
            o.addProperty("Latitud", clat);
            o.addProperty("Longitud", clon);
            o.addProperty("Distancia", Math.round(metres(lat, lon, clat, clon)));
            found.add(o);
        }
        found.sort((a, b) -> Double.compare(num(a, "Distancia"), num(b, "Distancia")));
        JsonArray out = new JsonArray();
        found.stream().limit(20).forEach(out::add);
        return out;
    }

    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- helpers ----

    /** A list of the data filtered to the seller's clients (by the given client field) and, when
     *  the request names a year and month, to that month. */
    private static JsonArray mine(Req r, String collection, String clientKey) {
        JsonArray list = Controller.forClients(arr(r.org, collection), clientKey, r.org, LocalServer.seller(r));
        String year = r.q("anio").isEmpty() ? r.q("year") : r.q("anio");
        String month = r.q("mes").isEmpty() ? r.q("month") : r.q("mes");
        JsonArray out = new JsonArray();
        for (JsonObject o : objects(list)) {
            boolean inYear = year.isEmpty() || !o.has("anio") || str(o, "anio").equals(year);
            boolean inMonth = month.isEmpty() || !o.has("mes") || str(o, "mes").equals(month);
            if (inYear && inMonth) {
                out.add(o);
            }
        }
        return out;
    }

    private static JsonObject object(JsonObject org, String key) {
        JsonElement e = org.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The month's productivity summary; an organization without one gets the summary with no days and no subregions. */
    private static JsonObject productivity(JsonObject org) {
        JsonObject out = object(org, "productividad");
        if (out.size() == 0) {
            out.add("kpisPerDay", new JsonArray());
            out.add("subregions", new JsonArray());
        }
        return out;
    }

    /** The seller's clients with their visits planned this month up to today and whether one was checked in. */
    private static JsonObject visitedClients(Req r) {
        Calendar today = Calendar.getInstance();
        Set<String> visited = new java.util.HashSet<>();
        for (JsonObject c : objects(Store.received(r.org, "checkins"))) {
            visited.add(first(c, "codcli", "clienteCodigo", "codigoCliente"));
        }
        JsonArray data = new JsonArray();
        String seller = LocalServer.seller(r);
        for (JsonObject c : Store.clientsOf(r.org, seller)) {
            int planned = 0;
            Calendar day = (Calendar) today.clone();
            for (int d = 1; d <= today.get(Calendar.DAY_OF_MONTH); d++) {
                day.set(Calendar.DAY_OF_MONTH, d);
                for (JsonObject v : objects(arr(c, "visitas"))) {
                    planned += (int) num(v, "dia") == day.get(Calendar.DAY_OF_WEEK) ? 1 : 0;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("sellerCode", str(c, "vendedor"));
            o.addProperty("clientCode", str(c, "codigo"));
            o.addProperty("clientName", str(c, "razonSocial"));
            o.addProperty("clientVisitStatus", visited.contains(str(c, "codigo")) ? "Visitado" : "Sin visita");
            o.addProperty("qtyTargetedClients", planned);
            data.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", data.size());
        out.add("data", data);
        return out;
    }

    private static JsonArray codes(JsonArray rows) {
        JsonArray out = new JsonArray();
        for (JsonObject c : objects(rows)) {
            JsonObject o = new JsonObject();
            o.addProperty("code", str(c, "codigo"));
            o.addProperty("description", str(c, "descripcion"));
            out.add(o);
        }
        return out;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String iso(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date(millis));
    }
}
