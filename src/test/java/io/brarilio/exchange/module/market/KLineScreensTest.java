/*
 * Checks the k-line screens' charts against five btc_usdt trades recorded in setUp, so every
 * candle's open, high, low, close and volume can be worked out by hand. The tests open screens by
 * URI through Screens, wait with ApiTestSupport.await for the charts to fill, and compare entries
 * with a 1e-9 tolerance through assertCandle, for the chart-library candles, and assertOhlc, for
 * SlipStickChart entries, which are dated in seconds. Later tests cover the home tab's half-hour
 * candles, a sell on the k-line screen handing the pair back to the trade tab, and the watch-list
 * button before and after login.
 */
package io.brarilio.exchange.module.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.limc.androidcharts.entity.ColoredStickEntity;
import cn.limc.androidcharts.entity.OHLCEntity;
import cn.limc.androidcharts.view.SlipStickChart;

import com.github.talmetra.chartlibrary.data.CandleStickChartData;
import com.github.talmetra.chartlibrary.data.entity.CandleStickEntity;
import com.github.talmetra.chartlibrary.view.CombineChartView;

import java.math.BigDecimal;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;
import apistub.Market;
import io.brarilio.exchange.R;
import io.brarilio.exchange.testing.ApiTestSupport;
import io.brarilio.exchange.module.home.MainActivity;
import io.brarilio.exchange.module.home.home.frame.viewmodel.CandleStickLineLocalData;
import io.brarilio.exchange.module.home.home.frame.viewmodel.HomeMarket;
import io.brarilio.exchange.module.home.trade.frame.TradeFrameFragment;
import io.brarilio.exchange.module.market.horizontal.KLineHorNewActivity;
import io.brarilio.exchange.testing.Accounts;
import io.brarilio.exchange.testing.Screens;

@RunWith(RobolectricTestRunner.class)
public class KLineScreensTest {
    /**
     * One minute in milliseconds; the trade times below are offsets of it.
     */
    private static final long MIN = 60_000L;
    private ApiServer api;
    private Market market;
    /** Start of a whole hour, so 1-, 5- and 60-minute periods all start there. */
    private long t0;

    @Before
    public void setUp() {
        api = ApiTestSupport.start();
        market = Market.of(api);
        // Floors now to the hour and steps back two hours: at 10:37 this gives 8:00, so all five
        // trades, the latest at t0 + 7 min, lie in the past and within one hour.
        t0 = (System.currentTimeMillis() / (60 * MIN) - 2) * 60 * MIN;
        // Trades as price × amount: 100×1 at t0, 104×2 at +20 s, 98×0.5 at +40 s, 101×3 at +3 min,
        // 99×1 at +7 min, which is 7.5 in total amount.
        market.record("btc_usdt", new BigDecimal("100"), new BigDecimal("1"), t0);
        market.record("btc_usdt", new BigDecimal("104"), new BigDecimal("2"), t0 + 20_000);
        market.record("btc_usdt", new BigDecimal("98"), new BigDecimal("0.5"), t0 + 40_000);
        market.record("btc_usdt", new BigDecimal("101"), new BigDecimal("3"), t0 + 3 * MIN);
        market.record("btc_usdt", new BigDecimal("99"), new BigDecimal("1"), t0 + 7 * MIN);
    }

    @After
    public void tearDown() {
        Accounts.logOut();
        ApiTestSupport.stop(api);
    }

    private static void assertCandle(CandleStickEntity c, long time, double open, double high, double low,
                                     double close, double vol) {
        assertEquals(time, c.getTime());
        assertEquals(open, c.getOpen(), 1e-9);
        assertEquals(high, c.getHigh(), 1e-9);
        assertEquals(low, c.getLow(), 1e-9);
        assertEquals(close, c.getClose(), 1e-9);
        assertEquals(vol, c.getVol(), 1e-9);
    }

