/*
 * Returns its one adapter only when the requested raw type is exactly the stored class, and null
 * for every other type, subclasses included.
 */
package app.json.adapters;

import q6.Gson;
import q6.TypeAdapter;
import q6.TypeAdapterFactory;
import w6.TypeToken;

public class SingleTypeAdapterFactory implements TypeAdapterFactory {
    public final Class exactType;
    public final TypeAdapter adapter;

    public SingleTypeAdapterFactory(Class exactType, TypeAdapter adapter) {
        this.exactType = exactType;
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // The same adapter instance is returned on every match; no per-type wrapper is built.
        return type.rawType == exactType ? adapter : null;
    }

    @Override
    public String toString() {
        return "Factory[type=" + exactType.getName()
                + ",adapter=" + adapter + "]";
    }
}
