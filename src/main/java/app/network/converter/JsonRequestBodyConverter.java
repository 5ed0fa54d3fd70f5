/*
 * Converts one value into a request body. The adapter writes the value through a writer into an
 * in-memory buffer, and the buffered bytes become a b0_2 tagged as application/json in UTF-8.
 */
package app.network.converter;

import fa.b0_2;
import fa.v_2;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import q6.j_2;
import q6.z_2;

import qa.e_2;
import qa.f_2;

import x6.c_2;

import xa.d_2;

public final class JsonRequestBodyConverter<T> implements d_2 {
    public static final v_2 JSON_MEDIA_TYPE = v_2.c("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public final j_2 gson;
    public final z_2<T> adapter;

    public JsonRequestBodyConverter(j_2 gson, z_2<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object a(Object value) {
        f_2 buffer = new f_2();
        // OutputStreamWriter may keep encoded bytes until it is flushed or closed, so the buffer
        // is read only after jsonWriter has been closed.
        OutputStreamWriter writer = new OutputStreamWriter(new e_2(buffer), UTF_8);
        c_2 jsonWriter = this.gson.f(writer);
        this.adapter.b(jsonWriter, (T) value);
        jsonWriter.close();
        return new b0_2(JSON_MEDIA_TYPE, buffer.r0());
    }
}
