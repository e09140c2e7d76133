/*
 * Groups receiver info, sender info and a list of ShipperBean entries into one holder with plain
 * getters and setters.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class AddressExpressBean {

    private ReceiverInfo receiver_info;
    private SenderInfoBean sender_info;
    /**
     * The list is stored and returned by reference, so changes made through getShipper() show up
     * for every holder of this object. It stays null until setShipper is called.
     */
    private List<ShipperBean> shipper;

    public ReceiverInfo getReceiver_info() {
        return receiver_info;
    }

    public SenderInfoBean getSender_info() {
        return sender_info;
    }

    public List<ShipperBean> getShipper() {
        return shipper;
    }

    public void setReceiver_info(ReceiverInfo receiver_info) {
        this.receiver_info = receiver_info;
    }

    public void setSender_info(SenderInfoBean sender_info) {
        this.sender_info = sender_info;
    }

    public void setShipper(List<ShipperBean> shipper) {
        this.shipper = shipper;
    }
}
