/*
 * Holds the detailed view of one order as plain mutable fields behind getter and setter pairs,
 * with no constructor logic, validation or computed values. It overlaps OrderBean. Many names
 * match exactly, such as act_end_time, collour and the order_deliver_*, refund_* and return_*
 * groups. Others differ only in spelling, such as orderId versus order_id or orderStatus versus
 * order_status. Copying between the two classes therefore needs an explicit field-by-field
 * mapping. Unset fields keep the Java defaults: 0, 0.0, or null for Strings and for the relet_info
 * list.
 */
package com.obredex.entity.remote.response;

import java.util.List;

/**
 * equals and hashCode are inherited from Object, so two instances built from the same data are
 * unequal. Comparisons must use getOrderId() or other fields explicitly.
 */
public class OrderInfoBean {

    /**
     * act_end_time, act_rent and collour have the same name and type as in OrderBean, so each
     * copies across with a direct get and set call. No conversion happens here.
     */
    private long act_end_time;
    private double act_rent;
    /**
     * Two address sets exist side by side. One is address, city_name, province_name and
     * region_name. The other is order_province, order_city, order_district and order_detailed
     * further down. Setting one set leaves the other unchanged, or null if it was never set.
     */
    private String address;
    private String city_name;
    private String collour;
    /**
     * The three count_down_* values are stored numbers, not live timers. A stored 600 still reads
     * 600 however much time passes, so a caller that needs the remaining time later must subtract
     * the elapsed time itself.
     */
    private long count_down_delivery_time;
    private long count_down_pay_time;
    private long count_down_stell_time;
    /**
     * couponPrice and storeCouponPrice are doubles, while totalPrice is a String. Nothing here
     * subtracts coupons from the total: setting couponPrice to 5.0 leaves totalPrice at whatever
     * text it held.
     */
    private double couponPrice;
    /**
     * Named deposit here but order_deposit in OrderBean. Likewise freight here corresponds to
     * order_freight there.
     */
    private String deposit;
    /**
     * start_time and end_time are not linked in code. No check keeps end_time at or after
     * start_time.
     */
    private long end_time;
    private String freight;
    private String goodsId;
    /**
     * Kept as an int rather than a boolean, so values other than 0 and 1 are accepted and stored
     * unchanged.
     */
    private int is_jiehuan;
    private String message;
    /**
     * Distinct from order_mobile. Each has its own accessors, and neither falls back to the other
     * when null.
     */
    private String mobile;
    private String oldPrice;
    private String orderCardId;
    private String orderId;
    /**
     * orderRefundStatus, orderShippingStatus and orderStatus are bare int codes with no range
     * check. An unset one reads 0, which cannot be told apart from an explicit 0. OrderBean spells
     * the last two order_shipping_status and order_status.
     */
    private int orderRefundStatus;
    private int orderShippingStatus;
    private int orderStatus;
    /**
     * The long timestamps from here through order_shipping_time are each stored on their own. None
     * is derived from another, and no order among them is enforced; for example, order_pay_time
     * may hold a value below order_create_time.
     */
    private long order_apply_refund_goods_time;
    private long order_apply_refund_time;
    private String order_city;
    private long order_create_time;
    private String order_deliver_company;
    private String order_deliver_expressid;
    private long order_delivery_time;
    private String order_detailed;
    private String order_district;
    private int order_express_type;
    private long order_generation_time;
    private long order_goods_refund_time;
    private long order_goods_rent_time;
    private long order_goods_return_time;
    private int order_is_delect;
    private String order_logistics_name;
    private String order_mobile;
    /**
     * Separate from pay_time further down. Setting one does not update the other, so the two can
     * hold different values.
     */
    private long order_pay_time;
    private String order_province;
    private String order_receiver_name;
    /**
     * Stored as text, so a numeric limit must be parsed by the caller. A null or non-numeric value
     * is kept as is.
     */
    private String order_relief_limit;
    private long order_settlement_bill_confirm_time;
    private long order_settlement_bill_generation_time;
    private long order_shipping_time;
    /**
     * OrderBean names this order_time_number. The accessors here are getOrdertimeNumber and
     * setOrdertimeNumber, with a lowercase t in time.
     */
    private int ordertimeNumber;
    private long pay_time;
    /**
     * An int code with no range check, defaulting to 0 when never set.
     */
    private int pay_type;
    private String province_name;
    private String refund_deliver_company;
    private String refund_deliver_expressid;
    private String refund_logistics_name;
    private String region_name;
    /**
     * The setter stores the caller's list reference, and the getter returns that same reference.
     * Later changes made through either are therefore visible to both. The list is null until set,
     * so iterating getRelet_info() needs a null check first.
     */
    private List<ReletInfoBean> relet_info;
    private double relet_price;
    private int relet_status;
    /**
     * Held apart from relet_price and from the relet_info entries. Nothing here sums the list into
     * this total, so the values can disagree.
     */
    private double relet_total_price;
    private int relet_type;
    private String rentPrice;
    private int rentType;
    /**
     * A double, unlike rentPrice, which is a String. rentPrice "99.5" equals rent_total_price 99.5
     * only after Double.parseDouble.
     */
    private double rent_total_price;
    private String return_deliver_company;
    private String return_expressid;
    private String return_logistics_name;
    /**
     * shopNum is an int and shopRent a String. shopeName keeps its spelling in both the field and
     * its accessors, so the call is getShopeName.
     */
    private String shopContact;
    private int shopNum;
    private String shopPic;
    private String shopRent;
    private String shopeName;
    /**
     * The since_* fields are filled independently of each other. since_number is an int that
     * defaults to 0; since_detailed_address, since_name and since_tel default to null.
     */
    private String since_detailed_address;
    private String since_name;
    private int since_number;
    private String since_tel;
    private String standard;
    private long start_time;
    private double storeCouponPrice;
    /**
     * Naming is mixed within this pair: storeId is camelCase and store_name is snake_case.
     * store_name matches OrderBean's field, but storeId differs from its store_id.
     */
    private String storeId;
    private String store_name;
    private String totalPrice;
    /**
     * Independent of order_receiver_name. Each field has its own accessors, so setting one leaves
     * the other unchanged.
     */
    private String username;

