package app.di2;

import app.di.ComponentHost;
import viewmodel.factories.ModelFactory;

public final class ProvideDataServiceFactory implements ea.a_2 {
    public final ea.a_2<ComponentHost.ModelSource> componentProvider;
    public final AppModule module;


    public ProvideDataServiceFactory(AppModule module, ea.a_2<ComponentHost.ModelSource> componentProvider) {
        this.module = module;
        this.componentProvider = componentProvider;
    }

    @Override
    public Object get() {


        // The models are read from the component at each get() and wrapped in a fresh
        // ModelFactory.
        ComponentHost.ModelSource component = this.componentProvider.get();
        ModelFactory service = new ModelFactory(component.getModels());
        return service;
    }
}
