/*
 * Describes the common configuration response as plain get/set holders. The top-level object
 * carries one DataBean, which groups a startup picture, upgrade info, a share campaign, and lists
 * of campaigns, discovery entries and help links. No method here validates or derives anything,
 * and each getter returns exactly what was stored. Unset objects and lists therefore stay null,
 * and unset numbers and flags stay 0 or false. CommonConfigLocalData reads these holders when a
 * config is set and hands the sections to its listeners.
 */
package io.brarilio.exchange.module.common.config.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;
import io.brarilio.exchange.common.http.BaseHttpResult;

import java.util.List;

/**
 * 通用配置接口
 *
 */
public class CommonConfig extends BaseViewModel {

    /**
     * May be null. CommonConfigLocalData checks it before reading any section, and when it is null
     * no listener is notified.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each section is independent and any of the six fields may be null. A null help, share,
     * activity or discovery section is skipped by CommonConfigLocalData rather than sent to
     * listeners.
     */
    public static class DataBean {

        /**
         * Of these fields, CommonConfigLocalData reads appVersion through getUpdateInfo and
         * dispatches the four sections below it; appInitPic is reached only through getConfig.
         */
        private AppInitPicBean appInitPic;
        private AppVersionBean appVersion;
        private ShareActivityBean shareActivity;
        private List<ActivityBean> activity;
        private List<DiscoveryBean> discovery;
        private List<HelpDataBean> helpData;

        public AppInitPicBean getAppInitPic() {
            return appInitPic;
        }

        public void setAppInitPic(AppInitPicBean appInitPic) {
            this.appInitPic = appInitPic;
        }

        public AppVersionBean getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(AppVersionBean appVersion) {
            this.appVersion = appVersion;
        }

        public ShareActivityBean getShareActivity() {
            return shareActivity;
        }

        public void setShareActivity(ShareActivityBean shareActivity) {
            this.shareActivity = shareActivity;
        }

        public List<ActivityBean> getActivity() {
            return activity;
        }

        public void setActivity(List<ActivityBean> activity) {
            this.activity = activity;
        }

        public List<DiscoveryBean> getDiscovery() {
            return discovery;
        }

        public void setDiscovery(List<DiscoveryBean> discovery) {
            this.discovery = discovery;
        }

        public List<HelpDataBean> getHelpData() {
            return helpData;
        }

        public void setHelpData(List<HelpDataBean> helpData) {
            this.helpData = helpData;
        }

        /**
         * Startup picture data. initPic holds a single value while picURL is a list, so a response
         * may fill one, both or neither.
         */
        public static class AppInitPicBean {
            /**
             * Stored as a primitive long, so an absent value reads as 0 rather than null.
             */
            private long beginDate; //时间戳
            private String initId;
            private String initPic;
            /**
             * initPicVersion is a String, so comparing versions needs string equality or the
             * caller's own parsing, not numeric order.
             */
            private String initPicVersion;
            private String initPicHref;
            private List<String> picURL;

            public long getBeginDate() {
                return beginDate;
            }

            public void setBeginDate(long beginDate) {
                this.beginDate = beginDate;
            }

            public String getInitId() {
                return initId;
            }

            public void setInitId(String initId) {
                this.initId = initId;
            }

            public String getInitPic() {
                return initPic;
            }

            public void setInitPic(String initPic) {
                this.initPic = initPic;
            }

            public String getInitPicHref() {
                return initPicHref;
            }

            public void setInitPicHref(String initPicHref) {
                this.initPicHref = initPicHref;
            }

            public String getInitPicVersion() {
                return initPicVersion;
            }

            public void setInitPicVersion(String initPicVersion) {
                this.initPicVersion = initPicVersion;
            }

            public List<String> getPicURL() {
                return picURL;
            }

            public void setPicURL(List<String> picURL) {
                this.picURL = picURL;
            }
        }

        /**
         * Upgrade prompt data, returned as is by CommonConfigLocalData.getUpdateInfo.
         */
        public static class AppVersionBean {

            /**
             * The three values that updateType can be checked against. The setter does not enforce
             * them, so an unknown number such as 3 passes through and must be handled by the
             * reader.
             */
            public static final int UPDATE_TYPE_NO = 0;  //不更新
            public static final int UPDATE_TYPE_NORMAL = 1;  //普通更新
            public static final int UPDATE_TYPE_FORCE = 2;  //强制更新


            private String upgradeUrl;
            private String upgradeVersionName;
            private String upgradeContent;
            /**
             * Defaults to 0, the same as UPDATE_TYPE_NO, so a response without this field reads as
             * no update.
             */
            private int updateType;
            /**
             * Unlike updateType, this is a String. Comparing it numerically needs
             * Integer.parseInt, which throws NumberFormatException on a non-numeric value.
             */
            private String upgradeVersionCode;

            public int getUpdateType() {
                return updateType;
            }

            public void setUpdateType(int updateType) {
                this.updateType = updateType;
            }

            public String getUpgradeContent() {
                return upgradeContent;
            }

            public void setUpgradeContent(String upgradeContent) {
                this.upgradeContent = upgradeContent;
            }

            public String getUpgradeUrl() {
                return upgradeUrl;
            }

            public void setUpgradeUrl(String upgradeUrl) {
                this.upgradeUrl = upgradeUrl;
            }

            public String getUpgradeVersionCode() {
                return upgradeVersionCode;
            }

            public void setUpgradeVersionCode(String upgradeVersionCode) {
                this.upgradeVersionCode = upgradeVersionCode;
            }

            public String getUpgradeVersionName() {
                return upgradeVersionName;
            }

