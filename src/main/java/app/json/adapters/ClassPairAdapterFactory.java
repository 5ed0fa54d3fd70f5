/*
 * Hands one shared adapter to requests for exactly two classes and returns null for every other
 * type; toString names both classes and the adapter.
 */
package app.json.adapters;

import q6.Gson;
import q6.TypeAdapter;
import q6.TypeAdapterFactory;
import w6.TypeToken;

public class ClassPairAdapterFactory implements TypeAdapterFactory {
    public final Class firstType;
    public final Class secondType;
    public final TypeAdapter adapter;

    public ClassPairAdapterFactory(Class firstType, Class secondType, TypeAdapter adapter) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked") // the type adapter matches both types
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class c = type.rawType;
        // Matching uses ==, so a subclass of either class gets null, not the adapter.
        return (c == firstType || c == secondType) ? adapter : null;
    }

    @Override
    public String toString() {
        return "Factory[type=" + firstType.getName()
                + "+" + secondType.getName()
                + ",adapter=" + adapter + "]";
    }
}
