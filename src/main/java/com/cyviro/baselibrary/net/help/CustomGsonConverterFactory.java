/*
 * Retrofit converter factory built on one Gson instance: for any declared type it looks up Gson's
 * TypeAdapter and wraps it either in a reader of response bodies or in a writer of JSON request
 * bodies. Response reading rejects content left after the first JSON value and closes the body
 * whatever happens; request writing encodes UTF-8 JSON into an in-memory buffer.
 */
package com.cyviro.baselibrary.net.help;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converter for the backend's JSON: request objects are written as a JSON body, response
 * bodies (the HttpResult envelope) are read with Gson's adapter for the declared type.
 */
public class CustomGsonConverterFactory extends Converter.Factory {
    /**
     * Sent as the Content-Type of every request body this factory builds.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Gson gson;

    /**
     * A plain Gson has no custom type adapters registered, so pass a configured one when those are
     * needed.
     */
    public static CustomGsonConverterFactory create() {
        return create(new Gson());
    }

    public static CustomGsonConverterFactory create(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        return new CustomGsonConverterFactory(gson);
    }

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * Returns a converter for every type, so a factory added to Retrofit after this one is never
     * asked for a response body converter.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new ResponseConverter<>(gson, adapter);
    }

    /**
     * Likewise accepts every request body type, so later factories are never reached for request
     * bodies.
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new RequestConverter<>(gson, adapter);
    }

    private static final class ResponseConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;
        private final TypeAdapter<T> adapter;

        ResponseConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            // Going through gson.newJsonReader applies this Gson's leniency setting to the stream.
            JsonReader jsonReader = gson.newJsonReader(value.charStream());
            try {
                T result = adapter.read(jsonReader);
                // After one value is read, anything but end-of-document, e.g. a second object
                // appended, fails the conversion instead of being ignored.
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
                return result;
            } finally {
                // Closing in finally releases the response even when parsing throws.
                value.close();
            }
        }
    }

    private static final class RequestConverter<T> implements Converter<T, RequestBody> {
        private final Gson gson;
        private final TypeAdapter<T> adapter;

        RequestConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            Buffer buffer = new Buffer();
            // The UTF-8 writer keeps the byte encoding in step with the charset declared in
            // MEDIA_TYPE.
            Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing flushes the writer's buffered characters into the Buffer; reading the
            // ByteString before this could miss them.
            jsonWriter.close();
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        }
    }
}