            public void setUpgradeVersionName(String upgradeVersionName) {
                this.upgradeVersionName = upgradeVersionName;
            }
        }

        /**
         * A single share campaign. Unlike ActivityBean it has endTime instead of startTime and no
         * id or small image, and its activatyStatus is a String rather than an int.
         */
        public static class ShareActivityBean {

            private String activatyStatus;
            private String activityContent;
            private String activityHref;
            private String activityTitle;
            private String bigImage;
            /**
             * Primitive fields, so a missing needToken reads as false and a missing endTime as 0.
             */
            private boolean needToken;
            private long endTime;
            private String activityDescription;

            public String getActivatyStatus() {
                return activatyStatus;
            }

            public void setActivatyStatus(String activatyStatus) {
                this.activatyStatus = activatyStatus;
            }

            public String getActivityContent() {
                return activityContent;
            }

            public void setActivityContent(String activityContent) {
                this.activityContent = activityContent;
            }

            public String getActivityDescription() {
                return activityDescription;
            }

            public void setActivityDescription(String activityDescription) {
                this.activityDescription = activityDescription;
            }

            public String getActivityHref() {
                return activityHref;
            }

            public void setActivityHref(String activityHref) {
                this.activityHref = activityHref;
            }

            public String getActivityTitle() {
                return activityTitle;
            }

            public void setActivityTitle(String activityTitle) {
                this.activityTitle = activityTitle;
            }

            public String getBigImage() {
                return bigImage;
            }

            public void setBigImage(String bigImage) {
                this.bigImage = bigImage;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public boolean isNeedToken() {
                return needToken;
            }

            public void setNeedToken(boolean needToken) {
                this.needToken = needToken;
            }
        }

        /**
         * One entry of the campaign list. The same list object is handed to every
         * OnActivityDataListener, so a listener that modifies it changes what the other listeners
         * and getConfig see.
         */
        public static class ActivityBean {

            /**
             * 每次弹出 ：0
             * 弹窗只弹一次：1
             * 每天弹一次：2
             */
            public static final int ACTIVITY_POPUP_TYPE_EVERY = 0;
            public static final int ACTIVITY_POPUP_TYPE_ONCE = 1;
            public static final int ACTIVITY_POPUP_TYPE_EVERYDAY = 2;


            /**
             * An int here but a String in ShareActivityBean, so code handling both kinds of
             * campaign cannot share one status comparison.
             */
            private int activatyStatus;
            private String activityContent;
            private String activityHref;
            private String activityId;
            private String activityTitle;
            private String bigImage;
            private boolean needToken;
            private String smallImage;
            private String activityDescription;
            /**
             * Defaults to 0 when absent, like the other numeric fields of these holders.
             */
            private long startTime;

            public int getActivatyStatus() {
                return activatyStatus;
            }

            public void setActivatyStatus(int activatyStatus) {
                this.activatyStatus = activatyStatus;
            }

            public String getActivityContent() {
                return activityContent;
            }

            public void setActivityContent(String activityContent) {
                this.activityContent = activityContent;
            }

            public String getActivityDescription() {
                return activityDescription;
            }

            public void setActivityDescription(String activityDescription) {
                this.activityDescription = activityDescription;
            }

            public String getActivityHref() {
                return activityHref;
            }

            public void setActivityHref(String activityHref) {
                this.activityHref = activityHref;
            }

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public String getActivityTitle() {
                return activityTitle;
            }

            public void setActivityTitle(String activityTitle) {
                this.activityTitle = activityTitle;
            }

            public String getBigImage() {
                return bigImage;
            }

            public void setBigImage(String bigImage) {
                this.bigImage = bigImage;
            }

            public boolean isNeedToken() {
                return needToken;
            }

            public void setNeedToken(boolean needToken) {
                this.needToken = needToken;
            }

            public String getSmallImage() {
                return smallImage;
            }

            public void setSmallImage(String smallImage) {
                this.smallImage = smallImage;
            }

            public long getStartTime() {
                return startTime;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }
        }

        /**
         * Extends BaseHttpResult, so each discovery entry also carries a code field alongside its
         * own fields.
         */
        public static class DiscoveryBean extends BaseHttpResult {

            private String subTitle;
            private String imgUrl;
            /**
             * needLogin and needHead are ints rather than booleans. This class does not define
             * which numbers mean yes, and an absent value reads as 0.
             */
            private int needLogin;
            private String url;
            private String title;
            /**
             * A plain int with no constants defined for it in this class.
             */
            private int type;
            private int needHead;

            /**
             * Presets code to a fixed value, so an entry built through this constructor already
             * has a code before any other field is filled.
             */
            public DiscoveryBean() {
                setCode("00000");
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public int getNeedHead() {
                return needHead;
            }

            public void setNeedHead(int needHead) {
                this.needHead = needHead;
            }

            public int getNeedLogin() {
                return needLogin;
            }

            public void setNeedLogin(int needLogin) {
                this.needLogin = needLogin;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Each entry pairs an int id with a help URL. Nothing here enforces unique ids, so two
         * entries with the same id can both appear in the list.
         */
        public static class HelpDataBean {

            /**
             * Named values of the same int type as id. Matching one against getId is left to the
             * caller, and a list may contain none of them.
             */
            public final static int HELP_ID_HOME = 70;
            public final static int HELP_ID_TRADE = 71;
            public final static int HELP_ID_WALLET = 72;

            private String helpURL;
            /**
             * Defaults to 0 when absent, which matches none of the constants above.
             */
            private int id;

            public String getHelpURL() {
                return helpURL;
            }

            public void setHelpURL(String helpURL) {
                this.helpURL = helpURL;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
