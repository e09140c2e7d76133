/*
 * A wrapper whose only field, insure, holds a nested InsureBean of eight values, seven Strings and
 * one int, each with plain getters and setters.
 */
package com.obredex.entity.remote.response;

/**
 * Package : com.obredex.entity.remote.response
 */
public class RestAssuredBorrowBean {
    /**
     * insure stays null until set, so getInsure() can return null and callers must check it before
     * reading its fields.
     */
    private InsureBean insure;

    public InsureBean getInsure() {
        return insure;
    }

    public void setInsure(InsureBean insure) {
        this.insure = insure;
    }

    /**
     * Static nested class, so it can be created without an outer RestAssuredBorrowBean instance.
     */
    public static class InsureBean {
        /**
         * card_id : 0
         * create_time : 1547708064
         * damage_excess : 200.00
         * delete_time : 0
         * id : 4
         * original_price : 24.00
         * price : 3.60
         * update_time : 1547708064
         */
        private String card_id;
        private String create_time;
        /**
         * Amounts such as damage_excess, original_price and price are text (sample "200.00",
         * "24.00", "3.60"), so any arithmetic on them needs parsing first.
         */
        private String damage_excess;
        private String delete_time;
        private int id;
        private String original_price;

        public String getCard_id() {
            return card_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDamage_excess() {
            return damage_excess;
        }

        public String getDelete_time() {
            return delete_time;
        }

        public int getId() {
            return id;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getPrice() {
            return price;
        }

        public String getUpdate_time() {
            return update_time;
        }

        /**
         * price and update_time are declared after the getters; field order in Java does not
         * affect the accessors, which work the same as for the fields above.
         */
        private String price;
        private String update_time;

        public void setCard_id(String card_id) {
            this.card_id = card_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDamage_excess(String damage_excess) {
            this.damage_excess = damage_excess;
        }

        public void setDelete_time(String delete_time) {
            this.delete_time = delete_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }
    }
}
