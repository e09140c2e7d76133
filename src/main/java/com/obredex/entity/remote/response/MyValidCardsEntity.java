/*
 * Bundles a cards response: a default_card, the cards list and a cards_num count. cards_num is
 * stored as sent and is not derived from the list size, so the two can differ.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class MyValidCardsEntity {

    private MyCardBean default_card;
    private List<MyCardBean> cards;
    private int cards_num;

    public MyCardBean getDefault_card() {
        return default_card;
    }

    public void setDefault_card(MyCardBean default_card) {
        this.default_card = default_card;
    }

    public List<MyCardBean> getCards() {
        return cards;
    }

    public void setCards(List<MyCardBean> cards) {
        this.cards = cards;
    }

    public int getCards_num() {
        return cards_num;
    }

    public void setCards_num(int cards_num) {
        this.cards_num = cards_num;
    }


}
