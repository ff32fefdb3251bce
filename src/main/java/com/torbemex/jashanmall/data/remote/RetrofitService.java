package com.torbemex.jashanmall.data.remote;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitService {

    /**
     * The system property that overrides ApiEndPoint.BASE_URL. It must end in "/".
     */
    public static final String BASE_URL_PROPERTY = "jashanmall.baseUrl";

    private static final OkHttpClient client = new OkHttpClient();

    /**
     * The base URL is read on every call, so a property set before a service is created takes
     * effect for that service. Callbacks are posted to the main looper, as Retrofit itself does
     * only when it detects a Dalvik VM.
     */
    public static <S> S cteateService(Class<S> serviceClass) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, ApiEndPoint.BASE_URL))
                .client(client)
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
        return retrofit.create(serviceClass);
    }
}
