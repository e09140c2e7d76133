/*
 * Carries a list of books with the user id and token, plus an optional is_renew string.
 */
package com.obredex.entity.remote.request;

import java.util.List;

public class BookPriceParams {

    private List<String> books;
    private String user_id;
    private String token;

    private String is_renew;

    /**
     * Leaves is_renew null; the four-argument constructor is the only way to set it.
     */
    public BookPriceParams(List<String> books, String user_id, String token) {
        this.books = books;
        this.user_id = user_id;
        this.token = token;
    }

    public BookPriceParams(List<String> books, String user_id, String token, String is_renew) {
        this.books = books;
        this.user_id = user_id;
        this.token = token;
        this.is_renew = is_renew;
    }
}
