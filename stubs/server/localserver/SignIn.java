// Local stand-in for the company's servers, written for this project: a plain sign-in for the
// users of the data file (organization step, user step, PIN step, token refresh, roles, logout).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static localserver.Store.arr;
import static localserver.Store.objects;
import static localserver.Store.str;
import static localserver.Store.strings;

final class SignIn {

    static final String ROLE_CLAIM = "http://schemas.microsoft.com/ws/2008/06/identity/claims/role";
    private static final long TOKEN_LIFE_MS = 12L * 60 * 60 * 1000;
    private static final int MAX_PIN_TRIES = 3;

    private final Store store;
    /** refresh token -> {org, user, role} */
    private final Map<String, String[]> refreshTokens = new HashMap<>();
    /** validation token of a sign-in waiting for its PIN -> {org, user, tries, resends} */
    private final Map<String, Object[]> pendingPins = new HashMap<>();

    SignIn(Store store) {
        this.store = store;
    }

    void register(LocalServer s) {
        s.openRoute("api/Login/organization", this::organization);
        s.openRoute("api/Login/user", this::user);
        s.openRoute("api/Login/ValidatePin", this::validatePin);
        s.openRoute("api/Login/GenerateNewPin", this::generateNewPin);
        s.openRoute("api/Login/refreshToken", this::refreshToken);
        s.openRoute("api/Login/logout", this::logout);
        s.openRoute("Logout", this::logout);
        s.openRoute("GetEmployeeRoles", this::employeeRoles);
        s.openRoute("MobileLogin", this::mobileLogin);
        s.openRoute("ChangeRole", this::changeRole);
        s.openRoute("api/LoginV2/ForgotPassword", r -> {
            JsonObject org = store.org(r.q("organizationCode"));
            return Resp.json(ok("ok", org != null && Store.bool(org, "forgotPassword")));
        });
        s.route("api/Login/notiservice", this::notiservice);
        s.openRoute("api/commerce/salesrep/auth/external_sso", this::trackingToken);
    }

    /** Step one: the organization code and its licence. The licence check stays in force: this stand-in hands
     *  out no licence, so an unknown code answers 404 and every licence is refused with 401 (the app shows both
     *  as an invalid licence). */
    private Resp organization(Req r) {
        return Resp.status(store.org(str(object(r), "OrgCode")) == null ? 404 : 401);
    }

    /** Step two: user code and password. Answers the tokens, or a validation token when the user
     *  signs in with a PIN as well. */
    private Resp user(Req r) {
        JsonObject body = object(r);
        JsonObject org = store.org(str(body, "OrgCode"));
        if (org == null) {
            org = store.org(str(body, "License"));
        }
        if (org == null) {
            return Resp.status(404);
        }
        JsonObject user = findUser(org, str(body, "UserCode"));
        if (user == null || !str(user, "password").equals(str(body, "Key"))) {
            return Resp.status(401);
        }
        if (!str(user, "pin").isEmpty()) {
            String validation = UUID.randomUUID().toString();
            pendingPins.put(validation, new Object[] {org, user, 0, 0});
            JsonObject out = new JsonObject();
            out.addProperty("token", "");
            out.addProperty("refreshToken", "");
            out.addProperty("user", str(user, "userCode"));
            out.addProperty("expiration", "");
            out.addProperty("email", str(user, "email"));
            out.addProperty("validationToken", validation);
            return Resp.json(out);
        }
        return Resp.json(issue(org, user, str(user, "role")));
    }

    private Resp validatePin(Req r) {
        JsonObject body = object(r);
        String validation = pendingToken(body);
        if (validation == null) {
            return Resp.status(401);
        }
        Object[] p = pendingPins.get(validation);
        JsonObject user = (JsonObject) p[1];
        JsonObject out = new JsonObject();
        if (str(user, "pin").equals(str(body, "pin"))) {
            pendingPins.remove(validation);
            JsonObject tokens = issue((JsonObject) p[0], user, str(user, "role"));
            out.addProperty("isPinValid", true);
            out.addProperty("maxRetriesReached", false);
            for (String k : new String[] {"token", "refreshToken", "expiration"}) {
                out.add(k, tokens.get(k));
            }
            return Resp.json(out);
        }
        int tries = (int) p[2] + 1;
        p[2] = tries;
        if (tries >= MAX_PIN_TRIES) {
            pendingPins.remove(validation);
        }
        out.addProperty("isPinValid", false);
        out.addProperty("maxRetriesReached", tries >= MAX_PIN_TRIES);
        out.addProperty("token", "");
        out.addProperty("refreshToken", "");
        out.addProperty("expiration", "");
        return Resp.json(out);
    }