    @Test
    public void verticalScreenChartsOneMinuteCandlesAndVolume() {
        Bundle data = new Bundle();
        data.putString("exchangeCode", "btc_usdt");
        data.putString("title", "BTC/USDT");
        Activity activity = Screens.open("brarilio://kline:8888/vertical", data);
        // Waits for two charts: candles at index 0 and volume at index 1.
        ApiTestSupport.await(() -> {
            CombineChartView view = activity.findViewById(R.id.chartView);
            return view != null && view.getCharts().size() == 2;
        });
        CombineChartView view = activity.findViewById(R.id.chartView);
        List<CandleStickEntity> candles =
                ((CandleStickChartData) view.getCharts().get(0).getData().get(0)).getData();
        assertEquals(3, candles.size());
        // One-minute candles: the first minute holds 100, 104 and 98, giving open 100, high 104,
        // low 98, close 98 and volume 1 + 2 + 0.5 = 3.5; the minutes at +3 and +7 hold one trade
        // each, and the empty minutes between them give no candle.
        assertCandle(candles.get(0), t0, 100, 104, 98, 98, 3.5);
        assertCandle(candles.get(1), t0 + 3 * MIN, 101, 101, 101, 101, 3);
        assertCandle(candles.get(2), t0 + 7 * MIN, 99, 99, 99, 99, 1);
        List<CandleStickEntity> volume =
                ((CandleStickChartData) view.getCharts().get(1).getData().get(0)).getData();
        // Each volume bar holds its volume as its high.
        assertEquals(3.5, volume.get(0).getHigh(), 1e-9);
        assertEquals(1, volume.get(2).getHigh(), 1e-9);
    }

    /** Waits until the candle chart of a k-line screen holds n candles, and returns it. */
    private static SlipStickChart awaitCandles(Activity activity, int n) {
        SlipStickChart chart = activity.findViewById(R.id.maslipcandlestickchart);
        ApiTestSupport.await(() -> chart.getStickData().size() == n);
        return chart;
    }

    private static void assertOhlc(SlipStickChart chart, int index, long time, double open, double high, double low,
                                   double close) {
        OHLCEntity c = (OHLCEntity) chart.getStickData().get(index);
        // SlipStickChart entries are dated in seconds, so the expected millisecond time is divided
        // by 1000.
        assertEquals(time / 1000, c.getDate());
        assertEquals(open, c.getOpen(), 1e-9);
        assertEquals(high, c.getHigh(), 1e-9);
        assertEquals(low, c.getLow(), 1e-9);
        assertEquals(close, c.getClose(), 1e-9);
    }

    @Test
    public void portraitScreenChartsCandlesOfTheChosenPeriod() {
        Bundle data = new Bundle();
        data.putString("exchangeCode", "btc_usdt");
        data.putString("name", "BTC/USDT");
        data.putInt("exchangeId", 1);
        data.putBoolean("selfExchange", false);
        data.putSerializable("data", new HomeMarket.DataBean());
        Activity activity = Screens.open("brarilio://trade:8888/kline", data);
        // The first load is the 5-minute period: the first two minutes' trades make one candle.
        SlipStickChart candles = awaitCandles(activity, 2);
        // The five-minute candle from t0 holds 100, 104, 98 and 101, so its close is 101; the
        // trade at +7 min opens the second candle.
        assertOhlc(candles, 0, t0, 100, 104, 98, 101);
        // the header ticker: the last trade and the day's high, USDT-quoted with two decimals
        TextView last = activity.findViewById(R.id.kline_cur_price);
        ApiTestSupport.await(() -> last.length() > 0);
        // 99 is the latest trade (+7 min) and 104 the highest.
        assertEquals("99.00", last.getText().toString());
        assertEquals("104.00", ((TextView) activity.findViewById(R.id.kline_cur_high)).getText().toString());
        Screens.click(activity, R.id.kline_date_1);
        // Switching to the one-minute period reloads the same chart, which now holds three candles
        // like the vertical screen's.
        awaitCandles(activity, 3);
        assertOhlc(candles, 1, t0 + 3 * MIN, 101, 101, 101, 101);
        ColoredStickEntity vol = (ColoredStickEntity) ((SlipStickChart) activity.findViewById(R.id.mastickchart))
                .getStickData().get(0);
        // The first volume bar, 3.5, is the first minute's total.
        assertEquals(3.5, vol.getHigh(), 1e-9);
    }

