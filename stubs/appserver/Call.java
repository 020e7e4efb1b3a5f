// Stand-in for the app's server: one parsed request (query, JSON, form or multipart parameters, headers).
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * Parameters come from the query string and from the body, whichever way the client encoded them:
 * a JSON object (OkHttpHelper's POST), a form, or multipart (OkHttpHelper's FILE, with a "file" part).
 */
final class Call {
    final String method;
    final String path;
    final Map<String, String> headers = new HashMap<>();
    final JsonObject params = new JsonObject();
    final Map<String, Part> files = new HashMap<>();
    /** Set by the server once the Authorization header matched an issued access token. */
    Store.User user;
    String accessToken;

    static final class Part {
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Part(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    static final class ApiError extends Exception {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    Call(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath();
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            if (!h.getValue().isEmpty()) {
                headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
            }
        }
        parseForm(ex.getRequestURI().getRawQuery());
        InputStream in = ex.getRequestBody();
        if (header("content-encoding").toLowerCase(Locale.ROOT).contains("gzip")) {
            in = new GZIPInputStream(in);
        }
        byte[] body = in.readAllBytes();
        String type = header("content-type").toLowerCase(Locale.ROOT);
        if (body.length == 0) {
            return;
        }
        if (type.startsWith("multipart/")) {
            parseMultipart(body, boundary(header("content-type")));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    params.add(e.getKey(), e.getValue());
                }
            } else {
                params.add("body", json);
            }
        }
    }

    String header(String name) {
        String v = headers.get(name.toLowerCase(Locale.ROOT));
        return v == null ? "" : v;
    }

    boolean has(String name) {
        JsonElement e = params.get(name);
        return e != null && !e.isJsonNull();
    }

    String str(String name, String def) {
        JsonElement e = params.get(name);
        if (e == null || e.isJsonNull()) {
            return def;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    String str(String name) {
        return str(name, "");
    }

    String require(String name) throws ApiError {
        String v = str(name).trim();
        if (v.isEmpty()) {
            throw new ApiError(400, name + " is required");
        }
        return v;
    }

    /** Numbers may arrive as JSON numbers, as text, or as booleans. */
    int integer(String name, int def) throws ApiError {
        JsonElement e = params.get(name);
        if (e == null || e.isJsonNull() || (e.isJsonPrimitive() && e.getAsString().isEmpty())) {
            return def;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean()) {
            return e.getAsBoolean() ? 1 : 0;
        }
        try {
            return (int) Double.parseDouble(e.getAsString().trim());
        } catch (RuntimeException ex) {
            throw new ApiError(400, name + " must be a number");
        }
    }

    /** An object sent as JSON, or as text holding JSON; null when absent. */
    JsonObject object(String name) throws ApiError {
        JsonElement e = json(name);
        if (e == null) {
            return null;
        }
        if (!e.isJsonObject()) {
            throw new ApiError(400, name + " must be an object");
        }
        return e.getAsJsonObject();
    }

    /** An array sent as JSON, or as text holding JSON; empty when absent. */
    JsonArray array(String name) throws ApiError {
        JsonElement e = json(name);
        if (e == null) {
            return new JsonArray();
        }
        if (!e.isJsonArray()) {
            throw new ApiError(400, name + " must be an array");
        }
        return e.getAsJsonArray();
    }

    private JsonElement json(String name) throws ApiError {
        JsonElement e = params.get(name);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String text = e.getAsString().trim();
            if (text.isEmpty()) {
                return null;
            }
            try {
                return JsonParser.parseString(text);
            } catch (RuntimeException ex) {
                throw new ApiError(400, name + " is not JSON");
            }
        }
        return e;
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.add(URLDecoder.decode(k, StandardCharsets.UTF_8),
                    new JsonPrimitive(URLDecoder.decode(v, StandardCharsets.UTF_8)));
        }
    }

    private static String boundary(String contentType) {
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String b = p.substring(9);
                return b.startsWith("\"") ? b.substring(1, b.length() - 1) : b;
            }
        }
        return "";
    }

    /** Each part: headers, a blank line, then the bytes up to the next "\r\n--boundary". */
    private void parseMultipart(byte[] body, String boundary) throws IOException {
        if (boundary.isEmpty()) {
            throw new IOException("multipart without boundary");
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary line
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || next < 0) {
                break;
            }
            if (headEnd < next) {
                addPart(new String(body, start, headEnd - start, StandardCharsets.UTF_8),
                        java.util.Arrays.copyOfRange(body, headEnd + 4, next));
            }
            pos = next + 2;
        }
    }

    private void addPart(String head, byte[] content) {
        String name = null;
        String fileName = null;
        String type = "application/octet-stream";
        for (String line : head.split("\r\n")) {
            String lower = line.toLowerCase(Locale.ROOT);
            if (lower.startsWith("content-disposition:")) {
                name = attribute(line, "name");
                fileName = attribute(line, "filename");
            } else if (lower.startsWith("content-type:")) {
                type = line.substring(13).trim();
            }
        }
        if (name == null) {
            return;
        }
        if (fileName != null) {
            files.put(name, new Part(fileName, type, content));
        } else {
            params.addProperty(name, new String(content, StandardCharsets.UTF_8));
        }
    }

    private static String attribute(String line, String attr) {
        for (String p : line.split(";")) {
            p = p.trim();
            if (p.startsWith(attr + "=")) {
                String v = p.substring(attr.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
