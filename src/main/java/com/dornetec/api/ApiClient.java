package com.dornetec.api;

import com.dornetec.network.interceptors.HeaderInterceptor;
import com.dornetec.network.interceptors.LoggingInterceptor;

import c.b.c.A;
import c.b.c.B;
import c.b.c.C;
import c.b.c.p;
import c.b.c.q;
import c.b.c.t;
import c.b.c.u;
import c.b.c.v;
import c.b.c.z;

import e.F;

import h.w;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ApiClient {

    /**
     * Its output depends only on its own date field, never on src; while that field is null, a
     * returns null.
     */
    static class DateSerializer implements C {
        Date date = null;

        @Override
        public v a(Object src, Type typeOfSrc, B context) {
            return (date == null) ? null : new A(date.getTime());
        }
    }

    /**
     * Null input yields null; otherwise json.f() is passed to new Date(long), so it must hold
     * epoch milliseconds.
     */
    static class DateDeserializer implements u {
        @Override
        public Date a(v json, Type typeOfT, t context) throws z {
            return (json == null) ? null : new Date(json.f());
        }
    }

    /**
     * Creates a new instance of {@link w} with custom OkHttpClient.
     *
     * @return Instance of {@link w}
     */
    public static w createApiClient() {
        // Every client built here gets the same three 120-second settings and both interceptors.
        F.a_2 builder = new F.a_2();
        builder.c(120L, TimeUnit.SECONDS);
        builder.b(120L, TimeUnit.SECONDS);
        builder.a(120L, TimeUnit.SECONDS);
        builder.b(true);
        builder.a(true);

        // HeaderInterceptor is added before LoggingInterceptor, and the logger masks the
        // Authorization and auth_token headers set there.
        builder.a(new HeaderInterceptor());
        builder.a(new LoggingInterceptor());

        final F client = builder.a();

        final q gsonBuilder = new q();
        gsonBuilder.a(Date.class, new DateDeserializer());
        gsonBuilder.a(Date.class, new DateSerializer());

        final p gson = gsonBuilder.a();

        final w.a_2 retrofitBuilder = new w.a_2();
        // The base ends with a slash and the service paths have none, so each path resolves
        // beneath the api segment.
        retrofitBuilder.a("https://games-api.example/api/");
        retrofitBuilder.a(client);
        retrofitBuilder.a(h.a.a.a_2.a(gson));

        return retrofitBuilder.a();
    }
}
