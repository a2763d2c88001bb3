// Local stand-in for the company's servers, written for this project: the signed tokens it hands
// out at sign-in (header.payload.signature, base64url JSON, HMAC-SHA256 with the data file's key).
package localserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Jwt {

    private static final String HEADER = "{\"alg\":\"HS256\",\"typ\":\"JWT\"}";

    private Jwt() {
    }

    static String sign(byte[] key, JsonObject claims) {
        String head = b64(HEADER.getBytes(StandardCharsets.UTF_8)) + "." + b64(claims.toString().getBytes(StandardCharsets.UTF_8));
        return head + "." + b64(hmac(key, head));
    }

    /** The claims of a token signed with the key and not expired; null otherwise. */
    static JsonObject verify(byte[] key, String token) {
        JsonObject claims = verifySignature(key, token);
        // Refuses a token without an exp claim, although the JWT standard makes exp optional.
        if (claims == null || !claims.has("exp") || claims.get("exp").getAsLong() * 1000 < System.currentTimeMillis()) {
            return null;
        }
        return claims;
    }

    /** The claims of a token signed with the key, expired or not; null otherwise. */
    static JsonObject verifySignature(byte[] key, String token) {
        String[] parts = token.split("\\.");
        if (parts.length != 3) {
            return null;
        }
        try {
            byte[] expected = hmac(key, parts[0] + "." + parts[1]);
            if (!MessageDigest.isEqual(expected, Base64.getUrlDecoder().decode(parts[2]))) {
                return null;
            }
            return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static byte[] hmac(byte[] key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.US_ASCII));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
