/*
 * Copies a CardTypeHR reply into the CardType view model, mapping each entry's papers and
 * papersCode fields one to one.
 */
package io.brarilio.exchange.module.user.identity2.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.user.identity2.data.CardTypeHR;
import io.brarilio.exchange.module.user.identity2.viewmodel.CardType;

import java.util.ArrayList;
import java.util.List;

public class CardTypeV2Converter extends BaseConverter<CardType, CardTypeHR> {

    @Override
    protected void convert(CardType model, CardTypeHR hr) {
        model.setData(convert(hr.getData()));
    }

    private List<CardType.DataBean> convert(List<CardTypeHR.DataBean> dataBeanList) {
        // A null list gives null rather than an empty list.
        if (dataBeanList == null) {
            return null;
        }
        List<CardType.DataBean> dataBeans = new ArrayList<>();

        // Order is kept, and a null element becomes a null entry: [a, null] gives [converted a,
        // null].
        for (CardTypeHR.DataBean hr : dataBeanList) {
            CardType.DataBean model = convert2(hr);
            dataBeans.add(model);
        }
        return dataBeans;
    }

    private CardType.DataBean convert2(CardTypeHR.DataBean hr) {
        if (hr == null) {
            return null;
        }
        // Each entry gets a new model bean; only the two fields are copied.
        CardType.DataBean model = new CardType.DataBean();
        model.setPapers(hr.getPapers());
        model.setPapersCode(hr.getPapersCode());
        return model;
    }
}
