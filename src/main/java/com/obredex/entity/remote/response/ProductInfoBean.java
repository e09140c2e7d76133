/*
 * Describes the product behind a bargain: ids, title, status, two sku titles, stock, prices and
 * score, all read-only. Code inside SpellGroupDetailBean that says ProductInfoBean gets that
 * class's nested type, not this one.
 */
package com.obredex.entity.remote.response;

/**
 * The product of a bargain, with its chosen sku, prices and stock.
 */
public class ProductInfoBean {

    private int id;
    private int product_id;
    private int sku_id;
    private String title;
    private String status;
    private String sku1_title;
    private String sku2_title;
    private int stock;
    /**
     * Prices are strings, so arithmetic on them needs parsing first.
     */
    private String original_price;
    private String price;
    private int score;

    public int getId() {
        return id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public int getSku_id() {
        return sku_id;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public String getSku1_title() {
        return sku1_title;
    }

    public String getSku2_title() {
        return sku2_title;
    }

    public int getStock() {
        return stock;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getPrice() {
        return price;
    }

    public int getScore() {
        return score;
    }
}
