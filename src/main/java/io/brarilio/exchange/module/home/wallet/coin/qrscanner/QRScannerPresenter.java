/*
 * Owns the device camera while scanning. It opens the default camera, shows the preview rotated 90
 * degrees on the view's surface, and receives preview frames through onPreviewFrame. Only one
 * frame at a time is compressed to JPEG and decoded on a new thread, and a non-empty result is
 * passed to the view. The view calls releaseCamera when its surface goes away; that call stops
 * frame delivery before the camera is released.
 */
package io.brarilio.exchange.module.home.wallet.coin.qrscanner;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.ViewGroup;

import io.github.talmetra.zxing.decoding.DecodingHandler;
import io.brarilio.exchange.util.DisplayUtils;
import io.brarilio.exchange.util.LogUtils;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class QRScannerPresenter
        implements QRScannerContract.Presenter, Camera.PreviewCallback {
    private volatile Camera mCamera;
    private QRScannerContract.View mQRScannerView;
    private Context mContext;
    /**
     * Both values are computed once, from the screen at construction time, and passed with every
     * frame to DecodingHandler.decode. mQRCodeSize is 200dp converted to pixels.
     */
    private int mQRCodeSize = 0;
    private int mScreenWidth = 0;

    public QRScannerPresenter(Context context, QRScannerContract.View view) {
        mContext = context;
        mQRScannerView = view;
        mQRCodeSize = DisplayUtils.dp2px(mContext, 200);
        mScreenWidth = DisplayUtils.getScreenSize(context).width();
    }

    @Override
    public void start() {
        openCameraAndPreview();
    }

    @Override
    public void openCameraAndPreview() {
        try {
            // Any failure in this sequence is caught and only logged, for example no camera or a
            // camera already in use. In that case no preview starts and no frames arrive.
            mCamera = Camera.open();
            mCamera.setPreviewDisplay(mQRScannerView.getCameraPreviewSurface().getHolder());
            // The 90 degree rotation affects only the displayed preview; the frame bytes given to
            // onPreviewFrame keep the sensor's orientation.
            mCamera.setDisplayOrientation(90);

            // If no supported size qualifies, the camera keeps its default preview size.
            Camera.Size size = getPreviewSize();

            if (size != null) {
                Camera.Parameters parameters = mCamera.getParameters();
                parameters.setPreviewSize(size.width, size.height);
                mCamera.setParameters(parameters);
            }

            // The frame callback is registered before startPreview, so frames reach onPreviewFrame
            // from the first one onward.
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the widest supported preview size whose aspect ratio is at least 16:9.
     */
    private Camera.Size getPreviewSize() {
        // Example: given 1280x720 (1.78), 1440x1080 (1.33) and 1920x1080 (1.78), the 4:3 size is
        // rejected and 1920x1080 wins on width. When widths are equal, the size listed first is
        // kept.
        Camera.Size size = null;
        if (mCamera != null) {
            List<Camera.Size> sizeList = mCamera.getParameters().getSupportedPreviewSizes();
            for (Camera.Size existSize : sizeList) {
                float ratio = (float) existSize.width / (float) existSize.height;
                if (ratio >= 16.0f / 9.0f) {
                    if (size == null) {
                        size = existSize;
                    } else {
                        if (existSize.width > size.width) {
                            size = existSize;
                        }
                    }
                }
            }
        }
        return size;
    }

    private void resetPreviewSize(SurfaceView surfaceView, Camera.Size size) {
        int surfaceHeight = surfaceView.getHeight();
        float ratio = (float) size.width / ((float) size.height / (float) surfaceView.getWidth());
        if (ratio > surfaceHeight) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) surfaceView.getLayoutParams();
            params.topMargin = params.bottomMargin = -(int) ((ratio - (float) surfaceView.getHeight()) / 2.0f);
            surfaceView.setLayoutParams(params);
        }
    }

    @Override
    public void releaseCamera() {
        if (mCamera != null) {
            // The callback is cleared before release so that no frame reaches onPreviewFrame for a
            // released camera. Nulling the field turns later releaseCamera and requestFocus calls
            // into no-ops.
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void requestFocus() {
        if (mCamera != null) {
            // The focus result is ignored; each tap only triggers one autofocus pass.
            mCamera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {

                }
            });
        }
    }

    /**
     * Gate that lets only one frame be converted and decoded at a time. onPreviewFrame sets it,
     * and the decode thread clears it when finished, so frames that arrive in between are dropped.
     */
    private boolean decoding = false;

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        if (decoding || camera == null) {
            return;
        }
        decoding = true;
        Camera.Parameters parameters = camera.getParameters();
        int imageFormat = parameters.getPreviewFormat();
        if (imageFormat == ImageFormat.NV21 || imageFormat == ImageFormat.NV16 || imageFormat == ImageFormat.YUY2) {
            int w = parameters.getPreviewSize().width;
            int h = parameters.getPreviewSize().height;

            // The full frame, from (0,0) to (w,h), is compressed to JPEG at quality 100, so the
            // decoder receives encoded image bytes rather than raw YUV.
            YuvImage yuvImage = new YuvImage(data, imageFormat, w, h, null);
            Rect rect = new Rect(0, 0, w, h);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            yuvImage.compressToJpeg(rect, 100, outputStream);
            final byte[] buffer = outputStream.toByteArray();

            // A new thread per accepted frame lets the camera callback return at once. As a
            // result, onQRCodeDecodeSuccess runs off the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String result = DecodingHandler.decode(buffer, mQRCodeSize, mScreenWidth);
                    if (!TextUtils.isEmpty(result)) {
                        mQRScannerView.onQRCodeDecodeSuccess(result);
                        LogUtils.d(result);
                    }
                    decoding = false;
                }
            }).start();
        }
    }
}
