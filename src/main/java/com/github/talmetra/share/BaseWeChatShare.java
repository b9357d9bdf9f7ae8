/*
 * Builds WeChat SDK messages for image and web-page shares. createImgMessage decodes a local file.
 * createUrlMessage loads the thumbnail through getLocalOrNetBitmap, which blocks on I/O, so the
 * subclasses here call it from a worker thread and use mHandler to return to the main looper. Each
 * loaded bitmap is shrunk by createThumbData into JPEG thumbnail bytes.
 */
package com.github.talmetra.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public abstract class BaseWeChatShare {

    /**
     * Thumbnail width in pixels; wider bitmaps are scaled down to it.
     */
    private static final int THUMB_WIDTH = 300;

    /**
     * Bound to the main looper whichever thread creates the object, so posts made from worker
     * threads run on the main thread.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    protected String buildTransaction(final String type) {
        // For example, type "img" gives "img" followed by the current millisecond count, and null
        // gives the count alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) :
                (type + System.currentTimeMillis());
    }

    /**
     * Reads the whole resource at url, from any scheme java.net.URL can open, into memory and
     * decodes it. Any IOException gives null, and so does data that BitmapFactory cannot decode.
     * It blocks while reading.
     */
    protected static Bitmap getLocalOrNetBitmap(String url) {
        Bitmap bitmap;
        InputStream in = null;
        BufferedOutputStream out;

        try {
            in = new BufferedInputStream(new URL(url).openStream(), 1024);
            final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            out = new BufferedOutputStream(dataStream, 1024);
            copy(in, out);
            // Flush moves the last buffered bytes, up to 1024, into dataStream before toByteArray
            // reads it.
            out.flush();

            final byte[] data = dataStream.toByteArray();
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Copies in 1 KB chunks until read returns -1 at the end of the stream.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] b = new byte[1024];
        int read;
        while ((read = in.read(b)) != -1) {
            out.write(b, 0, read);
        }
    }

    /**
     * Scales bmp to 300 px wide, keeping the aspect ratio, so 1200×800 becomes 300×200; narrower
     * images keep their size. It then compresses to JPEG and recycles bmp, so the caller must not
     * use bmp afterwards.
     */
    protected byte[] createThumbData(Bitmap bmp) {
        Bitmap thumb;
        int thumbWidth = THUMB_WIDTH;
        int thumbHeight = THUMB_WIDTH;
        if (bmp.getWidth() < thumbWidth) {
            thumbWidth = bmp.getWidth();
            thumbHeight = bmp.getHeight();
        } else {
            float scale = (float) THUMB_WIDTH / bmp.getWidth();
            thumbHeight = (int) (bmp.getHeight() * scale);
        }
        thumb = Bitmap.createScaledBitmap(bmp, thumbWidth, thumbHeight, true);
        int quality = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, quality, baos);

        // lower the JPEG quality until the thumbnail fits into 32 KB
        while (baos.toByteArray().length > 32 * 1024 && quality > 0) {
            quality -= 10;
            baos.reset();
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }

        bmp.recycle();
        return baos.toByteArray();
    }

    /**
     * Decodes the file at path; the full bitmap goes into the image object and a scaled JPEG copy
     * into thumbData.
     */
    protected WXMediaMessage createImgMessage(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage(imageObject);
        msg.thumbData = createThumbData(bitmap);
        return msg;
    }

    /**
     * thumbData is set only when thumbUrl loads; otherwise the message is built without a
     * thumbnail. It blocks while that download runs.
     */
    protected WXMediaMessage createUrlMessage(String targetUrl, String title, String message, String thumbUrl) {
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = targetUrl;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = message;
        Bitmap bmp = getLocalOrNetBitmap(thumbUrl);
        if (bmp != null) {
            msg.thumbData = createThumbData(bmp);
        }
        return msg;
    }
}
