/*
 * Pairs the scanner view with its presenter: the view supplies the preview surface and receives
 * decoded text, while the presenter opens, focuses and releases the camera.
 */
package io.brarilio.exchange.module.home.wallet.coin.qrscanner;

import android.view.SurfaceView;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;

public interface QRScannerContract {
    interface View extends BaseView<Presenter> {
        SurfaceView getCameraPreviewSurface();

        void onQRCodeDecodeSuccess(String code);
    }

    interface Presenter extends BasePresenter {
        void openCameraAndPreview();

        void releaseCamera();

        void requestFocus();
    }
}
