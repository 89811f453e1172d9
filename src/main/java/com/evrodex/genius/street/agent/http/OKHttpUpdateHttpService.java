/*
 * Handles the download step of an xupdate update. download posts onStart, then enqueues an
 * asynchronous GET. OkHttp runs the response handler on its own thread, which streams the body to
 * disk and relays progress, success or failure through mainHandler. Any failure deletes the
 * partial file.
 */
package com.evrodex.genius.street.agent.http;

import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 应用升级：下载安装包到 path/fileName，进度和结果在主线程回调
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {

    /**
     * Connects wait up to 30 s and each read up to 60 s, so a stalled download ends in onFailure
     * or an IOException rather than hanging.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void download(String url, String path, String fileName, final DownloadCallback callback) {
        // Posted rather than called directly, so onStart always runs on the main thread and is
        // queued ahead of any progress post.
        mainHandler.post(callback::onStart);
        final File file = new File(path, fileName);
        Request request = new Request.Builder().url(url).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // A non-2xx status or a missing body becomes an IOException, so it takes the
                    // same delete-and-report path below.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("download failed: HTTP " + response.code());
                    }
                    File dir = file.getParentFile();
                    if (dir != null && !dir.exists()) {
                        dir.mkdirs();
                    }
                    // contentLength is -1 when the server sends no length. In that case no
                    // progress is reported, only the start and the final result.
                    final long total = body.contentLength();
                    long done = 0;
                    // Progress is reported as a fraction 0..1, at most once per whole percent.
                    int lastPercent = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                            done += len;
                            if (total > 0) {
                                // For example, with total 200000, a first full 8192-byte read
                                // gives percent 819200 / 200000 = 4 and progress 0.04096. Later
                                // reads within the same percent post nothing.
                                int percent = (int) (done * 100 / total);
                                if (percent != lastPercent) {
                                    lastPercent = percent;
                                    final float progress = done / (float) total;
                                    mainHandler.post(() -> callback.onProgress(progress, total));
                                }
                            }
                        }
                    }
                    // Posted only after both streams have closed, so the file is complete when
                    // onSuccess receives it.
                    mainHandler.post(() -> callback.onSuccess(file));
                } catch (IOException e) {
                    // Removes a partial file. If the file was never created, delete just returns
                    // false.
                    file.delete();
                    mainHandler.post(() -> callback.onError(e));
                }
            }
        });
    }
}
