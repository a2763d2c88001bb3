// Local stand-in for the company's servers, written for this project: one reply.
package localserver;

import com.google.gson.JsonElement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Resp {

    final int status;
    final String contentType;
    final byte[] body;
    final Map<String, String> headers = new LinkedHashMap<>();

    Resp(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    static Resp json(JsonElement value) {
        return json(200, value);
    }

    static Resp json(int status, JsonElement value) {
        return new Resp(status, "application/json; charset=utf-8", Store.GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    static Resp text(String value) {
        return new Resp(200, "text/plain; charset=utf-8", value.getBytes(StandardCharsets.UTF_8));
    }

    static Resp html(String value) {
        return new Resp(200, "text/html; charset=utf-8", value.getBytes(StandardCharsets.UTF_8));
    }

    static Resp status(int status) {
        return new Resp(status, "text/plain; charset=utf-8", new byte[0]);
    }

    /** A zip holding one JSON file, as the app's zip downloads unpack and parse it. */
    static Resp zip(String entryName, JsonElement value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry(entryName));
            zip.write(Store.GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Resp(200, "application/zip", out.toByteArray());
    }

    Resp header(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
