/*
 * Copies a BannerHR response into a Banner view model by mapping each source DataBean to a new
 * Banner.DataBean, keeping id and moving name to content and noticeURL to url.
 */
package io.brarilio.exchange.module.home.home.frame.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.home.frame.data.BannerHR;
import io.brarilio.exchange.module.home.home.frame.viewmodel.Banner;

import java.util.ArrayList;
import java.util.List;

public class BannerConverter extends BaseConverter<Banner,BannerHR> {
    @Override
    protected void convert(Banner banner, BannerHR bannerHR) {
       // A null source list yields null data, not an empty list.
       banner.setData(DSBanner_DataBeans2Banner_DataBeans(bannerHR.getData()));
    }




    private Banner.DataBean DSBanner_DataBean2Banner_DataBean(BannerHR.DataBean dataBean){
        if (null == dataBean) return null;
        Banner.DataBean dataBean1 = new Banner.DataBean();
        dataBean1.setId(dataBean.getId());
       dataBean1.setContent(dataBean.getName());
        dataBean1.setUrl(dataBean.getNoticeURL());
       return dataBean1;
    }

    /**
     * Keeps order and size: a null element maps to a null entry, so a three-item source list
     * yields three entries.
     */
    private List<Banner.DataBean> DSBanner_DataBeans2Banner_DataBeans(List<BannerHR.DataBean> list) {
        if (null == list) return null;
        List<Banner.DataBean> list1 = new ArrayList<>();
        for (BannerHR.DataBean dataBean : list) {
            list1.add(DSBanner_DataBean2Banner_DataBean(dataBean));
        }
        return list1;
    }
}
