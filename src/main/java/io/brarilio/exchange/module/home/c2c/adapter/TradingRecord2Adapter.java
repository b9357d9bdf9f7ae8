/*
 * Binds trade records to rows showing amount in CNYT, valid code, and date and time, then switches
 * between two status blocks. ll_status_3 and text_status_3 are shown for completed trades.
 * ll_status_other and text_status_other are shown for all others.
 */
package io.brarilio.exchange.module.home.c2c.adapter;

import android.content.Context;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.adapter.BaseAdapter;
import io.brarilio.exchange.base.adapter.BaseViewHolder;
import io.brarilio.exchange.module.home.c2c.bean.TradeDetailBean;

import java.util.List;

public class TradingRecord2Adapter extends BaseAdapter<TradeDetailBean, BaseViewHolder> {

    public TradingRecord2Adapter(Context context, int viewId, List<TradeDetailBean> datas) {
        super(context, viewId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, TradeDetailBean item) {
        // The amount's default string form is followed by a space and "CNYT".
        helper.getTextView(R.id.tv_total).setText(item.getAmount() + " CNYT");
        helper.getTextView(R.id.tv_remark).setText(item.getValidCode());
        // Date and time are separate fields, joined here by one space.
        helper.getTextView(R.id.tv_time).setText(item.getDate() + " " + item.getTime());
        // A trade counts as completed when either the buy status or the sell status is 3; e.g. buy
        // 3 with sell 0 still shows the completed block.
        if (item.getBuyStatus() == 3 || item.getSellStatus() == 3) { //已完成
            // Each branch sets all four views, so a reused row never shows both blocks at once.
            helper.getView(R.id.ll_status_3).setVisibility(View.VISIBLE);
            helper.getView(R.id.text_status_3).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_status_other).setVisibility(View.GONE);
            helper.getView(R.id.text_status_other).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_status_3).setVisibility(View.GONE);
            helper.getView(R.id.text_status_3).setVisibility(View.GONE);
            helper.getView(R.id.ll_status_other).setVisibility(View.VISIBLE);
            helper.getView(R.id.text_status_other).setVisibility(View.VISIBLE);
        }
    }
}
