/*
 * Holds two lists of string entries, viewed books and viewed goods, as a Serializable holder; the
 * setters keep the caller's list reference, so later changes to that list show through the
 * getters.
 */
package com.obredex.entity.local;

import java.io.Serializable;
import java.util.List;

/**
 * 保存用户已看过的书籍和已浏览的商品类
 */
public class ChooseHistoryBean implements Serializable {
    private List<String> bookList;
    private List<String> goodList;

    public List<String> getBookList() {
        return bookList;
    }

    public List<String> getGoodList() {
        return goodList;
    }

    public void setBookList(List<String> bookList) {
        this.bookList = bookList;
    }

    public void setGoodList(List<String> goodList) {
        this.goodList = goodList;
    }
}
