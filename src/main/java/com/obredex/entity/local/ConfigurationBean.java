/*
 * Carries app-wide settings as plain ints, each read and written through a getter and setter pair
 * that does no checking. No field has an initializer, so any value never set stays 0, and callers
 * see that the same as an explicit 0.
 */
package com.obredex.entity.local;

public class ConfigurationBean {

    /**
     * A bare int with no unit fixed in this class, so whoever reads it decides how to interpret
     * it.
     */
    private int app_need_login_time;
    private int is_show_merchant;
    private int is_open_reclaim;
    private int is_open_reclaim_order_cancel;
    private int is_open_reclaim_bind_order;
    /**
     * A limit stored as an int with no lower or upper bound enforced here; negative values are
     * kept as given.
     */
    private int reclaim_order_score_limit;
    /**
     * Because unset ints stay 0, a configuration built without this value reads as the 0 state in
     * the note beside it.
     */
    private int community_is_open_order_search_book;//0关闭绑定1开放绑定


    public int getApp_need_login_time() {
        return app_need_login_time;
    }

    public int getCommunity_is_open_order_search_book() {
        return community_is_open_order_search_book;
    }

    public int getIs_open_reclaim() {
        return is_open_reclaim;
    }

    public int getIs_open_reclaim_bind_order() {
        return is_open_reclaim_bind_order;
    }

    public int getIs_open_reclaim_order_cancel() {
        return is_open_reclaim_order_cancel;
    }

    public int getIs_show_merchant() {
        return is_show_merchant;
    }

    public int getReclaim_order_score_limit() {
        return reclaim_order_score_limit;
    }

    public void setApp_need_login_time(int app_need_login_time) {
        this.app_need_login_time = app_need_login_time;
    }

    public void setCommunity_is_open_order_search_book(int community_is_open_order_search_book) {
        this.community_is_open_order_search_book = community_is_open_order_search_book;
    }

    public void setIs_open_reclaim(int is_open_reclaim) {
        this.is_open_reclaim = is_open_reclaim;
    }

    public void setIs_open_reclaim_bind_order(int is_open_reclaim_bind_order) {
        this.is_open_reclaim_bind_order = is_open_reclaim_bind_order;
    }

    public void setIs_open_reclaim_order_cancel(int is_open_reclaim_order_cancel) {
        this.is_open_reclaim_order_cancel = is_open_reclaim_order_cancel;
    }

    public void setIs_show_merchant(int is_show_merchant) {
        this.is_show_merchant = is_show_merchant;
    }

    public void setReclaim_order_score_limit(int reclaim_order_score_limit) {
        this.reclaim_order_score_limit = reclaim_order_score_limit;
    }
}
