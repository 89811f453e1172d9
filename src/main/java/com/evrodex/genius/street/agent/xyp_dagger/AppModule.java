/*
 * Dagger module that builds the HTTP stack: an OkHttp client with a TokenInterceptor feeds a
 * Retrofit instance that parses JSON with Gson and returns RxJava 2 types, and Retrofit then
 * generates the APIService implementation.
 */
package com.evrodex.genius.street.agent.xyp_dagger;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.http.APIService;
import com.evrodex.genius.street.agent.http.Constant;
import com.evrodex.genius.street.agent.http.TokenInterceptor;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

//AppModule,提供全局单例的网络接口
@Module
public class AppModule {

    private final BaseApplication application;

    public AppModule(BaseApplication application) {
        this.application = application;
    }

    /**
     * Retrofit over Constant.BASEURL; the client sends the saved login token with every request.
     */
    @Provides
    @Singleton
    APIService provideAPIService() {
        // Each 30-second timeout applies separately to connecting, to each read and to each write,
        // not to the whole call.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new TokenInterceptor())
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.BASEURL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // @Singleton makes Dagger call this once per component, so every injection shares one
        // client and its connection pool.
        return retrofit.create(APIService.class);
    }
}
