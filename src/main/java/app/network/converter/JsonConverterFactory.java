/*
 * Turns a reflective Type into converters, ignoring the annotations and retrofit arguments: a and
 * b each ask the shared gson instance for an adapter through gson.d(new w6.a_2<>(type)). a then
 * wraps that adapter in JsonRequestBodyConverter, and b wraps it in m.j_2.
 */
package app.network.converter;

import fa.d0_2;
import fa.g0_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import q6.j_2;
import q6.z_2;

import xa.d_2;
import xa.p_2;

public final class JsonConverterFactory extends d_2.a_2 {
    public final j_2 gson;

    public JsonConverterFactory(j_2 gson) {
        this.gson = gson;
    }

    @Override
    public d_2<?, d0_2> a(Type type, Annotation[] annotations, Annotation[] annotations2, p_2 retrofit) {
        return new JsonRequestBodyConverter<>(gson, gson.d(new w6.a_2<>(type)));
    }

    @Override
    public d_2<g0_2, ?> b(Type type, Annotation[] annotations, p_2 retrofit) {
        z_2<? extends Object> adapter = gson.d(new w6.a_2<>(type));
        return new m.j_2(gson, adapter);
    }
}
