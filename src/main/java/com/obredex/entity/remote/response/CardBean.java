/*
 * Wraps a single CardInfoBean; getCard_info returns null until setCard_info has been called.
 */
package com.obredex.entity.remote.response;

public class CardBean {

    private CardInfoBean card_info;

    public CardInfoBean getCard_info() {
        return card_info;
    }

    public void setCard_info(CardInfoBean card_info) {
        this.card_info = card_info;
    }

}
