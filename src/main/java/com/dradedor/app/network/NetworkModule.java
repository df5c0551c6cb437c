/*
 * Builds the HTTP stack as a chain in which each method takes the previous one's result. A
 * directory under the app cache dir feeds an OkHttp Cache, and that cache plus the shared
 * CacheInterceptor go into an OkHttpClient. The client backs a Retrofit instance with Gson and
 * scalar converters and a coroutine call adapter. That Retrofit implements NetworkRequest, which
 * is then wrapped in a DataSource. The generated factory classes call these methods in that
 * dependency order.
 */
package com.dradedor.app.network;

import android.content.Context;

import com.dradedor.app.repository.Repository;
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.UninitializedPropertyAccessException;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Dagger module which provides the network components: Retrofit, the OkHttp client,
 * its response cache and the request interceptor.
 */
public final class NetworkModule {
    public final NetworkRequest createNetworkRequest(Retrofit retrofit) {
        return retrofit.create(NetworkRequest.class);
    }

    public final DataSource createRepository(NetworkRequest networkRequest) {
        return new DataSource(networkRequest);
    }

    public final Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl("http://api.example/spokenten/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory.create()).build();
    }

    public final File provideResponseCacheDir(Context context) {
        return new File(context.getCacheDir(), "responses");
    }

    public final Cache provideCache(File cacheFile) {
        Cache cache;
        // If building the Cache throws, the stack trace is printed and an
        // UninitializedPropertyAccessException is raised instead, so this method never returns
        // null.
        try {
            // 10 MiB response cache
            cache = new Cache(cacheFile, 10485760L);
        } catch (Exception e) {
            e.printStackTrace();
            cache = null;
        }

        if (cache == null) {
            throw new UninitializedPropertyAccessException("lateinit property cache has not been initialized");
        } else {
            return cache;
        }
    }

    public final Interceptor provideInterceptor(Repository sessionManager) {
        // Every call returns the one static CacheInterceptor, whatever Repository is passed in.
        return CacheInterceptor.instance;
    }

    public final OkHttpClient provideOkHttpClient(Interceptor interceptor, Cache cache) {
        // Connect, read and write each wait up to 60 seconds. addInterceptor makes this an
        // application interceptor, which runs before OkHttp's own cache step, so the cache sees
        // the rewritten Cache-Control header.
        return new OkHttpClient.Builder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .cache(cache).build();
    }

    /**
     * Sends every request as JSON without a Pragma header and lets responses be cached for five days.
     */
    static final class CacheInterceptor implements Interceptor {
        public static final NetworkModule.CacheInterceptor instance;

        @Override
        public final Response intercept(Interceptor.Chain chain) throws IOException {
            // header() replaces any Content-Type the caller set rather than adding a second one.
            Request.Builder requestBuilder = chain.request().newBuilder().header("Content-Type", "application/json").removeHeader("Pragma");
            // 432000 seconds is 5 × 86400, so the header reads max-age=432000.
            String cacheControl = String.format(Locale.getDefault(), "max-age=%d", 432000);
            requestBuilder = requestBuilder.header("Cache-Control", cacheControl);
            return chain.proceed(requestBuilder.build());
        }

        static {
            // Created once when the class loads, so every provideInterceptor call returns this
            // same object.
            instance = new NetworkModule.CacheInterceptor();
        }
    }
}
