/*
 * Carries what a return form needs before it is submitted: the books that can go back and, from
 * the original order, the return freight. All fields are read-only and filled from outside.
 */
package com.obredex.entity.local;

import java.util.List;

/**
 * Data for creating a return of recycled books: the books and the order they came from.
 */
public class ReclaimReturnOrderInitBean {

    private List<BookListBean> book_list;
    private OriginOrderBean origin_order;

    public List<BookListBean> getBook_list() {
        return book_list;
    }

    public OriginOrderBean getOrigin_order() {
        return origin_order;
    }

    public static class BookListBean {
        private String book_id;
        private String title;
        private String img_medium;
        private int num;

        public String getBook_id() {
            return book_id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg_medium() {
            return img_medium;
        }

        public int getNum() {
            return num;
        }
    }

    /**
     * Only return_freight is kept from the origin order, as a String, so it must be parsed before
     * any arithmetic.
     */
    public static class OriginOrderBean {
        private String return_freight;

        public String getReturn_freight() {
            return return_freight;
        }
    }
}
