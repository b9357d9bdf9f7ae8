/*
 * View contract adding one content-string callback to the base MVP view.
 */
package io.brarilio.exchange.module.home.home.frame;

import io.brarilio.exchange.base.mvp.MvpBaseView;

public interface HomeView extends MvpBaseView {

    void putContent(String content);
}
