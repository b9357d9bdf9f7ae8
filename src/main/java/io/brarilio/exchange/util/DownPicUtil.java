/*
 * Downloads a picture on a new background thread and writes it as a .jpg named after the current
 * millisecond time in the public Pictures directory. The saved path is then posted to the listener
 * on the main looper. On any failure save logs the exception through LogUtils and returns null,
 * and the listener is then not called at all, so callers hear nothing on error.
 */
package io.brarilio.exchange.util;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Saves a picture from the web into the pictures folder; the listener hears the saved file's path on the main thread.
 */
public class DownPicUtil {
    public static void downPic(final String url, final DownFinishListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // save blocks on network and disk, which is why it runs on this thread and not on
                // the caller's.
                final String path = save(url);
                // A null path means the folder or the download failed, and no callback is made.
                if (path != null && listener != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            listener.getDownPath(path);
                        }
                    });
                }
            }
        }).start();
    }

    private static String save(String url) {
        try {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // When mkdirs fails and the folder still does not exist, the file cannot be written,
            // so null is returned before any connection is opened.
            if (!dir.exists() && !dir.mkdirs()) {
                return null;
            }
            File file = new File(dir, System.currentTimeMillis() + ".jpg");
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // try-with-resources closes both streams even when an exception is thrown; the finally
            // block disconnects after they are closed.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                // The loop ends when read returns -1 at end of stream.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            LogUtils.exception(e);
            return null;
        }
    }

    public interface DownFinishListener {
        void getDownPath(String s);
    }
}
