/*
 * Wraps a list of ComOrderBean cart entries in a package-access field, which classes in this
 * package can read without the accessors.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class ComOrderEntity {
    List<ComOrderBean> cart_list;

    public List<ComOrderBean> getCart_list() {
        return cart_list;
    }

    public void setCart_list(List<ComOrderBean> cart_list) {
        this.cart_list = cart_list;
    }
}
