package com.evrodex.genius.street.agent.http;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件上传 / 下载；回调都在主线程
 */
public class OkHttp3Util {

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(new TokenInterceptor())
            .build();

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface MyCallback {
        /**
         * httpCode is the HTTP status (200 = the body is the server's reply); -1 when the request
         * did not get a reply at all.
         */
        void onRequestComplete(String url, int httpCode, String body);
    }

    public interface MyDownloadCallback {
        void onOk();

        void onError();
    }

    /**
     * 多文件上传（multipart POST）：每个文件一个 "file" 部分，params 作为普通表单字段
     * （空键跳过）。type 和 fileKey 没有用到，调用方一直传 1 和 ""。
     */
    public static void upLoadFiles(int type, final String url, Map<String, String> params, String fileKey,
                                   List<File> files, final MyCallback callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (!TextUtils.isEmpty(entry.getKey())) {
                    builder.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
        }
        if (files != null) {
            for (File file : files) {
                builder.addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse(guessMime(file.getName())), file));
            }
        }
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(() -> callback.onRequestComplete(url, -1, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                final String body;
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody == null ? "" : responseBody.string();
                }
                post(() -> callback.onRequestComplete(url, code, body));
            }
        });
    }

    /**
     * 下载文件到 dest；只有 HTTP 200 且不是 JSON 错误回复时才算成功
     */
    public static void download(final Activity activity, String url, final File dest,
                                final MyDownloadCallback callback) {
        Request request = new Request.Builder().url(url).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(callback::onError);
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean ok = false;
                try (ResponseBody body = response.body()) {
                    // The server answers {code, msg, data} as JSON when it refuses (e.g. bad
                    // token), so such a reply is not the file.
                    MediaType type = body == null ? null : body.contentType();
                    boolean isJson = type != null && "json".equalsIgnoreCase(type.subtype());
                    if (response.code() == 200 && body != null && !isJson) {
                        File dir = dest.getParentFile();
                        if (dir != null && !dir.exists()) {
                            dir.mkdirs();
                        }
                        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(dest)) {
                            byte[] buf = new byte[8192];
                            int len;
                            while ((len = in.read(buf)) != -1) {
                                out.write(buf, 0, len);
                            }
                        }
                        ok = true;
                    }
                } catch (IOException e) {
                    dest.delete();
                }
                final boolean success = ok;
                post(() -> {
                    if (activity != null && activity.isFinishing()) {
                        return;
                    }
                    if (success) {
                        callback.onOk();
                    } else {
                        callback.onError();
                    }
                });
            }
        });
    }

    private static String guessMime(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (lower.endsWith(".gif")) {
            return "image/gif";
        }
        if (lower.endsWith(".webp")) {
            return "image/webp";
        }
        return "application/octet-stream";
    }

    private static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
