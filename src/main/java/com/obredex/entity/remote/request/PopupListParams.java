/*
 * Holds user id, platform and page as strings; page is text, not a number, and is stored
 * unchanged.
 */
package com.obredex.entity.remote.request;

public class PopupListParams {

    private String user_id;
    private String platform;
    private String page;

    public PopupListParams(String user_id, String platform, String page) {
        this.user_id = user_id;
        this.platform = platform;
        this.page = page;
    }
}
