package app.json.adapters;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import q6.Gson;
import q6.TypeAdapter;
import w6.TypeToken;
import x6.JsonReader;
import x6.JsonWriter;

/**
 * Wraps a delegate adapter. On write it may switch to the adapter for the value's runtime class,
 * so subclass fields are written too.
 */
public final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
    public final Gson gson;
    public final TypeAdapter<T> delegate;
    public final Type declaredType;

    public RuntimeTypeAdapter(Gson context, TypeAdapter<T> delegate, Type declaredType) {
        this.gson = context;
        this.delegate = delegate;
        this.declaredType = declaredType;
    }

    @Override
    public T read(JsonReader in) {
        // Reading always uses the delegate, because the runtime type is not known until the JSON
        // has been parsed.
        return delegate.read(in);
    }

    @Override
    public void write(JsonWriter out, T value) {
        TypeAdapter chosen = delegate;
        Type runtimeType = declaredType;
        if (value != null) {
            // Only Object, type variables and plain classes are swapped for the runtime class.
            // Other Type kinds, such as parameterized types, keep the declared type.
            if (runtimeType == Object.class || runtimeType instanceof TypeVariable<?>
                    || runtimeType instanceof Class<?>) {
                runtimeType = value.getClass();
            }
        }

        // This is an identity check. A null value, or one whose class is the declared class, skips
        // the lookup.
        if (runtimeType != declaredType) {
            TypeAdapter runtimeTypeAdapter = gson.getAdapter(new TypeToken<>(runtimeType));
            if (!(runtimeTypeAdapter instanceof ReflectiveAdapterFactory.Adapter)) {
                // The user registered a type adapter factory for the runtime type,
                // so we will use that instead of the default reflective adapter.
                chosen = runtimeTypeAdapter;
            } else if (!(delegate instanceof ReflectiveAdapterFactory.Adapter)) {
                // The user registered a type adapter for Base class, so we prefer it over
                // the default reflective adapter too.
                chosen = delegate;
            } else {
                // Use the type adapter for runtime field type since the
                // delegate is not something registered explicitly.
                chosen = runtimeTypeAdapter;
            }
        }
        chosen.write(out, value);
    }
}
