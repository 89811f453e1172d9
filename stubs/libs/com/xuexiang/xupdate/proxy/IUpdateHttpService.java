// Stand-in for XUpdate (com.xuexiang.xupdate.proxy.IUpdateHttpService): only the members the app
// calls.
package com.xuexiang.xupdate.proxy;

import java.io.File;

/**
 * Downloads an update package.
 */
public interface IUpdateHttpService {

    /** Downloads url into path/fileName, reporting through callback. */
    void download(String url, String path, String fileName, DownloadCallback callback);

    interface DownloadCallback {

        void onStart();

        /** progress goes 0..1 of total bytes. */
        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
