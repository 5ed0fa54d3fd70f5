package app.di2;

import app.data.repository.AppRepository;

import com.sytanix.trickbdapp.data.network.ApiService;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * One class serves two bindings chosen by the constructor. id 0 builds the ApiService proxy from
 * the provider's value; id 1 returns the provider's value as an AppRepository.
 */
public final class ProvideServiceFactory implements ea.a_2 {

    public final int id;
    public final ea.a_2<xa.p_2> provider;
    public final Object module;


    public ProvideServiceFactory(AppModule module, ea.a_2 provider) {
        this.id = 0;
        this.module = module;
        this.provider = provider;
    }

    public ProvideServiceFactory(DataModule module, ea.a_2 provider) {
        this.id = 1;
        this.module = module;
        this.provider = provider;
    }
    @Override
    public Object get() {

        switch (this.id) {

            case 0:
                xa.p_2 retrofit;

                retrofit = this.provider.get();
                // Proxy.newProxyInstance needs an interface, and one that extends no other
                // interface is required here.
                if (!ApiService.class.isInterface()) {
                    throw new IllegalArgumentException("API declarations must be interfaces.");
                }
                if (ApiService.class.getInterfaces().length > 0) {
                    throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
                }
                // When retrofit.f holds, every method for which platform.d is false goes through
                // retrofit.b now, at provision time, rather than on first use.
                if (retrofit.f) {
                    xa.l_2 platform = xa.l_2.a;
                    for (Method method : ApiService.class.getDeclaredMethods()) {
                        if (!platform.d(method)) {
                            retrofit.b(method);
                        }
                    }
                }
                // Every call on the returned ApiService is routed to the xa.o_2 handler.
                ApiService s = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                        new Class[]{ApiService.class}, new xa.o_2(retrofit, ApiService.class));
                m1.b_2.a(s, "Cannot return null from a non-@Nullable @Provides method");

                return s;
            default:
                AppRepository repository;
                // The field is typed for xa.p_2, but this binding must supply an AppRepository. If
                // it does not, the cast throws ClassCastException here.
                repository = (AppRepository) (Object) this.provider.get();
                m1.b_2.a(repository, "Cannot return null from a non-@Nullable @Provides method");
                return repository;
        }
    }


}
