/*
 * Holds a response made of borrow orders and return images as plain data. Each OrderListBean
 * gathers one order's ids, status and rent and return times, a SiteInfoBean for its site, and
 * lists of ReturnImgBean and BookListBean, so the outer lists fan out into nested objects for each
 * order. Return images appear both at the top level and inside each order, and nothing here links
 * or reconciles the two lists. Every method only stores or returns a field; no value is checked,
 * copied or derived.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class LibraryBorrowBooksOrderBean {
    /**
     * Null until set; the getter returns this same list reference, so changes made through it
     * alter the bean.
     */
    private List<OrderListBean> order_list;

    /**
     * Top-level return images, kept apart from each OrderListBean.return_img even though both
     * lists use the same ReturnImgBean type.
     */
    private List<ReturnImgBean> return_img;

    public List<OrderListBean> getOrder_list() {
        return order_list;
    }

    public List<ReturnImgBean> getReturn_img() {
        return return_img;
    }

    public void setOrder_list(List<OrderListBean> order_list) {
        this.order_list = order_list;
    }

    public void setReturn_img(List<ReturnImgBean> return_img) {
        this.return_img = return_img;
    }

    /**
     * One borrow order. Its int fields default to 0 and its references to null until set, so a
     * return_time of 0 may be a stored 0 or a value that was never filled.
     */
    public static class OrderListBean {
        private int id;
        private String order_sn;
        private int user_id;
        private String status;
        private int borrow_site_id;
        /**
         * All three times are plain ints; no code here relates them or checks that rent_start_time
         * comes before rent_end_time.
         */
        private int rent_start_time;
        private int rent_end_time;
        private int return_time;
        private int create_time;
        private int update_time;
        /**
         * This is the SiteInfoBean declared in this class, not the Parcelable one in
         * LibraryBorrowCreateOrderBean, so the two cannot be used in place of each other.
         */
        private SiteInfoBean site_info;
        private List<ReturnImgBean> return_img;
        private List<BookListBean> book_list;

        public List<BookListBean> getBook_list() {
            return book_list;
        }

        public int getBorrow_site_id() {
            return borrow_site_id;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public int getRent_end_time() {
            return rent_end_time;
        }

        public int getRent_start_time() {
            return rent_start_time;
        }

        public List<ReturnImgBean> getReturn_img() {
            return return_img;
        }

        public int getReturn_time() {
            return return_time;
        }

        public SiteInfoBean getSite_info() {
            return site_info;
        }

        public String getStatus() {
            return status;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setBook_list(List<BookListBean> book_list) {
            this.book_list = book_list;
        }

        public void setBorrow_site_id(int borrow_site_id) {
            this.borrow_site_id = borrow_site_id;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setRent_end_time(int rent_end_time) {
            this.rent_end_time = rent_end_time;
        }

        public void setRent_start_time(int rent_start_time) {
            this.rent_start_time = rent_start_time;
        }

        public void setReturn_img(List<ReturnImgBean> return_img) {
            this.return_img = return_img;
        }

        public void setReturn_time(int return_time) {
            this.return_time = return_time;
        }

        public void setSite_info(SiteInfoBean site_info) {
            this.site_info = site_info;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * One image record: its own id, a borrow_book_order_id, a src string and a create time.
     * Nothing here checks that the order id matches the order that holds the image.
     */
    public static class ReturnImgBean {
        private int id;
        private int borrow_book_order_id;
        private String src;
        private int create_time;

        public int getBorrow_book_order_id() {
            return borrow_book_order_id;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        public String getSrc() {
            return src;
        }

        public void setBorrow_book_order_id(int borrow_book_order_id) {
            this.borrow_book_order_id = borrow_book_order_id;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSrc(String src) {
            this.src = src;
        }
    }

    /**
     * Site details with location strings and a status. Unlike
     * LibraryBorrowCreateOrderBean.SiteInfoBean it is not Parcelable, so it cannot be written to a
     * Parcel as it stands.
     */
    public static class SiteInfoBean {
        private int id;
        private String title;
        private String province;
        private String city;
        private String district;
        private String address;
        private String status;
        private int create_time;
        private int update_time;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public int getCreate_time() {
            return create_time;
        }

        public String getDistrict() {
            return district;
        }

        public int getId() {
            return id;
        }

        public String getProvince() {
            return province;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }
    }

    /**
     * A book within an order. It shares book_id and the text fields of LibraryBorrowBookListBean
     * but has no id, user_id, times, status or selection flag, adds int min_age and max_age, and
     * is not Parcelable.
     */
    public static class BookListBean {
        private String book_id;
        private String title;
        private String author;
        private String pub_date;
        private String publisher;
        private String isbn10;
        private String age_range;
        private String category;
        private String img_medium;
        /**
         * age_range is kept as a String beside these int bounds; no code here derives one from the
         * other or checks that min_age is at or below max_age.
         */
        private int min_age;
        private int max_age;

        public String getAge_range() {
            return age_range;
        }

        public String getAuthor() {
            return author;
        }

        public String getBook_id() {
            return book_id;
        }

        public String getCategory() {
            return category;
        }

        public String getImg_medium() {
            return img_medium;
        }

        public String getIsbn10() {
            return isbn10;
        }

        public int getMax_age() {
            return max_age;
        }

        public int getMin_age() {
            return min_age;
        }

        public String getPub_date() {
            return pub_date;
        }

        public String getPublisher() {
            return publisher;
        }

        public String getTitle() {
            return title;
        }

        public void setAge_range(String age_range) {
            this.age_range = age_range;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setImg_medium(String img_medium) {
            this.img_medium = img_medium;
        }

        public void setIsbn10(String isbn10) {
            this.isbn10 = isbn10;
        }

        public void setMax_age(int max_age) {
            this.max_age = max_age;
        }

        public void setMin_age(int min_age) {
            this.min_age = min_age;
        }

        public void setPub_date(String pub_date) {
            this.pub_date = pub_date;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
