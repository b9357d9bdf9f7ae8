/*
 * RecyclerView adapter for a list that mixes group header rows with market rows. Each row is a
 * Data object that carries its view type and its payload. onCreateViewHolder inflates the
 * data-binding layout for that type, and onBindViewHolder casts the stored binding back to the
 * generated class to fill in either the group title or the market figures. Market prices are
 * formatted in one of two ways depending on whether the exchange code counts as legal tender. At
 * most one market row shows its chart at a time; mSelectedItem tracks that row, and a tap toggles
 * it and rebinds the whole list. Every bind also starts the shared item animation.
 */
package io.brarilio.exchange.module.home.home.frame.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.talmetra.chart.Axis;

import io.brarilio.exchange.R;
import io.brarilio.exchange.databinding.ItemFragmentHomeMarketBinding;
import io.brarilio.exchange.databinding.ItemFragmentHomeMarketHeaderBinding;
import io.brarilio.exchange.module.home.home.frame.viewmodel.HomeMarket;
import io.brarilio.exchange.module.home.home.frame.viewmodel.HomeMarketHeader;
import io.brarilio.exchange.util.ListItemAnimator;
import io.brarilio.exchange.util.LogUtils;
import io.brarilio.exchange.util.StringFormatUtil;
import io.brarilio.exchange.util.Utils;

import java.util.List;

public class HomeGroupMarketAdapter extends RecyclerView.Adapter<HomeGroupMarketAdapter.ViewHolder> {

    /**
     * May be null, which getItemCount reports as zero rows; setData only swaps the reference, so
     * the caller must notify the adapter afterwards.
     */
    private List<Data> data;
    private Activity mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * A single animator serves every row and is started with the row position on each bind.
     */
    private ListItemAnimator mItemAnimator;
    /**
     * Position of the one row whose chart panel is open, or -1 for none. It is stored by position,
     * so after the data changes the open panel stays at the same index.
     */
    private int mSelectedItem = -1;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HomeGroupMarketAdapter(Activity mContext) {
        super();
        this.mContext = mContext;
        mItemAnimator = new ListItemAnimator();
    }

