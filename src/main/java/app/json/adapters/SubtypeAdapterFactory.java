/*
 * Serves one adapter for a class and all of its subtypes, wrapping it per request so that reads
 * are checked against the requested type while writes pass straight through.
 */
package app.json.adapters;

import q6.Gson;
import q6.TypeAdapter;
import q6.TypeAdapterFactory;
import q6.w_2;
import w6.TypeToken;
import x6.JsonReader;
import x6.JsonWriter;

public class SubtypeAdapterFactory implements TypeAdapterFactory {
    public final Class baseType;
    public final TypeAdapter adapter;

    public SubtypeAdapterFactory(Class baseType, TypeAdapter adapter) {
        this.baseType = baseType;
        this.adapter = adapter;
    }

    @Override
    public <T2> TypeAdapter<T2> create(Gson gson, final TypeToken<T2> type) {
        Class<? super T2> rawType = type.rawType;
        // isAssignableFrom lets subtypes in: with baseType Number, a request for Integer is
        // served, while one for String gets null.
        if (!baseType.isAssignableFrom(rawType)) {
            return null;
        }
        final Class<T2> rawType2 = (Class<T2>) rawType;
        return new TypeAdapter<T2>() {
            @Override
            public T2 read(JsonReader in) {
                Object object = adapter.read(in);
                // A null read passes unchecked; a Long read for an Integer request throws w_2
                // naming both classes.
                if (object != null && !rawType2.isInstance(object)) {
                    throw new w_2("Expected a " + rawType2.getName()
                            + " but was " + object.getClass().getName());
                }
                return (T2) object;
            }

            @Override
            public void write(JsonWriter out, T2 value) {
                adapter.write(out, value);
            }
        };
    }

    @Override
    public String toString() {
        return "Factory[typeHierarchy=" + baseType.getName()
                + ",adapter=" + adapter + "]";
    }
}
