/*
 * Gives the tab bar a fixed title and returns 0 for both icon resources.
 */
package io.brarilio.exchange.module.common.tab;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A tab with a title and no icons.
 */
public class CommonTabData implements CustomTabEntity {

    private String title;

    public CommonTabData(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
