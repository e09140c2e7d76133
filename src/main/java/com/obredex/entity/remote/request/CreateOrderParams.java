/*
 * Holds the values for creating an order through setters and getters, with no validation or
 * conversion in any method. Compared with the book order holder, it has no price, deposit, coupon
 * or insurance fields, and toy and book_num are strings. Only merchant_id has a default, 90; all
 * other fields start null or zero.
 */
package com.obredex.entity.remote.request;

import com.obredex.entity.local.ProductSku;

import java.util.List;

public class CreateOrderParams {

    private String user_id;
    private String token;
    private String from;
    private String start_date;
    private String end_date;
    /**
     * A string, so a count is passed as text and is never checked to be numeric here.
     */
    private String book_num;
    private String card_id;
    /**
     * A string with no default, so it stays null unless setToy is called, unlike the int toy that
     * starts at 1 in the book order holder.
     */
    private String toy;
    private int one_key_lend;
    private String message;
    private String gift_activity_id;
    private String is_freight;
    /**
     * Starts at 90 and keeps that value unless setMerchant_id overrides it.
     */
    private int merchant_id = 90;
    private String judge_address;
    private String address_id;
    /**
     * Both lists are held by the reference given to their setters and are null until set.
     */
    private List<ProductSku> gift_sku_list;
    private List<String> books;

    public String getAddress_id() {
        return address_id;
    }

    public String getBook_num() {
        return book_num;
    }

    public List<String> getBooks() {
        return books;
    }

    public String getCard_id() {
        return card_id;
    }

    public String getEnd_date() {
        return end_date;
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

    public String getStart_date() {
        return start_date;
    }

    public String getToken() {
        return token;
    }

    public String getToy() {
        return toy;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public void setBook_num(String book_num) {
        this.book_num = book_num;
    }

    /**
     * Keeps the caller's list itself, so edits made to it afterwards are visible through getBooks.
     */
    public void setBooks(List<String> books) {
        this.books = books;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setGift_activity_id(String gift_activity_id) {
        this.gift_activity_id = gift_activity_id;
    }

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

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Accepts any string, and passing null returns the field to its unset state.
     */
    public void setToy(String toy) {
        this.toy = toy;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

}
