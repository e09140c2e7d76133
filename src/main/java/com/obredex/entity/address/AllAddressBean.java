/*
 * Top of the address tree; getProvince() returns the stored list itself, so callers see and can
 * change that same list.
 */
package com.obredex.entity.address;

import java.util.List;

/**
 * All provinces of China with their cities and districts, for the address picker.
 */
public class AllAddressBean {

    private List<ProvinceBean> province;

    public List<ProvinceBean> getProvince() {
        return province;
    }
}
