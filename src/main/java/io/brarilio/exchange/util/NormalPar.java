/*
 * Holds shared integer codes: a few settings, plus identifiers for requests and their results,
 * network errors and UI events, grouped by screen. Several numbers repeat across groups, so a
 * code's meaning depends on the context that sends and reads it.
 */
package io.brarilio.exchange.util;

public class NormalPar {


    /**
     * These four are plain static fields, not final, so any code can change their values at
     * runtime.
     */
    public static int M_RECREATE = 0;//更换语言时的重启
    public static int M_LOCAL_LAN = -1;
    public static int M_PASSTIME = 15;//登录失效时间
    public static int M_UPDATETIME = 5;//分钟


    // 注册
    public static final int REGISTE_REGISTE_NOTIFY_OK = 3;
    public static final int REGISTE_REGISTE_NOTIFY_ERROR = 4;
    public static final int REGISTE_REGISTE_NOTIFY_TIMEOUT = 5;

    //交易详情的返回数据
    public static final int TRADE_DETAIL_REFRESH_FRAGMENTS = 0;
    public static final int TRADE_DETAIL_REQUEST_MARKETINFO = 1;
    public static final int TRADE_DETAIL_REQUEST_ONE_COIN_INFO = 2;
    public static final int TRADE_DETAIL_REQUEST_USER_WALLET = 5;
    public static final int TRADE_DETAIL_REQUEST_UNDEAL = 6;
    public static final int TRADE_DETAIL_ENTRUEST_BUY = 7;
    public static final int TRADE_DETAIL_ENTRUEST_SALE = 8;
    public static final int TRADE_DETAIL_CANCEL_ENTRUST = 9;

    //主页面的请求
    public static final int HOME_NEWS_REQUEST = 10;
    public static final int HOME_NEWS_DETAIL_REQUEST = 11;
    public static final int HOME_TRADE_FRAGMENT_REQUEST = 12;

    public static final int FORGET_THE_PWD_REQUEST_VCODE = 13;

    //修改密码
    public static final int MODIFY_LOGON_PWD_REQUEST = 14;//登录密码
    public static final int MODIFY_TRADE_PWD_REQUEST = 15;//交易密码


    //    我的钱包界面
    public static final int USER_CENTER_WALLET_REQUEST = 16;

    public static final int SETTING_TRADE_PWD_REQUEST = 17;//设置交易密码的请求(查询)
    public static final int SETTING_TRADE_PWD_REQUEST_SET = 18;//设置交易密码的请求(设置)

    public static final int PROPERTY_REQUEST = 19;//请求资产

    //反馈
    public static final int FEEDBACK_REQUEST_ALL = 20;//请求全部反馈
    public static final int FEEDBACK_REQUEST_SENT = 21;//请求已发送反馈

    //喜欢
    public static final int NEWS_LIKE_REQUEST = 22;//喜欢的请求

    //实名制
    public static final int REAL_VERIFY_REQUEST = 23;//实名制的请求

    //版本的监测
    public static final int CHECK_VERSION_REQUEST = 24;//版本的监测

    //修改用户的名字
    public static final int MODIFY_NICKNAME_REQUEST = 25;


    //是否需要交易密码
    public static final int IS_NEED_TRADE_PWD_REQUEST = 26;


    //网络错误
    public static final int NETWORK_ERROR_TIMEOUTERROR = 27;
    public static final int NETWORK_ERROR_NETWORKERROR = 28;
    public static final int NETWORK_ERROR_AUTHFAILUREERROR = 29;
    public static final int NETWORK_ERROR_SERVERERROR = 30;
    public static final int NETWORK_ERROR_OTHERERROR = 31;


    //等待圈消失
    public static final int WAITTING_DISAPPEAR = 32;


    public static final int REGISTE_GET_V_CODE = 33;


    public static final int RQUEST_V_CODE = 34;//登录 请求验证码

    //    理财
    public static final int LICAI_KIND_REQUEST = 35;//理财 请求理财种类
    public static final int LICAI_BUY_REQUEST = 36;//理财-买入
    public static final int LICAI_RECORDS_REQUEST = 37;//理财-买入记录

    public static final int FORGET_THE_PWD_VERIFY_ACCOUNT = 38;//忘记密码-验证账户
    public static final int FORGET_THE_PWD_COMMIT = 39;//忘记密码-提交

    public static final int VTRCOIN_TX_REQUEST = 40;//交易大盘：请求
    public static final int VTRCOIN_TX_KINDS = 41;//交易大盘：种类
    public static final int VTRCOIN_TX_RECORDS_REQUEST = 42;//交易大盘：记录
    public static final int VTRCOIN_TX_TYPES_REQUEST = 43;//交易大盘：类型
}