    private Resp generateNewPin(Req r) {
        String validation = pendingToken(object(r));
        if (validation == null) {
            return Resp.status(401);
        }
        Object[] p = pendingPins.get(validation);
        p[3] = (int) p[3] + 1;
        return Resp.json(ok("maxResendCountReached", (int) p[3] >= MAX_PIN_TRIES));
    }

    /** The app posts its current token as a JSON string; an expired token of ours is renewed. */
    private Resp refreshToken(Req r) {
        String token = r.text().replace("\\\"", "").replace("\"", "").trim();
        JsonObject claims = Jwt.verifySignature(store.signingKey, token);
        String[] known = refreshTokens.get(token);
        JsonObject org;
        JsonObject user;
        String role;
        if (claims != null) {
            org = store.org(str(claims, "OrganizationCode"));
            user = org == null ? null : Store.user(org, str(claims, "UserId"));
            role = str(claims, ROLE_CLAIM);
        } else if (known != null) {
            org = store.org(known[0]);
            user = org == null ? null : Store.user(org, known[1]);
            role = known[2];
        } else {
            return Resp.status(401);
        }
        return user == null ? Resp.status(401) : Resp.json(issue(org, user, role));
    }

    private Resp logout(Req r) {
        String userCode = r.claims != null ? str(r.claims, "UserId") : "";
        String body = r.text().replace("\"", "").trim();
        refreshTokens.entrySet().removeIf(e -> e.getKey().equals(body) || e.getValue()[1].equals(userCode));
        return Resp.json(ok("success", true));
    }

    /** Sign-in by e-mail: the roles the user has in each organization it belongs to. */
    private Resp employeeRoles(Req r) {
        List<Object[]> found = usersByEmail(r.q("email"), r.q("password"));
        if (found.isEmpty()) {
            return Resp.status(401);
        }
        JsonArray roles = new JsonArray();
        for (Object[] f : found) {
            JsonObject org = (JsonObject) f[0];
            JsonObject user = (JsonObject) f[1];
            for (String role : roles(user)) {
                JsonObject o = new JsonObject();
                o.addProperty("role", role);
                o.addProperty("userCode", str(user, "userCode"));
                o.addProperty("distributor", str(org, "name"));
                o.addProperty("distributorCode", str(org, "code"));
                o.add("tenants", tenants(org));
                roles.add(o);
            }
        }
        return Resp.json(roles);
    }

    private Resp mobileLogin(Req r) {
        for (Object[] f : usersByEmail(r.q("email"), r.q("password"))) {
            JsonObject org = (JsonObject) f[0];
            JsonObject user = (JsonObject) f[1];
            if (org == store.org(r.q("distributorCode")) && roles(user).contains(r.q("role"))) {
                return Resp.json(issue(org, user, r.q("role")));
            }
        }
        return Resp.status(401);
    }

    /** Switches the signed-in user to another of its roles, possibly in another organization. */
    private Resp changeRole(Req r) {
        JsonObject claims = Jwt.verify(store.signingKey, r.q("jwt"));
        String[] known = refreshTokens.get(r.q("refreshToken"));
        if (claims == null || known == null || !known[1].equals(str(claims, "UserId"))) {
            return Resp.status(401);
        }
        JsonObject from = Store.user(store.org(str(claims, "OrganizationCode")), str(claims, "UserId"));
        JsonObject org = store.org(r.q("distributorCode"));
        JsonObject user = org == null || from == null ? null : findUser(org, str(from, "email"));
        if (user == null || !roles(user).contains(r.q("role"))) {
            return Resp.status(401);
        }
        return Resp.json(issue(org, user, r.q("role")));
    }

    /** Registers the device's push token for the signed-in user. */
    private Resp notiservice(Req r) {
        JsonObject claims = Jwt.verify(store.signingKey, r.q("jwt"));
        if (claims == null || r.q("firebaseToken").isEmpty()) {
            return Resp.status(401);
        }
        JsonObject row = new JsonObject();
        row.addProperty("user", str(claims, "UserId"));
        row.addProperty("firebaseToken", r.q("firebaseToken"));
        Store.received(r.org, "firebaseTokens").add(row);
        return Resp.json(ok("ok", true));
    }

