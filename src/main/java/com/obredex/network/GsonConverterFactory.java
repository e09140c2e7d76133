/*
 * Plugs Gson into Retrofit. For any request or response type Retrofit asks about, it looks up a
 * Gson TypeAdapter and wraps it in GsonRequestBodyConverter or GsonResponseBodyConverter, both
 * sharing the single Gson instance held here.
 */
package com.obredex.network;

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
 * A {@linkplain Converter.Factory converter} which uses Gson.
 * <p>
 * This converter assumes that it can handle all types.
 */
public class GsonConverterFactory extends Converter.Factory {
    /**
     * Uses a Gson with default settings; call create to supply a configured one.
     */
    public static GsonConverterFactory createDefault() {
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        // Failing here stops a null Gson from surfacing later inside a converter during a request.
        if(gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Never returns null, so Retrofit never passes a type on to a converter factory registered
        // after this one.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
