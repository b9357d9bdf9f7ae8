/*
 * Builds a CommonConfig view model from a CommonConfigV2 response by copying each nested section
 * field by field into new view-model beans. The overridden convert hook hands the response's data
 * section to the DataBean overload. That overload fills each section through a private helper:
 * list helpers loop over element helpers, and single-bean helpers copy plain getters into setters.
 * Every helper returns null for a null input, so a missing section stays null in the result. No
 * input object is reused or changed.
 */
package io.brarilio.exchange.module.common.config.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.common.config.data.v2.CommonConfigV2;
import io.brarilio.exchange.module.common.config.viewmodel.CommonConfig;

import java.util.ArrayList;
import java.util.List;

public class CommonConfigConverter extends BaseConverter<CommonConfig, CommonConfigV2> {

    /**
     * The response itself must be non-null, because its data is read directly; a null data section
     * only leaves v's data null.
     */
    @Override
    protected void convert(CommonConfig v, CommonConfigV2 response) {
        v.setData(convert(response.getData()));
    }


    /**
     * Java picks among the private convert overloads by the declared parameter type, so each call
     * below goes to the helper for that section's V2 bean type.
     */
    private CommonConfig.DataBean convert(CommonConfigV2.DataBean response) {
        if (response ==null) return null;
        CommonConfig.DataBean v = new CommonConfig.DataBean();
        // Activity and help lists use separately named helpers, because another convert(List<...>)
        // overload would have the same erasure as the discovery list overload and would not
        // compile.
        v.setActivity(convertActivity(response.getActivity()));
        v.setAppInitPic(convert(response.getAppInitPic()));
        v.setAppVersion(convert(response.getAppVersion()));
        v.setHelpData(this.convertHelp(response.getHelpData()));
        v.setShareActivity(convert(response.getShareActivity()));
        v.setDiscovery(convert(response.getDiscovery()));
        return v;
    }

    /**
     * The result has the same size and order as the input, and null elements stay null because
     * convertDiscovery returns null for them: for example [a, null] becomes [a', null]. An empty
     * list gives a new empty list, while a null list gives null.
     */
    private List<CommonConfig.DataBean.DiscoveryBean> convert(List<CommonConfigV2.DataBean.DiscoveryBean> response) {
        if (response == null) return null;
        List<CommonConfig.DataBean.DiscoveryBean> tList = new ArrayList<CommonConfig.DataBean.DiscoveryBean>();
        for (CommonConfigV2.DataBean.DiscoveryBean t1 : response) {
            tList.add(convertDiscovery(t1));
        }
        return tList;
    }

    /**
     * Copies all seven discovery fields unchanged; needHead and needLogin are passed through with
     * whatever type the getters return.
     */
    private CommonConfig.DataBean.DiscoveryBean convertDiscovery(CommonConfigV2.DataBean.DiscoveryBean discoveryBean) {
        if (discoveryBean == null) return null;
        CommonConfig.DataBean.DiscoveryBean discovery = new CommonConfig.DataBean.DiscoveryBean();

        discovery.setImgUrl(discoveryBean.getImgUrl());
        discovery.setNeedHead(discoveryBean.getNeedHead());
        discovery.setNeedLogin(discoveryBean.getNeedLogin());
        discovery.setSubTitle(discoveryBean.getSubTitle());
        discovery.setTitle(discoveryBean.getTitle());
        discovery.setType(discoveryBean.getType());
        discovery.setUrl(discoveryBean.getUrl());

        return discovery;
    }

    /**
     * Copies six fields, which is fewer than the activity bean copies: no id, token flag, small
     * image or start time, but endTime is kept.
     */
    private CommonConfig.DataBean.ShareActivityBean convert(CommonConfigV2.DataBean.ShareActivityBean response) {
        if (response == null) return null;
        CommonConfig.DataBean.ShareActivityBean v = new CommonConfig.DataBean.ShareActivityBean();
        v.setActivatyStatus(response.getActivatyStatus());
        v.setActivityContent(response.getActivityContent());
        v.setActivityDescription(response.getActivityDescription());
        v.setActivityHref(response.getActivityHref());
        v.setBigImage(response.getBigImage());
        v.setEndTime(response.getEndTime());
        return v;
    }

