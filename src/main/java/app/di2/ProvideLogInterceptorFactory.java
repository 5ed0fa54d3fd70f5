package app.di2;

public final class ProvideLogInterceptorFactory implements ea.a_2 {
    public final NetworkModule module;

    public ProvideLogInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Object get() {

        // Each get() builds a new interceptor.
        pa.a_2 logInterceptor = new pa.a_2(LogDispatcher.LOGGER);
        logInterceptor.b = 4;
        return logInterceptor;
    }
}
