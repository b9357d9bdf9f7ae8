/*
 * Connects the camera preview surface to QRScannerPresenter. When the surface is created, the
 * presenter starts and opens the camera; when the surface is destroyed, the camera is released;
 * tapping the focus view triggers autofocus. Decoded text arrives from a background thread and is
 * moved to the UI thread. There it becomes the activity's RESULT_OK result, under the "address"
 * extra, and the activity then finishes.
 */
package io.brarilio.exchange.module.home.wallet.coin.qrscanner;

import android.app.Activity;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentQrScannerBinding;

public class QRScannerFragment
        extends BaseVDBFragment<FragmentQrScannerBinding>
        implements QRScannerContract.View, SurfaceHolder.Callback, View.OnClickListener {
    private QRScannerContract.Presenter mPresenter;

    @Override
    protected void onBind(FragmentQrScannerBinding binding) {
        // The presenter is built here instead of through setPresenter, which is left empty. It
        // must exist before the surface callback registered below can fire surfaceCreated.
        mPresenter = new QRScannerPresenter(getContext(), this);
        initToolbar(binding, true);
        setCustomerTitle(R.string.qrcode);
        binding.cameraPreviewSurface.getHolder().addCallback(this);
        binding.viewFocus.setOnClickListener(this);
    }

    @Override
    public SurfaceView getCameraPreviewSurface() {
        return mDataBinding.cameraPreviewSurface;
    }

    @Override
    public void onQRCodeDecodeSuccess(final String code) {
        // The presenter calls this from its decode thread, so the result is posted through
        // updateUI. The null check skips delivery if the fragment has already left its activity.
        updateUI(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra("address", code);
                if (getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void setPresenter(QRScannerContract.Presenter presenter) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mPresenter.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mPresenter.releaseCamera();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.viewFocus) {
            mPresenter.requestFocus();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_qr_scanner;
    }
}
