/*
 * Carries the user id and token followed by page and page_number, set once by the constructor;
 * unlike BookCollectParams, the paging values come last here.
 */
package com.obredex.entity.remote.request;

public class BookShelfParams {
    private String user_id;
    private String token;
    private int page;
    private int page_number;

    public BookShelfParams(String user_id, String token, int page, int page_number) {
        this.user_id = user_id;
        this.token = token;
        this.page = page;
        this.page_number = page_number;
    }
}
