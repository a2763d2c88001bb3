// Local stand-in for the company's servers, written for this project: one request as the
// handlers see it.
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Req {

    final String method;
    /** Path segments in front of the matched route, e.g. the company in "norte/controllerjme.aspx". */
    final String prefix;
    final Headers headers;
    final byte[] body;
    private final Map<String, String> query = new HashMap<>();

    /** Set by the router: the organization and the signed-in user the request belongs to. */
    JsonObject org;
    JsonObject user;
    /** The claims of a valid bearer token, or null. */
    JsonObject claims;

    Req(String method, String prefix, String rawQuery, Headers headers, byte[] body) {
        this.method = method;
        this.prefix = prefix;
        this.headers = headers;
        this.body = body;
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                query.putIfAbsent(decode(k).toLowerCase(), decode(v));
            }
        }
    }

    /** A query parameter by name, ignoring case ("vend" and "Vend" are the same); "" when absent. */
    String q(String name) {
        String v = query.get(name.toLowerCase());
        return v == null ? "" : v;
    }

    boolean has(String name) {
        return query.containsKey(name.toLowerCase());
    }

    String header(String name) {
        String v = headers.getFirst(name);
        return v == null ? "" : v;
    }

    String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body as JSON; null when it is empty or not JSON. */
    JsonElement json() {
        try {
            String t = text().trim();
            return t.isEmpty() ? null : JsonParser.parseString(t);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            // The legacy services put values into the query without encoding them.
            return s;
        }
    }
}
