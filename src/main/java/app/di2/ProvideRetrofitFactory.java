package app.di2;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import okhttp3.OkHttpClient;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import java.util.concurrent.Executor;
import java.util.List;
import java.util.Collections;
import java.util.ArrayList;

public final class ProvideRetrofitFactory implements Factory {
  public final AppModule module;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<GsonConverterFactory> converterFactoryProvider;

  public final Provider<FirebaseRemoteConfig> configProvider;

  public ProvideRetrofitFactory(AppModule module, Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<FirebaseRemoteConfig> configProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    OkHttpClient client = clientProvider.get();
    GsonConverterFactory converterFactory = converterFactoryProvider.get();
    FirebaseRemoteConfig config = configProvider.get();
    // The base URL is read from remote config.
    // A trailing slash leaves an empty last path segment, so any other last segment is rejected.
    String baseUrl = config.getString("baseurl");
    // build() adds the platform's default call adapters after RxJava2CallAdapterFactory.
    // The same executor goes to the platform call adapter and to the final object.
    return new Retrofit.Builder().client(client).baseUrl(baseUrl).addConverterFactory(converterFactory)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
  }
}
