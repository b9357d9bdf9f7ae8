/* Stand-in for the Baidu location SDK (com.baidu.location, not served by any registry): one location fix. */
package com.baidu.location;

/**
 * Holds only a position and five address parts, while the Baidu class also reports the fix type,
 * accuracy radius and full address.
 */
public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final String country;
    private final String province;
    private final String city;
    private final String district;
    private final String street;

    public BDLocation(double latitude, double longitude, String country, String province, String city,
                      String district, String street) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }
}
