/*
 * Row model for a multi-type list: the adapter library calls getItemType on a MultiItemEntity to
 * pick the row layout. The no-arg constructor leaves itemType at 1. The three-argument constructor
 * sets the type along with a name and book list. The list-of-banners constructor sets -1 and fills
 * only bannerListBeanList.
 */
package com.obredex.entity.remote.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class AdultBookCategoryListBean implements MultiItemEntity {
    private String name;
    private int category_id;
    private int book_num;
    private List<BookBean> book_list;
    /**
     * The default of 1 applies to beans built with the no-arg constructor and stays until
     * setItemType changes it.
     */
    private int itemType = 1;
    private List<BannerListBean> bannerListBeanList;

    public AdultBookCategoryListBean() {
    }

    public AdultBookCategoryListBean(int itemType, String name, List<BookBean> book_list) {
        this.itemType = itemType;
        this.name = name;
        this.book_list = book_list;
    }

    public List<BannerListBean> getBannerListBeanList() {
        return bannerListBeanList;
    }

    public List<BookBean> getBook_list() {
        return book_list;
    }

    public int getBook_num() {
        return book_num;
    }

    public int getCategory_id() {
        return category_id;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    // Banner item
    public AdultBookCategoryListBean(List<BannerListBean> bannerListBeanList) {
        // -1 marks a banner row. Its name, book_list, category_id and book_num keep their defaults
        // (null or 0), so code handling this type should read only bannerListBeanList.
        this.itemType = -1;
        this.bannerListBeanList = bannerListBeanList;
    }

    public void setBannerListBeanList(List<BannerListBean> bannerListBeanList) {
        this.bannerListBeanList = bannerListBeanList;
    }

    public void setBook_list(List<BookBean> book_list) {
        this.book_list = book_list;
    }

    public void setBook_num(int book_num) {
        this.book_num = book_num;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setName(String name) {
        this.name = name;
    }
}
