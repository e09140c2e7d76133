/*
 * Builds one Retrofit instance and one BookApi from it on first use. The holder class is only
 * initialized when getApiService or getRetrofit first touches it, and JVM class initialization
 * runs that build once even under concurrent first calls.
 */
package com.obredex.manager;

import com.obredex.config.ApiConfig;
import com.obredex.network.GsonConverterFactory;
import com.obredex.network.api.BookApi;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitClient {

    private static class RetrofitHolder {
        private static Retrofit retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.createDefault())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ApiConfig.baseUrl)
                .client(OkHttpManager.getInstance().getOkHttpClient())
                .build();
        private static BookApi apiService = retrofit.create(BookApi.class);
    }

    public static BookApi getApiService() {
        return RetrofitHolder.apiService;

    }

    public static Retrofit getRetrofit() {
        return RetrofitHolder.retrofit;
    }
}
