package com.calronix.round_ai.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converters built on org.json: a request Map goes out as a JSON object, and a reply body
 * comes back as a MyResponse holding the whole reply object, with status and msg read from its
 * "status" and "msg" keys. A reply that is not a JSON object fails the call.
 */
public class MyJsonConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    public static MyJsonConverterFactory create() {
        return new MyJsonConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return value -> RequestBody.create(MEDIA_TYPE, value instanceof Map
                ? new JSONObject((Map<?, ?>) value).toString() : String.valueOf(value));
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type != MyResponse.class) {
            return null;
        }
        return body -> {
            try {
                JSONObject json = new JSONObject(body.string());
                String msg = json.isNull("msg") ? "" : json.optString("msg");
                return new MyResponse(json, json.optInt("status", -1), msg);
            } catch (JSONException e) {
                throw new IOException(e);
            } finally {
                body.close();
            }
        };
    }
}