    /** The order-tracking service's own token, given for a valid token of this server. */
    private Resp trackingToken(Req r) {
        JsonObject body = object(r);
        JsonObject claims = Jwt.verify(store.signingKey, Store.first(body, "token", "user"));
        if (claims == null) {
            return Resp.status(401);
        }
        claims.addProperty("aud", "tracking");
        claims.addProperty("exp", (System.currentTimeMillis() + TOKEN_LIFE_MS) / 1000);
        JsonObject out = new JsonObject();
        out.addProperty("token", Jwt.sign(store.signingKey, claims));
        out.addProperty("expiration", date(new Date(claims.get("exp").getAsLong() * 1000)));
        out.add("validationToken", JsonNull.INSTANCE);
        return Resp.json(out);
    }

    /** A LoginUserItemResponse with a new token and refresh token for the user and role. */
    JsonObject issue(JsonObject org, JsonObject user, String role) {
        long now = System.currentTimeMillis();
        String userCode = str(user, "userCode");
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", userCode);
        claims.addProperty("UserId", userCode);
        claims.addProperty("OrganizationCode", str(org, "code"));
        claims.addProperty("Country", str(org, "country"));
        claims.addProperty(ROLE_CLAIM, role);
        claims.addProperty("TenantCodes", String.join(",", strings(tenants(org))));
        // The organizations whose e-commerce codes the user's clients have (the app asks each for them).
        if (Store.clientsOf(org, Store.sellerOf(user)).stream().anyMatch(c -> !str(c, "eCommerceCode").isEmpty())) {
            claims.addProperty("EcommerceIds", str(org, "code"));
        }
        claims.addProperty("uuid", UUID.nameUUIDFromBytes((str(org, "code") + "/" + userCode).getBytes()).toString());
        claims.addProperty("email", str(user, "email"));
        claims.addProperty("name", str(user, "name"));
        claims.addProperty("iat", now / 1000);
        claims.addProperty("exp", (now + TOKEN_LIFE_MS) / 1000);
        String refresh = UUID.randomUUID().toString();
        refreshTokens.put(refresh, new String[] {str(org, "code"), userCode, role});
        JsonObject out = new JsonObject();
        out.addProperty("token", Jwt.sign(store.signingKey, claims));
        out.addProperty("refreshToken", refresh);
        out.addProperty("user", userCode);
        out.addProperty("expiration", date(new Date(now + TOKEN_LIFE_MS)));
        out.addProperty("email", str(user, "email"));
        out.addProperty("validationToken", "");
        return out;
    }

    private static String date(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(d);
    }

    private static JsonObject findUser(JsonObject org, String codeOrEmail) {
        for (JsonObject u : objects(arr(org, "users"))) {
            if (!codeOrEmail.isEmpty() && (codeOrEmail.equalsIgnoreCase(str(u, "userCode")) || codeOrEmail.equalsIgnoreCase(str(u, "email")))) {
                return u;
            }
        }
        return null;
    }

    private List<Object[]> usersByEmail(String email, String password) {
        List<Object[]> out = new ArrayList<>();
        for (JsonObject org : store.orgs()) {
            for (JsonObject u : objects(arr(org, "users"))) {
                if (!email.isEmpty() && email.equalsIgnoreCase(str(u, "email")) && str(u, "password").equals(password)) {
                    out.add(new Object[] {org, u});
                }
            }
        }
        return out;
    }

    private static List<String> roles(JsonObject user) {
        List<String> roles = strings(arr(user, "roles"));
        return roles.isEmpty() ? List.of(str(user, "role")) : roles;
    }

    private static JsonArray tenants(JsonObject org) {
        JsonArray t = arr(org, "tenants").deepCopy();
        if (t.isEmpty()) {
            t.add(str(org, "empresa"));
        }
        return t;
    }

    /** The PIN requests carry the validation token in one of their fields (the app fills them in
     *  an order of its own); the first value that names a waiting sign-in is taken. */
    private String pendingToken(JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonPrimitive() && pendingPins.containsKey(e.getValue().getAsString())) {
                return e.getValue().getAsString();
            }
        }
        return null;
    }

    private static JsonObject object(Req r) {
        JsonElement e = r.json();
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject ok(String key, boolean value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }
}
