package com.lordatix.lib_net.api;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services: Gson answers as RxJava 2 Observables over one OkHttp client.
 * The setting {@value #API_URL_SETTING} (a system property), when given, is the one place that
 * points every request at another server, whatever base address the code names.
 */
public final class RetrofitFactory {
    public static final String API_URL_SETTING = "shoppingguide.api.url";

    /**
     * One shared client for every service, so all calls share its connections and 15-second
     * timeouts.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // Read on every request, so setting the property at runtime applies from the
                    // next call.
                    String setting = System.getProperty(API_URL_SETTING);
                    // A setting that can't be parsed leaves the request unchanged.
                    HttpUrl target = setting == null ? null : HttpUrl.parse(setting);
                    if (target != null) {
                        // Only scheme, host and port are replaced; path and query stay, so a path
                        // in the setting is ignored.
                        HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host())
                                .port(target.port()).build();
                        request = request.newBuilder().url(url).build();
                    }
                    return chain.proceed(request);
                }
            })
            .build();

    private RetrofitFactory() {
    }

    /** The client every request goes through, for downloads outside the services. */
    public static OkHttpClient client() {
        return CLIENT;
    }

    public static <T> T create(String baseUrl, Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
