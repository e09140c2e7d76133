/*
 * Holds the two parts of an uploaded picture's address, which callers join into the full URL.
 */
package com.obredex.entity.remote.response;

/**
 * An uploaded picture: the full URL is imgPath followed by imgUrl.
 */
public class UploadBookBean {

    private String imgPath;
    private String imgUrl;

    public String getImgPath() {
        return imgPath;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
