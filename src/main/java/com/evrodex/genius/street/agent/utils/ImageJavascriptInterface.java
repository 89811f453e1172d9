/*
 * Exposes openImage to page JavaScript in a WebView; it opens SeeImageActivity with the URL list
 * given at construction and the tapped position.
 */
package com.evrodex.genius.street.agent.utils;

import android.content.Context;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.evrodex.genius.street.agent.activity.SeeImageActivity;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageJavascriptInterface {
    private Context context;
    private List<String> imageUrls;
 
    public ImageJavascriptInterface(Context context,List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }
 
    @JavascriptInterface
    public void openImage(String img,int pos) {
        // The URLs are copied into an ArrayList because Bundle.putStringArrayList requires that
        // type. imageUrls must be non-null, or the loop throws.
        ArrayList<String> pathList = new ArrayList<>();
        for (String s : imageUrls) {
            pathList.add(s);
        }
        Bundle extras = new Bundle();
        extras.putStringArrayList("image_urls", pathList);
        extras.putInt("position", pos);
        UIUtils.intentActivity(SeeImageActivity.class, extras);

    }
}
