package com.github.talmetra.multithreaddownloader.library;

import android.content.Context;

/**
 * The app's downloader, one per process. It keeps the application context it downloads with.
 */
public class DownloadManager {

    private static DownloadManager instance;

    private final Context mContext;

    private DownloadManager(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }
}
