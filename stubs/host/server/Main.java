// Stands in for the app's remote site (reached in production through the remote-config `baseurl`):
// serves its API over HTTPS on 127.0.0.1 with a self-signed certificate made on the first start.
package server;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Main {
    static final String PASSWORD = "changeit";

    public final Store store;
    public final Path trustStore;
    final HttpsServer http;
    final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "server");
        t.setDaemon(true);
        return t;
    });

    /** Arguments `--port N --data DIR --seed FILE` override the properties server.port (8443), server.data, server.seed. */
    public static void main(String[] args) throws Exception {
        Map<String, String> a = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) a.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        Main m = start(Integer.parseInt(a.getOrDefault("port", System.getProperty("server.port", "8443"))),
                Paths.get(a.getOrDefault("data", System.getProperty("server.data", "target/local-server"))),
                Paths.get(a.getOrDefault("seed", System.getProperty("server.seed", "stubs/host/server/seed.json"))));
        System.out.println("API base URL:  " + m.baseUrl());
        System.out.println("remote config: " + m.site() + "/remote-config.json");
        System.out.println("trust store:   " + m.trustStore + " (PKCS12, password " + PASSWORD + ")");
        Thread.currentThread().join();
    }

    /** Starts the server on 127.0.0.1:port (0 = a free port); state and certificates live in data, first filled from seed. */
    public static Main start(int port, Path data, Path seed) throws Exception {
        return new Main(port, data.toAbsolutePath(), seed);
    }

    Main(int port, Path data, Path seed) throws Exception {
        Files.createDirectories(data);
        trustStore = data.resolve("truststore.p12");
        Path keys = data.resolve("server.p12");
        if (!Files.exists(trustStore)) {
            Files.deleteIfExists(keys);
            for (String[] k : new String[][] {{"rsa", "RSA", "-keysize", "2048"}, {"ec", "EC", "-groupname", "secp256r1"}}) {
                Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
                        "-alias", k[0], "-keyalg", k[1], k[2], k[3], "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1,dns:localhost",
                        "-validity", "3650", "-storetype", "PKCS12", "-keystore", keys.toString(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                        .inheritIO().start();
                if (p.waitFor() != 0) throw new IllegalStateException("keytool failed");
            }
            KeyStore trusted = KeyStore.getInstance("PKCS12");
            trusted.load(null, null);
            KeyStore ks = load(keys);
            for (String alias : Collections.list(ks.aliases())) trusted.setCertificateEntry(alias, ks.getCertificate(alias));
            try (OutputStream out = Files.newOutputStream(trustStore)) {
                trusted.store(out, PASSWORD.toCharArray());
            }
        }
        // The JDK's own TLS, even where a test runner has put another provider (Conscrypt) first.
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(load(keys), PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
        tls.init(kmf.getKeyManagers(), null, null);

        http = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(tls));
        store = new Store(data, seed, "https://127.0.0.1:" + http.getAddress().getPort());
        http.createContext("/", new Router(store));
        http.setExecutor(pool);
        http.start();
    }

    public String site() { return store.site; }

    public String baseUrl() { return site() + "/api/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Makes this JVM's HTTPS clients created from now on trust the server's certificate (and nothing else). */
    public static void trust(Path trustStore) {
        System.setProperty("javax.net.ssl.trustStore", trustStore.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    static KeyStore load(Path file) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(file)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        return ks;
    }
}
