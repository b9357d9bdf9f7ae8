/*
 * Pairs the identity screen's view and presenter: the presenter validates the name and ID number,
 * sends the confirmation, and calls back onConfirmIdentitySuccess when the server accepts it.
 */
package io.brarilio.exchange.module.user.identity;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;

public interface IdentityContract {

    interface View extends BaseView<Presenter>{

        void onConfirmIdentitySuccess();
    }

    interface Presenter extends BasePresenter{

        boolean checkInput(String name, String idNo, boolean readAgreement);

        void requestConfirmIdentity(String idNo, String name);
    }
}
