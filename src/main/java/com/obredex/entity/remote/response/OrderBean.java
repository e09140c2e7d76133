/*
 * Holds one order record as private fields, each read and written only through its own public
 * getter and setter pair. There is no constructor logic, no validation and no computed value. A
 * caller fills an instance through the setters and reads the same values back unchanged. No field
 * depends on another, so changing a status leaves the timestamps and amounts as they were. Unset
 * fields keep the Java defaults: 0 for int and long, 0.0 for double, and null for String.
 */
package com.obredex.entity.remote.response;

/**
 * The class does not override equals, hashCode or toString. Two instances holding identical values
 * are therefore unequal under equals and are not found as the same key in a hash map. Code that
 * compares orders has to compare getOrder_id() or other fields itself.
 */
public class OrderBean {

    /**
     * Kept as a raw long with no unit or epoch conversion. A value of 0 can mean either never set
     * or explicitly zero, and the class cannot tell the two apart.
     */
    private long act_end_time;
    /**
     * One of only two money values kept as double. Adding it to the String amounts needs parsing
     * first: act_rent 12.5 plus price "30" gives 42.5 only after Double.parseDouble("30").
     */
    private double act_rent;
    /**
     * The field and both accessors share this exact spelling. Renaming one without the others
     * breaks the getCollour/setCollour pairing.
     */
    private String collour;
    /**
     * A plain int with no bound check, so a zero or negative count is stored as given.
     */
    private int goods_amount;
    private String goods_id;
    private String goods_main_pic;
    private String goods_name;
    /**
     * oldPrice and the other String amounts here (order_deposit, order_freight, order_total_price,
     * price, rentPrice) keep whatever text was set. That includes null, empty and non-numeric
     * text, so any arithmetic must parse them at the call site.
     */
    private String oldPrice;
    private String order_deliver_company;
    private String order_deliver_expressid;
    private String order_deposit;
    /**
     * Each status and type code in the class is a bare int with no enum or range check, so any int
     * is accepted. These are order_express_type, order_is_delect, order_refund_goods_status,
     * order_shipping_status, order_status, relet_status, relet_type and rentType. An unset code
     * reads 0.
     */
    private int order_express_type;
    private String order_freight;
    /**
     * No ordering is enforced between the rent and return times. A return time smaller than the
     * rent time is stored as is.
     */
    private long order_goods_rent_time;
    private long order_goods_return_time;
    /**
     * Null until set, so a caller using it as a map key or for comparison should check for null
     * first.
     */
    private String order_id;
    private int order_is_delect;
    private String order_logistics_name;
    private String order_merchant_id;
    private int order_refund_goods_status;
    private int order_shipping_status;
    /**
     * order_since_id and since_detailed_address are set independently. Filling one leaves the
     * other null.
     */
    private String order_since_id;
    private int order_status;
    private String order_time_id;
    private int order_time_number;
    private String order_total_price;
    private String price;
    /**
     * Three parallel shipment groups exist: order_deliver_*, refund_* and return_*, each with a
     * company, an express id and a logistics name. They are separate fields, so filling one group
     * leaves the other two at null.
     */
    private String refund_deliver_company;
    private String refund_deliver_expressid;
    private String refund_logistics_name;
    /**
     * A double, while rentPrice is a String. Comparing them means parsing rentPrice: "20" matches
     * relet_price 20.0 only after Double.parseDouble.
     */
    private double relet_price;
    private int relet_status;
    private int relet_type;
    private String rentPrice;
    /**
     * Naming mixes camelCase and snake_case. Each accessor follows its field's exact name, for
     * example getRentType but getRelet_type.
     */
    private int rentType;
    private String return_deliver_company;
    private String return_expressid;
    private String return_logistics_name;
    private String since_detailed_address;
    private String standard;
    private String store_id;
    private String store_name;

    /**
     * Every getter returns the stored field directly, and every setter overwrites it with no
     * check. The last setter call wins, and reads have no side effects.
     */
    public long getAct_end_time() {
        return act_end_time;
    }

    public void setAct_end_time(long act_end_time) {
        this.act_end_time = act_end_time;
    }

    public double getAct_rent() {
        return act_rent;
    }

    public void setAct_rent(double act_rent) {
        this.act_rent = act_rent;
    }

    public String getCollour() {
        return collour;
    }

    public void setCollour(String collour) {
        this.collour = collour;
    }

    public int getGoods_amount() {
        return goods_amount;
    }

