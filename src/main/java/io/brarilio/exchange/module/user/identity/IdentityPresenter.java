/*
 * Validates the identity form, then sends the logged-in user's token, name, ID number and a birth
 * date derived from that number through IdentityRepositoryImpl, and reports results back to the
 * view. checkInput has to pass before requestConfirmIdentity is called, and the fragment keeps
 * that order.
 */
package io.brarilio.exchange.module.user.identity;

import android.content.Context;
import android.text.TextUtils;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.user.account.util.Utils;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.module.user.identity.data.repository.IdentityRepository;
import io.brarilio.exchange.module.user.identity.data.repository.IdentityRepositoryImpl;
import io.brarilio.exchange.module.user.identity.viewmodel.IdentityRes;

public class IdentityPresenter implements IdentityContract.Presenter{

    private Context mContext;

    private IdentityContract.View mIdentityView;

    /**
     * The repository is built in the constructor rather than passed in, so each presenter uses its
     * own IdentityRepositoryImpl.
     */
    private IdentityRepository mDataRepository;

    public IdentityPresenter(Context context, IdentityContract.View view){
        mContext = context;
        mIdentityView = view;
        mDataRepository = new IdentityRepositoryImpl();
    }

    @Override
    public void start() {

    }

    @Override
    public void requestConfirmIdentity(String idNo, String name){
        // 是否登陆
        if(!User.getInstance().isLogin()){
            return;
        }

        // 获取出生年月日
        String birth = Utils.getBirthFromIdNo(idNo);

        String token = User.getInstance().getData().getToken();
        String appSecretKey = User.getInstance().getData().getSecretKey();

        // Country code and type are fixed at "86" and 0 for this screen; the secret key is passed
        // down for request signing.
        mDataRepository.requestConfirmIdentity(token, appSecretKey, idNo, name,
                "86", 0, birth, new DataSourceListener.OnRequestListener<IdentityRes>() {
                    @Override
                    public int onFinish(boolean succ, IdentityRes data, String message) {
                        // A failed or empty response shows no message. When data is present, the
                        // server message is shown whether or not the request counts as successful,
                        // and it comes after the success callback when the request did succeed.
                        if(succ && data != null){
                            if(HttpManager.isRequestSuccess(data)){
                                mIdentityView.onConfirmIdentitySuccess();
                            }
                            mIdentityView.onMessage(data.getMsg());
                        }
                        return 0;
                    }
                });
    }

    @Override
    public boolean checkInput(String name, String idNo, boolean readAgreement) {
        // Checks run in this order: name, ID number present, ID number format, agreement. They
        // stop at the first failure and show its message.
        if(TextUtils.isEmpty(name)){
            mIdentityView.onMessage(mContext.getString(R.string.please_input_name));
            return false;
        }

        if(TextUtils.isEmpty(idNo)){
            mIdentityView.onMessage(mContext.getString(R.string.please_input_id_no));
            return false;
        }

        if(!Utils.isRightIdNo(idNo)){
            mIdentityView.onMessage(mContext.getString(R.string.please_input_right_id_no));
            return false;
        }

        if(!readAgreement){
            mIdentityView.onMessage(mContext.getString(R.string.use_must_confirm_your_message));
            return false;
        }

        return true;
    }
}
