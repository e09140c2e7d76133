/*
 * Leaf of the address tree; it holds only the district name, with no setter.
 */
package com.obredex.entity.address;

/**
 * A district.
 */
public class AreaBean {

    private String area;

    public String getArea() {
        return area;
    }
}
