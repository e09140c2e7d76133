/*
 * Middle level of the address tree: the city name and its district list, exposed only through
 * getters.
 */
package com.obredex.entity.address;

import java.util.List;

/**
 * A city and its districts.
 */
public class CityBean {

    private String city;
    private List<AreaBean> areas;

    public String getCity() {
        return city;
    }

    public List<AreaBean> getAreas() {
        return areas;
    }
}
