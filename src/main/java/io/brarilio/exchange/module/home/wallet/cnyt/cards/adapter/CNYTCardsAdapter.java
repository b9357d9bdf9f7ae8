/*
 * Shows a list of user bank cards with the holder name, bank name and a masked account number, and
 * passes row taps and delete-button taps to a listener. When checked mode is on, the delete button
 * is hidden and a checkbox is shown instead. A single selection is kept in a position map and in
 * checkedPosition. When the user toggles a box, every row is redrawn and the change is reported.
 * The onBind flag marks checkbox changes made while binding, so they update the selection state
 * without a redraw or a callback.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.cards.adapter;

import android.view.View;
import android.widget.CompoundButton;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.adapter.BaseTemplateVDBRecyclerAdapter;
import io.brarilio.exchange.base.adapter.BaseVDBRecyclerAdapter;
import io.brarilio.exchange.databinding.ItemCnytCardBinding;
import io.brarilio.exchange.module.home.wallet.cnyt.cards.viewmodel.CNYTCards;
import io.brarilio.exchange.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class CNYTCardsAdapter extends BaseTemplateVDBRecyclerAdapter<CNYTCards.DataBean.UserBankCardBean, ItemCnytCardBinding> {

    /**
     * Keys are adapter positions, so the selection follows the row position rather than the card.
     * A check clears the map first, so it holds at most one entry afterwards.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    /**
     * True only while onBindViewHolder sets the checkbox state. This stops the change listener
     * from redrawing the list or reporting the change.
     */
    private boolean onBind;
    private boolean mIsShowChecked;
    private boolean mIsShowDelete;
    /**
     * Set to -1 when nothing is selected. On uncheck it is reset to -1 only once the map is empty,
     * so unchecking a row that is not in the map leaves it unchanged.
     */
    private int checkedPosition = -1;

    /**
     * No refresh is triggered here, so the new mode applies only to rows bound after the call.
     */
    public void setmIsShowChecked(boolean mIsShowChecked) {
        this.mIsShowChecked = mIsShowChecked;
    }

    public CNYTCardsAdapter(boolean mIsShowDelete) {
        this.mIsShowDelete = mIsShowDelete;
    }

    public void setOnCardsItemClickListener(OnCardsItemClickListener onCardsItemClickListener) {
        this.onCardsItemClickListener = onCardsItemClickListener;
    }

    private OnCardsItemClickListener onCardsItemClickListener;

    @Override
    public void onBindViewHolder(BaseVDBRecyclerAdapter.ViewHolder<ItemCnytCardBinding> holder, final int position) {
        ItemCnytCardBinding d = holder.getDataBinding();
        final CNYTCards.DataBean.UserBankCardBean tempData = data.get(position);
        d.textUserName.setText(tempData.getUserName());
        d.textBankName.setText(tempData.getBankName());
        d.textBankAccount.setText(getTailBankCount(tempData.getBankNumber()));

        // The position is captured at bind time, so a click reports the position the row had when
        // it was last bound.
        d.layoutBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCardsItemClickListener != null) {
                    onCardsItemClickListener.onCardsItemClick(position, tempData);
                }
            }
        });
        d.btnDelete.setVisibility(mIsShowDelete ? View.VISIBLE : View.GONE);
        d.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCardsItemClickListener != null) {
                    onCardsItemClickListener.onCardDeleteClick(position, tempData);
                }
            }
        });

        // Checked mode overrides mIsShowDelete and always hides the delete button.
        if (mIsShowChecked) {
            d.btnDelete.setVisibility(View.GONE);
            d.checkbox.setVisibility(View.VISIBLE);
            d.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Clearing before the put keeps the selection single. Checking row 3 while
                        // row 1 is checked leaves the map as {3=true} and checkedPosition as 3.
                        map.clear();
                        map.put(position, true);
                        checkedPosition = position;
                    } else {
                        map.remove(position);
                        if (map.size() == 0) {
                            checkedPosition = -1;
                        }
                    }
                    // The full redraw rebinds the previously checked row, which then unchecks
                    // itself from the map.
                    if (!onBind) {
                        notifyDataSetChanged();
                        onCardsItemClickListener.onCardSelectChanged(checkedPosition, tempData, isChecked);

                    }
                }
            });
            // The new listener is attached before setChecked, so a recycled checkbox fires it for
            // this position. The flag makes that call only update the state.
            onBind = true;
            if (map != null && map.containsKey(position)) {
                d.checkbox.setChecked(true);
            } else {
                d.checkbox.setChecked(false);
            }
            onBind = false;
        }

    }

    /**
     * Keeps the first four and last four characters with "****" between them, so
     * "6222021234567890" becomes "6222****7890". A value with 4 to 7 characters shows overlapping
     * digits. A shorter or null value throws, and the caught case returns the input unchanged.
     */
    private String getTailBankCount(String bankCard) {
        try {
            String tail = bankCard.substring(bankCard.length() - 4, bankCard.length());
            String start = bankCard.substring(0, 4);
            return start + "****" + tail;
        } catch (Exception e) {
            LogUtils.exception(e);
            return bankCard;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_cnyt_card;
    }

    public interface OnCardsItemClickListener {
        void onCardsItemClick(int pos, CNYTCards.DataBean.UserBankCardBean data);

        void onCardDeleteClick(int pos, CNYTCards.DataBean.UserBankCardBean data);

        void onCardSelectChanged(int selectedPosition, CNYTCards.DataBean.UserBankCardBean data, boolean isChecked);
    }
}
