package io.brarilio.exchange.module.home.wallet.cnyt.addcards.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

import java.util.List;

/**
 * The provinces, their cities and the cities' areas as the asset city_json.js holds them: at every level "n" is the
 * name and "a" the list below it.
 */
public class LocationsHR extends BaseHttpResult {

    private List<CitylistBean> citylist;

    public List<CitylistBean> getCitylist() {
        return citylist;
    }

    public void setCitylist(List<CitylistBean> citylist) {
        this.citylist = citylist;
    }

    /**
     * A province.
     */
    public static class CitylistBean {

        private String n;
        private List<ABeanX> a;

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public List<ABeanX> getA() {
            return a;
        }

        public void setA(List<ABeanX> a) {
            this.a = a;
        }

        /**
         * A city.
         */
        public static class ABeanX {

            private String n;
            private List<ABean> a;

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public List<ABean> getA() {
                return a;
            }

            public void setA(List<ABean> a) {
                this.a = a;
            }

            /**
             * An area of a city.
             */
            public static class ABean {

                private String n;

                public String getN() {
                    return n;
                }

                public void setN(String n) {
                    this.n = n;
                }
            }
        }
    }
}
