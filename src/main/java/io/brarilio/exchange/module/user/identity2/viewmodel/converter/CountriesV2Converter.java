/*
 * Copies a CountriesHR reply into the Countries view model, mapping each entry's country and
 * countryCode fields one to one.
 */
package io.brarilio.exchange.module.user.identity2.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.user.identity2.data.CountriesHR;
import io.brarilio.exchange.module.user.identity2.viewmodel.Countries;

import java.util.ArrayList;
import java.util.List;

public class CountriesV2Converter extends BaseConverter<Countries, CountriesHR> {

    @Override
    protected void convert(Countries model, CountriesHR hr) {
        // The list overload is picked by argument type; the single-entry overload below shares the
        // name.
        model.setData(convert(hr.getData()));
    }

    private List<Countries.DataBean> convert(List<CountriesHR.DataBean> dataBeanList) {
        // A null list yields null, not an empty list.
        if (dataBeanList == null) {
            return null;
        }
        List<Countries.DataBean> dataBeans = new ArrayList<>();

        for (CountriesHR.DataBean hr : dataBeanList) {
            // Resolves to the single-entry overload; a null element stays null, so [a, null]
            // becomes [converted a, null].
            Countries.DataBean model = convert(hr);
            dataBeans.add(model);
        }
        return dataBeans;
    }

    private Countries.DataBean convert(CountriesHR.DataBean hr) {
        if (hr == null) {
            return null;
        }
        Countries.DataBean model = new Countries.DataBean();
        model.setCountry(hr.getCountry());
        model.setCountryCode(hr.getCountryCode());
        return model;
    }
}
