package com.evrodex.genius.street.agent.http;

import android.text.TextUtils;

import com.evrodex.genius.street.agent.xyp_utils.SPUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给每个请求加上登录 token 请求头（AppModule 和 OkHttp3Util 的客户端共用）
 */
public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Read on every request, so a login or logout takes effect without rebuilding the client.
        String token = (String) SPUtils.get(SPUtils.TOKEN, "");
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("token", token).build());
    }
}
