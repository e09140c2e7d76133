/*
 * Wraps a list of AdultBookCategoryListBean entries, each of which can act as a row in a
 * multi-type list adapter.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class AdultBookBean {

    private List<AdultBookCategoryListBean> adult_book_category_list;

    public List<AdultBookCategoryListBean> getAdult_book_category_list() {
        return adult_book_category_list;
    }

    public void setAdult_book_category_list(List<AdultBookCategoryListBean> adult_book_category_list) {
        this.adult_book_category_list = adult_book_category_list;
    }
}
