/*
 * Describes one open group of a group-buy as the list screens read it. Every field is read-only;
 * ints read 0 and objects null when the data omits them.
 */
package com.obredex.entity.remote.response;

import java.util.List;

/**
 * One ongoing group of a group-buy: its captain, members, progress join_number of success_number,
 * remaining seconds, and the card or product it sells (raw JSON objects, read back through Gson).
 * all_lunch_num is how many people are in open groups of this activity.
 */
public class SpellGroupDetailListBean {

    private int group_id;
    private String name;
    private String type;
    /**
     * Declared as Object, so callers get the parsed raw value and must convert it to a concrete
     * type themselves; product_info works the same way.
     */
    private Object card_info;
    private Object product_info;
    /**
     * An int here, but a String in SpellGroupDetailBean.ShowGroupBean, so comparing the two needs
     * a conversion.
     */
    private int captain_id;
    private String captain_face;
    private String captain_phone;
    private String captain_price;
    private int join_number;
    private int success_number;
    /**
     * surplus_time and surplus_pay_time are separate countdowns; neither is derived from end_time
     * in this class.
     */
    private int surplus_time;
    private int surplus_pay_time;
    private int end_time;
    /**
     * Order numbers are kept as strings, not ints.
     */
    private String card_order_sn;
    private String product_order_id;
    private List<AidListBean> aid_list;
    private int all_lunch_num;

    public int getGroup_id() {
        return group_id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public Object getCard_info() {
        return card_info;
    }

    public Object getProduct_info() {
        return product_info;
    }

    public int getCaptain_id() {
        return captain_id;
    }

    public String getCaptain_face() {
        return captain_face;
    }

    public String getCaptain_phone() {
        return captain_phone;
    }

    public String getCaptain_price() {
        return captain_price;
    }

    public int getJoin_number() {
        return join_number;
    }

    public int getSuccess_number() {
        return success_number;
    }

    public int getSurplus_time() {
        return surplus_time;
    }

    public int getSurplus_pay_time() {
        return surplus_pay_time;
    }

    public int getEnd_time() {
        return end_time;
    }

    public String getCard_order_sn() {
        return card_order_sn;
    }

    public String getProduct_order_id() {
        return product_order_id;
    }

    public List<AidListBean> getAid_list() {
        return aid_list;
    }

    public int getAll_lunch_num() {
        return all_lunch_num;
    }
}
