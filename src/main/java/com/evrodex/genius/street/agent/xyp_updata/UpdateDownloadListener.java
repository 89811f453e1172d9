/*
 * Declares six download callbacks; sizes arrive as long in onPrepared but as int in onFinished and
 * onPaused, and onFailure carries no detail.
 */
package com.evrodex.genius.street.agent.xyp_updata;

public interface UpdateDownloadListener {

    void onStart();

    void onProgressChanged(int progress, String downloadUrl);

    void onPrepared(long mDownloadSize, String url);

    void onFinished(int downloadSize, String absolutePath);

    void onFailure();

    void onPaused(int mDownloadPercent, int mDownloadSize, String mDownloadUrl);
}
