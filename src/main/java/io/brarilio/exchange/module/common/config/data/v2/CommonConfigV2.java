/*
 * Response model for the common-config request: a BaseHttpResult subclass whose single data field
 * holds a DataBean with sections named appInitPic, appVersion and shareActivity plus lists of
 * activity, discovery and helpData entries. Each class here declares only private fields with
 * matching getters and setters, with no validation and no defaults beyond Java's own. The nested
 * types are static, so each can be built without an enclosing instance. CommonConfigRepositoryImpl
 * passes an instance through CommonConfigConverter to produce the CommonConfig view model.
 */
package io.brarilio.exchange.module.common.config.data.v2;

import io.brarilio.exchange.common.http.BaseHttpResult;

import java.util.List;

public class CommonConfigV2 extends BaseHttpResult {

    /**
     * The whole payload; null until setData is called, and getData returns this same reference.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups three single-object sections and three list sections; any of them stays null if never
     * set, so readers must check each one separately.
     */
    public static class DataBean {
        private AppInitPicBean appInitPic;
        private AppVersionBean appVersion;
        private ShareActivityBean shareActivity;
        /**
         * Distinct from shareActivity: this is a list of ActivityBean entries, while shareActivity
         * is a single object of a different type.
         */
        private List<ActivityBean> activity;
        private List<DiscoveryBean> discovery;
        private List<HelpDataBean> helpData;

        /**
         * Returns the stored object itself, so changes made through it show up in this bean.
         */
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

        /**
         * Returns the stored list itself rather than a copy, so adding or removing entries through
         * it changes this bean's list.
         */
        public List<ActivityBean> getActivity() {
            return activity;
        }

        /**
         * Keeps the caller's list reference; later edits to that list are seen here.
         */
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
         * Holds a single initPic string alongside a picURL list; nothing in this class links the
         * two or requires either to be set.
         */
        public static class AppInitPicBean {
            /**
             * Primitive long, so an absent value reads as 0 rather than null and cannot be told
             * apart from a real 0.
             */
            private long beginDate;
            private String initId;
            private String initPic;
            private String initPicHref;
            private String initPicVersion;
            /**
             * Stored and returned by reference, so the getter and setter share one list with the
             * caller.
             */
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
         * All fields except updateType are Strings, including upgradeVersionCode, so comparing it
         * to another version code compares text unless it is parsed first.
         */
        public static class AppVersionBean {
            /**
             * Primitive int, so it reads 0 when never set; no constants in this class restrict its
             * values.
             */
            private int updateType;
            private String upgradeContent;
            private String upgradeUrl;
            private String upgradeVersionCode;
            private String upgradeVersionName;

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
         * Shares most field names with ActivityBean but differs: activatyStatus is a String here
         * and an int there, it has endTime instead of startTime, and it lacks activityId and
         * smallImage.
         */
        public static class ShareActivityBean {
            /**
             * A String here, unlike the int field of the same name in ActivityBean, so the two
             * cannot be compared or copied across directly.
             */
            private String activatyStatus;
            private String activityContent;
            private String activityDescription;
            private String activityHref;
            private String activityTitle;
            private String bigImage;
            /**
             * Primitive long, so an unset end time reads as 0.
             */
            private long endTime;
            /**
             * Primitive boolean, so it defaults to false; its getter uses the is-prefix,
             * isNeedToken, unlike the get-prefixed accessors.
             */
            private boolean needToken;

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

            /**
             * Boolean accessor named with is rather than get; bean tools that look up properties
             * by accessor name see it as needToken.
             */
            public boolean isNeedToken() {
                return needToken;
            }

            public void setNeedToken(boolean needToken) {
                this.needToken = needToken;
            }
        }

        /**
         * One entry of the activity list; activityId is its only identifier field, and it is
         * absent from ShareActivityBean.
         */
        public static class ActivityBean {
            /**
             * Primitive int, so an unset status reads as 0.
             */
            private int activatyStatus;
            private String activityContent;
            private String activityDescription;
            private String activityHref;
            private String activityId;
            private String activityTitle;
            private String bigImage;
            /**
             * Defaults to false when never set, the same as ShareActivityBean's needToken.
             */
            private boolean needToken;
            private String smallImage;
            /**
             * Primitive long, so an unset start time reads as 0.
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
         * needHead, needLogin and type are ints rather than booleans or enums, so this class gives
         * no meaning to their values; callers interpret the raw numbers.
         */
        public static class DiscoveryBean {
            private String imgUrl;
            /**
             * Primitive int, defaulting to 0 when never set, as does needLogin below.
             */
            private int needHead;
            private int needLogin;
            private String subTitle;
            private String title;
            /**
             * Primitive int with no constants or checks here, so any value, including the default
             * 0, is accepted.
             */
            private int type;
            private String url;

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
         * Pairs an int id with a helpURL string; entries arrive as a list, and nothing here
         * prevents two entries sharing the same id.
         */
        public static class HelpDataBean {
            private String helpURL;
            /**
             * Primitive int, so an unset id reads 0 and cannot be told apart from a real id of 0.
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
