/*
 * Turns a UserScoreHR response into a UserScore view model by copying its data bean field by field
 * into a new view model bean.
 */
package io.brarilio.exchange.module.home.me.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.me.data.UserScoreHR;
import io.brarilio.exchange.module.home.me.viewmodel.UserScore;

public class UserScoreConverter extends BaseConverter<UserScore, UserScoreHR> {
    @Override
    protected void convert(UserScore toVM, UserScoreHR fromHR) {
        toVM.setData(convert(fromHR.getData()));
    }

    /**
     * A missing response bean yields null rather than an empty bean, so the view model's data
     * stays null and callers must check for it.
     */
    private UserScore.DataBean convert(UserScoreHR.DataBean dataBean) {
        if (dataBean == null) {
            return null;
        }
        UserScore.DataBean data = new UserScore.DataBean();
        data.setFlevel(dataBean.getFlevel());
        data.setFscore(dataBean.getFscore());
        data.setGrade(dataBean.getGrade());
        data.setNextLevelScore(dataBean.getNextLevelScore());
        return data;
    }
}