    /**
     * Every accessor pair reads or writes exactly one field with no side effects or checks, so the
     * last setter call wins.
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCollour() {
        return collour;
    }

    public void setCollour(String collour) {
        this.collour = collour;
    }

    public long getCount_down_delivery_time() {
        return count_down_delivery_time;
    }

    public void setCount_down_delivery_time(long count_down_delivery_time) {
        this.count_down_delivery_time = count_down_delivery_time;
    }

    public long getCount_down_pay_time() {
        return count_down_pay_time;
    }

    public void setCount_down_pay_time(long count_down_pay_time) {
        this.count_down_pay_time = count_down_pay_time;
    }

    public long getCount_down_stell_time() {
        return count_down_stell_time;
    }

    public void setCount_down_stell_time(long count_down_stell_time) {
        this.count_down_stell_time = count_down_stell_time;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getIs_jiehuan() {
        return is_jiehuan;
    }

    public void setIs_jiehuan(int is_jiehuan) {
        this.is_jiehuan = is_jiehuan;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getOrderCardId() {
        return orderCardId;
    }

    public void setOrderCardId(String orderCardId) {
        this.orderCardId = orderCardId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderRefundStatus() {
        return orderRefundStatus;
    }

    public void setOrderRefundStatus(int orderRefundStatus) {
        this.orderRefundStatus = orderRefundStatus;
    }

    public int getOrderShippingStatus() {
        return orderShippingStatus;
    }

    public void setOrderShippingStatus(int orderShippingStatus) {
        this.orderShippingStatus = orderShippingStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public long getOrder_apply_refund_goods_time() {
        return order_apply_refund_goods_time;
    }

    public void setOrder_apply_refund_goods_time(long order_apply_refund_goods_time) {
        this.order_apply_refund_goods_time = order_apply_refund_goods_time;
    }

    public long getOrder_apply_refund_time() {
        return order_apply_refund_time;
    }

    public void setOrder_apply_refund_time(long order_apply_refund_time) {
        this.order_apply_refund_time = order_apply_refund_time;
    }

    public String getOrder_city() {
        return order_city;
    }

    public void setOrder_city(String order_city) {
        this.order_city = order_city;
    }

    public long getOrder_create_time() {
        return order_create_time;
    }

    public void setOrder_create_time(long order_create_time) {
        this.order_create_time = order_create_time;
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

    public long getOrder_delivery_time() {
        return order_delivery_time;
    }

    public void setOrder_delivery_time(long order_delivery_time) {
        this.order_delivery_time = order_delivery_time;
    }

    public String getOrder_detailed() {
        return order_detailed;
    }

    public void setOrder_detailed(String order_detailed) {
        this.order_detailed = order_detailed;
    }

    public String getOrder_district() {
        return order_district;
    }

    public void setOrder_district(String order_district) {
        this.order_district = order_district;
    }

    public int getOrder_express_type() {
        return order_express_type;
    }

    public void setOrder_express_type(int order_express_type) {
        this.order_express_type = order_express_type;
    }

    public long getOrder_generation_time() {
        return order_generation_time;
    }

    public void setOrder_generation_time(long order_generation_time) {
        this.order_generation_time = order_generation_time;
    }

    public long getOrder_goods_refund_time() {
        return order_goods_refund_time;
    }

    public void setOrder_goods_refund_time(long order_goods_refund_time) {
        this.order_goods_refund_time = order_goods_refund_time;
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

    public String getOrder_mobile() {
        return order_mobile;
    }

    public void setOrder_mobile(String order_mobile) {
        this.order_mobile = order_mobile;
    }

    public long getOrder_pay_time() {
        return order_pay_time;
    }

    public void setOrder_pay_time(long order_pay_time) {
        this.order_pay_time = order_pay_time;
    }

    public String getOrder_province() {
        return order_province;
    }

    public void setOrder_province(String order_province) {
        this.order_province = order_province;
    }

    public String getOrder_receiver_name() {
        return order_receiver_name;
    }

    public void setOrder_receiver_name(String order_receiver_name) {
        this.order_receiver_name = order_receiver_name;
    }

    public String getOrder_relief_limit() {
        return order_relief_limit;
    }

    public void setOrder_relief_limit(String order_relief_limit) {
        this.order_relief_limit = order_relief_limit;
    }

    public long getOrder_settlement_bill_confirm_time() {
        return order_settlement_bill_confirm_time;
    }

    public void setOrder_settlement_bill_confirm_time(long order_settlement_bill_confirm_time) {
        this.order_settlement_bill_confirm_time = order_settlement_bill_confirm_time;
    }

    public long getOrder_settlement_bill_generation_time() {
        return order_settlement_bill_generation_time;
    }

    public void setOrder_settlement_bill_generation_time(long order_settlement_bill_generation_time) {
        this.order_settlement_bill_generation_time = order_settlement_bill_generation_time;
    }

    public long getOrder_shipping_time() {
        return order_shipping_time;
    }

    public void setOrder_shipping_time(long order_shipping_time) {
        this.order_shipping_time = order_shipping_time;
    }

    public int getOrdertimeNumber() {
        return ordertimeNumber;
    }

    public void setOrdertimeNumber(int ordertimeNumber) {
        this.ordertimeNumber = ordertimeNumber;
    }

    public long getPay_time() {
        return pay_time;
    }

    public void setPay_time(long pay_time) {
        this.pay_time = pay_time;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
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

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public List<ReletInfoBean> getRelet_info() {
        return relet_info;
    }

    public void setRelet_info(List<ReletInfoBean> relet_info) {
        this.relet_info = relet_info;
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

    public double getRelet_total_price() {
        return relet_total_price;
    }

    public void setRelet_total_price(double relet_total_price) {
        this.relet_total_price = relet_total_price;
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

    public double getRent_total_price() {
        return rent_total_price;
    }

    public void setRent_total_price(double rent_total_price) {
        this.rent_total_price = rent_total_price;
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

    public String getShopContact() {
        return shopContact;
    }

    public void setShopContact(String shopContact) {
        this.shopContact = shopContact;
    }

    public int getShopNum() {
        return shopNum;
    }

    public void setShopNum(int shopNum) {
        this.shopNum = shopNum;
    }

    public String getShopPic() {
        return shopPic;
    }

    public void setShopPic(String shopPic) {
        this.shopPic = shopPic;
    }

    public String getShopRent() {
        return shopRent;
    }

    public void setShopRent(String shopRent) {
        this.shopRent = shopRent;
    }

    public String getShopeName() {
        return shopeName;
    }

    public void setShopeName(String shopeName) {
        this.shopeName = shopeName;
    }

    public String getSince_detailed_address() {
        return since_detailed_address;
    }

    public void setSince_detailed_address(String since_detailed_address) {
        this.since_detailed_address = since_detailed_address;
    }

    public String getSince_name() {
        return since_name;
    }

    public void setSince_name(String since_name) {
        this.since_name = since_name;
    }

    public int getSince_number() {
        return since_number;
    }

    public void setSince_number(int since_number) {
        this.since_number = since_number;
    }

    public String getSince_tel() {
        return since_tel;
    }

    public void setSince_tel(String since_tel) {
        this.since_tel = since_tel;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public double getStoreCouponPrice() {
        return storeCouponPrice;
    }

    public void setStoreCouponPrice(double storeCouponPrice) {
        this.storeCouponPrice = storeCouponPrice;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        // Accepts null or empty text unchanged with no trimming, so callers comparing names must
        // normalise the values themselves.
        this.username = username;
    }
}
