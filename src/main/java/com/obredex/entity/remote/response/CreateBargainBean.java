package com.obredex.entity.remote.response;

/**
 * A started bargain: its id and the share picture.
 */
public class CreateBargainBean {

    private int user_bargain_id;
    private String src;

    public int getUser_bargain_id() {
        return user_bargain_id;
    }

    public String getSrc() {
        return src;
    }
}
