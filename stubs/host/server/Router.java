// Stands in for the web server of the app's remote site: reads each request (query, form and
// multipart parameters), hands it to Store, and writes JSON, pages, uploaded files and avatars.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Router implements HttpHandler {
    static final String JSON = "application/json; charset=UTF-8";
    final Store store;
    final Gson gson;

    Router(Store store) {
        this.store = store;
        this.gson = store.gson;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> q = new HashMap<>();
            params(ex.getRequestURI().getRawQuery(), q);
            byte[] body = ex.getRequestBody().readAllBytes();
            if (type.startsWith("application/x-www-form-urlencoded")) params(new String(body, StandardCharsets.UTF_8), q);
            try {
                if (path.startsWith("/api/")) {
                    String route = path.substring(5).replaceAll("^/+|/+$", "");
                    Object r = route.equals("tmedia/uploadMedia") ? upload(q, type, body) : store.api(route, q);
                    send(ex, 200, JSON, gson.toJson(r).getBytes(StandardCharsets.UTF_8));
                } else if (path.equals("/remote-config.json")) {
                    send(ex, 200, JSON, gson.toJson(store.remoteConfig()).getBytes(StandardCharsets.UTF_8));
                } else if (path.equals("/") && q.containsKey("p")) {
                    send(ex, 200, "text/html; charset=UTF-8", store.page(q.get("p")).getBytes(StandardCharsets.UTF_8));
                } else if (path.matches("/avatar/\\d+\\.png")) {
                    int id = Store.num(path.replaceAll("\\D", ""));
                    send(ex, 200, "image/png", Store.png(96, 96, Color.getHSBColor(id * 0.13f % 1, 0.5f, 0.75f)));
                } else if (path.startsWith("/wp-content/uploads/")) {
                    Path f = store.uploads.resolve(path.substring(20)).normalize();
                    if (!f.startsWith(store.uploads) || !Files.isRegularFile(f)) throw new Store.Fail(404, "Not found.");
                    String ext = f.toString().replaceAll(".*\\.", "");
                    send(ex, 200, ext.equals("jpg") ? "image/jpeg" : "image/" + ext, Files.readAllBytes(f));
                } else {
                    throw new Store.Fail(404, "Not found.");
                }
            } catch (Store.Fail f) {
                send(ex, f.code, JSON, gson.toJson(Store.map("status", "error", "error", f.getMessage())).getBytes(StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(ex, 500, JSON, gson.toJson(Store.map("status", "error", "error", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    /** tmedia/uploadMedia: takes the `attachment` part that carries a filename (the app sends a second, text part of that name). */
    Object upload(Map<String, String> q, String type, byte[] body) {
        byte[] boundary = ("\r\n--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] all = new byte[body.length + 2];
        all[0] = '\r';
        all[1] = '\n';
        System.arraycopy(body, 0, all, 2, body.length);
        Pattern name = Pattern.compile("name=\"attachment\"; filename=\"([^\"]*)\"");
        for (int i = indexOf(all, boundary, 0); i >= 0; ) {
            int head = i + boundary.length + 2, end = indexOf(all, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), head);
            int next = end < 0 ? -1 : indexOf(all, boundary, end + 4);
            if (next < 0) break;
            Matcher m = name.matcher(new String(all, head, end - head, StandardCharsets.UTF_8));
            if (m.find()) return store.upload(q, m.group(1), Arrays.copyOfRange(all, end + 4, next));
            i = next;
        }
        throw new Store.Fail(200, "Include an 'attachment' file.");
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    static void params(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }
}
