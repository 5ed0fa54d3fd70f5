package app.di;

/**
 * What the view-model creators are handed: the component they build their models from.
 */
public interface ComponentHost {

    /**
     * Hands out the ComponentHost that ModelFactory's creators are built with.
     */
    interface ModelSource {

        ComponentHost getModels();
    }
}
