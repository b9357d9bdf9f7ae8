/*
 * Checks the route URIs of ExEventBus against the manifest's intent filters. routes pairs each
 * route constant with the activity class expected to serve it. everyRouteResolvesToItsScreen has
 * ExEventBus start each route from a plain Activity, takes back the intent Robolectric recorded
 * instead of launching it, and asks the package manager which activity that intent resolves to.
 * routeWithoutScreenResolvesToNothing builds the VIEW intent for COMPONENT_URI_WIN_BOX itself and
 * expects no match.
 */
package io.brarilio.exchange.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every brarilio:// route the app opens through ExEventBus resolves, through the manifest, to the screen serving it. */
@RunWith(RobolectricTestRunner.class)
public class ExEventBusRoutesTest {
    /**
     * Expected names are joined as M plus the map value, so "banner.BannerActivity" becomes
     * io.brarilio.exchange.module.banner.BannerActivity, the fully qualified form
     * ActivityInfo.name holds.
     */
    private static final String M = "io.brarilio.exchange.module.";

    /**
     * Keys are the route URIs and values the class names below M; a route added to ExEventBus is
     * checked only once it is listed here.
     */
    private static Map<String, String> routes() {
        // Insertion order keeps the checks, and the first failure, in the listed order; if two
        // constants held the same URI, the later put would replace the earlier entry and one route
        // would go unchecked.
        Map<String, String> r = new LinkedHashMap<>();
        r.put(ExEventBus.COMPONENT_URI_BANNER, "banner.BannerActivity");
        r.put(ExEventBus.COMPONENT_URI_MESSAGE, "home.message.MessageActivity");
        r.put(ExEventBus.COMPONENT_URI_PRICE_ALERTS, "home.home.pricealert.PriceAlertActivity");
        r.put(ExEventBus.COMPONENT_URI_KLINE, "market.kline.KLineActivity");
        r.put(ExEventBus.COMPONENT_URI_KLINE_HOR, "market.horizontal.KLineHorNewActivity");
        r.put(ExEventBus.COMPONENT_URI_TRADE_HISTORY, "home.trade.tradelist.tradehisframe.TradeHistoryFrameActivity");
        // The news screen is expected for this route and for COMPONENT_URI_WEB_NORMAL below, so it
        // must match both URIs.
        r.put(ExEventBus.COMPONENT_URI_NEWS_MAP, "user.news.NewsActivity");
        r.put(ExEventBus.COMPONENT_URI_PUSH_BUY_TRADE, "home.trade.push.trade.buy.PushBuyTradeActivity");
        r.put(ExEventBus.COMPONENT_URI_PUSH_MANAGE, "home.trade.push.manage.PushManageActivity");
        r.put(ExEventBus.COMPONENT_URI_PUSH_PURCHASE, "home.trade.push.pushpurchase.PushPurchaseActivity");
        r.put(ExEventBus.COMPONENT_URI_ADD_WALLET, "home.wallet.coin.addwallet.AddWalletActivity");
        r.put(ExEventBus.COMPONENT_URI_MANAGE_WALLET, "home.wallet.coin.managewallet.ManageWalletActivity");
        r.put(ExEventBus.COMPONENT_URI_WALLET_LIST, "home.wallet.coin.walletlist.WalletListActivity");
        r.put(ExEventBus.COMPONENT_URI_EXTRACT_COIN, "home.wallet.coin.extractcoin.ExtractCoinActivity");
        r.put(ExEventBus.COMPONENT_URI_CHARGE_HISTORY, "home.wallet.coin.chargehis.ChargeHistoryActivity");
        r.put(ExEventBus.COMPONENT_URI_EXTRACT_HISTORY, "home.wallet.coin.extracthis.ExtractHistoryActivity");
        r.put(ExEventBus.COMPONENT_URI_QR_SCANNER, "home.wallet.coin.qrscanner.QRScannerActivity");
        r.put(ExEventBus.COMPONENT_URI_CNYT_BANKS, "home.wallet.cnyt.banks.CNYTBanksActivity");
        r.put(ExEventBus.COMPONENT_URI_CNYT_CARDS, "home.wallet.cnyt.cards.CNYTCardsActivity");
        r.put(ExEventBus.COMPONENT_URI_CNYT_ADD_CARDS, "home.wallet.cnyt.addcards.CNYTAddCardsActivity");
        r.put(ExEventBus.COMPONENT_URI_CNYT_CHARGE, "home.wallet.cnyt.charge.CNYTChargeActivity");
        r.put(ExEventBus.COMPONENT_URI_CNYT_CHARGE_SUCCESS, "home.wallet.cnyt.chargesuccess.CNYTChargeSuccessActivity");
        r.put(ExEventBus.COMPONENT_URI_CNYT_EXTRACT, "home.wallet.cnyt.extract.CNYTExtractActivity");
        r.put(ExEventBus.COMPONENT_URI_CNYT_EXTRACT_HIS, "home.wallet.cnyt.extracthis.CNYTExtractHisActivity");
        r.put(ExEventBus.COMPONENT_URI_CNYT_CHARGE_HIS, "home.wallet.cnyt.chargehis.CNYTChargeHistoryActivity");
        r.put(ExEventBus.COMPONENT_URI_CNYT_OPERATE_SUCCESS, "home.wallet.cnyt.success.CNYTOperateSuccessActivity");
        r.put(ExEventBus.COMPONENT_URI_COIN_OPERATE_SUCCESS, "home.wallet.coin.success.CoinOperateSuccessActivity");
        r.put(ExEventBus.COMPONENT_URI_ABOUT_US, "user.aboutus.AboutUsActivity");
        r.put(ExEventBus.COMPONENT_URI_SUGGEST, "user.suggest.SuggestActivity");
        r.put(ExEventBus.COMPONENT_URI_ACTIVITY_CENTER, "user.activitycenter.ActivityCenterActivity");
        r.put(ExEventBus.COMPONENT_URI_SUGGEST_HIS, "user.suggesthis.SuggestHistoryActivity");
        // Same class as COMPONENT_URI_NEWS_MAP above; both entries must resolve to NewsActivity.
        r.put(ExEventBus.COMPONENT_URI_WEB_NORMAL, "user.news.NewsActivity");
        r.put(ExEventBus.COMPONENT_URI_WEB_FULLSCREEN, "common.web.fullscreen.WebFullscreenActivity");
        r.put(ExEventBus.COMPONENT_URI_CHANGE_SERVER, "common.server.list.ServerActivity");
        r.put(ExEventBus.COMPONENT_URI_CHANGE_EDIT_SERVER, "common.server.edit.EditServerActivity");
        r.put(ExEventBus.COMPONENT_URI_REGISTER, "user.account.register.RegisterActivity");
        r.put(ExEventBus.COMPONENT_URI_LOGIN, "user.account.login.LoginActivity");
        r.put(ExEventBus.COMPONENT_URI_SELECT_COUNTRY, "user.selectcountry.SelectCountryActivity");
        r.put(ExEventBus.COMPONENT_URI_REGISTER_PHONE, "user.account.registerphone.RegisterPhoneActivity");
        r.put(ExEventBus.COMPONENT_URI_REGISTER_EMAIL, "user.account.registermail.RegisterMailActivity");
        r.put(ExEventBus.COMPONENT_URI_REGISTER_SELECT, "user.account.selectregister.SelectRegisterActivity");
        r.put(ExEventBus.COMPONENT_URI_RESET_PASSWORD_PHONE, "user.account.resetpwd.ResetPWDActivity");
        r.put(ExEventBus.COMPONENT_URI_RESET_PASSWORD_EMAIL, "user.account.resetpwdemail.ResetPWDEmailActivity");
        r.put(ExEventBus.COMPONENT_URI_RESET_PASSWORD_SUCCESS, "user.account.resetpwdsuccess.ResetPWDSuccessActivity");
        r.put(ExEventBus.COMPONENT_URI_DEMO, "home.demo.DemoActivity");
        r.put(ExEventBus.COMPONENT_URI_SECURITY_CENTER, "user.security.SecurityActivity");
        r.put(ExEventBus.COMPONENT_URI_BIND_PHONE, "user.bindphone.BindPhoneActivity");
        r.put(ExEventBus.COMPONENT_URI_BIND_EMAIL, "user.bindemail.BindEmailActivity");
        r.put(ExEventBus.COMPONENT_URI_FIND_PASSWORD, "user.account.findpassword.FindPasswordActivity");
        r.put(ExEventBus.COMPONENT_URI_IDENTITY_CONFIRM, "user.identity.IdentityActivity");
        r.put(ExEventBus.COMPONENT_URI_TRADE_PWD, "user.account.tradepwd.TradePwdActivity");
        r.put(ExEventBus.COMPONENT_URI_IDENTITY2, "user.identity2.Identity2Activity");
        r.put(ExEventBus.COMPONENT_URI_SELECT_CARD_TYPE, "user.identity2.SelectCardTypeActivity");
        r.put(ExEventBus.COMPONENT_URI_NEW_PWD, "user.account.newpwd.NewPwdActivity");
        r.put(ExEventBus.COMPONENT_URI_SELECT_LOCKED_PERIOD, "home.wallet.locked.selectperiod.SelectLockedPeriodActivity");
        r.put(ExEventBus.COMPONENT_URI_LOCKED_POS_COMMIT, "home.wallet.locked.lockedpos.LockedPositionActivity");
        r.put(ExEventBus.COMPONENT_URI_LOCKED_POS_HIS, "home.wallet.locked.hisotry.LockedHistoryActivity");
        r.put(ExEventBus.COMPONENT_URI_DISCOVERY_PUSH, "home.trade.push.home.PushHomeActivity");
        r.put(ExEventBus.COMPONENT_URI_KLINE_VERTICAL, "home.trade.kline.vertical.KLineVerticalActivity");
        return r;
    }

