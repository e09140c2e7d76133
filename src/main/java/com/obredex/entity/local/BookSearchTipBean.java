/*
 * Holds a keyword and a list of strings in items; nothing ties the items to the keyword, and both
 * read null until set.
 */
package com.obredex.entity.local;

import java.util.List;

public class BookSearchTipBean {

    private String keyword;
    private List<String> items;

    public String getKeyword() {
        return keyword;
    }

    public List<String> getItems() {
        return items;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }
}
