/*
 * Pairs the price alert presenter and view. The view's set and delete actions call the presenter,
 * which answers with onOperatePriceAlertSuccess or onDeletePriceAlertSuccess. The view then asks
 * for the list again, and the new list arrives through onUpdatePriceAlerts. Prices travel as
 * strings so that the presenter does the parsing and checks.
 */
package io.brarilio.exchange.module.home.home.pricealert;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.home.home.pricealert.viewmodel.PriceAlerts;

import java.util.List;

/**
 * <p>
 * 价格提醒 [接口]
 * </p>
 */

public interface PriceAlertContract {

    interface Presenter extends BasePresenter {

        /**
         * 请求价格提醒列表
         */
        void requestPriceAlertList();

        /**
         * 设置价格提醒
         */
        void requestSetPriceAlert(String exchangeCode, String minPrice, String maxPrice);

        /**
         * 删除价格提醒
         */
        void requestDeletePriceAlert(String ruleId);
    }

    interface View extends BaseView<Presenter> {

        /**
         * 更新提醒设置数据
         *
         * @param dataBean 数据bean
         */
        void onUpdatePriceAlerts(List<PriceAlerts.DataBean> dataBean);

        /**
         * 设置价格提醒成功
         */
        void onOperatePriceAlertSuccess();

        void onDeletePriceAlertSuccess();

        /**
         * 显示Loading
         */
        void showLoading();
    }
}
