/*
 * Wraps one return order, which carries its status, delivery address, courier details, money
 * amounts and the returned books. Callers reach everything through getReturn_order() and then its
 * nested book_list. Every field has only a getter, so values come from outside this class, and any
 * field never filled stays null or 0.
 */
package com.obredex.entity.local;

import java.util.List;

/**
 * Detail of a return order of recycled books.
 */
public class ReclaimReturnOrderDetailBean {

    private ReturnOrderBean return_order;

    public ReturnOrderBean getReturn_order() {
        return return_order;
    }

    /**
     * create_time is in seconds; score is the bird eggs used and score_amount their value.
     */
    public static class ReturnOrderBean {
        private int id;
        private String order_sn;
        private String status;
        /**
         * Held as a long because converting to milliseconds multiplies by 1000: done in int
         * arithmetic, any value above 2,147,483 seconds would overflow, so keep the product in
         * long.
         */
        private long create_time;
        private String remark;
        private String address_name;
        private String mobile;
        /**
         * Four separate address parts, province, city, district and street address; nothing here
         * joins them into one line.
         */
        private String province;
        private String city;
        private String district;
        private String address;
        private String deliver_company;
        private String deliver_expressid;
        private String logistics_name;
        /**
         * The money amounts freight, score_amount and pay_amount are Strings, not numbers, so any
         * sum needs parsing first, and a null or non-numeric value would fail there; score, by
         * contrast, is a plain int count.
         */
        private String freight;
        private int score;
        private String score_amount;
        private String pay_amount;
        /**
         * Null when never filled, so check it before iterating.
         */
        private List<BookListBean> book_list;

        public int getId() {
            return id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getStatus() {
            return status;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getRemark() {
            return remark;
        }

        public String getAddress_name() {
            return address_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getAddress() {
            return address;
        }

        public String getDeliver_company() {
            return deliver_company;
        }

        public String getDeliver_expressid() {
            return deliver_expressid;
        }

        public String getLogistics_name() {
            return logistics_name;
        }

        public String getFreight() {
            return freight;
        }

        public int getScore() {
            return score;
        }

        public String getScore_amount() {
            return score_amount;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public List<BookListBean> getBook_list() {
            return book_list;
        }

        /**
         * Has the same four fields as ReclaimReturnOrderInitBean.BookListBean but is a separate
         * type, so a list of one cannot be assigned to a variable of the other's list type.
         */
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
    }
}
