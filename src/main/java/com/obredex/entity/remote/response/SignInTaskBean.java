/*
 * Holds four strings for one task entry (title, type, logo and h5_url), set together by the
 * constructor and replaceable one at a time through setters.
 */
package com.obredex.entity.remote.response;

public class SignInTaskBean {

    private String title;
    private String type;
    private String logo;
    private String h5_url;

    /**
     * There is no no-argument constructor, so every instance needs all four values up front. Any
     * of them may be null, since nothing is checked. The argument order matches the field order.
     */
    public SignInTaskBean(String title, String type, String logo, String h5_url) {
        this.title = title;
        this.type = type;
        this.logo = logo;
        this.h5_url = h5_url;
    }

    public String getH5_url() {
        return h5_url;
    }

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
