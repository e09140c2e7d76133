/*
 * Upper level of the address tree, pairing a province name with its cities; getCities() hands back
 * the stored list.
 */
package com.obredex.entity.address;

import java.util.List;

/**
 * A province and its cities.
 */
public class ProvinceBean {

    private String province;
    private List<CityBean> cities;

    public String getProvince() {
        return province;
    }

    public List<CityBean> getCities() {
        return cities;
    }
}
