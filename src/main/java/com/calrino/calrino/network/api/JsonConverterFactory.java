package com.calrino.calrino.network.api;

import com.alibaba.fastjson.JSON;
import com.calrino.calrino.base.bean.BaseBean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter.Factory based on fastjson: it reads the response envelopes (BaseBean and its
 * subclasses) and declines every other type, which then falls to the default Gson factory.
 */
public class JsonConverterFactory extends Converter.Factory {

    /**
     * Retrofit asks every registered factory for each return type; returning null here passes the
     * type on to the next factory.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Parameterized types fail the instanceof check, so a generic envelope is declined even
        // when its raw class extends BaseBean.
        if (!(type instanceof Class) || !BaseBean.class.isAssignableFrom((Class<?>) type)) {
            return null;
        }
        return value -> {
            try {
                return JSON.parseObject(value.string(), type);
            } finally {
                // Closing in finally releases the body even when reading or parsing throws.
                value.close();
            }
        };
    }
}