    public void setGoods_amount(int goods_amount) {
        this.goods_amount = goods_amount;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_main_pic() {
        return goods_main_pic;
    }

    public void setGoods_main_pic(String goods_main_pic) {
        this.goods_main_pic = goods_main_pic;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getOrder_deliver_company() {
        return order_deliver_company;
    }

    public void setOrder_deliver_company(String order_deliver_company) {
        this.order_deliver_company = order_deliver_company;
    }

    public String getOrder_deliver_expressid() {
        return order_deliver_expressid;
    }

    public void setOrder_deliver_expressid(String order_deliver_expressid) {
        this.order_deliver_expressid = order_deliver_expressid;
    }

    public String getOrder_deposit() {
        return order_deposit;
    }

    public void setOrder_deposit(String order_deposit) {
        this.order_deposit = order_deposit;
    }

    public int getOrder_express_type() {
        return order_express_type;
    }

    public void setOrder_express_type(int order_express_type) {
        this.order_express_type = order_express_type;
    }

    public String getOrder_freight() {
        return order_freight;
    }

    public void setOrder_freight(String order_freight) {
        this.order_freight = order_freight;
    }

    public long getOrder_goods_rent_time() {
        return order_goods_rent_time;
    }

    public void setOrder_goods_rent_time(long order_goods_rent_time) {
        this.order_goods_rent_time = order_goods_rent_time;
    }

    public long getOrder_goods_return_time() {
        return order_goods_return_time;
    }

    public void setOrder_goods_return_time(long order_goods_return_time) {
        this.order_goods_return_time = order_goods_return_time;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getOrder_is_delect() {
        return order_is_delect;
    }

    public void setOrder_is_delect(int order_is_delect) {
        this.order_is_delect = order_is_delect;
    }

    public String getOrder_logistics_name() {
        return order_logistics_name;
    }

    public void setOrder_logistics_name(String order_logistics_name) {
        this.order_logistics_name = order_logistics_name;
    }

    public String getOrder_merchant_id() {
        return order_merchant_id;
    }

    public void setOrder_merchant_id(String order_merchant_id) {
        this.order_merchant_id = order_merchant_id;
    }

    public int getOrder_refund_goods_status() {
        return order_refund_goods_status;
    }

    public void setOrder_refund_goods_status(int order_refund_goods_status) {
        this.order_refund_goods_status = order_refund_goods_status;
    }

    public int getOrder_shipping_status() {
        return order_shipping_status;
    }

    public void setOrder_shipping_status(int order_shipping_status) {
        this.order_shipping_status = order_shipping_status;
    }

    public String getOrder_since_id() {
        return order_since_id;
    }

    public void setOrder_since_id(String order_since_id) {
        this.order_since_id = order_since_id;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getOrder_time_id() {
        return order_time_id;
    }

    public void setOrder_time_id(String order_time_id) {
        this.order_time_id = order_time_id;
    }

    public int getOrder_time_number() {
        return order_time_number;
    }

    public void setOrder_time_number(int order_time_number) {
        this.order_time_number = order_time_number;
    }

    public String getOrder_total_price() {
        return order_total_price;
    }

    public void setOrder_total_price(String order_total_price) {
        this.order_total_price = order_total_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRefund_deliver_company() {
        return refund_deliver_company;
    }

    public void setRefund_deliver_company(String refund_deliver_company) {
        this.refund_deliver_company = refund_deliver_company;
    }

    public String getRefund_deliver_expressid() {
        return refund_deliver_expressid;
    }

    public void setRefund_deliver_expressid(String refund_deliver_expressid) {
        this.refund_deliver_expressid = refund_deliver_expressid;
    }

    public String getRefund_logistics_name() {
        return refund_logistics_name;
    }

    public void setRefund_logistics_name(String refund_logistics_name) {
        this.refund_logistics_name = refund_logistics_name;
    }

    public double getRelet_price() {
        return relet_price;
    }

    public void setRelet_price(double relet_price) {
        this.relet_price = relet_price;
    }

    public int getRelet_status() {
        return relet_status;
    }

    public void setRelet_status(int relet_status) {
        this.relet_status = relet_status;
    }

    public int getRelet_type() {
        return relet_type;
    }

    public void setRelet_type(int relet_type) {
        this.relet_type = relet_type;
    }

    public String getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    public int getRentType() {
        return rentType;
    }

    public void setRentType(int rentType) {
        this.rentType = rentType;
    }

    public String getReturn_deliver_company() {
        return return_deliver_company;
    }

    public void setReturn_deliver_company(String return_deliver_company) {
        this.return_deliver_company = return_deliver_company;
    }

    public String getReturn_expressid() {
        return return_expressid;
    }

    public void setReturn_expressid(String return_expressid) {
        this.return_expressid = return_expressid;
    }

    public String getReturn_logistics_name() {
        return return_logistics_name;
    }

    public void setReturn_logistics_name(String return_logistics_name) {
        this.return_logistics_name = return_logistics_name;
    }

    public String getSince_detailed_address() {
        return since_detailed_address;
    }

    public void setSince_detailed_address(String since_detailed_address) {
        this.since_detailed_address = since_detailed_address;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    /**
     * Like every setter here, it does not trim or reject empty text, so "" and null stay distinct
     * values.
     */
    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }
}
