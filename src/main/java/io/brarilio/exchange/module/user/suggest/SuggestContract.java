/*
 * Pairs a feedback form view, which is told when a submission succeeds, with a presenter that
 * checks the text, keeps the chosen feedback type and sends the submission.
 */
package io.brarilio.exchange.module.user.suggest;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.user.suggest.viewmodel.SuggestType;

public interface SuggestContract {

    interface View extends BaseView<Presenter> {

        void onSuggestSuccess();

    }

    interface Presenter extends BasePresenter {

        void requestSuggestCommit(int type, String content, String qq);

        boolean checkInput(SuggestType type, String content);

        void setSuggestType(int type);

    }

}
