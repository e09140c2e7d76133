package com.obredex.network.method;

import com.obredex.manager.RetrofitClient;
import com.obredex.network.api.BookApi;

import retrofit2.Retrofit;

public class BaseApi {

    public static BookApi getNetworkService() {
        return RetrofitClient.getApiService();
    }

    /**
     * The same service as getNetworkService, for the view models that ask for it by this name.
     */
    public static BookApi getNewApi() {
        return getNetworkService();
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
