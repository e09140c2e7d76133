package com.obredex.network.method;

import com.obredex.manager.RetrofitClient;
import com.obredex.network.api.BookApi;

import retrofit2.Retrofit;

public class BaseApi {

    public static BookApi getNetworkService() {
        return RetrofitClient.getApiService();
    }

    Retrofit getRetrofit() {
        return RetrofitClient.getRetrofit();
    }

    /**
     * Currently identical to getRetrofit, since both return RetrofitClient.getRetrofit().
     */
    Retrofit getNetRetrofit() {
        return RetrofitClient.getRetrofit();
    }

}
