/*
 * Holds the values for creating a book order as a mutable bean: callers fill it through setters
 * and read it back through the matching getters. No method validates or converts anything, so each
 * setter stores its argument unchanged and each getter returns the stored field. Two fields start
 * with defaults, toy at 1 and merchant_id at 90. Every other field stays null or zero until its
 * setter runs. The amounts are doubles, while score, is_freight and the ids are strings.
 */
package com.obredex.entity.remote.request;

import com.obredex.entity.local.ProductSku;

import java.util.List;

public class CreateBookOrderParams {

    private String user_id;
    private String token;
    private String from;
    private String start_date;
    private String end_date;
    /**
     * Stored as a double exactly as passed; nothing in this class rounds it to cents or checks
     * that it is non-negative.
     */
    private double rent_price;
    /**
     * A string, unlike the numeric amounts around it; no parsing happens in this class.
     */
    private String score;
    private double deposit;
    private String address_id;
    private String card_id;
    private String coupon_no;
    /**
     * Starts at 1 rather than 0, so an order built without calling setToy still carries 1.
     */
    private int toy = 1;
    private int one_key_lend;
    private int buy_insure;
    private String message;
    private String deliver_type;
    /**
     * Starts at 90 and keeps that value unless setMerchant_id replaces it.
     */
    private int merchant_id = 90;
    /**
     * A string flag kept apart from the numeric freight amount; nothing here checks the two
     * against each other.
     */
    private String is_freight;
    private double freight;
    private String judge_address;
    private String gift_activity_id;
    /**
     * Holds whatever list reference setBooks received, and is null until then.
     */
    private List<String> books;
    private List<ProductSku> gift_sku_list;

    public String getAddress_id() {
        return address_id;
    }

    public List<String> getBooks() {
        return books;
    }

    public int getBuy_insure() {
        return buy_insure;
    }

    public String getCard_id() {
        return card_id;
    }

    public String getCoupon_no() {
        return coupon_no;
    }

    public String getDeliver_type() {
        return deliver_type;
    }

    public double getDeposit() {
        return deposit;
    }

    public String getEnd_date() {
        return end_date;
    }

    public double getFreight() {
        return freight;
    }

    public String getFrom() {
        return from;
    }

    public String getGift_activity_id() {
        return gift_activity_id;
    }

    public List<ProductSku> getGift_sku_list() {
        return gift_sku_list;
    }

    public String getIs_freight() {
        return is_freight;
    }

    public String getJudge_address() {
        return judge_address;
    }

    public int getMerchant_id() {
        return merchant_id;
    }

    public String getMessage() {
        return message;
    }

    public int getOne_key_lend() {
        return one_key_lend;
    }

    public double getRent_price() {
        return rent_price;
    }

    public String getScore() {
        return score;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getToken() {
        return token;
    }

    public int getToy() {
        return toy;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getBooks and in this object.
     */
    public void setBooks(List<String> books) {
        this.books = books;
    }

    public void setBuy_insure(int buy_insure) {
        this.buy_insure = buy_insure;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public void setCoupon_no(String coupon_no) {
        this.coupon_no = coupon_no;
    }

    public void setDeliver_type(String deliver_type) {
        this.deliver_type = deliver_type;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setGift_activity_id(String gift_activity_id) {
        this.gift_activity_id = gift_activity_id;
    }

    /**
     * Like setBooks, this keeps the caller's list reference, and passing null clears it.
     */
    public void setGift_sku_list(List<ProductSku> gift_sku_list) {
        this.gift_sku_list = gift_sku_list;
    }

    public void setIs_freight(String is_freight) {
        this.is_freight = is_freight;
    }

    public void setJudge_address(String judge_address) {
        this.judge_address = judge_address;
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOne_key_lend(int one_key_lend) {
        this.one_key_lend = one_key_lend;
    }

    public void setRent_price(double rent_price) {
        this.rent_price = rent_price;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Overwrites the starting value of 1.
     */
    public void setToy(int toy) {
        this.toy = toy;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
