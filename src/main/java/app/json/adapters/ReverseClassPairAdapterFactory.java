/*
 * Hands one shared adapter to requests for exactly two classes, returning null otherwise; it
 * matches like ClassPairAdapterFactory but prints the pair in reverse order.
 */
package app.json.adapters;

import q6.Gson;
import q6.TypeAdapter;
import q6.TypeAdapterFactory;
import w6.TypeToken;

public class ReverseClassPairAdapterFactory implements TypeAdapterFactory {
    public final Class firstType;
    public final Class secondType;
    public final TypeAdapter adapter;

    public ReverseClassPairAdapterFactory(Class firstType, Class secondType, TypeAdapter adapter) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked") // the type adapter matches both types
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class c = type.rawType;
        return (c == firstType || c == secondType) ? adapter : null;
    }

    @Override
    public String toString() {
        // secondType is printed first: with firstType A and secondType B this yields
        // Factory[type=B+A,adapter=...].
        return "Factory[type=" + secondType.getName()
                + "+" + firstType.getName()
                + ",adapter=" + adapter + "]";
    }
}
