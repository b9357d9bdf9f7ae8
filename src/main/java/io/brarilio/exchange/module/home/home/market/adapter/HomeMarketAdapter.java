/*
 * Feeds a home-screen RecyclerView from a list of HomeMarket.DataBean that mixes area header rows
 * (exchange id -1 or -2) with trading-pair rows. setData swaps in the list, picks the first pair
 * row as the only row whose chart is shown, and adds one slot per item to a value list.
 * getItemViewType then tells onCreateViewHolder which of two layouts to inflate for each position.
 * On each bind, fillRealData writes icon, pair name, prices, volume and change into the holder,
 * colours them by comparing kay with last, wires both tap targets to the listener and rebuilds the
 * chart; after that ListItemAnimator animates the row. setData does not notify the RecyclerView of
 * the change itself.
 */
package io.brarilio.exchange.module.home.home.market.adapter;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.talmetra.chartlibrary.view.SingleCombineChartView;

import io.brarilio.exchange.R;
import io.brarilio.exchange.module.home.home.frame.viewmodel.HomeMarket;
import io.brarilio.exchange.module.home.home.market.adapter.chart.HMChartFactory;
import io.brarilio.exchange.util.ListItemAnimator;
import io.brarilio.exchange.util.LogUtil;
import io.brarilio.exchange.util.LogUtils;
import io.brarilio.exchange.util.StringFormatUtil;
import io.brarilio.exchange.util.Utils;
import io.brarilio.exchange.widget.NoTouchLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeMarketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Activity used to inflate both row layouts and to read colours and the area label strings.
     */
    private Activity mContext;
    /**
     * Shared animator: onBindViewHolder hands it every bound row with its position, and
     * resetAnimPosition resets it.
     */
    private ListItemAnimator mItemAnimator;



    /**
     * May stay null; the click handlers read it at tap time and do nothing while it is null.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Backing list, held by reference; it starts empty, and after setData(null) it is null, which
     * getItemCount reports as 0 rows.
     */
    protected List<HomeMarket.DataBean> data;
    /**
     * Builds a fresh combined chart from the bean of every bound pair row.
     */
    private HMChartFactory mChartFactory;
    /**
     * One slot per row: setData appends a 0 for each item of the new list, and fillRealData
     * overwrites the slot at the bound position with that row's p_new_to_cnyt. Nothing clears it,
     * so two setData calls with 3 items each leave 6 slots.
     */
    private List<Double> mLastValue;
    /**
     * Only the market row at this position shows its chart: the first pair row, set by setData.
     */
    private int mSelectedItem = 0;

    /**
     * Starts with an empty list rather than null, so the adapter can be attached before setData
     * and simply shows no rows.
     */
    public HomeMarketAdapter(Activity context) {
        this.mContext = context;
        mItemAnimator = new ListItemAnimator();
        mLastValue = new ArrayList<>();
        mChartFactory = new HMChartFactory();
        data = new ArrayList<HomeMarket.DataBean>();
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show up here after a
     * refresh. mSelectedItem is worked out from the new list before the slots are added; for
     * [header -1, BTC_USDT, ETH_USDT] it becomes 1 and three zeros are appended to mLastValue.
     */
    public void setData(List<HomeMarket.DataBean> data) {
        this.data = data;
        mSelectedItem = getFirstMarketPosition();
        // A null or empty list adds no slots.
        if(data != null&&data.size()>0 ) {
            for(int i = 0; i < data.size(); i++) {
                mLastValue.add(0D);
            }
        }
    }

    /**
     * The position of the first pair row, past the area markers; the size of the list when it has none.
     */
    private int getFirstMarketPosition() {
        int position = 0;
        // Stops at the first type-2 row. Ids [-1, 7, -2, 9] give 1; [-1, -2] give 2, which is past
        // the end, so no row matches mSelectedItem and no chart opens; a null list gives 0.
        while (data != null && position < data.size() && getItemViewType(position) != 2) {
            position++;
        }
        return position;
    }

    /**
     * Callbacks for taps on a pair row; the adapter's own click handlers call onChartItemClick
     * with the row's bound position and bean.
     */
    public interface OnItemClickListener {
        void onChartItemClick(int position, HomeMarket.DataBean dataBean);
        void onHomeMarketItemClick(int position,String exchangeCode);
        void onRequestCandleStickChartClick(int position, String exchangePair);
    }

    /**
     * Can be set before or after binding, because the handlers look up the field at tap time.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns the live list, not a copy, and may return null after setData(null).
     */
    public List<HomeMarket.DataBean> getData() {
        return data;
    }

    /**
     * Type 2 inflates the pair layout into a ContentViewHolder. Any other type, in practice 1 from
     * getItemViewType, inflates the header layout and returns a TitleViewHolder at once.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ContentViewHolder viewHolder = null;
        if(viewType==2){
            final View v = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_home_market, parent, false);
            viewHolder = new ContentViewHolder(v);
        } else{
            final View v = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_home_market_1, parent, false);
            return new TitleViewHolder(v);
        }
        return viewHolder;
    }

    /**
     * Fills the row before starting its animation. data is non-null here because getItemCount
     * returns 0 for a null list, so RecyclerView asks for no positions.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // realUpdate
        fillRealData(holder, position, data.get(position));
        mItemAnimator.startAnimation(holder.itemView, position);
    }

    /**
     * A null list counts as empty, not as an error.
     */
    @Override
    public int getItemCount() {
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    /**
     * Ids -1 and -2 mark area headers and map to type 1; any other id, for example 12, maps to
     * type 2. It reads data without a null check, so it relies on callers only asking for valid
     * positions of a non-null list.
     */
    @Override
    public int getItemViewType(int position) {
        if(data.get(position).getExchangeId()!=-1&& data.get(position).getExchangeId()!=-2) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * The data parameter shadows the list field, so inside this method data is the bean at
     * position. Pair rows go through writes in a fixed order: the price-place branch, then
     * setCurrentPrice, then the final price texts. The later steps therefore decide what
     * textCurrentPrice and textCNYT finally show.
     */
    private void fillRealData(RecyclerView.ViewHolder holder, final int position, final HomeMarket.DataBean data) {
        if(holder instanceof ContentViewHolder){
            final ContentViewHolder itemViewHolder = (ContentViewHolder) holder;
            try {
                // A null or unparsable logo is logged, and the icon is cleared.
                itemViewHolder.imgCoinIcon.setImageURI(Uri.parse(data.getLeftCoinLogo()));
            } catch (Exception e){
                LogUtils.exception(e);
                itemViewHolder.imgCoinIcon.setImageURI((Uri) null);
            }
            // 'btc_usdt' becomes 'BTC/USDT'. A null exchange code throws a NullPointerException
            // here, outside any catch, and it leaves onBindViewHolder.
            String exchangePair = data.getExchangeCode().toUpperCase().replace("_","/");
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(exchangePair);
            itemViewHolder.textExchangePair.setText(stringBuilder);
            try {
                // Spaces are stripped and the part before the first underscore becomes the volume
                // unit: 'btc _usdt' gives 'BTC'. A code made only of underscores splits into an
                // empty array. The exception is logged, and the label keeps whatever text the
                // recycled view last had.
                String exchangeCodes = data.getExchangeCode().replace(" ", "");
                String[] str = exchangeCodes.split("_");
                itemViewHolder.textVolUnit.setText(str[0].toUpperCase());
            } catch (Exception e){
                LogUtils.exception(e);
            }
            // CNYT pairs pick a formatter by the bean's price place, a digit string from '0' to
            // '8'. A missing value is written back into the bean as '3', and any other string uses
            // the same formatter as '3'. Of these writes, textHigh, textLow and textRose keep
            // their text; textCurrentPrice and textCNYT are written again further down.
            if (Utils.isCNYTWithExchangeCode(data.getExchangeCode())) {
                if (data.getPricePlace()==null)data.setPricePlace("3");
                if (data.getPricePlace().equals("0")) {
                    itemViewHolder.textCurrentPrice.setText(Utils.getCoinUnit(data.getExchangeCode()) + " " + StringFormatUtil.getLegalPriceStr0(""+data.getLast()));
                    //高 ，低
                    itemViewHolder.textHigh.setText(StringFormatUtil.getLegalPriceStr0(data.getHigh()));
                    itemViewHolder.textLow.setText(StringFormatUtil.getLegalPriceStr0(data.getLow()));
                    //成交量
                    itemViewHolder.textRose.setText(StringFormatUtil.getLegalPriceStr0(data.getVol()));
                    itemViewHolder.textCNYT.setText("￥" + StringFormatUtil.getLegalPriceStr0(""+data.getLast()));
                } else  if (data.getPricePlace().equals("1")) {
                    itemViewHolder.textCurrentPrice.setText(Utils.getCoinUnit(data.getExchangeCode()) + " " + StringFormatUtil.getLegalPriceStr1(""+data.getLast()));
                    //高 ，低
                    itemViewHolder.textHigh.setText(StringFormatUtil.getLegalPriceStr1(data.getHigh()));
                    itemViewHolder.textLow.setText(StringFormatUtil.getLegalPriceStr1(data.getLow()));
                    //成交量
                    itemViewHolder.textRose.setText(StringFormatUtil.getLegalPriceStr1(data.getVol()));
                    itemViewHolder.textCNYT.setText("￥" + StringFormatUtil.getLegalPriceStr1(""+data.getLast()));
                } else  if (data.getPricePlace().equals("2")) {

                    itemViewHolder.textCurrentPrice.setText(Utils.getCoinUnit(data.getExchangeCode()) + " " + StringFormatUtil.getLegalPriceStr2(""+data.getLast()));
                    //高 ，低
                    itemViewHolder.textHigh.setText(StringFormatUtil.getLegalPriceStr2(data.getHigh()));
                    itemViewHolder.textLow.setText(StringFormatUtil.getLegalPriceStr2(data.getLow()));
                    //成交量
                    itemViewHolder.textRose.setText(StringFormatUtil.getLegalPriceStr2(data.getVol()));
                    itemViewHolder.textCNYT.setText("￥" + StringFormatUtil.getLegalPriceStr2(""+data.getLast()));
                } else  if (data.getPricePlace().equals("3")) {
                    itemViewHolder.textCurrentPrice.setText(Utils.getCoinUnit(data.getExchangeCode()) + " " + StringFormatUtil.getLegalPriceStr(""+data.getLast()));
                    //高 ，低
                    itemViewHolder.textHigh.setText(StringFormatUtil.getLegalPriceStr(data.getHigh()));
                    itemViewHolder.textLow.setText(StringFormatUtil.getLegalPriceStr(data.getLow()));
                    //成交量
                    itemViewHolder.textRose.setText(StringFormatUtil.getLegalPriceStr(data.getVol()));
                    itemViewHolder.textCNYT.setText("￥" + StringFormatUtil.getLegalPriceStr(""+data.getLast()));
                }else  if (data.getPricePlace().equals("4")) {
                    itemViewHolder.textCurrentPrice.setText(Utils.getCoinUnit(data.getExchangeCode()) + " " + StringFormatUtil.getLegalPriceStr4(""+data.getLast()));
                    //高 ，低
                    itemViewHolder.textHigh.setText(StringFormatUtil.getLegalPriceStr4(data.getHigh()));
                    itemViewHolder.textLow.setText(StringFormatUtil.getLegalPriceStr4(data.getLow()));
                    //成交量
                    itemViewHolder.textRose.setText(StringFormatUtil.getLegalPriceStr4(data.getVol()));
                    itemViewHolder.textCNYT.setText("￥" + StringFormatUtil.getLegalPriceStr4(""+data.getLast()));
                }else  if (data.getPricePlace().equals("5")) {
                    itemViewHolder.textCurrentPrice.setText(Utils.getCoinUnit(data.getExchangeCode()) + " " + StringFormatUtil.getLegalPriceStr5(""+data.getLast()));
                    //高 ，低
                    itemViewHolder.textHigh.setText(StringFormatUtil.getLegalPriceStr5(data.getHigh()));
                    itemViewHolder.textLow.setText(StringFormatUtil.getLegalPriceStr5(data.getLow()));
                    //成交量
                    itemViewHolder.textRose.setText(StringFormatUtil.getLegalPriceStr5(data.getVol()));
                    itemViewHolder.textCNYT.setText("￥" + StringFormatUtil.getLegalPriceStr5(""+data.getLast()));
                }else  if (data.getPricePlace().equals("6")) {
                    itemViewHolder.textCurrentPrice.setText(Utils.getCoinUnit(data.getExchangeCode()) + " " + StringFormatUtil.getLegalPriceStr6(""+data.getLast()));
                    //高 ，低
                    itemViewHolder.textHigh.setText(StringFormatUtil.getLegalPriceStr6(data.getHigh()));
                    itemViewHolder.textLow.setText(StringFormatUtil.getLegalPriceStr6(data.getLow()));
                    //成交量
                    itemViewHolder.textRose.setText(StringFormatUtil.getLegalPriceStr6(data.getVol()));
                    itemViewHolder.textCNYT.setText("￥" + StringFormatUtil.getLegalPriceStr6(""+data.getLast()));
                }else  if (data.getPricePlace().equals("7")) {
                    itemViewHolder.textCurrentPrice.setText(Utils.getCoinUnit(data.getExchangeCode()) + " " + StringFormatUtil.getLegalPriceStr7(""+data.getLast()));
                    //高 ，低
                    itemViewHolder.textHigh.setText(StringFormatUtil.getLegalPriceStr7(data.getHigh()));
                    itemViewHolder.textLow.setText(StringFormatUtil.getLegalPriceStr7(data.getLow()));
                    //成交量
                    itemViewHolder.textRose.setText(StringFormatUtil.getLegalPriceStr7(data.getVol()));
                    itemViewHolder.textCNYT.setText("￥" + StringFormatUtil.getLegalPriceStr7(""+data.getLast()));
                }else  if (data.getPricePlace().equals("8")) {
                    itemViewHolder.textCurrentPrice.setText(Utils.getCoinUnit(data.getExchangeCode()) + " " + StringFormatUtil.getLegalPriceStr8(""+data.getLast()));
                    //高 ，低
                    itemViewHolder.textHigh.setText(StringFormatUtil.getLegalPriceStr8(data.getHigh()));
                    itemViewHolder.textLow.setText(StringFormatUtil.getLegalPriceStr8(data.getLow()));
                    //成交量
                    itemViewHolder.textRose.setText(StringFormatUtil.getLegalPriceStr8(data.getVol()));
                    itemViewHolder.textCNYT.setText("￥" + StringFormatUtil.getLegalPriceStr8(""+data.getLast()));
                }else  {
                    itemViewHolder.textCurrentPrice.setText(Utils.getCoinUnit(data.getExchangeCode()) + " " + StringFormatUtil.getLegalPriceStr(""+data.getLast()));
                    //高 ，低
                    itemViewHolder.textHigh.setText(StringFormatUtil.getLegalPriceStr(data.getHigh()));
                    itemViewHolder.textLow.setText(StringFormatUtil.getLegalPriceStr(data.getLow()));
                    //成交量
                    itemViewHolder.textRose.setText(StringFormatUtil.getLegalPriceStr(data.getVol()));
                    itemViewHolder.textCNYT.setText("￥" + StringFormatUtil.getLegalPriceStr(""+data.getLast()));
                }
            } else{
                // Other pairs format last, high, low and volume with getFormatNumber, with no
                // price-place choice; the yuan text comes from p_new_to_cnyt instead of last.
                itemViewHolder.textCurrentPrice.setText(Utils.getCoinUnit(data.getExchangeCode()) + " " + StringFormatUtil.getFormatNumber(""+data.getLast()));
                //高 ，低
                itemViewHolder.textHigh.setText(StringFormatUtil.getFormatNumber(data.getHigh()));
                itemViewHolder.textLow.setText(StringFormatUtil.getFormatNumber(data.getLow()));
                //成交量
                itemViewHolder.textRose.setText(StringFormatUtil.getFormatNumber(data.getVol()));
                itemViewHolder.textCNYT.setText("￥"+ StringFormatUtil.getLegalPriceStr(data.getP_new_to_cnyt()));
            }
            // Runs after the branch above and may replace its textCurrentPrice; any exception
            // inside is caught there, so the rest of the bind still runs.
            setCurrentPrice(itemViewHolder, data);
            // 当前价
            itemViewHolder.textCNYT.setText(StringFormatUtil.doRemoveInvalid0Double(StringFormatUtil.getFormatNumber(""+data.getLast())));
            itemViewHolder.textCurrentPrice.setText("￥ "+ StringFormatUtil.getLegalPriceStr(data.getP_new_to_cnyt()));
            // 成交量
            itemViewHolder.textNum.setText(StringFormatUtil.getHomeAmountFormatNumber(data.getVol()));
            // Plain string concatenation with no formatter, so last shows exactly as Java prints
            // it.
            itemViewHolder.textCNYT1.setText("￥"+data.getLast());
            // The USDT value is likewise concatenated unformatted after a dollar sign.
            itemViewHolder.textUnitUSDT.setText("$"+ data.getP_new_to_usdt()+"");
            // The change is formatted with getLegalPriceStr2 and a percent sign; switchState
            // writes the same text into textPercent.
            String roseText=StringFormatUtil.getLegalPriceStr2(data.getRose())+"%";
            itemViewHolder.textUnitUSDT1.setText(roseText);
            // Hidden first on every bind because holders are recycled. Without this, a row that
            // once showed llCNYT would keep it for a pair that fails the checks below. It ends
            // visible only when a pair passes both the CNYT and the USDT check.
            itemViewHolder.llCNYT.setVisibility(View.GONE);
            // CNYT pairs show layoutCNYT and others layoutCoin, so exactly one of the two is
            // visible after each bind.
            if(Utils.isCNYTWithExchangeCode(data.getExchangeCode())){
                if(Utils.isUSDTWithExchangeCode(data.getExchangeCode())) {
                    itemViewHolder.llCNYT.setVisibility(View.VISIBLE);
                }
                itemViewHolder.layoutCoin.setVisibility(View.GONE);
                itemViewHolder.layoutCNYT.setVisibility(View.VISIBLE);
            } else{
                itemViewHolder.layoutCoin.setVisibility(View.VISIBLE);
                itemViewHolder.layoutCNYT.setVisibility(View.GONE);
            }
            // kay at or below last turns the row green with the buy_green icon; kay above last
            // turns it red with buy_red. For example, kay 10.5 with last 10.5 gives green. Every
            // colour is set on both paths so recycled views never keep the old one.
            if(data.getKay()<=data.getLast()){
                itemViewHolder.textCNYT.setTextColor(mContext.getResources().getColor(R.color.green));
                itemViewHolder.textCNYT1.setTextColor(mContext.getResources().getColor(R.color.green));
                itemViewHolder.textUpsOrDowns.setTextColor(mContext.getResources().getColor(R.color.green));
                itemViewHolder.textUpsOrDowns1.setTextColor(mContext.getResources().getColor(R.color.green));
                itemViewHolder.ivUpsOrDowns.setImageResource(R.drawable.buy_green);
                itemViewHolder.ivUpsOrDowns1.setImageResource(R.drawable.buy_green);
                itemViewHolder.textUnitUSDT1.setTextColor(mContext.getResources().getColor(R.color.green));
                itemViewHolder.ivUpsOrDowns2.setImageResource(R.drawable.buy_green);
            } else{
                itemViewHolder.textCNYT.setTextColor(mContext.getResources().getColor(R.color.colorBuyRed));
                itemViewHolder.textCNYT1.setTextColor(mContext.getResources().getColor(R.color.colorBuyRed));
                itemViewHolder.textUpsOrDowns.setTextColor(mContext.getResources().getColor(R.color.colorBuyRed));
                itemViewHolder.textUpsOrDowns1.setTextColor(mContext.getResources().getColor(R.color.colorBuyRed));
                itemViewHolder.ivUpsOrDowns.setImageResource(R.drawable.buy_red);
                itemViewHolder.ivUpsOrDowns1.setImageResource(R.drawable.buy_red);
                itemViewHolder.textUnitUSDT1.setTextColor(mContext.getResources().getColor(R.color.colorBuyRed));
                itemViewHolder.ivUpsOrDowns2.setImageResource(R.drawable.buy_red);
            }

            // 涨幅
            switchState(itemViewHolder, data);

            // The chart shade and the row base both report a tap as onChartItemClick, with the
            // position and bean captured when this row was bound.
            itemViewHolder.chartShade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onChartItemClick(position, data);
                        LogUtil.getInstance().i("点击的K线图11展开K线图11");
                    }
                }
            });
            // Only the position stored by setData opens the chart area. Nothing in this class
            // changes mSelectedItem on a tap, so a different selection needs another setData.
            if (mSelectedItem == position) {
                itemViewHolder.layoutChart.setVisibility(View.VISIBLE);
            } else{
                itemViewHolder.layoutChart.setVisibility(View.GONE);
            }
            itemViewHolder.layoutBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onChartItemClick(position, data);
                    }
                }
            });

            // Needs mLastValue to hold at least position + 1 slots. setData provides them for the
            // list it installed; items added to that list later through getData have no slot, and
            // this line throws IndexOutOfBoundsException for them.
            mLastValue.set(position, data.getP_new_to_cnyt());

            // The chart is rebuilt on every bind, even for rows whose layoutChart is hidden.
            initCombineChart(itemViewHolder, data);
        }else{
            // Only header types reach here, so the cast holds. Id -1 shows the main area label,
            // and -2, the only other header id, shows the cx area label.
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            if(data.getExchangeId()==-1) {
                titleViewHolder.textView.setText(mContext.getString(R.string.main_area));
            } else{
                titleViewHolder.textView.setText(mContext.getString(R.string.cx_area));
            }
        }
    }

    /**
     * Turns off user interaction on the chart view, installs a new chart that HMChartFactory
     * builds from the bean, and requests a redraw.
     */
    private void initCombineChart(ContentViewHolder itemViewHolder, HomeMarket.DataBean data) {
        itemViewHolder.klineChart.setOperatable(false);
        itemViewHolder.klineChart.setChart(mChartFactory.generateCombineChart(mContext, data));
        itemViewHolder.klineChart.invalidate();
    }

    /**
     * Non-CNYT pairs get the coin unit plus getFormatNumber of last. Pairs passing both the CNYT
     * and USDT checks get getLegalPriceStr of last. CNYT pairs that fail the USDT check are left
     * untouched. Exceptions from the checks or formatters are only logged.
     */
    private void setCurrentPrice(ContentViewHolder itemViewHolder, final HomeMarket.DataBean data) {
        try {
            // 当前价
            if (!Utils.isCNYTWithExchangeCode(data.getExchangeCode())) {
                itemViewHolder.textCurrentPrice.setText(Utils.getCoinUnit(data.getExchangeCode()) + " " + StringFormatUtil.getFormatNumber("" + data.getLast()));
            } else if (Utils.isUSDTWithExchangeCode(data.getExchangeCode())) {
                itemViewHolder.textCurrentPrice.setText(Utils.getCoinUnit(data.getExchangeCode()) + " " + StringFormatUtil.getLegalPriceStr("" + data.getLast()));
            }
        } catch (Exception e) {
            LogUtils.exception(e);
        }
    }

    /**
     * Both paths write the same change text; only the colour differs. It is red when kay is above
     * last and green otherwise, matching the colour split in fillRealData.
     */
    private void switchState(ContentViewHolder itemViewHolder, HomeMarket.DataBean data) {
    if (data.getKay() > data.getLast()) {

        itemViewHolder.textPercent.setText(StringFormatUtil.getLegalPriceStr2(data.getRose())+"%");
        itemViewHolder.textPercent.setTextColor(mContext.getResources().getColor(R.color.colorBuyRed));
    } else{

        itemViewHolder.textPercent.setText(StringFormatUtil.getLegalPriceStr2(data.getRose())+"%");
        itemViewHolder.textPercent.setTextColor(mContext.getResources().getColor(R.color.green));
    }
    }

    /**
     * Resets the ListItemAnimator that onBindViewHolder feeds each bound row and its position.
     */
    public void resetAnimPosition() {
        mItemAnimator.resetAnimatorPosition();
    }

    /**
     * Looks up every view of the pair layout once per inflated row, so binds only set values. Each
     * id must exist in item_fragment_home_market; if one is missing, its field stays null and
     * fillRealData throws when it uses it.
     */
    private static class ContentViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView imgCoinIcon;//币种图标
        public TextView textExchangePair;//交易对
        public TextView textVolUnit;//成交量单位
        /**
         * After a bind it shows '￥ ' with p_new_to_cnyt, the last of the three writes it receives.
         */
        public TextView textCurrentPrice;//CNYT当前价格
        public TextView textHigh;//高
        public TextView textLow;//低
        public TextView textRose;//成交量
        /**
         * After a bind it shows the formatted last price, coloured by the kay and last comparison.
         */
        public TextView textCNYT;//人民币换算
        public TextView textUnitUSDT1;//涨幅
        public ImageView ivUpsOrDowns2;//涨跌符号
        public TextView textNum;//数量
        public TextView textUpsOrDowns;//涨跌符号
        public TextView textUpsOrDowns1;//涨跌符号
        public TextView textCNYT1;//CNYT当前价格
        public TextView textUnitUSDT;//USDT价格
        /**
         * Filled by switchState with the change percentage in red or green.
         */
        public TextView textPercent;//-0.07%
        public LinearLayout llCNYT;// USDT布局
        public LinearLayout layoutCoin;//币跟Coin转化布局
        public LinearLayout layoutCNYT;//币跟CNYT转化布局
        public LinearLayout layoutChart;//K线图布局
        /**
         * One of the two tap targets wired to onChartItemClick.
         */
        public NoTouchLinearLayout layoutBase;
        public ImageView ivUpsOrDowns;//涨跌符号
        public ImageView ivUpsOrDowns1;//涨跌符号
        public View chartShade;//K线图阴影
        /**
         * Made non-operable and given a new chart on every bind by initCombineChart.
         */
        public SingleCombineChartView klineChart;//K线图
        public ContentViewHolder(View view) {
            super(view);
            imgCoinIcon =  view.findViewById(R.id.imgCoinIcon);
            textExchangePair =  view.findViewById(R.id.textExchangePair);
            textVolUnit =  view.findViewById(R.id.textVolUnit);
            textCurrentPrice =  view.findViewById(R.id.textCurrentPrice);
            textHigh =  view.findViewById(R.id.textHigh);
            textLow =  view.findViewById(R.id.textLow);
            textRose =  view.findViewById(R.id.textRose);
            textCNYT =  view.findViewById(R.id.textCNYT);
            textUnitUSDT1 =  view.findViewById(R.id.textUnitUSDT1);
            ivUpsOrDowns2 = view.findViewById(R.id.ivUpsOrDowns2);
            textNum =  view.findViewById(R.id.textNum);
            textUpsOrDowns =  view.findViewById(R.id.textUpsOrDowns);
            textUpsOrDowns1 =  view.findViewById(R.id.textUpsOrDowns1);
            textCNYT1 =  view.findViewById(R.id.textCNYT1);
            textUnitUSDT =  view.findViewById(R.id.textUnitUSDT);
            textPercent =  view.findViewById(R.id.textPercent);
            llCNYT =  view.findViewById(R.id.llCNYT);
            layoutCoin =  view.findViewById(R.id.layoutCoin);
            layoutCNYT =  view.findViewById(R.id.layoutCNYT);
            layoutChart =  view.findViewById(R.id.layoutChart);
            layoutBase =  view.findViewById(R.id.layoutBase);
            ivUpsOrDowns =  view.findViewById(R.id.ivUpsOrDowns);
            ivUpsOrDowns1 =  view.findViewById(R.id.ivUpsOrDowns1);
            chartShade =  view.findViewById(R.id.chartShade);
            klineChart =  view.findViewById(R.id.klineChart);

        }
    }
    /**
     * Header row with a single label, which fillRealData sets to the main or cx area string from
     * the row's exchange id.
     */
    private class TitleViewHolder extends RecyclerView.ViewHolder{
        TextView textView;
        public TitleViewHolder(View view) {
            super(view);
            textView=view.findViewById(R.id.textview);
        }
    }
}