    @Test
    public void everyRouteResolvesToItsScreen() {
        // A plain Activity supplies the context ExEventBus starts from; its shadow records started
        // intents, so no target screen is created here.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        for (Map.Entry<String, String> route : routes().entrySet()) {
            // Whatever intent this call starts lands in the recording queue of the from activity.
            ExEventBus.getDefault().startActivity(from, route.getKey());
            // getNextStartedActivity removes the oldest recorded intent, so reading it right after
            // each route keeps every route paired with the intent it produced; null means nothing
            // was started.
            Intent sent = shadowOf(from).getNextStartedActivity();
            // Using the route as the message names the failing route in the assertion output.
            assertNotNull(route.getKey(), sent);
            // Resolution uses the action, data and categories of the intent ExEventBus actually
            // built, matched against the manifest; flags 0 asks for no extra match options.
            ResolveInfo info = from.getPackageManager().resolveActivity(sent, 0);
            assertNotNull("no screen for " + route.getKey(), info);
            // Exact string match: a route served by a different class fails here even though it
            // resolved.
            assertEquals(route.getKey(), M + route.getValue(), info.activityInfo.name);
        }
    }

    @Test
    public void routeWithoutScreenResolvesToNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // Built as a VIEW intent on the route's URI, the same shape Screens.open uses, so this
        // case does not depend on what ExEventBus does for this route.
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(ExEventBus.COMPONENT_URI_WIN_BOX));
        // Null means no activity in the manifest claims this URI.
        assertNull(app.getPackageManager().resolveActivity(intent, 0));
    }
}
