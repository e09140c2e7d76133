/*
 * Pairs a BookAdressBean under default_address with a service_area string; both are set only
 * through the setters and stay null until then.
 */
package com.obredex.entity.remote.response;

public class BookDefAdrEntity {

    private BookAdressBean default_address;
    private String service_area;

    public BookAdressBean getDefault_address() {
        return default_address;
    }

    public String getService_area() {
        return service_area;
    }

    public void setDefault_address(BookAdressBean default_address) {
        this.default_address = default_address;
    }

    public void setService_area(String service_area) {
        this.service_area = service_area;
    }
}
