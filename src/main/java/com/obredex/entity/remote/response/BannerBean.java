/*
 * One banner entry with an int type, an image string, an Android path and an extras string,
 * exposed through plain accessors.
 */
package com.obredex.entity.remote.response;

public class BannerBean {

    private int bannerType; //banner类型
    private String img;
    /**
     * android_path and extras are kept as raw strings. Nothing here parses or checks them, so
     * callers must handle null or empty values.
     */
    private String android_path;
    private String extras;  //数据

    public String getAndroid_path() {
        return android_path;
    }

    public int getBannerType() {
        return bannerType;
    }

    public String getExtras() {
        return extras;
    }

    public String getImg() {
        return img;
    }

    public void setAndroid_path(String android_path) {
        this.android_path = android_path;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
