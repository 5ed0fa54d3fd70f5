/*
 * Builds a new ModelFactory from the models of the ComponentHost.ModelSource provider on every
 * get() call; the module is held but never read.
 */
package app.di2;

import app.di.ComponentHost;
import dagger.internal.Factory;
import javax.inject.Provider;
import viewmodel.factories.ModelFactory;

public final class ProvideDataServiceFactory implements Factory {
    public final Provider<ComponentHost.ModelSource> componentProvider;
    public final AppModule module;


    public ProvideDataServiceFactory(AppModule module, Provider<ComponentHost.ModelSource> componentProvider) {
        this.module = module;
        this.componentProvider = componentProvider;
    }

    @Override
    public Object get() {


        // The provider is asked on each call, so the factory receives whatever getModels() returns
        // at that moment.
        ComponentHost.ModelSource component = this.componentProvider.get();
        ModelFactory service = new ModelFactory(component.getModels());
        return service;
    }
}
