package app.di2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class ProvideRetrofitFactory implements ea.a_2 {
  public final AppModule module;

  public final ea.a_2<fa.x_2> clientProvider;

  public final ea.a_2<za.a_2> converterFactoryProvider;

  public final ea.a_2<p6.a_2> configProvider;

  public ProvideRetrofitFactory(AppModule module, ea.a_2<fa.x_2> clientProvider,
      ea.a_2<za.a_2> converterFactoryProvider,
      ea.a_2<p6.a_2> configProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    fa.x_2 client = clientProvider.get();
    za.a_2 converterFactory = converterFactoryProvider.get();
    p6.a_2 config = configProvider.get();
    xa.l_2 platform = xa.l_2.a;
    ArrayList converterFactories = new ArrayList<>();
    ArrayList callAdapterFactories = new ArrayList<>();
    // A null client is reported before the base URL is read or parsed.
    if (client == null) {
      throw new NullPointerException("client == null");
    }
    // The base URL is read from remote config.
    String baseUrl = config.b("baseurl");
    fa.t_2 httpUrl = null;
    try {
      fa.t_2.a_2 urlBuilder = new fa.t_2.a_2();
      urlBuilder.c(null, baseUrl);
      httpUrl = urlBuilder.a();
    } catch (IllegalArgumentException e) {
      // An unparsable URL leaves httpUrl null and is reported below.
    }
    // Both a parse exception and a null result from the builder end here with the offending text.
    if (httpUrl == null) {
      throw new IllegalArgumentException(k.f_2.a("Illegal URL: ", baseUrl));
    }
    // A trailing slash leaves an empty last path segment, so any other last segment is rejected.
    List<String> pathSegments = httpUrl.f;
    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
      throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
    }
    if (converterFactory == null) {
      throw new NullPointerException("factory == null");
    }
    converterFactories.add(converterFactory);
    callAdapterFactories.add(new ya.g_2(null, false));
    // The same executor goes to the platform call adapter and to the final object.
    Executor callbackExecutor = platform.b();
    // ya.g_2 stays ahead of the platform adapter. Both lists are wrapped unmodifiable before being
    // handed over.
    ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
    allCallAdapterFactories.add(platform.a(callbackExecutor));
    // The capacity is one more than the injected list to fit xa.a_2, which goes ahead of
    // converterFactory.
    ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1);
    allConverterFactories.add(new xa.a_2());
    allConverterFactories.addAll(converterFactories);
    return new xa.p_2(client, httpUrl, Collections.unmodifiableList(allConverterFactories),
        Collections.unmodifiableList(allCallAdapterFactories), callbackExecutor, false);
  }
}
