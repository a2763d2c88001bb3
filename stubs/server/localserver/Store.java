// Local stand-in for the company's servers, written for this project: the data the stand-in
// serves (loaded from stubs/server/data.json) and what it has received since it started.
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The whole state: the organizations of the data file, each a JSON object holding its users,
 * settings, sellers, clients, articles and the rest, plus the lists of what the app has sent
 * (kept inside the same organization object, under "recibidos"). Every handler reads and writes
 * it while holding the store's monitor.
 */
final class Store {

    static final Gson GSON = new Gson();

    final JsonObject root;
    final byte[] signingKey;
    /** Photos received through fotowebservice.ashx: organization code -> file name -> bytes. */
    final Map<String, Map<String, byte[]>> photos = new HashMap<>();

    Store(Path dataFile) throws IOException {
        root = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        signingKey = str(root, "signingKey").getBytes(StandardCharsets.UTF_8);
        if (signingKey.length == 0) {
            throw new IOException("data file has no signingKey");
        }
    }

    List<JsonObject> orgs() {
        return objects(arr(root, "organizations"));
    }

    /** Matches an organization by its code or by its company name (empresa), ignoring case. */
    JsonObject org(String codeOrEmpresa) {
        if (codeOrEmpresa == null || codeOrEmpresa.isBlank()) {
            return null;
        }
        String key = codeOrEmpresa.trim();
        for (JsonObject o : orgs()) {
            if (key.equalsIgnoreCase(str(o, "code")) || key.equalsIgnoreCase(str(o, "empresa"))) {
                return o;
            }
        }
        return null;
    }

    /** A list the app sent, kept in the organization under recibidos.<name>; created on first use. */
    static JsonArray received(JsonObject org, String name) {
        JsonObject rec = org.getAsJsonObject("recibidos");
        if (rec == null) {
            rec = new JsonObject();
            org.add("recibidos", rec);
        }
        JsonArray list = rec.getAsJsonArray(name);
        if (list == null) {
            list = new JsonArray();
            rec.add(name, list);
        }
        return list;
    }

    static JsonObject user(JsonObject org, String userCode) {
        for (JsonObject u : objects(arr(org, "users"))) {
            if (str(u, "userCode").equalsIgnoreCase(userCode)) {
                return u;
            }
        }
        return null;
    }

    /** The seller a user sells as: its "seller" field, or its user code when it has none. */
    static String sellerOf(JsonObject user) {
        String s = str(user, "seller");
        return s.isEmpty() ? str(user, "userCode") : s;
    }

    static JsonObject seller(JsonObject org, String code) {
        for (JsonObject s : objects(arr(org, "sellers"))) {
            if (str(s, "code").equalsIgnoreCase(code)) {
                return s;
            }
        }
        return null;
    }

    /** The seller's clients; with no seller given, every client of the organization. */
    static List<JsonObject> clientsOf(JsonObject org, String seller) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : objects(arr(org, "clients"))) {
            if (seller == null || seller.isEmpty() || str(c, "vendedor").equalsIgnoreCase(seller)) {
                out.add(c);
            }
        }
        return out;
    }

    static JsonObject client(JsonObject org, String code) {
        for (JsonObject c : objects(arr(org, "clients"))) {
            if (str(c, "codigo").equals(code)) {
                return c;
            }
        }
        return null;
    }

    /** Every article of the organization, walking rubros and their lines in order. */
    static List<JsonObject> articles(JsonObject org) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rubro : objects(arr(org, "rubros"))) {
            for (JsonObject linea : objects(arr(rubro, "lineas"))) {
                out.addAll(objects(arr(linea, "articulos")));
            }
        }
        return out;
    }

    // JSON helpers: absent or null values read as empty.

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        try {
            return e.getAsDouble();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || !e.isJsonPrimitive()) {
            return false;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isBoolean() ? p.getAsBoolean() : "1".equals(p.getAsString()) || "true".equalsIgnoreCase(p.getAsString());
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            if (e.isJsonObject()) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) {
            if (e.isJsonPrimitive()) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    /** The first of the given keys the object has with a non-empty value. */
    static String first(JsonObject o, String... keys) {
        for (String k : keys) {
            String v = str(o, k);
            if (!v.isEmpty()) {
                return v;
            }
        }
        return "";
    }
}
