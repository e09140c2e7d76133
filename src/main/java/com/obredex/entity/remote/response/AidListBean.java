/*
 * Plain holder for one user record with two timestamps, a price and identity fields. No method
 * here derives or checks a value.
 */
package com.obredex.entity.remote.response;

public class AidListBean {

    /**
     * create_time and subscribe_time are longs, so they can hold values beyond the int range.
     * Their unit is not fixed here.
     */
    private long create_time;
    private String face;
    private String head_img;
    private String nickname;
    /**
     * price is stored as a String, so callers must parse it before doing arithmetic. Nothing here
     * rejects text that is not a number.
     */
    private String price;
    private long subscribe_time;
    /**
     * user_id defaults to 0 when never set, which cannot be told apart from an explicit 0.
     */
    private int user_id;
    private String user_phone;
    private String username;

    public long getCreate_time() {
        return create_time;
    }

    public String getFace() {
        return face;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPrice() {
        return price;
    }

    public long getSubscribe_time() {
        return subscribe_time;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public String getUsername() {
        return username;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSubscribe_time(long subscribe_time) {
        this.subscribe_time = subscribe_time;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
