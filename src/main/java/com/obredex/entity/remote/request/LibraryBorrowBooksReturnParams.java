/*
 * Stores an image list, an int order id and user credentials from the constructor. The list is
 * kept by reference, so later changes to the caller's list appear here.
 */
package com.obredex.entity.remote.request;

import java.util.List;

public class LibraryBorrowBooksReturnParams {

    private List<String> img_arr;
    private int borrow_book_order_id;
    private String user_id;
    private String token;

    public LibraryBorrowBooksReturnParams(List<String> img_arr, int borrow_book_order_id, String user_id, String token) {
        this.img_arr = img_arr;
        this.borrow_book_order_id = borrow_book_order_id;
        this.user_id = user_id;
        this.token = token;
    }
}
