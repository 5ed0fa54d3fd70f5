package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import okhttp3.ConnectionSpec;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.TlsVersion;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import server.Main;

/** The replacement server's own rules that the app's lists and its login rest on, over HTTPS as the app talks to it. */
public class ServerRulesTest {
    static Main server;
    static OkHttpClient http;

    @BeforeClass
    public static void start() throws Exception {
        server = Main.start(0, Files.createTempDirectory("server"), Paths.get("stubs/host/server/seed.json"));
        Main.trust(server.trustStore);
        http = new OkHttpClient.Builder().connectionSpecs(Collections.singletonList(
                new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).tlsVersions(TlsVersion.TLS_1_2).build())).build();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    static JsonObject get(String path, String... query) throws IOException {
        HttpUrl.Builder url = HttpUrl.get(server.baseUrl() + path).newBuilder();
        for (int i = 0; i < query.length; i += 2) url.addQueryParameter(query[i], query[i + 1]);
        return send(new Request.Builder().url(url.build()));
    }

    static JsonObject post(String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        return send(new Request.Builder().url(server.baseUrl() + path).post(form.build()));
    }

    static JsonObject send(Request.Builder request) throws IOException {
        try (Response response = http.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void pagePastTheEndIsEmptyWithTheSamePages() throws IOException {
        JsonObject first = get("get_recent_posts/", "page", "1");
        int pages = first.get("pages").getAsInt();
        assertEquals(2, pages);
        assertEquals(10, first.getAsJsonArray("posts").size());
        JsonObject past = get("get_recent_posts/", "page", String.valueOf(pages + 1));
        assertEquals(0, past.getAsJsonArray("posts").size());
        assertEquals(pages, past.get("pages").getAsInt());
    }

    @Test
    public void categoryFilterKeepsOnlyThatCategory() throws IOException {
        JsonObject list = get("get_category_posts/", "category_id", "2", "count", "50");
        assertEquals(3, list.get("count_total").getAsInt());
        for (JsonElement p : list.getAsJsonArray("posts")) {
            JsonObject post = get("get_post/", "id", p.getAsJsonObject().get("id").getAsString()).getAsJsonObject("post");
            assertTrue(post.get("categories").toString().contains("\"id\":2,"));
        }
    }

    @Test
    public void searchFindsAWordOfTheContent() throws IOException {
        JsonObject found = get("get_search_results/", "search", "Keystore");
        assertEquals(1, found.get("count_total").getAsInt());
        assertEquals("Trust a self-signed certificate", found.getAsJsonArray("posts").get(0).getAsJsonObject().get("title_plain").getAsString());
    }

    @Test
    public void wrongPasswordIsRefusedAndAContributorsPublishGoesPending() throws IOException {
        assertEquals("error", post("user/generate_auth_cookie/", "username", "newbie", "password", "wrong").get("status").getAsString());
        String cookie = post("user/generate_auth_cookie/", "username", "newbie", "password", "newbie-pass").get("cookie").getAsString();
        String nonce = get("get_nonce/?controller=posts", "method", "create_post", "cookie", cookie).get("nonce").getAsString();
        assertEquals("error", post("posts/create_post/?status=publish", "nonce", "0123456789", "cookie", cookie, "title", "t").get("status").getAsString());
        int listed = get("get_recent_posts/").get("count_total").getAsInt();
        JsonObject created = post("posts/create_post/?status=publish", "nonce", nonce, "cookie", cookie,
                "title", "Pending test", "content", "<p>x</p>", "categories", "tips", "tags", "").getAsJsonObject("post");
        assertEquals("pending", created.get("status").getAsString());
        assertEquals(listed, get("get_recent_posts/").get("count_total").getAsInt());
    }
}
