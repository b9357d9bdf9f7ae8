/*
 * Binds a list of supported coins to tag items: each row uses the item_push_buy_coin_tag layout
 * and shows the coin's exchange code in its textTag view.
 */
package io.brarilio.exchange.module.home.trade.push.trade.buy.adapter;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.adapter.BaseTemplateVDBAdapter;
import io.brarilio.exchange.databinding.ItemPushBuyCoinTagBinding;
import io.brarilio.exchange.module.home.trade.push.home.frame.viewmodel.PushICOList;

public class PushBuyCoinSelectAdapter extends BaseTemplateVDBAdapter<PushICOList.Data.ICOList.SupportCoin, ItemPushBuyCoinTagBinding> {

    @Override
    public void onBind(int position, ItemPushBuyCoinTagBinding binding) {
        PushICOList.Data.ICOList.SupportCoin data = mData.get(position);
        // Only the exchange code is shown; the row ignores every other SupportCoin field.
        binding.textTag.setText(data.getExchangeCode());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_push_buy_coin_tag;
    }
}
