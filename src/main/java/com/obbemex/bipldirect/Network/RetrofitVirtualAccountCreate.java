/*
 * Lazily builds one shared Retrofit client and hands out its implementation of the Api interface.
 * Callbacks are posted to a Handler on the main looper, so they run on the UI thread, and under
 * Robolectric they run only when that looper is idled.
 */
package com.obbemex.bipldirect.Network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitVirtualAccountCreate {

    /**
     * The form server; a relative url resolves against it, an absolute one replaces it.
     */
    private static final String BASE_URL = "http://localhost:8080/";

    /**
     * Created on the first getInstance call, which is synchronized so that two threads cannot
     * build two clients.
     */
    private static RetrofitVirtualAccountCreate instance;

    private final Api api;

    private RetrofitVirtualAccountCreate() {
        Handler mainThread = new Handler(Looper.getMainLooper());
        api = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainThread::post)
                .build()
                .create(Api.class);
    }

    public static synchronized RetrofitVirtualAccountCreate getInstance() {
        if (instance == null) {
            instance = new RetrofitVirtualAccountCreate();
        }
        return instance;
    }

    public Api getApi() {
        return api;
    }

}
