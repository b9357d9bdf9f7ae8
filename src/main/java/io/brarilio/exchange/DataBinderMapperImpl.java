/*
 * Turns layout ids and view tags into binding objects for 150 layouts, and names two further
 * mappers and one id-to-name entry. getDataBinder translates its layoutId into a dense local id
 * through INTERNAL_LAYOUT_ID_LOOKUP and switches on that id. It then checks the root view's tag
 * against the single string that layout accepts and builds the matching *BindingImpl from
 * component and view. getLayoutId works the other way, turning a tag into a layout id through
 * InnerLayoutIdLookup, so its result can be passed back to getDataBinder. All tables are static,
 * filled once during class initialization and only read afterwards.
 */
package io.brarilio.exchange;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import io.brarilio.exchange.databinding.ActivityFindnewPasswordThreeBindingImpl;
import io.brarilio.exchange.databinding.ActivityFindnewPasswordTwoBindingImpl;
import io.brarilio.exchange.databinding.ActivityMainBindingImpl;
import io.brarilio.exchange.databinding.DemoBindingImpl;
import io.brarilio.exchange.databinding.Fragment91PoolBindingImpl;
import io.brarilio.exchange.databinding.FragmentAboutUsBindingImpl;
import io.brarilio.exchange.databinding.FragmentActivityCenterBindingImpl;
import io.brarilio.exchange.databinding.FragmentAddWalletBindingImpl;
import io.brarilio.exchange.databinding.FragmentBannerBindingImpl;
import io.brarilio.exchange.databinding.FragmentBasePushManageBindingImpl;
import io.brarilio.exchange.databinding.FragmentBaseTradeBindingImpl;
import io.brarilio.exchange.databinding.FragmentBaseTradeListDetailsBindingImpl;
import io.brarilio.exchange.databinding.FragmentBindEmailBindingImpl;
import io.brarilio.exchange.databinding.FragmentBindPhoneBindingImpl;
import io.brarilio.exchange.databinding.FragmentChargeHistoryBindingImpl;
import io.brarilio.exchange.databinding.FragmentCnytAddCards1BindingImpl;
import io.brarilio.exchange.databinding.FragmentCnytAddCardsBindingImpl;
import io.brarilio.exchange.databinding.FragmentCnytBanksBindingImpl;
import io.brarilio.exchange.databinding.FragmentCnytCardsBindingImpl;
import io.brarilio.exchange.databinding.FragmentCnytChargeBindingImpl;
import io.brarilio.exchange.databinding.FragmentCnytChargeHistoryBindingImpl;
import io.brarilio.exchange.databinding.FragmentCnytChargeSuccessBindingImpl;
import io.brarilio.exchange.databinding.FragmentCnytExtractBindingImpl;
import io.brarilio.exchange.databinding.FragmentCnytExtractHistoryBindingImpl;
import io.brarilio.exchange.databinding.FragmentCnytOperateSuccessBindingImpl;
import io.brarilio.exchange.databinding.FragmentCoinOperateSuccessBindingImpl;
import io.brarilio.exchange.databinding.FragmentDiscoveryBindingImpl;
import io.brarilio.exchange.databinding.FragmentEditServerBindingImpl;
import io.brarilio.exchange.databinding.FragmentExtractHistoryBindingImpl;
import io.brarilio.exchange.databinding.FragmentExtractingCoinBindingImpl;
import io.brarilio.exchange.databinding.FragmentFindPasswordBindingImpl;
import io.brarilio.exchange.databinding.FragmentGameBindingImpl;
import io.brarilio.exchange.databinding.FragmentGuideBindingImpl;
import io.brarilio.exchange.databinding.FragmentGuideDetailsBindingImpl;
import io.brarilio.exchange.databinding.FragmentHelpWebBindingImpl;
import io.brarilio.exchange.databinding.FragmentHomeBindingImpl;
import io.brarilio.exchange.databinding.FragmentHomeMarketBindingImpl;
import io.brarilio.exchange.databinding.FragmentIcoDetailsBindingImpl;
import io.brarilio.exchange.databinding.FragmentIcoListBindingImpl;
import io.brarilio.exchange.databinding.FragmentIcoOrderBindingImpl;
import io.brarilio.exchange.databinding.FragmentIcoSubmitBindingImpl;
import io.brarilio.exchange.databinding.FragmentIdentity2BindingImpl;
import io.brarilio.exchange.databinding.FragmentIdentityBindingImpl;
import io.brarilio.exchange.databinding.FragmentIdentityFrameBindingImpl;
import io.brarilio.exchange.databinding.FragmentIdentityVerifyBindingImpl;
import io.brarilio.exchange.databinding.FragmentKlineVerticalBindingImpl;
import io.brarilio.exchange.databinding.FragmentLockedHistoryBindingImpl;
import io.brarilio.exchange.databinding.FragmentLockedPositionBindingImpl;
import io.brarilio.exchange.databinding.FragmentLoginBindingImpl;
import io.brarilio.exchange.databinding.FragmentManageWalletBindingImpl;
import io.brarilio.exchange.databinding.FragmentMeBindingImpl;
import io.brarilio.exchange.databinding.FragmentMessageBindingImpl;
import io.brarilio.exchange.databinding.FragmentNeedLoginCodeBindingImpl;
import io.brarilio.exchange.databinding.FragmentNewForecastBindingImpl;
import io.brarilio.exchange.databinding.FragmentNewPwdBindingImpl;
import io.brarilio.exchange.databinding.FragmentNewsBindingImpl;
import io.brarilio.exchange.databinding.FragmentOtcBindingImpl;
import io.brarilio.exchange.databinding.FragmentPassportBindingImpl;
import io.brarilio.exchange.databinding.FragmentPriceAlertBindingImpl;
import io.brarilio.exchange.databinding.FragmentPushBuyTradeBindingImpl;
import io.brarilio.exchange.databinding.FragmentPushClassifyBindingImpl;
import io.brarilio.exchange.databinding.FragmentPushHomeBindingImpl;
import io.brarilio.exchange.databinding.FragmentPushManageBindingImpl;
import io.brarilio.exchange.databinding.FragmentPushPurchaseBindingImpl;
import io.brarilio.exchange.databinding.FragmentQrScannerBindingImpl;
import io.brarilio.exchange.databinding.FragmentRecommedBindingImpl;
import io.brarilio.exchange.databinding.FragmentRegisterBindingImpl;
import io.brarilio.exchange.databinding.FragmentRegisterMailBindingImpl;
import io.brarilio.exchange.databinding.FragmentRegisterPhoneBindingImpl;
import io.brarilio.exchange.databinding.FragmentResetPwdBindingImpl;
import io.brarilio.exchange.databinding.FragmentResetPwdEmailBindingImpl;
import io.brarilio.exchange.databinding.FragmentResetPwdSuccessBindingImpl;
import io.brarilio.exchange.databinding.FragmentSecurityBindingImpl;
import io.brarilio.exchange.databinding.FragmentSelectCertificateBindingImpl;
import io.brarilio.exchange.databinding.FragmentSelectCountryBindingImpl;
import io.brarilio.exchange.databinding.FragmentSelectLockedPeriodBindingImpl;
import io.brarilio.exchange.databinding.FragmentSelectRegisterBindingImpl;
import io.brarilio.exchange.databinding.FragmentServerBindingImpl;
import io.brarilio.exchange.databinding.FragmentSuggestBindingImpl;
import io.brarilio.exchange.databinding.FragmentSuggestHistoryBindingImpl;
import io.brarilio.exchange.databinding.FragmentTradeFrameBindingImpl;
import io.brarilio.exchange.databinding.FragmentTradeHistoryDetailsBindingImpl;
import io.brarilio.exchange.databinding.FragmentTradeHistoryFrameBindingImpl;
import io.brarilio.exchange.databinding.FragmentTradeListBindingImpl;
import io.brarilio.exchange.databinding.FragmentTradePwdBindingImpl;
import io.brarilio.exchange.databinding.FragmentUploadPicturesBindingImpl;
import io.brarilio.exchange.databinding.FragmentVerifyResultBindingImpl;
import io.brarilio.exchange.databinding.FragmentWalletBindingImpl;
import io.brarilio.exchange.databinding.FragmentWalletListBindingImpl;
import io.brarilio.exchange.databinding.FragmentWebNormalBindingImpl;
import io.brarilio.exchange.databinding.FragmentWinBoxBindingImpl;
import io.brarilio.exchange.databinding.FragmentWinProfitBindingImpl;
import io.brarilio.exchange.databinding.FragmentWinProfitHistoryBindingImpl;
import io.brarilio.exchange.databinding.ItemActivityCenterBindingImpl;
import io.brarilio.exchange.databinding.ItemBuyPushBindingImpl;
import io.brarilio.exchange.databinding.ItemChargeHistoryBindingImpl;
import io.brarilio.exchange.databinding.ItemCnytBankBindingImpl;
import io.brarilio.exchange.databinding.ItemCnytCardBindingImpl;
import io.brarilio.exchange.databinding.ItemCnytChargeHistoryBindingImpl;
import io.brarilio.exchange.databinding.ItemCnytExtractHistoryBindingImpl;
import io.brarilio.exchange.databinding.ItemCountryBindingImpl;
import io.brarilio.exchange.databinding.ItemDiscoveryBindingImpl;
import io.brarilio.exchange.databinding.ItemExtractHistoryBindingImpl;
import io.brarilio.exchange.databinding.ItemFragmentHomeMarketBindingImpl;
import io.brarilio.exchange.databinding.ItemFragmentHomeMarketHeaderBindingImpl;
import io.brarilio.exchange.databinding.ItemFragmentHomeMarketSelectorBindingImpl;
import io.brarilio.exchange.databinding.ItemFragmentHomeMarketSelectorExBindingImpl;
import io.brarilio.exchange.databinding.ItemIcoBindingImpl;
import io.brarilio.exchange.databinding.ItemIcoOrderBindingImpl;
import io.brarilio.exchange.databinding.ItemLockedHistoryBindingImpl;
import io.brarilio.exchange.databinding.ItemMenuBindingImpl;
import io.brarilio.exchange.databinding.ItemPriceAlertBindingImpl;
import io.brarilio.exchange.databinding.ItemPushBuyCoinTagBindingImpl;
import io.brarilio.exchange.databinding.ItemPushPurchaseBindingImpl;
import io.brarilio.exchange.databinding.ItemPushReceiveBindingImpl;
import io.brarilio.exchange.databinding.ItemPushSendBindingImpl;
import io.brarilio.exchange.databinding.ItemSelectLockedPeriodBindingImpl;
import io.brarilio.exchange.databinding.ItemServerBindingImpl;
import io.brarilio.exchange.databinding.ItemSuggestHistoryBindingImpl;
import io.brarilio.exchange.databinding.ItemTradeHisListBindingImpl;
import io.brarilio.exchange.databinding.ItemTradeListBindingImpl;
import io.brarilio.exchange.databinding.ItemTradeMarketBindingImpl;
import io.brarilio.exchange.databinding.ItemWalletCoinBindingImpl;
import io.brarilio.exchange.databinding.ItemWalletListBindingImpl;
import io.brarilio.exchange.databinding.ItemWinBoxRecordsBindingImpl;
import io.brarilio.exchange.databinding.ItemWinProfitHistoryBindingImpl;
import io.brarilio.exchange.databinding.ItemWindowWalletAddressBindingImpl;
import io.brarilio.exchange.databinding.OneActivityBindingImpl;
import io.brarilio.exchange.databinding.ToastIconTextBindingImpl;
import io.brarilio.exchange.databinding.ToastTextBindingImpl;
import io.brarilio.exchange.databinding.WindowActivityBindingImpl;
import io.brarilio.exchange.databinding.WindowChargeBindingImpl;
import io.brarilio.exchange.databinding.WindowCommonTipsBindingImpl;
import io.brarilio.exchange.databinding.WindowCurrentOrdersBindingImpl;
import io.brarilio.exchange.databinding.WindowKeyboardAmountBindingImpl;
import io.brarilio.exchange.databinding.WindowKeyboardPriceBindingImpl;
import io.brarilio.exchange.databinding.WindowLoadingBindingImpl;
import io.brarilio.exchange.databinding.WindowMeBindDaoBindingImpl;
import io.brarilio.exchange.databinding.WindowMeGoBindHdaoBindingImpl;
import io.brarilio.exchange.databinding.WindowMenuDropdownBindingImpl;
import io.brarilio.exchange.databinding.WindowPasswordBindingImpl;
import io.brarilio.exchange.databinding.WindowPushBindingImpl;
import io.brarilio.exchange.databinding.WindowSecondConfirmBindingImpl;
import io.brarilio.exchange.databinding.WindowSelectWalletAddressBindingImpl;
import io.brarilio.exchange.databinding.WindowSpinnerDropdownBindingImpl;
import io.brarilio.exchange.databinding.WindowSpinnerDropdownEx1BindingImpl;
import io.brarilio.exchange.databinding.WindowSpinnerDropdownExBindingImpl;
import io.brarilio.exchange.databinding.WindowUpdateBindingImpl;
import io.brarilio.exchange.databinding.WindowWalletAddressBindingImpl;
import io.brarilio.exchange.databinding.WindowWalletOperationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the one lookup point for this module's binding classes. Each supported layout has one
 * local id constant, one entry in INTERNAL_LAYOUT_ID_LOOKUP, one switch case in the single-view
 * getDataBinder and one tag entry in InnerLayoutIdLookup, and these four must stay in step. To add
 * a layout, add all four. Without the INTERNAL_LAYOUT_ID_LOOKUP entry, getDataBinder returns null
 * for that layout before reading any tag. With the entry but no case, the lookup succeeds, no case
 * matches, and control still ends at the final return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 150 with no gaps and follow the layout names in ascending character
   * order, the same order used by the lookup table, the switch and the tag map below. No layout
   * gets 0, because SparseIntArray.get answers 0 for a key it does not hold, so 0 must stay free
   * to mean that layoutId is not handled here. The constants are private, so renumbering only has
   * to keep every value positive and distinct within this class.
   */
  private static final int LAYOUT_ACTIVITYFINDNEWPASSWORDTHREE = 1;

  /**
   * activity_findnew_password_three sorts ahead of activity_findnew_password_two because 'h'
   * precedes 'w', which is why the pair holds 1 and 2. The numbers follow spelling only and say
   * nothing about how the two layouts relate.
   */
  private static final int LAYOUT_ACTIVITYFINDNEWPASSWORDTWO = 2;

  /**
   * Trace: getDataBinder(component, view, R.layout.activity_main) reads 3 from the lookup table
   * and enters this constant's case. It returns an ActivityMainBindingImpl only when the view's
   * tag equals "layout/activity_main_0"; any other non-null tag throws IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 3;

  /**
   * demo and one_activity are the only two names that start with none of activity_, fragment_,
   * item_, toast_ or window_. They still follow the same rules: one local id, one case and a tag
   * of "layout/" plus the name plus "_0".
   */
  private static final int LAYOUT_DEMO = 4;

  /**
   * Digits sort before letters and before the underscore, so fragment_91_pool comes first among
   * the fragment_ names at 5, just ahead of fragment_about_us at 6.
   */
  private static final int LAYOUT_FRAGMENT91POOL = 5;

  private static final int LAYOUT_FRAGMENTABOUTUS = 6;

  private static final int LAYOUT_FRAGMENTACTIVITYCENTER = 7;

  private static final int LAYOUT_FRAGMENTADDWALLET = 8;

  private static final int LAYOUT_FRAGMENTBANNER = 9;

  /**
   * fragment_base_push_manage (10) and fragment_push_manage (63) are separate layouts with
   * separate tags and cases. Nothing in this class links them, so a view of one passed with the
   * other's layout id is rejected by the tag check.
   */
  private static final int LAYOUT_FRAGMENTBASEPUSHMANAGE = 10;

  private static final int LAYOUT_FRAGMENTBASETRADE = 11;

  private static final int LAYOUT_FRAGMENTBASETRADELISTDETAILS = 12;

  /**
   * fragment_bind_email and fragment_bind_phone take 13 and 14 because 'e' precedes 'p'. Each
   * binding class is reached only through its own case.
   */
  private static final int LAYOUT_FRAGMENTBINDEMAIL = 13;

  private static final int LAYOUT_FRAGMENTBINDPHONE = 14;

  private static final int LAYOUT_FRAGMENTCHARGEHISTORY = 15;

  /**
   * fragment_cnyt_add_cards is a prefix of fragment_cnyt_add_cards1, and a shorter string that is
   * a prefix of a longer one sorts first. That gives 16 here and 17 to the next constant.
   */
  private static final int LAYOUT_FRAGMENTCNYTADDCARDS = 16;

  private static final int LAYOUT_FRAGMENTCNYTADDCARDS1 = 17;

  private static final int LAYOUT_FRAGMENTCNYTBANKS = 18;

  private static final int LAYOUT_FRAGMENTCNYTCARDS = 19;

  private static final int LAYOUT_FRAGMENTCNYTCHARGE = 20;

  private static final int LAYOUT_FRAGMENTCNYTCHARGEHISTORY = 21;

  private static final int LAYOUT_FRAGMENTCNYTCHARGESUCCESS = 22;

  /**
   * fragment_cnyt_extract (23) precedes fragment_cnyt_extract_history (24) by the same prefix
   * rule. The cnyt_ fragment names fill 16 through 25 as one unbroken run.
   */
  private static final int LAYOUT_FRAGMENTCNYTEXTRACT = 23;

  private static final int LAYOUT_FRAGMENTCNYTEXTRACTHISTORY = 24;

  private static final int LAYOUT_FRAGMENTCNYTOPERATESUCCESS = 25;

  private static final int LAYOUT_FRAGMENTCOINOPERATESUCCESS = 26;

  private static final int LAYOUT_FRAGMENTDISCOVERY = 27;

  private static final int LAYOUT_FRAGMENTEDITSERVER = 28;

  /**
   * fragment_extract_history gets 29 and fragment_extracting_coin gets 30 because, after the
   * shared text fragment_extract, '_' (95) sorts before 'i' (105).
   */
  private static final int LAYOUT_FRAGMENTEXTRACTHISTORY = 29;

  private static final int LAYOUT_FRAGMENTEXTRACTINGCOIN = 30;

  private static final int LAYOUT_FRAGMENTFINDPASSWORD = 31;

  private static final int LAYOUT_FRAGMENTGAME = 32;

  private static final int LAYOUT_FRAGMENTGUIDE = 33;

  private static final int LAYOUT_FRAGMENTGUIDEDETAILS = 34;

  private static final int LAYOUT_FRAGMENTHELPWEB = 35;

  /**
   * fragment_home (36) sorts before fragment_home_market (37) by the prefix rule.
   * item_fragment_home_market and its header and selector variants are distinct item_ layouts at
   * 104 to 107, each with its own case.
   */
  private static final int LAYOUT_FRAGMENTHOME = 36;

  private static final int LAYOUT_FRAGMENTHOMEMARKET = 37;

  private static final int LAYOUT_FRAGMENTICODETAILS = 38;

  private static final int LAYOUT_FRAGMENTICOLIST = 39;

  private static final int LAYOUT_FRAGMENTICOORDER = 40;

  private static final int LAYOUT_FRAGMENTICOSUBMIT = 41;

  /**
   * fragment_identity, fragment_identity2, fragment_identity_frame and fragment_identity_verify
   * hold 42 to 45. The bare name is a prefix of the others, and '2' (50) sorts before '_' (95).
   */
  private static final int LAYOUT_FRAGMENTIDENTITY = 42;

  private static final int LAYOUT_FRAGMENTIDENTITY2 = 43;

  private static final int LAYOUT_FRAGMENTIDENTITYFRAME = 44;

  private static final int LAYOUT_FRAGMENTIDENTITYVERIFY = 45;

  private static final int LAYOUT_FRAGMENTKLINEVERTICAL = 46;

  private static final int LAYOUT_FRAGMENTLOCKEDHISTORY = 47;

  private static final int LAYOUT_FRAGMENTLOCKEDPOSITION = 48;

  /**
   * fragment_locked_history, fragment_locked_position and fragment_login hold 47 to 49. Both
   * locked_ names come before login because 'c' sorts before 'g'.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 49;

  private static final int LAYOUT_FRAGMENTMANAGEWALLET = 50;

  private static final int LAYOUT_FRAGMENTME = 51;

  private static final int LAYOUT_FRAGMENTMESSAGE = 52;

  private static final int LAYOUT_FRAGMENTNEEDLOGINCODE = 53;

  /**
   * fragment_new_forecast and fragment_new_pwd (54, 55) precede fragment_news (56), because after
   * the shared text fragment_new, '_' sorts before 's'.
   */
  private static final int LAYOUT_FRAGMENTNEWFORECAST = 54;

  private static final int LAYOUT_FRAGMENTNEWPWD = 55;

  private static final int LAYOUT_FRAGMENTNEWS = 56;

  private static final int LAYOUT_FRAGMENTOTC = 57;

  private static final int LAYOUT_FRAGMENTPASSPORT = 58;

  private static final int LAYOUT_FRAGMENTPRICEALERT = 59;

  private static final int LAYOUT_FRAGMENTPUSHBUYTRADE = 60;

  private static final int LAYOUT_FRAGMENTPUSHCLASSIFY = 61;

  private static final int LAYOUT_FRAGMENTPUSHHOME = 62;

  private static final int LAYOUT_FRAGMENTPUSHMANAGE = 63;

  private static final int LAYOUT_FRAGMENTPUSHPURCHASE = 64;

  private static final int LAYOUT_FRAGMENTQRSCANNER = 65;

  private static final int LAYOUT_FRAGMENTRECOMMED = 66;

  /**
   * The register trio (fragment_register, fragment_register_mail, fragment_register_phone) takes
   * 67 to 69, and the reset_pwd trio after it takes 70 to 72. In each trio the bare name comes
   * first by the prefix rule.
   */
  private static final int LAYOUT_FRAGMENTREGISTER = 67;

  private static final int LAYOUT_FRAGMENTREGISTERMAIL = 68;

  private static final int LAYOUT_FRAGMENTREGISTERPHONE = 69;

  private static final int LAYOUT_FRAGMENTRESETPWD = 70;

  private static final int LAYOUT_FRAGMENTRESETPWDEMAIL = 71;

  private static final int LAYOUT_FRAGMENTRESETPWDSUCCESS = 72;

  /**
   * fragment_security (73) precedes the four fragment_select_ names (74 to 77), which precede
   * fragment_server (78). After fragment_se, their next letters c, l and r are in ascending order.
   */
  private static final int LAYOUT_FRAGMENTSECURITY = 73;

  private static final int LAYOUT_FRAGMENTSELECTCERTIFICATE = 74;

  private static final int LAYOUT_FRAGMENTSELECTCOUNTRY = 75;

  private static final int LAYOUT_FRAGMENTSELECTLOCKEDPERIOD = 76;

  private static final int LAYOUT_FRAGMENTSELECTREGISTER = 77;

  private static final int LAYOUT_FRAGMENTSERVER = 78;

  private static final int LAYOUT_FRAGMENTSUGGEST = 79;

  private static final int LAYOUT_FRAGMENTSUGGESTHISTORY = 80;

  /**
   * The fragment_trade_ names run from 81 to 85 in the order frame, history_details,
   * history_frame, list, pwd, compared letter by letter after fragment_trade_.
   */
  private static final int LAYOUT_FRAGMENTTRADEFRAME = 81;

  private static final int LAYOUT_FRAGMENTTRADEHISTORYDETAILS = 82;

  private static final int LAYOUT_FRAGMENTTRADEHISTORYFRAME = 83;

  private static final int LAYOUT_FRAGMENTTRADELIST = 84;

  private static final int LAYOUT_FRAGMENTTRADEPWD = 85;

  private static final int LAYOUT_FRAGMENTUPLOADPICTURES = 86;

  private static final int LAYOUT_FRAGMENTVERIFYRESULT = 87;

  /**
   * fragment_wallet (88) and fragment_wallet_list (89) come before fragment_web_normal (90) and
   * the three fragment_win_ names (91 to 93). fragment_win_profit_history at 93 is the last
   * fragment_ layout.
   */
  private static final int LAYOUT_FRAGMENTWALLET = 88;

  private static final int LAYOUT_FRAGMENTWALLETLIST = 89;

  private static final int LAYOUT_FRAGMENTWEBNORMAL = 90;

  private static final int LAYOUT_FRAGMENTWINBOX = 91;

  private static final int LAYOUT_FRAGMENTWINPROFIT = 92;

  private static final int LAYOUT_FRAGMENTWINPROFITHISTORY = 93;

  /**
   * Ids 94 to 127 belong to the item_ layouts. The blocks per prefix are a by-product of sorting:
   * no code here tests whether an id falls in a range, so nothing depends on where a block starts
   * or ends.
   */
  private static final int LAYOUT_ITEMACTIVITYCENTER = 94;

  private static final int LAYOUT_ITEMBUYPUSH = 95;

  private static final int LAYOUT_ITEMCHARGEHISTORY = 96;

  private static final int LAYOUT_ITEMCNYTBANK = 97;

  private static final int LAYOUT_ITEMCNYTCARD = 98;

  private static final int LAYOUT_ITEMCNYTCHARGEHISTORY = 99;

  private static final int LAYOUT_ITEMCNYTEXTRACTHISTORY = 100;

  private static final int LAYOUT_ITEMCOUNTRY = 101;

  private static final int LAYOUT_ITEMDISCOVERY = 102;

  private static final int LAYOUT_ITEMEXTRACTHISTORY = 103;

  private static final int LAYOUT_ITEMFRAGMENTHOMEMARKET = 104;

  private static final int LAYOUT_ITEMFRAGMENTHOMEMARKETHEADER = 105;

  private static final int LAYOUT_ITEMFRAGMENTHOMEMARKETSELECTOR = 106;

  /**
   * item_fragment_home_market_selector_ex follows item_fragment_home_market_selector (106) by the
   * prefix rule and takes 107. Its case does not accept the plain selector's tag.
   */
  private static final int LAYOUT_ITEMFRAGMENTHOMEMARKETSELECTOREX = 107;

  private static final int LAYOUT_ITEMICO = 108;

  private static final int LAYOUT_ITEMICOORDER = 109;

  private static final int LAYOUT_ITEMLOCKEDHISTORY = 110;

  private static final int LAYOUT_ITEMMENU = 111;

  private static final int LAYOUT_ITEMPRICEALERT = 112;

  private static final int LAYOUT_ITEMPUSHBUYCOINTAG = 113;

  private static final int LAYOUT_ITEMPUSHPURCHASE = 114;

  private static final int LAYOUT_ITEMPUSHRECEIVE = 115;

  private static final int LAYOUT_ITEMPUSHSEND = 116;

  private static final int LAYOUT_ITEMSELECTLOCKEDPERIOD = 117;

  private static final int LAYOUT_ITEMSERVER = 118;

  private static final int LAYOUT_ITEMSUGGESTHISTORY = 119;

  /**
   * item_trade_his_list (120) sorts before item_trade_list (121) because 'h' precedes 'l'. The two
   * have different tags and different binding classes.
   */
  private static final int LAYOUT_ITEMTRADEHISLIST = 120;

  private static final int LAYOUT_ITEMTRADELIST = 121;

  private static final int LAYOUT_ITEMTRADEMARKET = 122;

  private static final int LAYOUT_ITEMWALLETCOIN = 123;

  private static final int LAYOUT_ITEMWALLETLIST = 124;

  /**
   * item_win_box_records, item_win_profit_history and item_window_wallet_address hold 125 to 127.
   * After item_win, '_' (95) sorts before 'd' (100), so item_window_ comes last of the three.
   */
  private static final int LAYOUT_ITEMWINBOXRECORDS = 125;

  private static final int LAYOUT_ITEMWINPROFITHISTORY = 126;

  private static final int LAYOUT_ITEMWINDOWWALLETADDRESS = 127;

  /**
   * one_activity sits between the item_ block and the toast_ names purely by spelling, since 'o'
   * falls between 'i' and 't'.
   */
  private static final int LAYOUT_ONEACTIVITY = 128;

  /**
   * The two toast_ layouts take 129 and 130; toast_icon_text sorts first because 'i' precedes 't'.
   */
  private static final int LAYOUT_TOASTICONTEXT = 129;

  private static final int LAYOUT_TOASTTEXT = 130;

  /**
   * Ids 131 to 150 belong to the window_ layouts, the final block, so adding a window_ layout in
   * sorted position shifts none of the ids below 131.
   */
  private static final int LAYOUT_WINDOWACTIVITY = 131;

  private static final int LAYOUT_WINDOWCHARGE = 132;

  private static final int LAYOUT_WINDOWCOMMONTIPS = 133;

  private static final int LAYOUT_WINDOWCURRENTORDERS = 134;

  private static final int LAYOUT_WINDOWKEYBOARDAMOUNT = 135;

  private static final int LAYOUT_WINDOWKEYBOARDPRICE = 136;

  private static final int LAYOUT_WINDOWLOADING = 137;

  /**
   * window_me_bind_dao (138) and window_me_go_bind_hdao (139) precede window_menu_dropdown (140).
   * 'b' sorts before 'g', and after window_me, '_' sorts before 'n'.
   */
  private static final int LAYOUT_WINDOWMEBINDDAO = 138;

  private static final int LAYOUT_WINDOWMEGOBINDHDAO = 139;

  private static final int LAYOUT_WINDOWMENUDROPDOWN = 140;

  private static final int LAYOUT_WINDOWPASSWORD = 141;

  private static final int LAYOUT_WINDOWPUSH = 142;

  private static final int LAYOUT_WINDOWSECONDCONFIRM = 143;

  private static final int LAYOUT_WINDOWSELECTWALLETADDRESS = 144;

  /**
   * window_spinner_dropdown, window_spinner_dropdown_ex and window_spinner_dropdown_ex1 take 145,
   * 146 and 147, since each shorter name is a prefix of the next.
   */
  private static final int LAYOUT_WINDOWSPINNERDROPDOWN = 145;

  private static final int LAYOUT_WINDOWSPINNERDROPDOWNEX = 146;

  private static final int LAYOUT_WINDOWSPINNERDROPDOWNEX1 = 147;

  private static final int LAYOUT_WINDOWUPDATE = 148;

  private static final int LAYOUT_WINDOWWALLETADDRESS = 149;

  /**
   * 150 is the highest local id and equals the number of layouts, matching the starting capacity
   * of INTERNAL_LAYOUT_ID_LOOKUP and of the HashMap in InnerLayoutIdLookup. Those capacities are
   * starting sizes, not limits, so a layout appended as 151 would still fit.
   */
  private static final int LAYOUT_WINDOWWALLETOPERATION = 150;

  /**
   * Translates the R.layout value that arrives as layoutId into the local id that the switch in
   * getDataBinder uses. SparseIntArray keeps int keys and int values without boxing, and get(key)
   * returns 0 for a key that was never put. That is why local ids start at 1 and why both
   * getDataBinder overloads test for a result above 0. The starting capacity of 150 equals the
   * number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(150);

  static {
    // Runs once when the class is initialized, before any method here can run, so getDataBinder
    // always sees the full table. Each put pairs one R.layout value with its local constant. If
    // two layouts shared a key, the later put would replace the earlier one; if a put were left
    // out, getDataBinder would return null for that layout without reading the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_findnew_password_three, LAYOUT_ACTIVITYFINDNEWPASSWORDTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_findnew_password_two, LAYOUT_ACTIVITYFINDNEWPASSWORDTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo, LAYOUT_DEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_91_pool, LAYOUT_FRAGMENT91POOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_center, LAYOUT_FRAGMENTACTIVITYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_wallet, LAYOUT_FRAGMENTADDWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banner, LAYOUT_FRAGMENTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_push_manage, LAYOUT_FRAGMENTBASEPUSHMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_trade, LAYOUT_FRAGMENTBASETRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_trade_list_details, LAYOUT_FRAGMENTBASETRADELISTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_email, LAYOUT_FRAGMENTBINDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_phone, LAYOUT_FRAGMENTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charge_history, LAYOUT_FRAGMENTCHARGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cnyt_add_cards, LAYOUT_FRAGMENTCNYTADDCARDS);
    // The cards1 entry must point at 17, not 16. The case for 16 checks the tag of
    // fragment_cnyt_add_cards, so a crossed pairing shows up at run time as an
    // IllegalArgumentException whose message names the other layout, rather than as a wrong
    // binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cnyt_add_cards1, LAYOUT_FRAGMENTCNYTADDCARDS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cnyt_banks, LAYOUT_FRAGMENTCNYTBANKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cnyt_cards, LAYOUT_FRAGMENTCNYTCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cnyt_charge, LAYOUT_FRAGMENTCNYTCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cnyt_charge_history, LAYOUT_FRAGMENTCNYTCHARGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cnyt_charge_success, LAYOUT_FRAGMENTCNYTCHARGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cnyt_extract, LAYOUT_FRAGMENTCNYTEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cnyt_extract_history, LAYOUT_FRAGMENTCNYTEXTRACTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cnyt_operate_success, LAYOUT_FRAGMENTCNYTOPERATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_operate_success, LAYOUT_FRAGMENTCOINOPERATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discovery, LAYOUT_FRAGMENTDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_server, LAYOUT_FRAGMENTEDITSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extract_history, LAYOUT_FRAGMENTEXTRACTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extracting_coin, LAYOUT_FRAGMENTEXTRACTINGCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_password, LAYOUT_FRAGMENTFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game, LAYOUT_FRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_details, LAYOUT_FRAGMENTGUIDEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_web, LAYOUT_FRAGMENTHELPWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_market, LAYOUT_FRAGMENTHOMEMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ico_details, LAYOUT_FRAGMENTICODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ico_list, LAYOUT_FRAGMENTICOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ico_order, LAYOUT_FRAGMENTICOORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ico_submit, LAYOUT_FRAGMENTICOSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_identity, LAYOUT_FRAGMENTIDENTITY);
    // fragment_identity2 is paired with 43. If it were paired with 42, every view of this layout
    // would reach the fragment_identity case and fail, since "layout/fragment_identity2_0" is not
    // equal to "layout/fragment_identity_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_identity2, LAYOUT_FRAGMENTIDENTITY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_identity_frame, LAYOUT_FRAGMENTIDENTITYFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_identity_verify, LAYOUT_FRAGMENTIDENTITYVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kline_vertical, LAYOUT_FRAGMENTKLINEVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locked_history, LAYOUT_FRAGMENTLOCKEDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locked_position, LAYOUT_FRAGMENTLOCKEDPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_wallet, LAYOUT_FRAGMENTMANAGEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_need_login_code, LAYOUT_FRAGMENTNEEDLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_forecast, LAYOUT_FRAGMENTNEWFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_pwd, LAYOUT_FRAGMENTNEWPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otc, LAYOUT_FRAGMENTOTC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passport, LAYOUT_FRAGMENTPASSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_price_alert, LAYOUT_FRAGMENTPRICEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_push_buy_trade, LAYOUT_FRAGMENTPUSHBUYTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_push_classify, LAYOUT_FRAGMENTPUSHCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_push_home, LAYOUT_FRAGMENTPUSHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_push_manage, LAYOUT_FRAGMENTPUSHMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_push_purchase, LAYOUT_FRAGMENTPUSHPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_scanner, LAYOUT_FRAGMENTQRSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommed, LAYOUT_FRAGMENTRECOMMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_mail, LAYOUT_FRAGMENTREGISTERMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_phone, LAYOUT_FRAGMENTREGISTERPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_pwd, LAYOUT_FRAGMENTRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_pwd_email, LAYOUT_FRAGMENTRESETPWDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_pwd_success, LAYOUT_FRAGMENTRESETPWDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security, LAYOUT_FRAGMENTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_certificate, LAYOUT_FRAGMENTSELECTCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_country, LAYOUT_FRAGMENTSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_locked_period, LAYOUT_FRAGMENTSELECTLOCKEDPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_register, LAYOUT_FRAGMENTSELECTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_server, LAYOUT_FRAGMENTSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggest, LAYOUT_FRAGMENTSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggest_history, LAYOUT_FRAGMENTSUGGESTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_frame, LAYOUT_FRAGMENTTRADEFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_history_details, LAYOUT_FRAGMENTTRADEHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_history_frame, LAYOUT_FRAGMENTTRADEHISTORYFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_list, LAYOUT_FRAGMENTTRADELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_pwd, LAYOUT_FRAGMENTTRADEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_pictures, LAYOUT_FRAGMENTUPLOADPICTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_result, LAYOUT_FRAGMENTVERIFYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_list, LAYOUT_FRAGMENTWALLETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_normal, LAYOUT_FRAGMENTWEBNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_win_box, LAYOUT_FRAGMENTWINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_win_profit, LAYOUT_FRAGMENTWINPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_win_profit_history, LAYOUT_FRAGMENTWINPROFITHISTORY);
    // The keys from here on are item_ layouts. Their values keep rising by one, so this list, the
    // constants and the switch can still be compared line by line when entries are added or
    // removed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_center, LAYOUT_ITEMACTIVITYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_push, LAYOUT_ITEMBUYPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_history, LAYOUT_ITEMCHARGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cnyt_bank, LAYOUT_ITEMCNYTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cnyt_card, LAYOUT_ITEMCNYTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cnyt_charge_history, LAYOUT_ITEMCNYTCHARGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cnyt_extract_history, LAYOUT_ITEMCNYTEXTRACTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discovery, LAYOUT_ITEMDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_extract_history, LAYOUT_ITEMEXTRACTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_home_market, LAYOUT_ITEMFRAGMENTHOMEMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_home_market_header, LAYOUT_ITEMFRAGMENTHOMEMARKETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_home_market_selector, LAYOUT_ITEMFRAGMENTHOMEMARKETSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_home_market_selector_ex, LAYOUT_ITEMFRAGMENTHOMEMARKETSELECTOREX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ico, LAYOUT_ITEMICO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ico_order, LAYOUT_ITEMICOORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_locked_history, LAYOUT_ITEMLOCKEDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price_alert, LAYOUT_ITEMPRICEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_push_buy_coin_tag, LAYOUT_ITEMPUSHBUYCOINTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_push_purchase, LAYOUT_ITEMPUSHPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_push_receive, LAYOUT_ITEMPUSHRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_push_send, LAYOUT_ITEMPUSHSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_locked_period, LAYOUT_ITEMSELECTLOCKEDPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_server, LAYOUT_ITEMSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggest_history, LAYOUT_ITEMSUGGESTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_his_list, LAYOUT_ITEMTRADEHISLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_list, LAYOUT_ITEMTRADELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_market, LAYOUT_ITEMTRADEMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_coin, LAYOUT_ITEMWALLETCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_list, LAYOUT_ITEMWALLETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_win_box_records, LAYOUT_ITEMWINBOXRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_win_profit_history, LAYOUT_ITEMWINPROFITHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_window_wallet_address, LAYOUT_ITEMWINDOWWALLETADDRESS);
    // one_activity takes 128 between the last item_ entry and the toast_ entries; its placement
    // matters only for keeping the three parallel lists in the same order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one_activity, LAYOUT_ONEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_icon_text, LAYOUT_TOASTICONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_text, LAYOUT_TOASTTEXT);
    // window_ entries begin here. They go through the same single-view getDataBinder path as every
    // other layout, since the array overload has no cases at all.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_activity, LAYOUT_WINDOWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_charge, LAYOUT_WINDOWCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_common_tips, LAYOUT_WINDOWCOMMONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_current_orders, LAYOUT_WINDOWCURRENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_keyboard_amount, LAYOUT_WINDOWKEYBOARDAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_keyboard_price, LAYOUT_WINDOWKEYBOARDPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_loading, LAYOUT_WINDOWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_me_bind_dao, LAYOUT_WINDOWMEBINDDAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_me_go_bind_hdao, LAYOUT_WINDOWMEGOBINDHDAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_menu_dropdown, LAYOUT_WINDOWMENUDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_password, LAYOUT_WINDOWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_push, LAYOUT_WINDOWPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_second_confirm, LAYOUT_WINDOWSECONDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_select_wallet_address, LAYOUT_WINDOWSELECTWALLETADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_spinner_dropdown, LAYOUT_WINDOWSPINNERDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_spinner_dropdown_ex, LAYOUT_WINDOWSPINNERDROPDOWNEX);
    // window_spinner_dropdown_ex1 maps to 147, one above _ex. The three spinner entries differ
    // only in their suffixes, so a slip here would move views to a neighbouring case, where the
    // tag check rejects them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_spinner_dropdown_ex1, LAYOUT_WINDOWSPINNERDROPDOWNEX1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_update, LAYOUT_WINDOWUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_wallet_address, LAYOUT_WINDOWWALLETADDRESS);
    // This is the last of 150 entries, one for each local id from 1 to 150. Nothing in this block
    // checks that count, so it has to be kept in step by hand with the constants and the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_wallet_operation, LAYOUT_WINDOWWALLETOPERATION);
  }

  /**
   * Returns a new binding for a single root view, or null when layoutId is not one of this class's
   * 150 layouts. The steps are: translate layoutId to a local id, require a non-null tag on the
   * view, pick the case for that local id, and compare the tag with the one string that layout
   * accepts. A known layout therefore either yields a fresh *BindingImpl built from component and
   * view, or throws; it never returns null. Nothing is cached, so each call builds a new object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any int that was never put, such as 0 or the id of a layout not listed above, comes back as
    // 0 because of SparseIntArray's default. That sends the call straight to the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results belong to this class. On the not-found path the view is never touched,
    // so a null view with an unknown layoutId still yields null. With a known layoutId, a null
    // view fails at getTag below with NullPointerException.
    if(localizedLayoutId > 0) {
      // The tag is read once and used three ways: for the null check, for the comparison in the
      // chosen case, and inside the exception message when that comparison fails.
      final Object tag = view.getTag();
      // An untagged root view for a known layout is a hard error here, before the switch. It
      // raises RuntimeException rather than the IllegalArgumentException used for a tag that is
      // present but wrong, so the two exception types tell those two situations apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with "layout/" plus the layout name plus
      // "_0", return the matching binding on success, and otherwise throw. The literal sits on the
      // left, so the call is literal.equals(tag), and a tag that is not a String, such as an
      // Integer, never matches and always reaches the throw. Every case ends in return or throw,
      // so none falls through into the next.
      switch(localizedLayoutId) {
        // Trace: layoutId R.layout.activity_findnew_password_three gives local id 1. With the tag
        // "layout/activity_findnew_password_three_0" this case returns an
        // ActivityFindnewPasswordThreeBindingImpl. With any other tag, for example one from a view
        // of the _two layout, it throws and names activity_findnew_password_three.
        case  LAYOUT_ACTIVITYFINDNEWPASSWORDTHREE: {
          if ("layout/activity_findnew_password_three_0".equals(tag)) {
            return new ActivityFindnewPasswordThreeBindingImpl(component, view);
          }
          // The message pairs the expected layout name with the tag actually found. That shows
          // directly when a view inflated from one layout was handed in together with another
          // layout's id.
          throw new IllegalArgumentException("The tag for activity_findnew_password_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDNEWPASSWORDTWO: {
          if ("layout/activity_findnew_password_two_0".equals(tag)) {
            return new ActivityFindnewPasswordTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_findnew_password_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // The demo case shows the shortest tag, "layout/demo_0". The same literal is also a key in
        // InnerLayoutIdLookup, and the two copies must be spelled identically, or getLayoutId and
        // getDataBinder disagree about this layout.
        case  LAYOUT_DEMO: {
          if ("layout/demo_0".equals(tag)) {
            return new DemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for demo is invalid. Received: " + tag);
        }
        // For fragment_91_pool the tag keeps the underscore before 91, while the class name
        // Fragment91PoolBindingImpl does not. Writing the tag in the class name's spelling would
        // make every view of this layout fail the check.
        case  LAYOUT_FRAGMENT91POOL: {
          if ("layout/fragment_91_pool_0".equals(tag)) {
            return new Fragment91PoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_91_pool is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYCENTER: {
          if ("layout/fragment_activity_center_0".equals(tag)) {
            return new FragmentActivityCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDWALLET: {
          if ("layout/fragment_add_wallet_0".equals(tag)) {
            return new FragmentAddWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANNER: {
          if ("layout/fragment_banner_0".equals(tag)) {
            return new FragmentBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEPUSHMANAGE: {
          if ("layout/fragment_base_push_manage_0".equals(tag)) {
            return new FragmentBasePushManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_push_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASETRADE: {
          if ("layout/fragment_base_trade_0".equals(tag)) {
            return new FragmentBaseTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASETRADELISTDETAILS: {
          if ("layout/fragment_base_trade_list_details_0".equals(tag)) {
            return new FragmentBaseTradeListDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_trade_list_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDEMAIL: {
          if ("layout/fragment_bind_email_0".equals(tag)) {
            return new FragmentBindEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDPHONE: {
          if ("layout/fragment_bind_phone_0".equals(tag)) {
            return new FragmentBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARGEHISTORY: {
          if ("layout/fragment_charge_history_0".equals(tag)) {
            return new FragmentChargeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charge_history is invalid. Received: " + tag);
        }
        // This tag and the one in the next case differ only by a trailing 1. A view of
        // fragment_cnyt_add_cards1 passed with this layout's id reaches this case and is rejected,
        // because "layout/fragment_cnyt_add_cards1_0" is not equal to the expected string.
        case  LAYOUT_FRAGMENTCNYTADDCARDS: {
          if ("layout/fragment_cnyt_add_cards_0".equals(tag)) {
            return new FragmentCnytAddCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cnyt_add_cards is invalid. Received: " + tag);
        }
        // Local id 17 builds FragmentCnytAddCards1BindingImpl. The constant, the lookup entry and
        // this literal all carry the 1, and all three have to stay together for the case to be
        // reachable and to succeed.
        case  LAYOUT_FRAGMENTCNYTADDCARDS1: {
          if ("layout/fragment_cnyt_add_cards1_0".equals(tag)) {
            return new FragmentCnytAddCards1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cnyt_add_cards1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCNYTBANKS: {
          if ("layout/fragment_cnyt_banks_0".equals(tag)) {
            return new FragmentCnytBanksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cnyt_banks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCNYTCARDS: {
          if ("layout/fragment_cnyt_cards_0".equals(tag)) {
            return new FragmentCnytCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cnyt_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCNYTCHARGE: {
          if ("layout/fragment_cnyt_charge_0".equals(tag)) {
            return new FragmentCnytChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cnyt_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCNYTCHARGEHISTORY: {
          if ("layout/fragment_cnyt_charge_history_0".equals(tag)) {
            return new FragmentCnytChargeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cnyt_charge_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCNYTCHARGESUCCESS: {
          if ("layout/fragment_cnyt_charge_success_0".equals(tag)) {
            return new FragmentCnytChargeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cnyt_charge_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCNYTEXTRACT: {
          if ("layout/fragment_cnyt_extract_0".equals(tag)) {
            return new FragmentCnytExtractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cnyt_extract is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCNYTEXTRACTHISTORY: {
          if ("layout/fragment_cnyt_extract_history_0".equals(tag)) {
            return new FragmentCnytExtractHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cnyt_extract_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCNYTOPERATESUCCESS: {
          if ("layout/fragment_cnyt_operate_success_0".equals(tag)) {
            return new FragmentCnytOperateSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cnyt_operate_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOINOPERATESUCCESS: {
          if ("layout/fragment_coin_operate_success_0".equals(tag)) {
            return new FragmentCoinOperateSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coin_operate_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVERY: {
          if ("layout/fragment_discovery_0".equals(tag)) {
            return new FragmentDiscoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discovery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITSERVER: {
          if ("layout/fragment_edit_server_0".equals(tag)) {
            return new FragmentEditServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_server is invalid. Received: " + tag);
        }
        // fragment_extract_history and fragment_extracting_coin share the text fragment_extract,
        // but equals compares whole strings, so "layout/fragment_extracting_coin_0" never
        // satisfies this case.
        case  LAYOUT_FRAGMENTEXTRACTHISTORY: {
          if ("layout/fragment_extract_history_0".equals(tag)) {
            return new FragmentExtractHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_extract_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXTRACTINGCOIN: {
          if ("layout/fragment_extracting_coin_0".equals(tag)) {
            return new FragmentExtractingCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_extracting_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDPASSWORD: {
          if ("layout/fragment_find_password_0".equals(tag)) {
            return new FragmentFindPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAME: {
          if ("layout/fragment_game_0".equals(tag)) {
            return new FragmentGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDEDETAILS: {
          if ("layout/fragment_guide_details_0".equals(tag)) {
            return new FragmentGuideDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPWEB: {
          if ("layout/fragment_help_web_0".equals(tag)) {
            return new FragmentHelpWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_web is invalid. Received: " + tag);
        }
        // Trace: layoutId R.layout.fragment_home gives 36, and only "layout/fragment_home_0"
        // passes. A view of fragment_home_market carries "layout/fragment_home_market_0" and is
        // rejected here even though it begins with the same characters.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMARKET: {
          if ("layout/fragment_home_market_0".equals(tag)) {
            return new FragmentHomeMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_market is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTICODETAILS: {
          if ("layout/fragment_ico_details_0".equals(tag)) {
            return new FragmentIcoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ico_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTICOLIST: {
          if ("layout/fragment_ico_list_0".equals(tag)) {
            return new FragmentIcoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ico_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTICOORDER: {
          if ("layout/fragment_ico_order_0".equals(tag)) {
            return new FragmentIcoOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ico_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTICOSUBMIT: {
          if ("layout/fragment_ico_submit_0".equals(tag)) {
            return new FragmentIcoSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ico_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDENTITY: {
          if ("layout/fragment_identity_0".equals(tag)) {
            return new FragmentIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_identity is invalid. Received: " + tag);
        }
        // fragment_identity2 is checked against its own literal. "layout/fragment_identity_0"
        // belongs to the case above, so each of these near-identical names needs its own exact
        // string.
        case  LAYOUT_FRAGMENTIDENTITY2: {
          if ("layout/fragment_identity2_0".equals(tag)) {
            return new FragmentIdentity2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_identity2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDENTITYFRAME: {
          if ("layout/fragment_identity_frame_0".equals(tag)) {
            return new FragmentIdentityFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_identity_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDENTITYVERIFY: {
          if ("layout/fragment_identity_verify_0".equals(tag)) {
            return new FragmentIdentityVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_identity_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKLINEVERTICAL: {
          if ("layout/fragment_kline_vertical_0".equals(tag)) {
            return new FragmentKlineVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kline_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCKEDHISTORY: {
          if ("layout/fragment_locked_history_0".equals(tag)) {
            return new FragmentLockedHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_locked_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCKEDPOSITION: {
          if ("layout/fragment_locked_position_0".equals(tag)) {
            return new FragmentLockedPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_locked_position is invalid. Received: " + tag);
        }
        // Mismatch trace: a view inflated from fragment_login but tagged "layout/fragment_login_1"
        // maps to 49 and fails the equals check here. The call raises IllegalArgumentException
        // reporting fragment_login and the received tag, because no case accepts any suffix other
        // than _0.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGEWALLET: {
          if ("layout/fragment_manage_wallet_0".equals(tag)) {
            return new FragmentManageWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEEDLOGINCODE: {
          if ("layout/fragment_need_login_code_0".equals(tag)) {
            return new FragmentNeedLoginCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_need_login_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWFORECAST: {
          if ("layout/fragment_new_forecast_0".equals(tag)) {
            return new FragmentNewForecastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_forecast is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWPWD: {
          if ("layout/fragment_new_pwd_0".equals(tag)) {
            return new FragmentNewPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTC: {
          if ("layout/fragment_otc_0".equals(tag)) {
            return new FragmentOtcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSPORT: {
          if ("layout/fragment_passport_0".equals(tag)) {
            return new FragmentPassportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passport is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRICEALERT: {
          if ("layout/fragment_price_alert_0".equals(tag)) {
            return new FragmentPriceAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_price_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUSHBUYTRADE: {
          if ("layout/fragment_push_buy_trade_0".equals(tag)) {
            return new FragmentPushBuyTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_push_buy_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUSHCLASSIFY: {
          if ("layout/fragment_push_classify_0".equals(tag)) {
            return new FragmentPushClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_push_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUSHHOME: {
          if ("layout/fragment_push_home_0".equals(tag)) {
            return new FragmentPushHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_push_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUSHMANAGE: {
          if ("layout/fragment_push_manage_0".equals(tag)) {
            return new FragmentPushManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_push_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUSHPURCHASE: {
          if ("layout/fragment_push_purchase_0".equals(tag)) {
            return new FragmentPushPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_push_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRSCANNER: {
          if ("layout/fragment_qr_scanner_0".equals(tag)) {
            return new FragmentQrScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_scanner is invalid. Received: " + tag);
        }
        // The literal spells recommed exactly as the layout name and the InnerLayoutIdLookup key
        // do. The check is exact, so changing the spelling in only one of those places would break
        // the match.
        case  LAYOUT_FRAGMENTRECOMMED: {
          if ("layout/fragment_recommed_0".equals(tag)) {
            return new FragmentRecommedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERMAIL: {
          if ("layout/fragment_register_mail_0".equals(tag)) {
            return new FragmentRegisterMailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_mail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERPHONE: {
          if ("layout/fragment_register_phone_0".equals(tag)) {
            return new FragmentRegisterPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPWD: {
          if ("layout/fragment_reset_pwd_0".equals(tag)) {
            return new FragmentResetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPWDEMAIL: {
          if ("layout/fragment_reset_pwd_email_0".equals(tag)) {
            return new FragmentResetPwdEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_pwd_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPWDSUCCESS: {
          if ("layout/fragment_reset_pwd_success_0".equals(tag)) {
            return new FragmentResetPwdSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_pwd_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECURITY: {
          if ("layout/fragment_security_0".equals(tag)) {
            return new FragmentSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTCERTIFICATE: {
          if ("layout/fragment_select_certificate_0".equals(tag)) {
            return new FragmentSelectCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTCOUNTRY: {
          if ("layout/fragment_select_country_0".equals(tag)) {
            return new FragmentSelectCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_country is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTLOCKEDPERIOD: {
          if ("layout/fragment_select_locked_period_0".equals(tag)) {
            return new FragmentSelectLockedPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_locked_period is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTREGISTER: {
          if ("layout/fragment_select_register_0".equals(tag)) {
            return new FragmentSelectRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVER: {
          if ("layout/fragment_server_0".equals(tag)) {
            return new FragmentServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_server is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUGGEST: {
          if ("layout/fragment_suggest_0".equals(tag)) {
            return new FragmentSuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUGGESTHISTORY: {
          if ("layout/fragment_suggest_history_0".equals(tag)) {
            return new FragmentSuggestHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_suggest_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADEFRAME: {
          if ("layout/fragment_trade_frame_0".equals(tag)) {
            return new FragmentTradeFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADEHISTORYDETAILS: {
          if ("layout/fragment_trade_history_details_0".equals(tag)) {
            return new FragmentTradeHistoryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_history_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADEHISTORYFRAME: {
          if ("layout/fragment_trade_history_frame_0".equals(tag)) {
            return new FragmentTradeHistoryFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_history_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADELIST: {
          if ("layout/fragment_trade_list_0".equals(tag)) {
            return new FragmentTradeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADEPWD: {
          if ("layout/fragment_trade_pwd_0".equals(tag)) {
            return new FragmentTradePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADPICTURES: {
          if ("layout/fragment_upload_pictures_0".equals(tag)) {
            return new FragmentUploadPicturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_pictures is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYRESULT: {
          if ("layout/fragment_verify_result_0".equals(tag)) {
            return new FragmentVerifyResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_result is invalid. Received: " + tag);
        }
        // Round trip: getLayoutId("layout/fragment_wallet_0") returns R.layout.fragment_wallet,
        // which the lookup table turns into 88. This case then accepts the same tag and returns a
        // FragmentWalletBindingImpl.
        case  LAYOUT_FRAGMENTWALLET: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new FragmentWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETLIST: {
          if ("layout/fragment_wallet_list_0".equals(tag)) {
            return new FragmentWalletListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBNORMAL: {
          if ("layout/fragment_web_normal_0".equals(tag)) {
            return new FragmentWebNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWINBOX: {
          if ("layout/fragment_win_box_0".equals(tag)) {
            return new FragmentWinBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_win_box is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWINPROFIT: {
          if ("layout/fragment_win_profit_0".equals(tag)) {
            return new FragmentWinProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_win_profit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWINPROFITHISTORY: {
          if ("layout/fragment_win_profit_history_0".equals(tag)) {
            return new FragmentWinProfitHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_win_profit_history is invalid. Received: " + tag);
        }
        // This is the first item_ case, local id 94. Item layouts are matched exactly like
        // fragments: there is no separate path for them here, and a binding is built only for a
        // view whose tag is that item layout's _0 string.
        case  LAYOUT_ITEMACTIVITYCENTER: {
          if ("layout/item_activity_center_0".equals(tag)) {
            return new ItemActivityCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYPUSH: {
          if ("layout/item_buy_push_0".equals(tag)) {
            return new ItemBuyPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARGEHISTORY: {
          if ("layout/item_charge_history_0".equals(tag)) {
            return new ItemChargeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_charge_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCNYTBANK: {
          if ("layout/item_cnyt_bank_0".equals(tag)) {
            return new ItemCnytBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cnyt_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCNYTCARD: {
          if ("layout/item_cnyt_card_0".equals(tag)) {
            return new ItemCnytCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cnyt_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCNYTCHARGEHISTORY: {
          if ("layout/item_cnyt_charge_history_0".equals(tag)) {
            return new ItemCnytChargeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cnyt_charge_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCNYTEXTRACTHISTORY: {
          if ("layout/item_cnyt_extract_history_0".equals(tag)) {
            return new ItemCnytExtractHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cnyt_extract_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRY: {
          if ("layout/item_country_0".equals(tag)) {
            return new ItemCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOVERY: {
          if ("layout/item_discovery_0".equals(tag)) {
            return new ItemDiscoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discovery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXTRACTHISTORY: {
          if ("layout/item_extract_history_0".equals(tag)) {
            return new ItemExtractHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_extract_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTHOMEMARKET: {
          if ("layout/item_fragment_home_market_0".equals(tag)) {
            return new ItemFragmentHomeMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_home_market is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTHOMEMARKETHEADER: {
          if ("layout/item_fragment_home_market_header_0".equals(tag)) {
            return new ItemFragmentHomeMarketHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_home_market_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTHOMEMARKETSELECTOR: {
          if ("layout/item_fragment_home_market_selector_0".equals(tag)) {
            return new ItemFragmentHomeMarketSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_home_market_selector is invalid. Received: " + tag);
        }
        // Trace: R.layout.item_fragment_home_market_selector_ex gives 107. A view tagged
        // "layout/item_fragment_home_market_selector_0" fails here even though it starts the same
        // way, because equals compares the whole string.
        case  LAYOUT_ITEMFRAGMENTHOMEMARKETSELECTOREX: {
          if ("layout/item_fragment_home_market_selector_ex_0".equals(tag)) {
            return new ItemFragmentHomeMarketSelectorExBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_home_market_selector_ex is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMICO: {
          if ("layout/item_ico_0".equals(tag)) {
            return new ItemIcoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ico is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMICOORDER: {
          if ("layout/item_ico_order_0".equals(tag)) {
            return new ItemIcoOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ico_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCKEDHISTORY: {
          if ("layout/item_locked_history_0".equals(tag)) {
            return new ItemLockedHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_locked_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRICEALERT: {
          if ("layout/item_price_alert_0".equals(tag)) {
            return new ItemPriceAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUSHBUYCOINTAG: {
          if ("layout/item_push_buy_coin_tag_0".equals(tag)) {
            return new ItemPushBuyCoinTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_push_buy_coin_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUSHPURCHASE: {
          if ("layout/item_push_purchase_0".equals(tag)) {
            return new ItemPushPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_push_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUSHRECEIVE: {
          if ("layout/item_push_receive_0".equals(tag)) {
            return new ItemPushReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_push_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUSHSEND: {
          if ("layout/item_push_send_0".equals(tag)) {
            return new ItemPushSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_push_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTLOCKEDPERIOD: {
          if ("layout/item_select_locked_period_0".equals(tag)) {
            return new ItemSelectLockedPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_locked_period is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVER: {
          if ("layout/item_server_0".equals(tag)) {
            return new ItemServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_server is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGESTHISTORY: {
          if ("layout/item_suggest_history_0".equals(tag)) {
            return new ItemSuggestHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggest_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRADEHISLIST: {
          if ("layout/item_trade_his_list_0".equals(tag)) {
            return new ItemTradeHisListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trade_his_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRADELIST: {
          if ("layout/item_trade_list_0".equals(tag)) {
            return new ItemTradeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trade_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRADEMARKET: {
          if ("layout/item_trade_market_0".equals(tag)) {
            return new ItemTradeMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trade_market is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETCOIN: {
          if ("layout/item_wallet_coin_0".equals(tag)) {
            return new ItemWalletCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETLIST: {
          if ("layout/item_wallet_list_0".equals(tag)) {
            return new ItemWalletListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWINBOXRECORDS: {
          if ("layout/item_win_box_records_0".equals(tag)) {
            return new ItemWinBoxRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_win_box_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWINPROFITHISTORY: {
          if ("layout/item_win_profit_history_0".equals(tag)) {
            return new ItemWinProfitHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_win_profit_history is invalid. Received: " + tag);
        }
        // item_window_wallet_address is matched only here. Its tag differs from
        // window_wallet_address's by the item_ prefix, and the two cases build different binding
        // classes.
        case  LAYOUT_ITEMWINDOWWALLETADDRESS: {
          if ("layout/item_window_wallet_address_0".equals(tag)) {
            return new ItemWindowWalletAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_window_wallet_address is invalid. Received: " + tag);
        }
        // one_activity requires "layout/one_activity_0". A view from activity_main passed with
        // this id would carry "layout/activity_main_0" and be rejected.
        case  LAYOUT_ONEACTIVITY: {
          if ("layout/one_activity_0".equals(tag)) {
            return new OneActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_activity is invalid. Received: " + tag);
        }
        // Toast layouts follow the same tag rule as every other layout: the root view of
        // toast_icon_text must be tagged "layout/toast_icon_text_0", or no binding is built.
        case  LAYOUT_TOASTICONTEXT: {
          if ("layout/toast_icon_text_0".equals(tag)) {
            return new ToastIconTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_icon_text is invalid. Received: " + tag);
        }
        case  LAYOUT_TOASTTEXT: {
          if ("layout/toast_text_0".equals(tag)) {
            return new ToastTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_text is invalid. Received: " + tag);
        }
        // This is the first window_ case, 131. Window layouts get no extra checks on component or
        // view beyond the shared null-tag test and this exact tag comparison.
        case  LAYOUT_WINDOWACTIVITY: {
          if ("layout/window_activity_0".equals(tag)) {
            return new WindowActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWCHARGE: {
          if ("layout/window_charge_0".equals(tag)) {
            return new WindowChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWCOMMONTIPS: {
          if ("layout/window_common_tips_0".equals(tag)) {
            return new WindowCommonTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_common_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWCURRENTORDERS: {
          if ("layout/window_current_orders_0".equals(tag)) {
            return new WindowCurrentOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_current_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWKEYBOARDAMOUNT: {
          if ("layout/window_keyboard_amount_0".equals(tag)) {
            return new WindowKeyboardAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_keyboard_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWKEYBOARDPRICE: {
          if ("layout/window_keyboard_price_0".equals(tag)) {
            return new WindowKeyboardPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_keyboard_price is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWLOADING: {
          if ("layout/window_loading_0".equals(tag)) {
            return new WindowLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWMEBINDDAO: {
          if ("layout/window_me_bind_dao_0".equals(tag)) {
            return new WindowMeBindDaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_me_bind_dao is invalid. Received: " + tag);
        }
        // window_me_go_bind_hdao and window_me_bind_dao are separate cases whose tags differ in
        // the middle, so each accepts only its own string.
        case  LAYOUT_WINDOWMEGOBINDHDAO: {
          if ("layout/window_me_go_bind_hdao_0".equals(tag)) {
            return new WindowMeGoBindHdaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_me_go_bind_hdao is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWMENUDROPDOWN: {
          if ("layout/window_menu_dropdown_0".equals(tag)) {
            return new WindowMenuDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_menu_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWPASSWORD: {
          if ("layout/window_password_0".equals(tag)) {
            return new WindowPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_password is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWPUSH: {
          if ("layout/window_push_0".equals(tag)) {
            return new WindowPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_push is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWSECONDCONFIRM: {
          if ("layout/window_second_confirm_0".equals(tag)) {
            return new WindowSecondConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_second_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWSELECTWALLETADDRESS: {
          if ("layout/window_select_wallet_address_0".equals(tag)) {
            return new WindowSelectWalletAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_select_wallet_address is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWSPINNERDROPDOWN: {
          if ("layout/window_spinner_dropdown_0".equals(tag)) {
            return new WindowSpinnerDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_spinner_dropdown is invalid. Received: " + tag);
        }
        // Cases 146 and 147 differ only by the trailing 1 in both tag and class name. The prefix
        // rule that orders the constants does not affect matching, which is always on the full
        // string.
        case  LAYOUT_WINDOWSPINNERDROPDOWNEX: {
          if ("layout/window_spinner_dropdown_ex_0".equals(tag)) {
            return new WindowSpinnerDropdownExBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_spinner_dropdown_ex is invalid. Received: " + tag);
        }
        // Local id 147 builds WindowSpinnerDropdownEx1BindingImpl. The plain _ex tag is refused
        // here, just as this tag is refused in case 146.
        case  LAYOUT_WINDOWSPINNERDROPDOWNEX1: {
          if ("layout/window_spinner_dropdown_ex1_0".equals(tag)) {
            return new WindowSpinnerDropdownEx1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_spinner_dropdown_ex1 is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWUPDATE: {
          if ("layout/window_update_0".equals(tag)) {
            return new WindowUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_update is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWWALLETADDRESS: {
          if ("layout/window_wallet_address_0".equals(tag)) {
            return new WindowWalletAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_wallet_address is invalid. Received: " + tag);
        }
        // This is the last case, 150. Every local id from 1 to 150 now has a case, which is what
        // guarantees that a positive lookup result never falls out of the switch.
        case  LAYOUT_WINDOWWALLETOPERATION: {
          if ("layout/window_wallet_operation_0".equals(tag)) {
            return new WindowWalletOperationBindingImpl(component, view);
          }
          // As in every other case, a wrong tag ends in IllegalArgumentException, so no matched
          // case ever reaches the code after the switch.
          throw new IllegalArgumentException("The tag for window_wallet_operation is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, since every positive local id has a case that
    // returns or throws. Null tells the caller that this mapper has no binding for layoutId, so
    // callers must handle null rather than assume a binding.
    return null;
  }

  /**
   * Covers a binding that spans several root views, reading the tag from views[0] only. Its switch
   * lists no cases, so every call either returns null or throws. It returns null for a null or
   * empty array, for an unknown layoutId, and for a known layoutId whose first view is tagged. It
   * throws RuntimeException for a known layoutId whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks come first so that views[0] below cannot index past the end. An
    // empty array with a known layoutId returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view method, with 0 again meaning the layout
    // is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected. A null element at index 0 combined with a known
      // layoutId throws NullPointerException from getTag, and later elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases listed, control leaves the switch at once for every local id and reaches the
      // final return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: for a tag such as "layout/fragment_wallet_0" it
   * returns the R.layout value whose case accepts that same tag. As long as both tables list the
   * same names, getDataBinder(component, view, getLayoutId(tag)) then succeeds for a view carrying
   * that tag. 0 is the not-found answer, the same convention INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read. HashMap.get(null) would also find nothing here,
    // so the result is the same. Returning early also means a null tag on the first call does not
    // build InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer, so
    // the 150-entry HashMap is built on the first getLayoutId call rather than when this class
    // loads. Java runs a class initializer once, even when several threads make the first call at
    // the same time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, because unboxing a null would throw
    // NullPointerException. An unknown tag, for example "layout/fragment_wallet_1", therefore
    // yields 0 instead of throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a numeric id in InnerBrLookup. Only id 0 is present, so
   * convertBrIdToString(0) returns "_all". Any other id, such as 1, returns null because
   * SparseArray.get returns null for a missing key, and callers must accept that null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first read of the nested table runs its static initializer, so the
    // table exists only once this method has been called.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // No default replaces a missing entry here, unlike getLayoutId, which turns a miss into 0; the
    // raw null is passed on.
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on, so a caller combining mappers can also resolve
   * layouts and ids defined outside this class. Every call creates a new ArrayList and new mapper
   * instances. Nothing is cached or shared between calls, so the caller can change the returned
   * list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Both dependencies are written with their full package names because their simple name,
    // DataBinderMapperImpl, is the same as this class's own name and could not be imported.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // ArrayList keeps insertion order, so a caller walking the list in order reaches the
    // baseAdapters mapper first and this one second.
    result.add(new com.github.talmetra.share.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read only by convertBrIdToString. As a separate static nested class
   * it is initialized only when sKeys is first read, and as a private class it can be reached only
   * from within this class.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 is more than the single entry put below. SparseArray keeps its keys sorted, so
     * with one key a lookup finds 0 and misses every other id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all". It is the only mapping, so convertBrIdToString returns a non-null
      // answer for 0 alone.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each accepted tag string to its R.layout value for getLayoutId. Its 150 keys are the same
   * literals the switch cases compare against, and its values are the same R.layout keys put into
   * INTERNAL_LAYOUT_ID_LOOKUP. The three tables describe one set of layouts and must be edited
   * together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 150 up to a table of 256 slots. With the default load factor
     * its resize threshold is 192, which is above the 150 entries put below, so filling the map
     * causes no resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(150);

    static {
      // The fully qualified R.layout references here and the short ones in
      // INTERNAL_LAYOUT_ID_LOOKUP name the same class, because this file is in that class's
      // package. Trace: this key yields the value that the lookup table turns into 1.
      sKeys.put("layout/activity_findnew_password_three_0", io.brarilio.exchange.R.layout.activity_findnew_password_three);
      sKeys.put("layout/activity_findnew_password_two_0", io.brarilio.exchange.R.layout.activity_findnew_password_two);
      sKeys.put("layout/activity_main_0", io.brarilio.exchange.R.layout.activity_main);
      sKeys.put("layout/demo_0", io.brarilio.exchange.R.layout.demo);
      // The tag key keeps the underscore before 91, matching the literal in the switch case for 5;
      // a tag without it returns 0 from getLayoutId.
      sKeys.put("layout/fragment_91_pool_0", io.brarilio.exchange.R.layout.fragment_91_pool);
      sKeys.put("layout/fragment_about_us_0", io.brarilio.exchange.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_activity_center_0", io.brarilio.exchange.R.layout.fragment_activity_center);
      sKeys.put("layout/fragment_add_wallet_0", io.brarilio.exchange.R.layout.fragment_add_wallet);
      sKeys.put("layout/fragment_banner_0", io.brarilio.exchange.R.layout.fragment_banner);
      sKeys.put("layout/fragment_base_push_manage_0", io.brarilio.exchange.R.layout.fragment_base_push_manage);
      sKeys.put("layout/fragment_base_trade_0", io.brarilio.exchange.R.layout.fragment_base_trade);
      sKeys.put("layout/fragment_base_trade_list_details_0", io.brarilio.exchange.R.layout.fragment_base_trade_list_details);
      sKeys.put("layout/fragment_bind_email_0", io.brarilio.exchange.R.layout.fragment_bind_email);
      sKeys.put("layout/fragment_bind_phone_0", io.brarilio.exchange.R.layout.fragment_bind_phone);
      sKeys.put("layout/fragment_charge_history_0", io.brarilio.exchange.R.layout.fragment_charge_history);
      // The add_cards and add_cards1 keys differ by one character. Each must point at its own
      // R.layout value, or getLayoutId would hand back an id whose case rejects the very tag that
      // produced it.
      sKeys.put("layout/fragment_cnyt_add_cards_0", io.brarilio.exchange.R.layout.fragment_cnyt_add_cards);
      sKeys.put("layout/fragment_cnyt_add_cards1_0", io.brarilio.exchange.R.layout.fragment_cnyt_add_cards1);
      sKeys.put("layout/fragment_cnyt_banks_0", io.brarilio.exchange.R.layout.fragment_cnyt_banks);
      sKeys.put("layout/fragment_cnyt_cards_0", io.brarilio.exchange.R.layout.fragment_cnyt_cards);
      sKeys.put("layout/fragment_cnyt_charge_0", io.brarilio.exchange.R.layout.fragment_cnyt_charge);
      sKeys.put("layout/fragment_cnyt_charge_history_0", io.brarilio.exchange.R.layout.fragment_cnyt_charge_history);
      sKeys.put("layout/fragment_cnyt_charge_success_0", io.brarilio.exchange.R.layout.fragment_cnyt_charge_success);
      sKeys.put("layout/fragment_cnyt_extract_0", io.brarilio.exchange.R.layout.fragment_cnyt_extract);
      sKeys.put("layout/fragment_cnyt_extract_history_0", io.brarilio.exchange.R.layout.fragment_cnyt_extract_history);
      sKeys.put("layout/fragment_cnyt_operate_success_0", io.brarilio.exchange.R.layout.fragment_cnyt_operate_success);
      sKeys.put("layout/fragment_coin_operate_success_0", io.brarilio.exchange.R.layout.fragment_coin_operate_success);
      sKeys.put("layout/fragment_discovery_0", io.brarilio.exchange.R.layout.fragment_discovery);
      sKeys.put("layout/fragment_edit_server_0", io.brarilio.exchange.R.layout.fragment_edit_server);
      sKeys.put("layout/fragment_extract_history_0", io.brarilio.exchange.R.layout.fragment_extract_history);
      sKeys.put("layout/fragment_extracting_coin_0", io.brarilio.exchange.R.layout.fragment_extracting_coin);
      sKeys.put("layout/fragment_find_password_0", io.brarilio.exchange.R.layout.fragment_find_password);
      sKeys.put("layout/fragment_game_0", io.brarilio.exchange.R.layout.fragment_game);
      sKeys.put("layout/fragment_guide_0", io.brarilio.exchange.R.layout.fragment_guide);
      sKeys.put("layout/fragment_guide_details_0", io.brarilio.exchange.R.layout.fragment_guide_details);
      sKeys.put("layout/fragment_help_web_0", io.brarilio.exchange.R.layout.fragment_help_web);
      sKeys.put("layout/fragment_home_0", io.brarilio.exchange.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_market_0", io.brarilio.exchange.R.layout.fragment_home_market);
      sKeys.put("layout/fragment_ico_details_0", io.brarilio.exchange.R.layout.fragment_ico_details);
      sKeys.put("layout/fragment_ico_list_0", io.brarilio.exchange.R.layout.fragment_ico_list);
      sKeys.put("layout/fragment_ico_order_0", io.brarilio.exchange.R.layout.fragment_ico_order);
      sKeys.put("layout/fragment_ico_submit_0", io.brarilio.exchange.R.layout.fragment_ico_submit);
      sKeys.put("layout/fragment_identity_0", io.brarilio.exchange.R.layout.fragment_identity);
      // The fragment_identity2 key maps to its own layout, whose lookup value is 43. Mixing it up
      // with the fragment_identity key above would make the round trip through getDataBinder
      // throw.
      sKeys.put("layout/fragment_identity2_0", io.brarilio.exchange.R.layout.fragment_identity2);
      sKeys.put("layout/fragment_identity_frame_0", io.brarilio.exchange.R.layout.fragment_identity_frame);
      sKeys.put("layout/fragment_identity_verify_0", io.brarilio.exchange.R.layout.fragment_identity_verify);
      sKeys.put("layout/fragment_kline_vertical_0", io.brarilio.exchange.R.layout.fragment_kline_vertical);
      sKeys.put("layout/fragment_locked_history_0", io.brarilio.exchange.R.layout.fragment_locked_history);
      sKeys.put("layout/fragment_locked_position_0", io.brarilio.exchange.R.layout.fragment_locked_position);
      sKeys.put("layout/fragment_login_0", io.brarilio.exchange.R.layout.fragment_login);
      sKeys.put("layout/fragment_manage_wallet_0", io.brarilio.exchange.R.layout.fragment_manage_wallet);
      sKeys.put("layout/fragment_me_0", io.brarilio.exchange.R.layout.fragment_me);
      sKeys.put("layout/fragment_message_0", io.brarilio.exchange.R.layout.fragment_message);
      sKeys.put("layout/fragment_need_login_code_0", io.brarilio.exchange.R.layout.fragment_need_login_code);
      sKeys.put("layout/fragment_new_forecast_0", io.brarilio.exchange.R.layout.fragment_new_forecast);
      sKeys.put("layout/fragment_new_pwd_0", io.brarilio.exchange.R.layout.fragment_new_pwd);
      sKeys.put("layout/fragment_news_0", io.brarilio.exchange.R.layout.fragment_news);
      sKeys.put("layout/fragment_otc_0", io.brarilio.exchange.R.layout.fragment_otc);
      sKeys.put("layout/fragment_passport_0", io.brarilio.exchange.R.layout.fragment_passport);
      sKeys.put("layout/fragment_price_alert_0", io.brarilio.exchange.R.layout.fragment_price_alert);
      sKeys.put("layout/fragment_push_buy_trade_0", io.brarilio.exchange.R.layout.fragment_push_buy_trade);
      sKeys.put("layout/fragment_push_classify_0", io.brarilio.exchange.R.layout.fragment_push_classify);
      sKeys.put("layout/fragment_push_home_0", io.brarilio.exchange.R.layout.fragment_push_home);
      sKeys.put("layout/fragment_push_manage_0", io.brarilio.exchange.R.layout.fragment_push_manage);
      sKeys.put("layout/fragment_push_purchase_0", io.brarilio.exchange.R.layout.fragment_push_purchase);
      sKeys.put("layout/fragment_qr_scanner_0", io.brarilio.exchange.R.layout.fragment_qr_scanner);
      sKeys.put("layout/fragment_recommed_0", io.brarilio.exchange.R.layout.fragment_recommed);
      sKeys.put("layout/fragment_register_0", io.brarilio.exchange.R.layout.fragment_register);
      sKeys.put("layout/fragment_register_mail_0", io.brarilio.exchange.R.layout.fragment_register_mail);
      sKeys.put("layout/fragment_register_phone_0", io.brarilio.exchange.R.layout.fragment_register_phone);
      sKeys.put("layout/fragment_reset_pwd_0", io.brarilio.exchange.R.layout.fragment_reset_pwd);
      sKeys.put("layout/fragment_reset_pwd_email_0", io.brarilio.exchange.R.layout.fragment_reset_pwd_email);
      sKeys.put("layout/fragment_reset_pwd_success_0", io.brarilio.exchange.R.layout.fragment_reset_pwd_success);
      sKeys.put("layout/fragment_security_0", io.brarilio.exchange.R.layout.fragment_security);
      sKeys.put("layout/fragment_select_certificate_0", io.brarilio.exchange.R.layout.fragment_select_certificate);
      sKeys.put("layout/fragment_select_country_0", io.brarilio.exchange.R.layout.fragment_select_country);
      sKeys.put("layout/fragment_select_locked_period_0", io.brarilio.exchange.R.layout.fragment_select_locked_period);
      sKeys.put("layout/fragment_select_register_0", io.brarilio.exchange.R.layout.fragment_select_register);
      sKeys.put("layout/fragment_server_0", io.brarilio.exchange.R.layout.fragment_server);
      sKeys.put("layout/fragment_suggest_0", io.brarilio.exchange.R.layout.fragment_suggest);
      sKeys.put("layout/fragment_suggest_history_0", io.brarilio.exchange.R.layout.fragment_suggest_history);
      sKeys.put("layout/fragment_trade_frame_0", io.brarilio.exchange.R.layout.fragment_trade_frame);
      sKeys.put("layout/fragment_trade_history_details_0", io.brarilio.exchange.R.layout.fragment_trade_history_details);
      sKeys.put("layout/fragment_trade_history_frame_0", io.brarilio.exchange.R.layout.fragment_trade_history_frame);
      sKeys.put("layout/fragment_trade_list_0", io.brarilio.exchange.R.layout.fragment_trade_list);
      sKeys.put("layout/fragment_trade_pwd_0", io.brarilio.exchange.R.layout.fragment_trade_pwd);
      sKeys.put("layout/fragment_upload_pictures_0", io.brarilio.exchange.R.layout.fragment_upload_pictures);
      sKeys.put("layout/fragment_verify_result_0", io.brarilio.exchange.R.layout.fragment_verify_result);
      sKeys.put("layout/fragment_wallet_0", io.brarilio.exchange.R.layout.fragment_wallet);
      sKeys.put("layout/fragment_wallet_list_0", io.brarilio.exchange.R.layout.fragment_wallet_list);
      sKeys.put("layout/fragment_web_normal_0", io.brarilio.exchange.R.layout.fragment_web_normal);
      sKeys.put("layout/fragment_win_box_0", io.brarilio.exchange.R.layout.fragment_win_box);
      sKeys.put("layout/fragment_win_profit_0", io.brarilio.exchange.R.layout.fragment_win_profit);
      sKeys.put("layout/fragment_win_profit_history_0", io.brarilio.exchange.R.layout.fragment_win_profit_history);
      // Item tags start here, in the same order as the item_ constants and cases, so the three
      // lists can be checked against each other line by line.
      sKeys.put("layout/item_activity_center_0", io.brarilio.exchange.R.layout.item_activity_center);
      sKeys.put("layout/item_buy_push_0", io.brarilio.exchange.R.layout.item_buy_push);
      sKeys.put("layout/item_charge_history_0", io.brarilio.exchange.R.layout.item_charge_history);
      sKeys.put("layout/item_cnyt_bank_0", io.brarilio.exchange.R.layout.item_cnyt_bank);
      sKeys.put("layout/item_cnyt_card_0", io.brarilio.exchange.R.layout.item_cnyt_card);
      sKeys.put("layout/item_cnyt_charge_history_0", io.brarilio.exchange.R.layout.item_cnyt_charge_history);
      sKeys.put("layout/item_cnyt_extract_history_0", io.brarilio.exchange.R.layout.item_cnyt_extract_history);
      sKeys.put("layout/item_country_0", io.brarilio.exchange.R.layout.item_country);
      sKeys.put("layout/item_discovery_0", io.brarilio.exchange.R.layout.item_discovery);
      sKeys.put("layout/item_extract_history_0", io.brarilio.exchange.R.layout.item_extract_history);
      sKeys.put("layout/item_fragment_home_market_0", io.brarilio.exchange.R.layout.item_fragment_home_market);
      sKeys.put("layout/item_fragment_home_market_header_0", io.brarilio.exchange.R.layout.item_fragment_home_market_header);
      sKeys.put("layout/item_fragment_home_market_selector_0", io.brarilio.exchange.R.layout.item_fragment_home_market_selector);
      sKeys.put("layout/item_fragment_home_market_selector_ex_0", io.brarilio.exchange.R.layout.item_fragment_home_market_selector_ex);
      sKeys.put("layout/item_ico_0", io.brarilio.exchange.R.layout.item_ico);
      sKeys.put("layout/item_ico_order_0", io.brarilio.exchange.R.layout.item_ico_order);
      sKeys.put("layout/item_locked_history_0", io.brarilio.exchange.R.layout.item_locked_history);
      sKeys.put("layout/item_menu_0", io.brarilio.exchange.R.layout.item_menu);
      sKeys.put("layout/item_price_alert_0", io.brarilio.exchange.R.layout.item_price_alert);
      sKeys.put("layout/item_push_buy_coin_tag_0", io.brarilio.exchange.R.layout.item_push_buy_coin_tag);
      sKeys.put("layout/item_push_purchase_0", io.brarilio.exchange.R.layout.item_push_purchase);
      sKeys.put("layout/item_push_receive_0", io.brarilio.exchange.R.layout.item_push_receive);
      sKeys.put("layout/item_push_send_0", io.brarilio.exchange.R.layout.item_push_send);
      sKeys.put("layout/item_select_locked_period_0", io.brarilio.exchange.R.layout.item_select_locked_period);
      sKeys.put("layout/item_server_0", io.brarilio.exchange.R.layout.item_server);
      sKeys.put("layout/item_suggest_history_0", io.brarilio.exchange.R.layout.item_suggest_history);
      sKeys.put("layout/item_trade_his_list_0", io.brarilio.exchange.R.layout.item_trade_his_list);
      sKeys.put("layout/item_trade_list_0", io.brarilio.exchange.R.layout.item_trade_list);
      sKeys.put("layout/item_trade_market_0", io.brarilio.exchange.R.layout.item_trade_market);
      sKeys.put("layout/item_wallet_coin_0", io.brarilio.exchange.R.layout.item_wallet_coin);
      sKeys.put("layout/item_wallet_list_0", io.brarilio.exchange.R.layout.item_wallet_list);
      sKeys.put("layout/item_win_box_records_0", io.brarilio.exchange.R.layout.item_win_box_records);
      sKeys.put("layout/item_win_profit_history_0", io.brarilio.exchange.R.layout.item_win_profit_history);
      // The item_window_wallet_address key is distinct from the window_wallet_address key further
      // down; both end in wallet_address_0, but getLayoutId needs the full string to pick one.
      sKeys.put("layout/item_window_wallet_address_0", io.brarilio.exchange.R.layout.item_window_wallet_address);
      // one_activity's key sits between the item_ and toast_ keys. Placement does not affect the
      // HashMap; only the exact string and value matter.
      sKeys.put("layout/one_activity_0", io.brarilio.exchange.R.layout.one_activity);
      sKeys.put("layout/toast_icon_text_0", io.brarilio.exchange.R.layout.toast_icon_text);
      sKeys.put("layout/toast_text_0", io.brarilio.exchange.R.layout.toast_text);
      sKeys.put("layout/window_activity_0", io.brarilio.exchange.R.layout.window_activity);
      sKeys.put("layout/window_charge_0", io.brarilio.exchange.R.layout.window_charge);
      sKeys.put("layout/window_common_tips_0", io.brarilio.exchange.R.layout.window_common_tips);
      sKeys.put("layout/window_current_orders_0", io.brarilio.exchange.R.layout.window_current_orders);
      sKeys.put("layout/window_keyboard_amount_0", io.brarilio.exchange.R.layout.window_keyboard_amount);
      sKeys.put("layout/window_keyboard_price_0", io.brarilio.exchange.R.layout.window_keyboard_price);
      sKeys.put("layout/window_loading_0", io.brarilio.exchange.R.layout.window_loading);
      sKeys.put("layout/window_me_bind_dao_0", io.brarilio.exchange.R.layout.window_me_bind_dao);
      sKeys.put("layout/window_me_go_bind_hdao_0", io.brarilio.exchange.R.layout.window_me_go_bind_hdao);
      sKeys.put("layout/window_menu_dropdown_0", io.brarilio.exchange.R.layout.window_menu_dropdown);
      sKeys.put("layout/window_password_0", io.brarilio.exchange.R.layout.window_password);
      sKeys.put("layout/window_push_0", io.brarilio.exchange.R.layout.window_push);
      sKeys.put("layout/window_second_confirm_0", io.brarilio.exchange.R.layout.window_second_confirm);
      sKeys.put("layout/window_select_wallet_address_0", io.brarilio.exchange.R.layout.window_select_wallet_address);
      sKeys.put("layout/window_spinner_dropdown_0", io.brarilio.exchange.R.layout.window_spinner_dropdown);
      // The spinner keys _ex and _ex1 each map to their own layout. A typo joining them would make
      // one of the two tags return the other's id, and getDataBinder would then reject the view.
      sKeys.put("layout/window_spinner_dropdown_ex_0", io.brarilio.exchange.R.layout.window_spinner_dropdown_ex);
      sKeys.put("layout/window_spinner_dropdown_ex1_0", io.brarilio.exchange.R.layout.window_spinner_dropdown_ex1);
      sKeys.put("layout/window_update_0", io.brarilio.exchange.R.layout.window_update);
      sKeys.put("layout/window_wallet_address_0", io.brarilio.exchange.R.layout.window_wallet_address);
      // This is the last of 150 keys, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. Nothing
      // checks that the two tables hold the same set, so a layout added to one and not the other
      // splits getLayoutId from getDataBinder.
      sKeys.put("layout/window_wallet_operation_0", io.brarilio.exchange.R.layout.window_wallet_operation);
    }
  }
}