    @Override
    public HomeGroupMarketAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        ViewDataBinding dataBinding;
        switch (viewType) {
            case Data.VIEW_TYPE_HEADER:
                dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_fragment_home_market_header,
                        parent, false);
                // The binding's root becomes the item view, and the binding is kept on the holder
                // so onBindViewHolder can reach its typed fields.
                viewHolder = new ViewHolder(dataBinding.getRoot());
                viewHolder.setDataBinding(dataBinding);
                break;
            case Data.VIEW_TYPE_DATA:
                dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_fragment_home_market,
                        parent, false);
                viewHolder = new ViewHolder(dataBinding.getRoot());
                viewHolder.setDataBinding(dataBinding);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HomeGroupMarketAdapter.ViewHolder holder, int position) {
        // The view type tells which binding class the holder carries, so each cast below is valid
        // only while a position's view type matches the layout its holder was created with.
        int viewType = getItemViewType(position);
        switch (viewType) {
            // 处理标题
            case Data.VIEW_TYPE_HEADER:
                fillHeader(((ItemFragmentHomeMarketHeaderBinding) holder.getDataBinding()), position,
                        (HomeMarketHeader) data.get(position).getData());
                mItemAnimator.startAnimation(((ItemFragmentHomeMarketHeaderBinding) holder.getDataBinding()).layoutBase, position);
                break;
            // 处理具体数据
            case Data.VIEW_TYPE_DATA:
                fillRealData(((ItemFragmentHomeMarketBinding) holder.getDataBinding()), position,
                        (HomeMarket.DataBean) data.get(position).getData());
                mItemAnimator.startAnimation(((ItemFragmentHomeMarketBinding) holder.getDataBinding()).layoutBase, position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        if (null != data)
            return data.size();
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // While data is null the count is zero, so the fallback type 0 (VIEW_TYPE_DATA) is never
        // used to bind a row.
        if (null != data)
            return data.get(position).getViewType();
        return 0;
    }

    private void fillHeader(ItemFragmentHomeMarketHeaderBinding dataBinding, int position, HomeMarketHeader item) {
        dataBinding.textGroupTitle.setText(item.getCoinName());
    }

    /**
     * The parameter named data hides the adapter's list field inside this method and its click
     * listeners.
     */
    private void fillRealData(ItemFragmentHomeMarketBinding dataBinding, int position, HomeMarket.DataBean data) {
        try {
            // Any exception while parsing the logo string or setting the image is logged, and the
            // rest of the row still gets bound.
            dataBinding.imgCoinIcon.setImageURI(Uri.parse(data.getLeftCoinLogo()));
        } catch (Exception e) {
            LogUtils.exception(e);
        }
        dataBinding.textExchangePair.setText(data.getExchangeName());
        // 判断法币
        final boolean isLegalTender = Utils.isCNYTWithExchangeCode(data.getExchangeCode());
        if (!isLegalTender) {
            dataBinding.textCurrentPrice.setText(StringFormatUtil.getFormatNumber(data.getLast() + ""));
            dataBinding.textHigh.setText(StringFormatUtil.getFormatNumber(data.getHigh()));
            dataBinding.textLow.setText(StringFormatUtil.getFormatNumber(data.getLow()));
        } else {
            dataBinding.textCurrentPrice.setText(StringFormatUtil.getLegalPriceStr(data.getLast() + ""));
            dataBinding.textHigh.setText(StringFormatUtil.getLegalPriceStr(data.getHigh()));
            dataBinding.textLow.setText(StringFormatUtil.getLegalPriceStr(data.getLow()));
        }

        dataBinding.textNum.setText(StringFormatUtil.getHomeAmountFormatNumber(data.getVol()));

        //设置折合人民币
        dataBinding.textCNYT.setText(String.valueOf("￥" + data.getP_new_to_cnyt()));

        // The converted CNY line is hidden for legal-tender pairs, where it would repeat the
        // price.
        switchCNYTState(dataBinding.textCNYT, data.getExchangeCode());

        switchState(dataBinding, data);

        //设置图表点击冲突
        dataBinding.chartShade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onChartItemClick(position, data.getExchangeCode());
            }
        });

        // Recycled views keep the visibility of their previous row, so every bind resets it from
        // mSelectedItem.
        dataBinding.layoutChart.setVisibility(mSelectedItem == position ? View.VISIBLE : View.GONE);
        dataBinding.layoutBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an open row clears the selection; tapping a closed row selects it.
                // notifyDataSetChanged then rebinds every row, which closes the row opened before,
                // because its position no longer matches. Example: row 2 open, tap row 5,
                // mSelectedItem becomes 5, row 2 hides and row 5 shows.
                boolean expanded = dataBinding.layoutChart.getVisibility() == View.VISIBLE;
                if (expanded) {
                    mSelectedItem = -1;
                } else {
                    mSelectedItem = position;
                }

                dataBinding.layoutChart.setVisibility(expanded ? View.GONE : View.VISIBLE);
                notifyDataSetChanged();

            }
        });
    }

    private void switchCNYTState(TextView cnyt, String coinCode) {
        try {
            //控制法币不显示
            if (Utils.isCNYTWithExchangeCode(coinCode)) {
                cnyt.setVisibility(View.GONE);
            } else {
                cnyt.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            LogUtils.exception(e);
        }
    }

    /**
     * Builds two chart axes with shared colours and sizes from resources. The X axis allows at
     * most 4 scale labels, and the Y axis formats its scale text with eight decimal places.
     */
    private void initChartLine(ItemFragmentHomeMarketBinding dataBinding) {
        Axis axisX = new Axis()
                .setAxisHasScaleText(true)
                .setAxisLineColor(mContext.getResources().getColor(R.color.colorCommonTextBlack2))
                .setAxisLineWidth(mContext.getResources().getDimension(R.dimen.line_chart_vertical_line_width))
                .setAxisScaleTextColor(mContext.getResources().getColor(R.color.colorCommonTextBlack2))
                .setAxisScaleTextSize(mContext.getResources().getDimension(R.dimen.chart_text_size))
                .setHasVerticalAxisLine(true)
                .setVerticalAxisLineColor(mContext.getResources().getColor(R.color.colorChartBaseColor))
                .setVerticalAxisLineWidth(mContext.getResources().getDimension(R.dimen.line_chart_vertical_line_width))
                .setHasTitle(false)
                .setMaxScaleNum(4)
                .setTitleTextSize(mContext.getResources().getDimension(R.dimen.chart_text_size))
                .setTitleTextColor(mContext.getResources().getColor(R.color.colorChartBaseColor))
                .setAxisScaleTextPosition(0);

        Axis axisY = new Axis()
                .setAxisHasScaleText(true)
                .setAxisLineColor(mContext.getResources().getColor(R.color.colorCommonTextBlack2))
                .setAxisLineWidth(mContext.getResources().getDimension(R.dimen.line_chart_vertical_line_width))
                .setAxisScaleTextColor(mContext.getResources().getColor(R.color.colorCommonTextBlack2))
                .setAxisScaleTextSize(mContext.getResources().getDimension(R.dimen.chart_text_size))
                .setHasVerticalAxisLine(true)
                .setVerticalAxisLineColor(mContext.getResources().getColor(R.color.colorChartBaseColor))
                .setVerticalAxisLineWidth(mContext.getResources().getDimension(R.dimen.line_chart_vertical_line_width))
                .setHasTitle(false)
                .setTitleTextSize(mContext.getResources().getDimension(R.dimen.chart_text_size))
                .setTitleTextColor(mContext.getResources().getColor(R.color.colorChartBaseColor))
                .setAxisScaleTextPosition(0)
                .setScaleTextFormat("0.00000000");
    }

    private void switchState(ItemFragmentHomeMarketBinding dataBinding, HomeMarket.DataBean data) {
        // A change of zero or more is coloured with colorBuyRed and a negative change green; the
        // text is the same in both branches, for example -1.5 shows as "-1.5%".
        if (data.getRose() >= 0) {
            dataBinding.textPercent.setText(data.getRose() + "%");
            dataBinding.textPercent.setTextColor(mContext.getResources().getColor(R.color.colorBuyRed));
        } else {
            dataBinding.textPercent.setText(data.getRose() + "%");
            dataBinding.textPercent.setTextColor(mContext.getResources().getColor(R.color.green));
        }
    }

    /**
     * Row wrapper that pairs a view type with its payload; the adapter reads getViewType to choose
     * the layout and casts getData to match it.
     */
    public static class Data implements ViewTypeInterface {

        public static final int VIEW_TYPE_HEADER = 1;
        public static final int VIEW_TYPE_DATA = 0;

        private int viewType;
        private Object data;

        public Data(int viewType, Object data) {
            this.viewType = viewType;
            this.data = data;
        }

        @Override
        public int getViewType() {
            return viewType;
        }

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }
    }

    public interface ViewTypeInterface {
        int getViewType();
    }

    /**
     * The constructor is private, so only the enclosing adapter creates holders; the binding is
     * attached right after construction.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding mDataBinding;

        public ViewDataBinding getDataBinding() {
            return mDataBinding;
        }

        public void setDataBinding(ViewDataBinding dataBinding) {
            this.mDataBinding = dataBinding;
        }

        private ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        /**
         * This adapter calls only onChartItemClick.
         */
        void onHomeMarketItemClick(int position, String coinCode);

        void onChartItemClick(int position, String coinCode);
    }

    /**
     * Delegates to the animator's reset of its stored position.
     */
    public void resetAnimPosition() {
        mItemAnimator.resetAnimatorPosition();
    }
}
