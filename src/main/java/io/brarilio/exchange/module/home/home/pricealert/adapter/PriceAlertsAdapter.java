/*
 * Binds each price alert item to a row showing the pair, its last price and unit, an on/off switch
 * and two price fields, and reports user actions through OnOperateListener. The fields are filled
 * from the item when the row is bound, but the commit button and the switch's on branch send
 * whatever text the fields hold at click time. The switch's checked listener only shows or hides
 * the price panel, while its click listener decides whether to call OnOperateListener. So the
 * setChecked calls made while binding never start a request.
 */
package io.brarilio.exchange.module.home.home.pricealert.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.adapter.BaseTemplateVDBRecyclerAdapter;
import io.brarilio.exchange.base.adapter.BaseVDBRecyclerAdapter;
import io.brarilio.exchange.databinding.ItemPriceAlertBinding;
import io.brarilio.exchange.module.home.home.pricealert.viewmodel.PriceAlerts;
import io.brarilio.exchange.util.LogUtils;
import io.brarilio.exchange.util.Utils;

public class PriceAlertsAdapter extends BaseTemplateVDBRecyclerAdapter<PriceAlerts.DataBean, ItemPriceAlertBinding> {
    private PriceAlertsAdapter.OnOperateListener onOperateListener;

    public void setOnOperateListener(PriceAlertsAdapter.OnOperateListener listener) {
        onOperateListener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_price_alert;
    }

    @Override
    public void onBindViewHolder(final BaseVDBRecyclerAdapter.ViewHolder<ItemPriceAlertBinding> holder, final int position) {
        final ItemPriceAlertBinding dataBinding = holder.getDataBinding();
        final PriceAlerts.DataBean tempData = data.get(position);
        // Turns a code such as "btc_usdt" into "BTC / USDT": upper case first, then each
        // underscore becomes a spaced slash.
        dataBinding.textCoinName.setText(tempData.getExchangeCode().toUpperCase().replace("_", " / "));
        dataBinding.switchState.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dataBinding.layoutSetPriceAlert.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        // A click listener runs only on a user tap and after the switch has toggled, so isChecked
        // here is already the new state.
        dataBinding.switchState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning the switch off asks to close the alert, and turning it on asks to set
                // one. Either call is made only when the item already holds a low or a high price;
                // if both are empty, nothing is sent.
                if (!dataBinding.switchState.isChecked()) {
                    //开关关闭之后需要关闭价格预警
                    if (TextUtils.isEmpty(tempData.getLowPrice()) && TextUtils.isEmpty(tempData.getHighPrice())) {
                    } else {
                        if (onOperateListener != null) {
                            onOperateListener.onClosePriceAlert(tempData.getExchangeCode());
                        }
                    }
                } else {
                    //开关打开之后需要设立价格预警
                    if (TextUtils.isEmpty(tempData.getLowPrice()) && TextUtils.isEmpty(tempData.getHighPrice())) {
                    } else {
                        //设立价格预警
                        if (onOperateListener != null) {
                            // Passes the raw field text, not the item's stored prices; parsing the
                            // text is left to the listener.
                            onOperateListener.onSetPriceAlert(tempData.getExchangeCode(), dataBinding.editBottomPrice.getText().toString(), dataBinding.editTopPrice.getText().toString());
                        }
                    }
                }
            }
        });
        // Status 0 means off and any other value means on. The checked listener is set above, so a
        // change here also updates the panel's visibility. CompoundButton calls that listener only
        // when the state actually changes.
        if (tempData.getStatus() == 0) {
            dataBinding.switchState.setChecked(false);
        } else {
            dataBinding.switchState.setChecked(true);
        }
        try {
            // Shows only a positive price: "12.5" fills the field, while "0" leaves it empty. A
            // null or non-numeric value throws inside Double.valueOf and also leaves the field
            // empty.
            if (Double.valueOf(tempData.getLowPrice()) > 0) {
                dataBinding.editBottomPrice.setText(String.valueOf(tempData.getLowPrice()));
            } else {
                dataBinding.editBottomPrice.setText("");
            }
        } catch (Exception e) {
            LogUtils.exception(e);
            dataBinding.editBottomPrice.setText("");
        }
        try {
            if (Double.valueOf(tempData.getHighPrice()) > 0) {
                dataBinding.editTopPrice.setText(String.valueOf(tempData.getHighPrice()));
            } else {
                dataBinding.editTopPrice.setText("");
            }
        } catch (Exception e) {
            LogUtils.exception(e);
            dataBinding.editTopPrice.setText("");
        }
        // Prefixes the last price with the pair's unit, so a unit "USDT" and price "0.5" show as
        // "USDT 0.5".
        dataBinding.textCurrentPrice.setText(String.valueOf((Utils.getCoinUnit(tempData.getExchangeCode())) + " " + tempData.getLastPrice()));
        dataBinding.textPriceUnit.setText(String.valueOf((Utils.getCoinUnit(tempData.getExchangeCode()))));
        dataBinding.textPriceUnit1.setText(String.valueOf((Utils.getCoinUnit(tempData.getExchangeCode()))));
        dataBinding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //更改价格预警
                if (onOperateListener != null) {
                    onOperateListener.onSetPriceAlert(tempData.getExchangeCode(), dataBinding.editBottomPrice.getText().toString(), dataBinding.editTopPrice.getText().toString());
                }
            }
        });
    }

    /**
     * Prices arrive as unparsed field text, and the pair is the item's exchange code as received.
     */
    public interface OnOperateListener {
        void onSetPriceAlert(String pair, String bottomPrice, String topPrice);

        void onClosePriceAlert(String pair);

    }
}
