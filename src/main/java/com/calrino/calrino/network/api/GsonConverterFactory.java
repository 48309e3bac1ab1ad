/*
 * Retrofit converter factory built on one Gson instance. For each request or response type
 * Retrofit asks about, it looks up Gson's TypeAdapter and wraps it in GsonRequestBodyConverter or
 * GsonResponseBodyConverter. The annotations are not consulted, so Gson handles every type that
 * reaches this factory. createDefault uses a new Gson with default settings.
 */
package com.calrino.calrino.network.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Description: Converter.Factory基于Gson 的转换器
 */
public class GsonConverterFactory extends Converter.Factory {

    public static GsonConverterFactory createDefault() {
        return create(new Gson());
    }

    private final Gson gson;

    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    private GsonConverterFactory(Gson gson) {
        // Fails at construction, so a missing Gson is caught before any converter is built from
        // it.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // TypeToken.get keeps generic arguments, such as the element type of a List, that a raw
        // Class would lose.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
