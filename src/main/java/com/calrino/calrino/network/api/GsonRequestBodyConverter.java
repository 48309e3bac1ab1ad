package com.calrino.calrino.network.api;

import b.e.a.e_2;
import b.e.a.t;

import com.google.gson.stream.JsonWriter;

import h.c_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * Description: rxjava:Converter.Factory基于Gson 的请求转换器
 */
final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final e_2 gson;
    private final t<T> adapter;

    GsonRequestBodyConverter(e_2 gson, t<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override public RequestBody convert(T value) throws IOException {
        // The JSON is written into an in-memory buffer, then sent with the UTF-8 JSON content
        // type.
        c_2 buffer = new c_2();
        Writer writer = new OutputStreamWriter(buffer.j(), UTF_8);
        JsonWriter jsonWriter = gson.p(writer);
        adapter.f(jsonWriter, value);
        adapter.c(value);
        // Closing the JsonWriter flushes the UTF-8 writer into the buffer; reading the buffer
        // before this step could lose the last bytes.
        jsonWriter.close();
        return RequestBody.create(MEDIA_TYPE, buffer.U());
    }
}
