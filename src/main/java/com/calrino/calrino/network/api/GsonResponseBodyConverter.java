/*
 * Parses a response body with a Gson adapter after reading it all into one string. readerToString
 * re-joins the lines with "\r\n" after each one. convert then strips every "\r\n" before parsing,
 * and the body is closed whether parsing succeeds or throws.
 */
package com.calrino.calrino.network.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Description: rxjava:Converter.Factory基于Gson 的返回转换器
 */
public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String str = readerToString(value.charStream());
        // 把\r\n去掉
        if (str.endsWith("\r\n")) {
            // Example: a body "{\n\"a\":1\n}" is read as "{\r\n\"a\":1\r\n}\r\n" and becomes
            // "{\"a\":1}". Any non-empty body ends with "\r\n", so all line breaks are removed. An
            // empty body stays "" and is passed to the adapter as is.
            str = str.replace("\r\n", "");
        }
        Reader reader = new StringReader(str);
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            return adapter.read(jsonReader);
        } finally {
            // Closes the body even when adapter.read throws.
            value.close();
        }
    }

    /**
     * readLine treats "\n", "\r" and "\r\n" all as line ends, so every original line break comes
     * out as "\r\n". The reader is consumed and closed.
     */
    public String readerToString(Reader reader) throws IOException {

        BufferedReader bufferedReader = new BufferedReader(reader);
        StringBuilder stringBuilder = new StringBuilder();
        String read = "";
        while ((read = bufferedReader.readLine()) != null) {
            stringBuilder.append(read);
            stringBuilder.append("\r\n");
        }
        bufferedReader.close();
        String stringBufferString = stringBuilder.toString();
        return stringBufferString;
    }
}
