/* Stand-in for FlycoTabLayout's CustomTabEntity (com.flyco.tablayout.listener, not served by any registry): the title
   and icons of one tab of a CommonTabLayout. */
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
