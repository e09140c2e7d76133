/*
 * Gathers the fields of a card order request: credentials, a list of CardsBean entries, and
 * delivery, group, merchant and promo data. No constructor is declared, so the object starts empty
 * and is filled field by field through its setters. Until they are set, String fields are null and
 * int fields are 0.
 */
package com.obredex.entity.remote.request;

import java.util.List;

public class CardOrderParams {

    private String user_id;
    private String token;
    private String address_id; //地址id 可不传直接默认
    private int card_deliver_id; //礼品卡设置id
    /**
     * Each entry carries one card's id, coupon, count and score.
     */
    private List<CardsBean> cards;
    /**
     * give_phone, group_id and group_type are stored exactly as given; nothing here checks them.
     */
    private String give_phone;
    private int group_id;
    private int group_type;
    private int merchant_id; //商家id
    private String message; //留言
    private String promo_code; //促销码
    private int user_bargain_id; //砍价id
    private String buy_insure; //1 购买意外险，不传不购买
    /**
     * Has no default value; it stays null unless setPlatform is called.
     */
    private String platform;

    public String getAddress_id() {
        return address_id;
    }

    public String getBuy_insure() {
        return buy_insure;
    }

    public int getCard_deliver_id() {
        return card_deliver_id;
    }

    public List<CardsBean> getCards() {
        return cards;
    }

    public String getGive_phone() {
        return give_phone;
    }

    public int getGroup_id() {
        return group_id;
    }

    public int getGroup_type() {
        return group_type;
    }

    public int getMerchant_id() {
        return merchant_id;
    }

    public String getMessage() {
        return message;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPromo_code() {
        return promo_code;
    }

    public String getToken() {
        return token;
    }

    public int getUser_bargain_id() {
        return user_bargain_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public void setBuy_insure(String buy_insure) {
        this.buy_insure = buy_insure;
    }

    public void setCard_deliver_id(int card_deliver_id) {
        this.card_deliver_id = card_deliver_id;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list show up in this
     * request.
     */
    public void setCards(List<CardsBean> cards) {
        this.cards = cards;
    }

    public void setGive_phone(String give_phone) {
        this.give_phone = give_phone;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setGroup_type(int group_type) {
        this.group_type = group_type;
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPromo_code(String promo_code) {
        this.promo_code = promo_code;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_bargain_id(int user_bargain_id) {
        this.user_bargain_id = user_bargain_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
