/*
 * Wraps a list of BookBean items in data and declares two static nested holders. DataBean carries
 * one book's listing fields along with a list of CategoryListBean, and CategoryListBean holds a
 * single name. The outer data list is typed as BookBean. All three classes are plain holders whose
 * accessors read or assign with no checks.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class RankingListBean {

  /**
   * Stays null until setData is called; setData stores the given list reference itself, so later
   * changes to that list show through getData.
   */
  private List<BookBean> data;

  public List<BookBean> getData() {
    return data;
  }

  public void setData(List<BookBean> data) {
    this.data = data;
  }


  /**
   * Static nested, so it can be created on its own without a RankingListBean.
   */
  public static class DataBean {

    /**
     * book_id is a String, while counts such as stock, sales and comments are ints.
     */
    private String book_id;
    private String title;
    private String category;
    /**
     * is_shelf, has_stock, is_borrow and is_collected are ints, not booleans; this class gives no
     * meaning to particular values.
     */
    private int is_shelf;
    private int book_class;
    private String publisher;
    private String author;
    private int has_stock;
    private String age_range;
    private int is_borrow;
    /**
     * Kept as a String, so ordering or averaging by star level needs parsing first.
     */
    private String star_level;
    /**
     * An int kept apart from has_stock; nothing here keeps the two consistent.
     */
    private int surplus_stock;
    private int comment_num;
    private int sales_num;
    private int is_collected;
    private String img_medium;
    private String audio_url;
    private String video_url;
    private int language;
    private int readed_num;
    /**
     * Null when unset; setCategory_list stores the given list reference, not a copy.
     */
    private List<CategoryListBean> category_list;

    public String getBook_id() {
      return book_id;
    }

    public String getTitle() {
      return title;
    }

    public String getCategory() {
      return category;
    }

    public int getIs_shelf() {
      return is_shelf;
    }

    public int getBook_class() {
      return book_class;
    }

    public String getPublisher() {
      return publisher;
    }

    public String getAuthor() {
      return author;
    }

    public int getHas_stock() {
      return has_stock;
    }

    public String getAge_range() {
      return age_range;
    }

    public int getIs_borrow() {
      return is_borrow;
    }

    public String getStar_level() {
      return star_level;
    }

    public int getSurplus_stock() {
      return surplus_stock;
    }

    public int getComment_num() {
      return comment_num;
    }

    public int getSales_num() {
      return sales_num;
    }

    public int getIs_collected() {
      return is_collected;
    }

    public String getImg_medium() {
      return img_medium;
    }

    public String getAudio_url() {
      return audio_url;
    }

    public String getVideo_url() {
      return video_url;
    }

    public int getLanguage() {
      return language;
    }

    public int getReaded_num() {
      return readed_num;
    }

    public List<CategoryListBean> getCategory_list() {
      return category_list;
    }

    public void setBook_id(String book_id) {
      this.book_id = book_id;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public void setCategory(String category) {
      this.category = category;
    }

    public void setIs_shelf(int is_shelf) {
      this.is_shelf = is_shelf;
    }

    public void setBook_class(int book_class) {
      this.book_class = book_class;
    }

    public void setPublisher(String publisher) {
      this.publisher = publisher;
    }

    public void setAuthor(String author) {
      this.author = author;
    }

    public void setHas_stock(int has_stock) {
      this.has_stock = has_stock;
    }

    public void setAge_range(String age_range) {
      this.age_range = age_range;
    }

    public void setIs_borrow(int is_borrow) {
      this.is_borrow = is_borrow;
    }

    public void setStar_level(String star_level) {
      this.star_level = star_level;
    }

    public void setSurplus_stock(int surplus_stock) {
      this.surplus_stock = surplus_stock;
    }

    public void setComment_num(int comment_num) {
      this.comment_num = comment_num;
    }

    public void setSales_num(int sales_num) {
      this.sales_num = sales_num;
    }

    public void setIs_collected(int is_collected) {
      this.is_collected = is_collected;
    }

    public void setImg_medium(String img_medium) {
      this.img_medium = img_medium;
    }

    public void setAudio_url(String audio_url) {
      this.audio_url = audio_url;
    }

    public void setVideo_url(String video_url) {
      this.video_url = video_url;
    }

    public void setLanguage(int language) {
      this.language = language;
    }

    public void setReaded_num(int readed_num) {
      this.readed_num = readed_num;
    }

    public void setCategory_list(List<CategoryListBean> category_list) {
      this.category_list = category_list;
    }
  }

  /**
   * Holds a single name and is the element type of DataBean.category_list.
   */
  public static class CategoryListBean {

    private String name;

    public String getName() {
      return name;
    }

    public void setName(String name) {
      this.name = name;
    }
  }
}
