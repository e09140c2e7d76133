/*
 * Read-only result with two int ids, the started record's id and user_bargain_id, plus src; the
 * ids stay 0 when missing.
 */
package com.obredex.entity.remote.response;

/**
 * A started bargain or assistance: its id, the user's bargain id and the share picture.
 */
public class CreateBargainBean {

    private int id;
    private int user_bargain_id;
    private String src;

    public int getId() {
        return id;
    }

    public int getUser_bargain_id() {
        return user_bargain_id;
    }

    public String getSrc() {
        return src;
    }
}
