/*
 * Describes a web page share through public mutable fields that the getters return directly. The
 * four-argument constructor delegates with share type 3, so only the five-argument form sets
 * another type; changing a field after construction changes what the getters report.
 */
package com.obredex.manager;

/**
 * 分享网页
 */
public class WebShareParams extends ShareParams {
    public String title;
    public String text;
    public String imageUrl;
    public String url;
    public int shareType;

    public WebShareParams(String title, String text, String imageUrl, String url) {
        this(title, text, imageUrl, url, 3);
    }

    public WebShareParams(String title, String text, String imageUrl, String url, int shareType) {
        this.title = title;
        this.text = text;
        this.imageUrl = imageUrl;
        this.url = url;
        this.shareType = shareType;
    }

    @Override
    protected String getText() {
        return text;
    }

    @Override
    protected String getUrl() {
        return url;
    }

    @Override
    protected int getShareType() {
        return shareType;
    }

    @Override
    protected String getTitle() {
        return title;
    }

    @Override
    protected String getImageUrl() {
        return imageUrl;
    }
}
