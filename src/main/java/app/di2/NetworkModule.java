package app.di2;

import fa.i0_2;

public class NetworkModule {

    public fa.j_2 okHttpClient;


    public NetworkModule() {
        // limited to TLS 1.2, 1.1 and 1.0 and the listed cipher suites
        fa.j_2.a_2 builder = new fa.j_2.a_2(fa.j_2.f);
        builder.d(i0_2.TLS_1_2, i0_2.TLS_1_1, i0_2.TLS_1_0);
        builder.a(fa.h_2.m, fa.h_2.r,
                fa.h_2.i,
                fa.h_2.j);
        // Kept here so ProvideOkHttpClientFactory can pass it as a single-element list to the
        // client builder.
        okHttpClient = new fa.j_2(builder);
    }
}