    @Test
    public void landscapeScreenChartsCandlesByPeriodAndHandsTheChoiceBack() {
        Bundle data = new Bundle();
        data.putString("exchangeCode", "btc_usdt");
        data.putString("name", "BTC/USDT");
        data.putInt("getLocate", 1);
        data.putInt("index", 1);
        data.putInt("check", 2);
        Activity activity = Screens.open("brarilio://trade:8888/klineHor", data);
        assertTrue(activity instanceof KLineHorNewActivity);
        Screens.click(activity, R.id.kline_date_5);
        // With this period all five trades share one candle: open 100, high 104, low 98, and close
        // 99 from the last trade.
        SlipStickChart candles = awaitCandles(activity, 1);
        assertOhlc(candles, 0, t0, 100, 104, 98, 99);
        // the falling candle's volume bar is green, which shows on the black chart
        int falling = ((ColoredStickEntity) ((SlipStickChart) activity.findViewById(R.id.mastickchart)).getStickData().get(0)).getColor();
        // Close 99 under open 100 makes the candle a falling one; green is checked as the
        // strongest channel rather than as an exact color value.
        assertTrue(Color.green(falling) > Color.red(falling) && Color.green(falling) > Color.blue(falling));
        Screens.click(activity, R.id.kline_scale);
        // The scale button finishes the screen with RESULT_OK, returning the index it was given
        // (1) and the newly chosen check (5, from kline_date_5 rather than the 2 passed in).
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, result.getIntExtra("index", -1));
        assertEquals(5, result.getIntExtra("check", -1));
    }

    @Test
    public void homeRowCandleChartGetsHalfHourCandles() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // With half-hour candles every trade, all within 7 minutes of t0, lands in one candle:
        // close 99 and volume 7.5.
        ApiTestSupport.await(() -> CandleStickLineLocalData.getInstance().getChart("btc_usdt") != null);
        List<CandleStickEntity> candles = CandleStickLineLocalData.getInstance().getChart("btc_usdt").getData();
        assertEquals(1, candles.size());
        assertCandle(candles.get(0), t0, 100, 104, 98, 99, 7.5);
        // The main screen is destroyed here because tearDown does not track it.
        controller.pause().stop().destroy();
    }

    @Test
    public void portraitSellHandsThePairBackToTheTradeTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Screens.click(main, R.id.btnIndicatorTrade);
        TradeFrameFragment trade = null;
        // The last TradeFrameFragment found is kept; if there were none, getView below would
        // throw.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TradeFrameFragment) {
                trade = (TradeFrameFragment) f;
            }
        }
        View frame = trade.getView();
        // the home tab hands the tickers to the trade tab half a second after they arrive; then its market loads
        ApiTestSupport.await(() -> {
            // Each poll moves the clock 500 ms, so the home tab's delayed handoff gets to run.
            Screens.after(500);
            TextView price = frame.findViewById(R.id.textCurrentPrice);
            return price != null && price.length() > 0;
        });
        Toolbar toolbar = frame.findViewById(R.id.toolbar);
        // Every ImageButton in the toolbar is clicked, and the k-line screen must be the next
        // activity started for a result.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        ShadowActivity.IntentForResult kline = shadowOf(main).getNextStartedActivityForResult();
        Activity activity = Screens.launch(kline.intent);
        Screens.click(activity, R.id.sell_bn);
        assertTrue(activity.isFinishing());
        // The sell result is delivered with the original request intent so the main screen handles
        // it as the answer to that request.
        shadowOf(main).receiveResult(kline.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // Both pagers end on page 1: the main pager on the trade tab, and the trade tab's own
        // pager on its second page.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(1, ((ViewPager) frame.findViewById(R.id.viewPager)).getCurrentItem());
        controller.pause().stop().destroy();
    }

    @Test
    public void watchListButtonNeedsALoginThenAddsAndRemovesThePair() {
        Bundle data = new Bundle();
        data.putString("exchangeCode", "btc_usdt");
        data.putString("name", "BTC/USDT");
        // Unlike the fixed id used above, this passes the server's own id for the pair.
        data.putInt("exchangeId", market.pair("btc_usdt").id);
        data.putBoolean("selfExchange", false);
        data.putSerializable("data", new HomeMarket.DataBean());
        Activity activity = Screens.open("brarilio://trade:8888/kline", data);
        Screens.click(activity, R.id.select_bn);
        // While logged out, the button only shows the login toast.
        assertEquals(activity.getString(R.string.please_login), ShadowToast.getTextOfLatestToast());

        Accounts.loggedIn(api, "wanda");
        // clickForToast returns the toast a click raises; the label then switches between added
        // and add_custom, so the second click removes the pair again.
        assertEquals("添加自选成功", Screens.clickForToast(activity, R.id.select_bn));
        TextView label = activity.findViewById(R.id.add_tv);
        assertEquals(activity.getString(R.string.added), label.getText().toString());
        assertEquals("已取消自选", Screens.clickForToast(activity, R.id.select_bn));
        assertEquals(activity.getString(R.string.add_custom), label.getText().toString());
    }
}
