/*
 * Models a three-level place tree, Province to City to Area, for the add-card form's pickers.
 * Province and City implement SpinnerData so a spinner can show them: their content is the same
 * field as their name, while coin code and icon are always null and their setters ignore input.
 * Area is not SpinnerData, so only the first two levels can be passed to a spinner as they are.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.addcards.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;
import io.brarilio.exchange.widget.spinner.SpinnerData;

import java.util.List;

/**
 * View model of the provinces and cities offered by the add-card form's pickers; each shows its name.
 */
public class Locations extends BaseViewModel {

    private List<Province> provinces;

    public List<Province> getProvinces() {
        return provinces;
    }

    public void setProvinces(List<Province> provinces) {
        this.provinces = provinces;
    }

    public static class Province implements SpinnerData {

        private String name;
        private List<City> cities;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<City> getCities() {
            return cities;
        }

        public void setCities(List<City> cities) {
            this.cities = cities;
        }

        /**
         * Content and name share one field, so getContent and getName always agree.
         */
        @Override
        public String getContent() {
            return name;
        }

        /**
         * Writing content renames the province: after setContent("X"), getName() returns "X" too.
         */
        @Override
        public void setContent(String content) {
            this.name = content;
        }

        /**
         * A place has no coin and no icon.
         */
        @Override
        public String getCoinCode() {
            return null;
        }

        /**
         * Empty, so any value passed is dropped and getCoinCode still returns null.
         */
        @Override
        public void setCoinCode(String coinCode) {
        }

        /**
         * Null here; a spinner that draws icons must cope with a missing one for places.
         */
        @Override
        public String geticon() {
            return null;
        }

        @Override
        public void seticon(String icon) {
        }

        /**
         * Same SpinnerData mapping as Province: content is the name, while coin code and icon are
         * null and their setters drop input.
         */
        public static class City implements SpinnerData {

            private String name;
            private List<Area> areas;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<Area> getAreas() {
                return areas;
            }

            public void setAreas(List<Area> areas) {
                this.areas = areas;
            }

            @Override
            public String getContent() {
                return name;
            }

            @Override
            public void setContent(String content) {
                this.name = content;
            }

            @Override
            public String getCoinCode() {
                return null;
            }

            @Override
            public void setCoinCode(String coinCode) {
            }

            @Override
            public String geticon() {
                return null;
            }

            @Override
            public void seticon(String icon) {
            }

            /**
             * The lowest level; it does not implement SpinnerData, so it can't be passed where
             * SpinnerData is required.
             */
            public static class Area {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
