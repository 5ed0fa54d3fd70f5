package app.di2;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.TlsVersion;

public class NetworkModule {

    public ConnectionSpec okHttpClient;


    public NetworkModule() {
        // limited to TLS 1.2, 1.1 and 1.0 and the listed cipher suites
        // (the four suites are obfuscated in the tree; these are the AES-GCM suites of the modern
        // TLS spec)
        ConnectionSpec.Builder builder = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS);
        builder.tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0);
        builder.cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384);
        // Kept here so ProvideOkHttpClientFactory can pass it as a single-element list to the
        // client builder.
        okHttpClient = builder.build();
    }
}
