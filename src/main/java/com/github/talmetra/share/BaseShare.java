/*
 * Contract each share target implements: share a local image file, or share a link with title,
 * text and thumbnail URL.
 */
package com.github.talmetra.share;

import android.app.Activity;

public interface BaseShare {
    int SHARE_MEDIA_TYPE_IMG = 1;
    int SHARE_MEDIA_TYPE_URL = 2;

    boolean shareImage(Activity activity, String imgPath);

    void shareUrl(Activity activity, String title, String content, String url, String imgUrl);
}
