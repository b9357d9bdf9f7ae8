package io.brarilio.exchange.module.home.me;

import android.content.Context;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.user.identity_new.bean.QueryRealValidateBean;

/**
 * Presenter and view contract for the "me" page.
 */
public interface MeContract {
    /**
     * Every method except requestUserScore takes the Context to act on, such as the one a new page
     * is started from.
     */
    interface Presenter extends BasePresenter {

        /**
         * 切换服务器
         *
         * @param view
         */
        void changeServer(Context view);

        /**
         * 检测更新
         *
         * @param view
         */
        void checkUpdate(Context view);

        /**
         * 前往91Pool页面
         *
         * @param view
         */
        void goto91PoolActivity(Context view);

        /**
         * 关于我们
         *
         * @param view
         */
        void gotoAboutUsActivity(Context view);

        /**
         * 身份验证
         *
         * @param view
         */
        void gotoIdentityActivity(Context view);

        /**
         * 登陆
         *
         * @param view
         */
        void gotoLoginActivity(Context view);

        /**
         * 消息中心
         *
         * @param view
         */
        void gotoNewsNotice(Context view);

        /**
         * 分享
         *
         * @param view
         */
        void gotoShareActivity(Context view);

        /**
         * 用户反馈
         *
         * @param view
         */
        void gotoSuggestActivity(Context view);

        /**
         * 安全中心
         *
         * @param view
         */
        void gotoSecurityCenterActivity(Context view);

        /**
         * 积分页面
         *
         * @param view
         */
        void gotoScoreActivity(Context view);

        /**
         * 前往盈利页面
         *
         * @param view
         */
        void gotoWinProfitActivity(Context view);

        /**
         * 前往活动页面
         *
         * @param view
         */
        void gotoActivitiesActivity(Context view);

        /**
         * 前往WinBox页面
         *
         * @param view
         */
        void gotoWinBoxActivity(Context view);

        /**
         * 初始化服务器状态
         *
         * @param context
         */
        void initServerState(Context context);

        /**
         * 获取用户验证状态
         *
         * @param context
         */
        void queryRealValidate(Context context);

        /**
         * 消息中心
         *
         * @param context
         */
        void showMessage(Context context);
        /**
         * 请求用户积分
         */
        void requestUserScore();
    }

    /**
     * The name View hides android.view.View inside this interface. That is why getBaseView spells
     * out the full class name.
     */
    interface View extends BaseView<Presenter> {
        /**
         * Lets the presenter queue work onto the view, for example once a request has returned.
         */
        void post(Runnable runnable);

        /**
         * 更新用户积分
         *
         * @param score1
         * @param score2
         * @param score3
         */
        void onUpdateUserScore(String score1, String score2, String score3);

        /**
         * 设置用户验证状态
         *
         * @param queryRealValidateBean
         */
        void setQueryRealValidate(QueryRealValidateBean queryRealValidateBean);

        /**
         * 显示消息
         *
         * @param msg
         */
        void showMsg(String msg);

        /**
         * 切换服务器
         *
         * @param newServer
         */
        void onChangeServer(String newServer);

        /**
         * 获取View
         *
         * @return
         */
        android.view.View getBaseView();
    }
}
