/*
 * Loads a URL into an ImageView with Glide, using the given placeholder while loading, on error,
 * and in place of any load when the URL is empty. display only forwards to load with its arguments
 * in a different order.
 */
package com.evrodex.genius.street.agent.xyp_utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载（Glide），地址为空时显示占位图
 */
public class GlideDisplay {

    public static void display(Context context, ImageView imageView, String url, int placeholder) {
        load(context, url, imageView, placeholder);
    }

    public static void load(Context context, String url, ImageView imageView, int placeholder) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            // A null or empty url shows the placeholder directly, and no Glide request is made.
            imageView.setImageResource(placeholder);
            return;
        }
        // Glide refuses to start a load for a destroyed activity
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            // With a destroyed activity the view is left as it is, without even the placeholder.
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder);
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
