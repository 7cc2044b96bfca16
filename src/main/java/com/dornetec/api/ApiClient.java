/*
 * Builds the Retrofit instance used with the service interfaces. It has an OkHttp client that adds
 * the app's headers and logs traffic, and a Gson converter that maps Date fields to and from epoch
 * milliseconds. Each call creates a new client and Retrofit, reading the base URL at that moment.
 */
package com.dornetec.api;

import com.dornetec.network.interceptors.HeaderInterceptor;
import com.dornetec.network.interceptors.LoggingInterceptor;
import com.dornetec.GPLGamesApplication;
import com.dornetec.utils.AppPrefs;

import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ApiClient {

    /**
     * Null input yields null; otherwise the date is written as epoch milliseconds.
     */
    static class DateSerializer implements JsonSerializer<Date> {
        @Override
        public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
            return (src == null) ? null : new JsonPrimitive(src.getTime());
        }
    }

    /**
     * Null input yields null; otherwise json.getAsLong() is passed to new Date(long), so it must hold
     * epoch milliseconds.
     */
    static class DateDeserializer implements JsonDeserializer<Date> {
        @Override
        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            return (json == null) ? null : new Date(json.getAsLong());
        }
    }

    /**
     * Creates a new instance of {@link Retrofit} with custom OkHttpClient.
     *
     * @return Instance of {@link Retrofit}
     */
    public static Retrofit createApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect, read and write each allow up to 120 seconds before the call fails.
        builder.connectTimeout(120L, TimeUnit.SECONDS);
        builder.readTimeout(120L, TimeUnit.SECONDS);
        builder.writeTimeout(120L, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        builder.followRedirects(true);

        // OkHttp runs application interceptors in the order added, so the logging interceptor sees
        // requests that already carry the headers set here.
        builder.addInterceptor(new HeaderInterceptor());
        builder.addInterceptor(new LoggingInterceptor());

        final OkHttpClient client = builder.build();

        final GsonBuilder gsonBuilder = new GsonBuilder();
        // One adapter handles reading Dates and the other writing them, so Date fields travel as
        // epoch milliseconds in both directions.
        gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());
        gsonBuilder.registerTypeAdapter(Date.class, new DateSerializer());

        final Gson gson = gsonBuilder.create();

        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The base URL comes from the stored api_base_url preference, falling back to the built-in
        // address. A changed preference only affects clients created afterwards.
        retrofitBuilder.baseUrl(AppPrefs.getString(GPLGamesApplication.getAppContext(), "api_base_url", "https://games-api.example/api/"));
        retrofitBuilder.client(client);
        retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson));

        return retrofitBuilder.build();
    }
}
