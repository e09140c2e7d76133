/*
 * Holds two independent strings, share_image and src, with direct getters and setters; both stay
 * null until set, and nothing checks them.
 */
package com.obredex.entity.remote.response;

public class ReadReportBean {

    private String share_image;
    private String src;

    public String getShare_image() {
        return share_image;
    }

    public String getSrc() {
        return src;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
