/*
 * Banner record with an int id, a title, an image, a source, a place and one path string per
 * client kind (ali, android, h5, ios, wx). Every field except id is a String and stays null until
 * set.
 */
package com.obredex.entity.remote.response;

public class BannerListBean {

    private String ali_path;
    private String android_path;
    private String h5_path;
    /**
     * id defaults to 0 when never set, so a missing id looks the same as an explicit 0.
     */
    private int id;
    private String img;
    private String ios_path;
    private String place;
    private String src;
    private String title;
    /**
     * The five path fields are independent, and none is required to be non-null. A banner may
     * carry a path for one client and none for another.
     */
    private String wx_path;

    public String getAli_path() {
        return ali_path;
    }

    public String getAndroid_path() {
        return android_path;
    }

    public String getH5_path() {
        return h5_path;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getIos_path() {
        return ios_path;
    }

    public String getPlace() {
        return place;
    }

    public String getSrc() {
        return src;
    }

    public String getTitle() {
        return title;
    }

    public String getWx_path() {
        return wx_path;
    }

    public void setAli_path(String ali_path) {
        this.ali_path = ali_path;
    }

    public void setAndroid_path(String android_path) {
        this.android_path = android_path;
    }

    public void setH5_path(String h5_path) {
        this.h5_path = h5_path;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIos_path(String ios_path) {
        this.ios_path = ios_path;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWx_path(String wx_path) {
        this.wx_path = wx_path;
    }
}
