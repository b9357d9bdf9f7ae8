/*
 * Handles the detailed identity form. It checks login and input, shows loading, sends the request
 * through Identity2RepositoryImpl, and on success updates the cached user info and tells the view
 * to close. It also launches the country and card type pickers by route, using request codes that
 * Identity2Fragment matches in onActivityResult to store the selections.
 */
package io.brarilio.exchange.module.user.identity2;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.user.account.login.viewmodel.LoginRes;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.module.user.identity2.data.repository.Identity2Repository;
import io.brarilio.exchange.module.user.identity2.data.repository.Identity2RepositoryImpl;
import io.brarilio.exchange.module.user.identity2.viewmodel.CardType;
import io.brarilio.exchange.module.user.identity2.viewmodel.Countries;
import io.brarilio.exchange.module.user.identity2.viewmodel.Identity2Res;
import io.brarilio.exchange.util.ExEventBus;

import java.util.ArrayList;
import java.util.List;

public class Identity2Presenter implements Identity2Contract.Presenter{
    /**
     * These two codes must stay distinct, because the fragment compares requestCode against them
     * to tell a country result from a card type result.
     */
    public static final int REQUEST_SELECT_COUNTRY = 1;
    public static final int REQUEST_SELECT_CARD_TYPE = 2;

    private Context mContext;

    private Identity2Contract.View mIdentityView;

    private Identity2Repository mIdentity2Repository;

    public Identity2Presenter(Context context, Identity2Contract.View view){
        mContext = context;
        mIdentityView = view;
        mIdentity2Repository = new Identity2RepositoryImpl();
    }

    @Override
    public void start() {

    }

    @Override
    public void requestIdentity(String idNo, final String name, Countries.DataBean countryDataBean, CardType.DataBean cardTypeDataBean,
                                String time, String address){
        // 是否登陆
        if(!User.getInstance().isLogin()){
            return;
        }

        // Validation runs before showLoading, so invalid input never shows the indicator, and both
        // beans are non-null past this point.
        if(!checkInput(idNo, name, countryDataBean, cardTypeDataBean, time, address)){
            return;
        }
        mIdentityView.showLoading();
        String token = User.getInstance().getData().getToken();
        String appSecretKey = User.getInstance().getData().getSecretKey();

        // The selected country's code fills both the fifth and sixth arguments. The card type
        // contributes its papers code, and the time and address are sent as entered.
        mIdentity2Repository.requestConfirmIdentity(token, appSecretKey, idNo, name,
                countryDataBean.getCountryCode(), countryDataBean.getCountryCode(),
                cardTypeDataBean.getPapersCode(),
                time, address, new DataSourceListener.OnRequestListener<Identity2Res>() {
                    @Override
                    public int onFinish(boolean succ, Identity2Res data, String message) {
                        // The indicator is closed first, whatever the outcome; a failed request
                        // shows no message.
                        mIdentityView.closeLoading();
                        if(succ && HttpManager.isRequestSuccess(data)){
                            mIdentityView.onMessage(data.getMsg());
                            // 更新用户信息
                            LoginRes.DataBean.UserInfoBean userInfoBean = User.getInstance().getData().getUserInfo();
                            userInfoBean.setFidentitylevel(1);
                            userInfoBean.setFrealname(name);
                            userInfoBean.setFhasrealvalidate(true);
                            mIdentityView.onIdentitySuccess();
                        }
                        return 0;
                    }
                });

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);

                    mIdentityView.dismissLoading();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Checks run in order ID number, name, time, address, country, stopping at the first failure
     * and showing its message; a null card type returns false with no message.
     */
    private boolean checkInput(String idNo, String name, Countries.DataBean countryDataBean, CardType.DataBean cardTypeDataBean,
                               String time, String address) {
        if(TextUtils.isEmpty(idNo)){
            mIdentityView.onMessage(mContext.getResources().getString(R.string.please_input_id_no));
            return false;
        }

        if(TextUtils.isEmpty(name)){
            mIdentityView.onMessage(mContext.getResources().getString(R.string.please_input_name));
            return false;
        }

        if(TextUtils.isEmpty(time)){
            mIdentityView.onMessage(mContext.getResources().getString(R.string.please_select_time));
            return false;
        }

        if(TextUtils.isEmpty(address)){
            mIdentityView.onMessage(mContext.getResources().getString(R.string.please_input_address));
            return false;
        }

        if(countryDataBean == null){
            mIdentityView.onMessage(mContext.getResources().getString(R.string.please_select_country));
            return false;
        }

        return cardTypeDataBean != null;
    }

    @Override
    public void gotoSelectCountry(Fragment fragment) {
        // Launches the country picker route with REQUEST_SELECT_COUNTRY and no extras; its result
        // reaches the given fragment's onActivityResult.
        ExEventBus.getDefault().startActivityFromFragment(fragment, "brarilio://user:8888/selectCountry", null, REQUEST_SELECT_COUNTRY);
    }

    /**
     * Returns null for null input, otherwise a new ArrayList holding the same elements in the same
     * order; the beans themselves are shared, not copied.
     */
    private ArrayList<Countries.DataBean> convert1(List<Countries.DataBean> dataBeanList){
        if(dataBeanList == null){
            return null;
        }

        ArrayList<Countries.DataBean> list = new ArrayList<>();
        for(int i = 0; i < dataBeanList.size(); i ++){
            list.add(dataBeanList.get(i));
        }

        return list;
    }

    @Override
    public void gotoSelectCardType(Identity2Fragment fragment) {
        // Same as gotoSelectCountry, but with the card type route and REQUEST_SELECT_CARD_TYPE.
        ExEventBus.getDefault().startActivityFromFragment(fragment, "brarilio://user:8888/selectCardType", null, REQUEST_SELECT_CARD_TYPE);
    }

    /**
     * Same copying rule as convert1, for card type beans.
     */
    private ArrayList<CardType.DataBean> convert2(List<CardType.DataBean> dataBeanList){
        if(dataBeanList == null){
            return null;
        }

        ArrayList<CardType.DataBean> list = new ArrayList<>();
        for(int i = 0; i < dataBeanList.size(); i ++){
            list.add(dataBeanList.get(i));
        }

        return list;
    }
}
