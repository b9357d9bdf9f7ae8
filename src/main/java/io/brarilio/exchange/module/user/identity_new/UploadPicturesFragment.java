/*
 * Runs the photo step of a passport check: each of two image views opens a system picker, and the
 * picked file is read whole, shown, and kept as Base64 text. Submit only goes ahead when both
 * photos are held; it then builds a sorted form with the token, a timestamp, the passport details
 * from the arguments and both images, signs it, adds the common parameters and posts it. A reply
 * with code 00000 swaps the form for a pending result whose button closes the activity; any other
 * code shows the server's message.
 */
package io.brarilio.exchange.module.user.identity_new;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.common.http.BaseHttpManager;
import io.brarilio.exchange.common.http.HttpRequestItem;
import io.brarilio.exchange.common.http.HttpRequester;
import io.brarilio.exchange.databinding.FragmentUploadPicturesBinding;
import io.brarilio.exchange.databinding.FragmentVerifyResultBinding;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.module.user.identity_new.bean.limitBean;
import io.brarilio.exchange.util.SignUtil;
import io.brarilio.exchange.widget.CToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Last step of the passport path: the user picks two photos (the passport's photo page and one holding the
 * passport), they go to "upload" with the name, number and country of PassportFragment, and the screen then shows
 * that the documents are under review.
 */
public class UploadPicturesFragment extends BaseVDBFragment<FragmentUploadPicturesBinding> implements View.OnClickListener {
    /**
     * Request codes tell onActivityResult which slot a returned photo fills.
     */
    private static final int REQUEST_FRONT = 1;
    private static final int REQUEST_HAND = 2;

    /**
     * Filled in onBind from the arguments that the three-argument constructor stores.
     */
    private String name;
    private String idenNo;
    private String countryCode;

    /** The picked photos, Base64 of their bytes; null until picked. */
    private String frontImage;
    private String handImage;

    /** For the framework, which makes the fragment again when its activity is recreated; the details stay in its arguments. */
    public UploadPicturesFragment() {
    }

    /**
     * The values go into the arguments bundle rather than into fields, so they survive when the
     * framework recreates the fragment through the empty constructor.
     */
    public UploadPicturesFragment(String name, String idenNo, String countryCode) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("idenNo", idenNo);
        bundle.putString("countryCode", countryCode);
        setArguments(bundle);
    }

    @Override
    protected void onBind(FragmentUploadPicturesBinding binding) {
        name = getArguments().getString("name");
        idenNo = getArguments().getString("idenNo");
        countryCode = getArguments().getString("countryCode");
        initToolbar(binding, true);
        setCustomerTitle(R.string.select_certificate_8);
        binding.imgFront.setOnClickListener(this);
        binding.imgHand.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgFront:
                pickPhoto(REQUEST_FRONT);
                break;
            case R.id.imgHand:
                pickPhoto(REQUEST_HAND);
                break;
            case R.id.tvSubmit:
                // Both photos are required; with either one missing the user gets a hint and
                // nothing is sent.
                if (frontImage == null || handImage == null) {
                    CToast.toast(getString(R.string.upload_pick_photos));
                } else {
                    upload();
                }
                break;
        }
    }

    private void pickPhoto(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or an empty result leaves the current photo as it was.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        byte[] bytes;
        // The stream is closed by try-with-resources; openInputStream can return null, which fails
        // at the read, lands in the NullPointerException branch and drops the pick like a read
        // error.
        try (InputStream in = getContext().getContentResolver().openInputStream(data.getData())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Reads 8 KB at a time until read returns -1, holding the whole file in memory.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
            return;
        }
        // NO_WRAP keeps the text on one line; every 3 bytes become 4 characters, so a 3 MB photo
        // grows to about 4 MB of text.
        String image = Base64.encodeToString(bytes, Base64.NO_WRAP);
        // Any request code other than REQUEST_FRONT goes to the hand slot.
        ImageView view = requestCode == REQUEST_FRONT ? mDataBinding.imgFront : mDataBinding.imgHand;
        view.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        if (requestCode == REQUEST_FRONT) {
            frontImage = image;
        } else {
            handImage = image;
        }
    }

    /** Posts the photos with the passport's details, signed like the other steps of this flow. */
    private void upload() {
        // A TreeMap keeps the keys sorted, the SortedMap form that the signing call takes.
        final SortedMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("token", User.getInstance().getData().getToken());
        treeMap.put("timestamp", String.valueOf(new Date().getTime()));
        treeMap.put("name", name);
        treeMap.put("idenNo", idenNo);
        treeMap.put("countryCode", countryCode);
        treeMap.put("frontImage", frontImage);
        treeMap.put("handImage", handImage);
        // The signature is computed over the fields put so far together with the common parameters
        // passed in; the signature itself and the merged copy of those parameters are added only
        // afterwards.
        String signstr = SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(), treeMap, BaseHttpManager.createCommonParams1());
        treeMap.put("signStr", signstr);
        HttpRequestItem requestItem = BaseHttpManager.findRequestByName("upload");
        // Without a configured "upload" request, submit does nothing and shows no message.
        if (requestItem == null) {
            return;
        }
        Map<String, String> commonParams = BaseHttpManager.createCommonParams1();
        if (commonParams != null) {
            treeMap.putAll(commonParams);
        }
        requestItem.params = null;
        HttpRequester.getInstance().requestPostAsync(requestItem, treeMap, null, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                CToast.toast(e.getMessage() != null ? e.getMessage() : e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // OkHttp calls back on a background thread, so the result view is built
                    // through updateUI rather than here; the response body can be read only once.
                    limitBean bean = new Gson().fromJson(response.body().string(), limitBean.class);
                    if (bean.getCode().equals("00000")) {
                        updateUI(new Runnable() {
                            @Override
                            public void run() {
                                showResult();
                            }
                        });
                    } else {
                        CToast.toast(bean.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /** Replaces the form with the result: the documents are under review. */
    private void showResult() {
        mDataBinding.layoutForm.setVisibility(View.GONE);
        // Inflated straight into the root view with attachToRoot set to true, so no separate
        // addView is needed.
        FragmentVerifyResultBinding result = FragmentVerifyResultBinding.inflate(getLayoutInflater(),
                (ViewGroup) mDataBinding.getRoot(), true);
        result.textResult.setText(R.string.verify_result_pending);
        result.tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done closes the hosting activity, not just this fragment.
                getActivity().finish();
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_upload_pictures;
    }
}
