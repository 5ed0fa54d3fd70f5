package app.di2;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class ProvideOkHttpClientFactory implements ea.a_2 {
    public final NetworkModule module;
    public final ea.a_2<fa.c_2> builderProvider;
    public final ea.a_2<pa.a_2> interceptorProvider;

    public ProvideOkHttpClientFactory(NetworkModule module, ea.a_2<fa.c_2> builderProvider, ea.a_2<pa.a_2> interceptorProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public Object get() {

        fa.c_2 cache = builderProvider.get();
        pa.a_2 interceptor = interceptorProvider.get();
        // The builder starts from a default-built client.
        fa.x_2 client = new fa.x_2(new fa.x_2.b_2());
        fa.x_2.b_2 newBuilder = new fa.x_2.b_2(client);
        TimeUnit unit = TimeUnit.SECONDS;
        // Each of the three fields is set to 100 seconds.
        newBuilder.y = ga.c_2.d("timeout", 100L, unit);
        newBuilder.z = ga.c_2.d("timeout", 100L, unit);
        newBuilder.x = ga.c_2.d("timeout", 100L, unit);
        newBuilder.j = cache;
        newBuilder.k = null;
        newBuilder.d = ga.c_2.p(Collections.singletonList(module.okHttpClient));
        // Rejected before the add, so the interceptor list never holds null.
        if (interceptor == null) {
            throw new IllegalArgumentException("interceptor == null");
        }
        newBuilder.e.add(interceptor);
        // Each get() builds a new client.
        return new fa.x_2(newBuilder);
    }
}