    /**
     * Works like the discovery list helper: input order is kept, null elements stay null and a
     * null list gives null.
     */
    private List<CommonConfig.DataBean.HelpDataBean> convertHelp(List<CommonConfigV2.DataBean.HelpDataBean> response) {
        if (response == null) return null;
        List<CommonConfig.DataBean.HelpDataBean> tList = new ArrayList<CommonConfig.DataBean.HelpDataBean>();
        for (CommonConfigV2.DataBean.HelpDataBean t1 : response) {
            tList.add(convert(t1));
        }
        return tList;
    }

    private CommonConfig.DataBean.HelpDataBean convert(CommonConfigV2.DataBean.HelpDataBean response) {
        if (response == null) return null;
        CommonConfig.DataBean.HelpDataBean v = new CommonConfig.DataBean.HelpDataBean();

        v.setHelpURL(response.getHelpURL());
        v.setId(response.getId());

        return v;
    }

    /**
     * The version code, name, URL, content and update type are copied as-is, with no checks or
     * comparisons made here.
     */
    private CommonConfig.DataBean.AppVersionBean convert(CommonConfigV2.DataBean.AppVersionBean response) {
        if (response == null) return null;
        CommonConfig.DataBean.AppVersionBean v = new CommonConfig.DataBean.AppVersionBean();

        v.setUpdateType(response.getUpdateType());
        v.setUpgradeContent(response.getUpgradeContent());
        v.setUpgradeUrl(response.getUpgradeUrl());
        v.setUpgradeVersionCode(response.getUpgradeVersionCode());
        v.setUpgradeVersionName(response.getUpgradeVersionName());

        return v;
    }

    private CommonConfig.DataBean.AppInitPicBean convert(CommonConfigV2.DataBean.AppInitPicBean response) {
        if (response == null) return null;
        CommonConfig.DataBean.AppInitPicBean v = new CommonConfig.DataBean.AppInitPicBean();

        v.setBeginDate(response.getBeginDate());
        v.setInitId(response.getInitId());
        v.setInitPic(response.getInitPic());
        v.setInitPicHref(response.getInitPicHref());
        v.setInitPicVersion(response.getInitPicVersion());
        v.setPicURL(response.getPicURL());

        return v;
    }

    /**
     * Overloaded with the single-bean convertActivity below by List versus element type; the loop
     * call resolves to the element version.
     */
    private List<CommonConfig.DataBean.ActivityBean> convertActivity(List<CommonConfigV2.DataBean.ActivityBean> response) {
        if (response == null) return null;
        List<CommonConfig.DataBean.ActivityBean> tList = new ArrayList<CommonConfig.DataBean.ActivityBean>();
        for (CommonConfigV2.DataBean.ActivityBean t1 : response) {
            tList.add(convertActivity(t1));
        }
        return tList;
    }

    private CommonConfig.DataBean.ActivityBean convertActivity(CommonConfigV2.DataBean.ActivityBean response) {
        if (response == null) return null;
        CommonConfig.DataBean.ActivityBean v = new CommonConfig.DataBean.ActivityBean();

        v.setActivatyStatus(response.getActivatyStatus());
        v.setActivityContent(response.getActivityContent());
        v.setActivityDescription(response.getActivityDescription());
        v.setActivityHref(response.getActivityHref());
        v.setActivityId(response.getActivityId());
        v.setBigImage(response.getBigImage());
        // The V2 bean exposes this flag through a boolean-style isNeedToken getter, while the
        // other fields use get-prefixed getters.
        v.setNeedToken(response.isNeedToken());
        v.setSmallImage(response.getSmallImage());
        v.setStartTime(response.getStartTime());

        return v;
    }
}
