/*
 * One class backs two bindings. The AppModule constructor makes get() create the ApiService from
 * Retrofit, and the DataModule constructor makes it pass through the AppRepository supplied by the
 * provider. Both branches reject null through Preconditions.
 */
package app.di2;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import app.data.repository.AppRepository;

import com.sytanix.trickbdapp.data.network.ApiService;

import retrofit2.Retrofit;
import java.lang.reflect.Proxy;
import java.lang.reflect.Method;

public final class ProvideServiceFactory implements Factory<Object> {

    public final int id;
    public final Provider<Retrofit> provider;
    public final Object module;


    public ProvideServiceFactory(AppModule module, Provider provider) {
        this.id = 0;
        this.module = module;
        this.provider = provider;
    }

    public ProvideServiceFactory(DataModule module, Provider provider) {
        this.id = 1;
        this.module = module;
        this.provider = provider;
    }
    @Override
    public Object get() {

        switch (this.id) {

            case 0:
                Retrofit retrofit;

                retrofit = this.provider.get();
                // Retrofit.create builds a proxy from the annotated methods of ApiService, and a
                // new proxy is made on each call.
                ApiService s = retrofit.create(ApiService.class);
                // Keeps Dagger's non-null contract for this binding.
                Preconditions.checkNotNull(s, "Cannot return null from a non-@Nullable @Provides method");

                return s;
            default:
                AppRepository repository;
                // The field is typed for Retrofit, but this binding must supply an AppRepository. If
                // it does not, the cast throws ClassCastException here.
                repository = (AppRepository) (Object) this.provider.get();
                // Applies the same null rule as the other branch.
                Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
                return repository;
        }
    }


}
