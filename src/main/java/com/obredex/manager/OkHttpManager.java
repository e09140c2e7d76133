/*
 * Builds one OkHttp client when the class loads and returns that same instance each time, so all
 * services share its timeouts and connection pool.
 */
package com.obredex.manager;

import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.OkHttpClient;

/**
 * The one OkHttp client that the app's Retrofit services share. Requests marked with a
 * "Domain-Name" header go to the base URL registered for that name (the test-server switch).
 */
public class OkHttpManager {

    private static final OkHttpManager INSTANCE = new OkHttpManager();

    /**
     * with() wraps the builder before build(), so the URL-switching interceptor is part of the
     * client; connections allow 15 s, reads and writes 30 s.
     */
    private final OkHttpClient okHttpClient = RetrofitUrlManager.getInstance()
            .with(new OkHttpClient.Builder())
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    private OkHttpManager() {
    }

    public static OkHttpManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
