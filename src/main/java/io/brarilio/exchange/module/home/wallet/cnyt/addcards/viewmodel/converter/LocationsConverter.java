/*
 * Maps the parsed location JSON into the Locations view model, a three-level tree of provinces,
 * cities and areas. At each level the bean's getN value becomes the name and its getA list
 * supplies the children. Each private method maps either one list or one node, descending one
 * level at a time.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.addcards.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.wallet.cnyt.addcards.data.LocationsHR;
import io.brarilio.exchange.module.home.wallet.cnyt.addcards.viewmodel.Locations;

import java.util.ArrayList;
import java.util.List;

public class LocationsConverter extends BaseConverter<Locations, LocationsHR> {
    @Override
    protected void convert(Locations locations, LocationsHR locationsHR) {
        locations.setProvinces(convert(locationsHR.getCitylist()));
    }

    /**
     * A null list maps to null rather than to an empty list, and null elements are kept as null
     * entries, so positions match the source list.
     */
    private List<Locations.Province> convert(List<LocationsHR.CitylistBean> citylist) {
        if (citylist == null) return null;
        List<Locations.Province> list = new ArrayList<>();
        for (LocationsHR.CitylistBean citylistBean : citylist) {
            list.add(convert(citylistBean));
        }
        return list;
    }

    private Locations.Province convert(LocationsHR.CitylistBean citylistBean) {
        if (citylistBean == null) return null;
        Locations.Province province = new Locations.Province();
        province.setName(citylistBean.getN());
        // Example: a province with two cities, where the second city has no area list, yields a
        // Province with two City entries, the second with null areas.
        province.setCities(convert1(citylistBean.getA()));
        return province;
    }

    private List<Locations.Province.City> convert1(List<LocationsHR.CitylistBean.ABeanX> a) {
        if (a == null) return null;
        List<Locations.Province.City> list = new ArrayList<>();
        for (LocationsHR.CitylistBean.ABeanX aBeanX : a) {
            list.add(convert2(aBeanX));
        }
        return list;
    }

    private Locations.Province.City convert2(LocationsHR.CitylistBean.ABeanX aBeanX) {
        if (aBeanX == null) return null;
        Locations.Province.City city = new Locations.Province.City();
        city.setName(aBeanX.getN());
        city.setAreas(convert3(aBeanX.getA()));
        return city;
    }

    private List<Locations.Province.City.Area> convert3(List<LocationsHR.CitylistBean.ABeanX.ABean> a) {
        if (a == null) return null;
        List<Locations.Province.City.Area> list = new ArrayList<>();
        for (LocationsHR.CitylistBean.ABeanX.ABean aBean : a) {
            list.add(convert4(aBean));
        }
        return list;
    }

    /**
     * Leaf level: only the name is copied.
     */
    private Locations.Province.City.Area convert4(LocationsHR.CitylistBean.ABeanX.ABean aBean) {
        if (aBean == null) return null;
        Locations.Province.City.Area area = new Locations.Province.City.Area();
        area.setName(aBean.getN());
        return area;
    }
}
