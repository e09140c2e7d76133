/*
 * Carries the details of one book order as plain fields with getters and setters, and lets the
 * whole order move between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order, because a Parcel is read back
 * purely by position. Gift details arrive as an untyped object and are converted to a GiftInfo on
 * demand, with the result cached in mGiftInfo. showSpoilStatus combines the spoil flags, the unit
 * count, book_id and book_order_type into a display code of 0, 1 or 2. The nested ExpressOrderBean
 * parcels its three express-tracking fields in the same positional way.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obredex.entity.local.ReclaimOrderBean;

import java.util.List;

/**
 * Prices and most flags are kept as Strings, so code here compares them as text, as in
 * "1".equals(can_spoil), and does no arithmetic on them.
 */
public class BookOrderInfoBean implements Parcelable {

    /**
     * Android looks up this static CREATOR by name to rebuild instances: createFromParcel hands
     * the Parcel to the protected constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<BookOrderInfoBean> CREATOR = new Creator<BookOrderInfoBean>() {
        @Override
        public BookOrderInfoBean createFromParcel(Parcel in) {
            return new BookOrderInfoBean(in);
        }

        @Override
        public BookOrderInfoBean[] newArray(int size) {
            return new BookOrderInfoBean[size];
        }
    };

    private String order_id;
    private String address;
    private String city;
    private String mobile;
    private String user_message;
    /**
     * Rent start and end times are stored as raw long values and passed through unchanged; no code
     * here converts or compares them.
     */
    private long rent_start_time;
    private long rent_end_time;
    private String address_name;
    private String plan_name;
    private String province;
    private String district;
    private String order_sn;
    private String status;
    private String store_name;
    private String store_id;
    private String merchant_tel;
    /**
     * 是否有租书异常提出申请
     */
    private String abnormal_status;
    /**
     * 逾期到多少天
     */
    private String overdue_day;
    /**
     * 超期图书ID
     */
    private String claim_book;
    /**
     * 是否是续租中的订单
     */
    private String returning;
    /**
     * 用户卡ID
     */
    private String user_card_id;
    /**
     * 原订单ID
     */
    private String origin_id;
    /**
     * 订单书的数量
     */
    private String unit;
    /**
     * 赔偿逾期数据的定义
     */
    private List<BookOrderBean.ClaimInfoBean> claim_info;
    /**
     * 租书报异常时候的书籍信息
     */
    private AbnormalBean abnormal;
    /**
     * 赠送活动信息，类型不固定，所以用Object接收
     */
    private Object gift_activity_order_detail;
    /**
     * 优惠券
     */
    private CouponInfo coupon_info;
    /**
     * 回收订单信息
     */
    private ReclaimOrderBean reclaim;
    /**********
     * 加载order中数据字段
     *********/

    // 所选择的书籍
    private List<BookItemBean> books;
    // 租赁的书籍的ID
    private String book_id;
    // 所选择的租赁方案的名称
    private String package_title;
    private String package_quota;

    //逾期丢书部分
    private String has_lose_money;
    //标示单一购书(single)和单一购书套餐(single_package)
    private String book_order_type;

    /**
     * 是否是商家转移过来的数据
     */
    private int is_merchant_order;

    //商家昵称
    private String merchant_nickname;
    //商家id
    private int merchant_id;

    private String bar_code_img;

    /**
     * 发货日志
     */
    //发货时间
    private String delivery_date;
    //快递公司
    private String deliver_name;

    // 逾期状态
    private int overdue_status;

    /**
     * 订单快递单号
     */
    private ExpressOrderBean express_order;

    /**
     * 订单物流单号
     */
    private String order_deliver_expressid;
    /**
     * Name and company for the outbound shipment, grouped with order_deliver_expressid; the
     * return_ and refund_ groups below follow the same three-field pattern.
     */
    private String order_logistics_name;
    private String order_deliver_company;

    /**
     * 退货物流单号
     */
    private String return_expressid;
    private String return_logistics_name;
    private String return_deliver_company;

    /**
     * 退款物流单号
     */
    private String refund_deliver_expressid;
    private String refund_logistics_name;
    private String refund_deliver_company;

    /**
     * Stage timestamps of the order, all parceled as longs in this declared order; after the
     * no-argument constructor, any timestamp that is never set reads as 0.
     */
    private long order_pay_time;
    private long order_shipping_time;
    private long order_delivery_time;
    private long order_generation_time;
    private long order_goods_refund_time;
    private long cancel_time;
    private long count_down_delivery_time;
    private long order_apply_refund_time;
    private long count_down_pay_time;
    private String pay_type;
    /**
     * Money amounts are strings, so their format is whatever was set, and nothing in this class
     * parses or totals them.
     */
    private String rent_price;//租金
    private String coupon_price;//优惠券抵扣
    private String deposit;
    private String deposit_relief;
    private String freight;
    private String pay_amount;
    private int score;//积分
    private String score_amount;
    /**
     * is_spoil and can_spoil count as set only when they equal the string "1"; a value such as
     * "true" or " 1" counts as unset in showSpoilStatus.
     */
    private String is_spoil;
    private String can_spoil;
    /**
     * Cached gift details: set directly by setGiftInfo, restored from a Parcel, or rebuilt from
     * gift_activity_order_detail by its getter. It is the only form of the gift data that is
     * written to a Parcel.
     */
    private GiftInfo mGiftInfo;
    // 原订单编号
    private String origin_sn;

    /**
     * 是否已购买保险
     */
    private int is_had_insure;
    /**
     * is_user_spoil and can_user_spoil count as set only when they equal 1. manpower_spoil is
     * parceled and exposed, but showSpoilStatus does not read it.
     */
    private int is_user_spoil;
    private int can_user_spoil;
    private int manpower_spoil;
    private String insure_amount;

    /**
     * Leaves every field at its default: null for references and 0 for numbers, so all four spoil
     * flags start unset and showSpoilStatus returns 0.
     */
    public BookOrderInfoBean() {
    }

    /**
     * Reads each field at the position where writeToParcel wrote it. Reordering, adding or
     * removing a read without the matching write shifts every later value into the wrong field or
     * type.
     */
    protected BookOrderInfoBean(Parcel in) {
        order_id = in.readString();
        address = in.readString();
        city = in.readString();
        mobile = in.readString();
        user_message = in.readString();
        rent_start_time = in.readLong();
        rent_end_time = in.readLong();
        address_name = in.readString();
        plan_name = in.readString();
        // Pairs with writeTypedList: a count of -1 becomes a null list, and any other count
        // rebuilds that many BookItemBean entries through their CREATOR.
        books = in.createTypedArrayList(BookItemBean.CREATOR);
        province = in.readString();
        district = in.readString();
        order_sn = in.readString();
        status = in.readString();
        store_name = in.readString();
        store_id = in.readString();
        merchant_tel = in.readString();
        abnormal_status = in.readString();
        overdue_day = in.readString();
        claim_book = in.readString();
        returning = in.readString();
        user_card_id = in.readString();
        origin_id = in.readString();
        unit = in.readString();
        // Nested Parcelables are read with their own class loader so the framework can find each
        // CREATOR; a null written by writeParcelable comes back as null.
        abnormal = in.readParcelable(AbnormalBean.class.getClassLoader());
        // Restores the cached GiftInfo. The raw gift_activity_order_detail is not in the Parcel,
        // so after unparceling, getGift_activity_order_detail returns this restored value
        // unchanged.
        mGiftInfo = in.readParcelable(GiftInfo.class.getClassLoader());
        coupon_info = in.readParcelable(CouponInfo.class.getClassLoader());
        book_id = in.readString();
        package_title = in.readString();
        package_quota = in.readString();
        has_lose_money = in.readString();
        book_order_type = in.readString();
        // int fields must be read with readInt to match their writeInt calls; reading one as a
        // long would misalign every field that follows.
        is_merchant_order = in.readInt();
        merchant_nickname = in.readString();
        merchant_id = in.readInt();
        bar_code_img = in.readString();
        delivery_date = in.readString();
        deliver_name = in.readString();
        overdue_status = in.readInt();
        express_order = in.readParcelable(ExpressOrderBean.class.getClassLoader());
        order_deliver_expressid = in.readString();
        order_logistics_name = in.readString();
        order_deliver_company = in.readString();
        return_expressid = in.readString();
        return_logistics_name = in.readString();
        return_deliver_company = in.readString();
        refund_deliver_expressid = in.readString();
        refund_logistics_name = in.readString();
        refund_deliver_company = in.readString();
        // Nine timestamps are read back to back as longs, in the same sequence as the writeLong
        // calls in writeToParcel.
        order_pay_time = in.readLong();
        order_shipping_time = in.readLong();
        order_delivery_time = in.readLong();
        order_generation_time = in.readLong();
        order_goods_refund_time = in.readLong();
        cancel_time = in.readLong();
        count_down_delivery_time = in.readLong();
        order_apply_refund_time = in.readLong();
        count_down_pay_time = in.readLong();
        pay_type = in.readString();
        rent_price = in.readString();
        coupon_price = in.readString();
        deposit = in.readString();
        deposit_relief = in.readString();
        freight = in.readString();
        pay_amount = in.readString();
        score = in.readInt();
        score_amount = in.readString();
        is_spoil = in.readString();
        can_spoil = in.readString();
        origin_sn = in.readString();
        is_had_insure = in.readInt();
        is_user_spoil = in.readInt();
        can_user_spoil = in.readInt();
        manpower_spoil = in.readInt();
        // The last value read must match the last value written. A new field has to be added at
        // the same position in both this constructor and writeToParcel.
        insure_amount = in.readString();
    }

    public AbnormalBean getAbnormal() {
        return abnormal;
    }

    public String getAbnormal_status() {
        return abnormal_status;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress_name() {
        return address_name;
    }

    public String getBar_code_img() {
        return bar_code_img;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getBook_order_type() {
        return book_order_type;
    }

    /**
     * Returns the stored list reference itself, which may be null if no books were set or a null
     * list was parceled.
     */
    public List<BookItemBean> getBooks() {
        return books;
    }

    public String getCan_spoil() {
        return can_spoil;
    }

    public int getCan_user_spoil() {
        return can_user_spoil;
    }

    public long getCancel_time() {
        return cancel_time;
    }

    public String getCity() {
        return city;
    }

    public String getClaim_book() {
        return claim_book;
    }

    /**
     * claim_info is never written to the Parcel, so on an instance rebuilt from a Parcel this
     * returns null until setClaim_info is called.
     */
    public List<BookOrderBean.ClaimInfoBean> getClaim_info() {
        return claim_info;
    }

    public long getCount_down_delivery_time() {
        return count_down_delivery_time;
    }

    public long getCount_down_pay_time() {
        return count_down_pay_time;
    }

    public CouponInfo getCoupon_info() {
        return coupon_info;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public String getDeliver_name() {
        return deliver_name;
    }

    public String getDelivery_date() {
        return delivery_date;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getDeposit_relief() {
        return deposit_relief;
    }

    public String getDistrict() {
        return district;
    }

    public ExpressOrderBean getExpress_order() {
        return express_order;
    }

    public String getFreight() {
        return freight;
    }

    /**
     * Returns the cache as it stands, without converting gift_activity_order_detail first;
     * getGift_activity_order_detail is the method that refreshes it from the raw object.
     */
    public GiftInfo getGiftInfo() {
        return mGiftInfo;
    }

    /**
     * Whenever the raw gift object is non-null, it is converted again on every call, overwriting
     * whatever mGiftInfo held, including a value given to setGiftInfo. When the raw object is
     * null, the cached value is returned as it is.
     */
    public GiftInfo getGift_activity_order_detail() {

        if (gift_activity_order_detail != null) {
            try {
                // Serialising to a JSON tree and reading it back lets Gson map a generic
                // structure, such as the map it builds for an Object-typed field, onto GiftInfo's
                // fields. getAsJsonObject throws if the tree is an array or a primitive.
                JsonObject o2 = new Gson().toJsonTree(gift_activity_order_detail).getAsJsonObject();
                mGiftInfo = new Gson().fromJson(o2, GiftInfo.class);
            } catch (Exception e) {
                // Any failure, such as a JSON array or a plain string where an object is expected,
                // clears the cache, so the caller receives null instead of an exception or a stale
                // value.
                mGiftInfo = null;
            }
        }
        return mGiftInfo;
    }

    public String getHas_lose_money() {
        return has_lose_money;
    }

    public String getInsure_amount() {
        return insure_amount;
    }

    public int getIs_had_insure() {
        return is_had_insure;
    }

    public int getIs_merchant_order() {
        return is_merchant_order;
    }

    public String getIs_spoil() {
        return is_spoil;
    }

    public int getIs_user_spoil() {
        return is_user_spoil;
    }

    public int getManpower_spoil() {
        return manpower_spoil;
    }

    public int getMerchant_id() {
        return merchant_id;
    }

    public String getMerchant_nickname() {
        return merchant_nickname;
    }

    public String getMerchant_tel() {
        return merchant_tel;
    }

    public String getMobile() {
        return mobile;
    }

    public long getOrder_apply_refund_time() {
        return order_apply_refund_time;
    }

    public String getOrder_deliver_company() {
        return order_deliver_company;
    }

    public String getOrder_deliver_expressid() {
        return order_deliver_expressid;
    }

    public long getOrder_delivery_time() {
        return order_delivery_time;
    }

    public long getOrder_generation_time() {
        return order_generation_time;
    }

    public long getOrder_goods_refund_time() {
        return order_goods_refund_time;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_logistics_name() {
        return order_logistics_name;
    }

    public long getOrder_pay_time() {
        return order_pay_time;
    }

    public long getOrder_shipping_time() {
        return order_shipping_time;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrigin_id() {
        return origin_id;
    }

    public String getOrigin_sn() {
        return origin_sn;
    }

    public String getOverdue_day() {
        return overdue_day;
    }

    public int getOverdue_status() {
        return overdue_status;
    }

    public String getPackage_quota() {
        return package_quota;
    }

    public String getPackage_title() {
        return package_title;
    }


    @Override
    public int describeContents() {
        // 0 declares that the Parcel holds no file descriptors.
        return 0;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public String getProvince() {
        return province;
    }

    /**
     * reclaim is not written to the Parcel, so it is null on an instance rebuilt from one.
     */
    public ReclaimOrderBean getReclaim() {
        return reclaim;
    }

    public String getRefund_deliver_company() {
        return refund_deliver_company;
    }

    public String getRefund_deliver_expressid() {
        return refund_deliver_expressid;
    }

    public String getRefund_logistics_name() {
        return refund_logistics_name;
    }

    public long getRent_end_time() {
        return rent_end_time;
    }

    public String getRent_price() {
        return rent_price;
    }

    public long getRent_start_time() {
        return rent_start_time;
    }

    public String getReturn_deliver_company() {
        return return_deliver_company;
    }

    public String getReturn_expressid() {
        return return_expressid;
    }

    public String getReturn_logistics_name() {
        return return_logistics_name;
    }

    public String getReturning() {
        return returning;
    }

    public int getScore() {
        return score;
    }

    public String getScore_amount() {
        return score_amount;
    }

    public String getStatus() {
        return status;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getUnit() {
        return unit;
    }

    public String getUser_card_id() {
        return user_card_id;
    }

    public String getUser_message() {
        return user_message;
    }

    public void setAbnormal(AbnormalBean abnormal) {
        this.abnormal = abnormal;
    }

    public void setAbnormal_status(String abnormal_status) {
        this.abnormal_status = abnormal_status;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress_name(String address_name) {
        this.address_name = address_name;
    }

    public void setBar_code_img(String bar_code_img) {
        this.bar_code_img = bar_code_img;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setBook_order_type(String book_order_type) {
        this.book_order_type = book_order_type;
    }

    public void setBooks(List<BookItemBean> books) {
        this.books = books;
    }

    public void setCan_spoil(String can_spoil) {
        this.can_spoil = can_spoil;
    }

    public void setCan_user_spoil(int can_user_spoil) {
        this.can_user_spoil = can_user_spoil;
    }

    public void setCancel_time(long cancel_time) {
        this.cancel_time = cancel_time;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setClaim_book(String claim_book) {
        this.claim_book = claim_book;
    }

    public void setClaim_info(List<BookOrderBean.ClaimInfoBean> claim_info) {
        this.claim_info = claim_info;
    }

    public void setCount_down_delivery_time(long count_down_delivery_time) {
        this.count_down_delivery_time = count_down_delivery_time;
    }

    public void setCount_down_pay_time(long count_down_pay_time) {
        this.count_down_pay_time = count_down_pay_time;
    }

    public void setCoupon_info(CouponInfo coupon_info) {
        this.coupon_info = coupon_info;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public void setDeliver_name(String deliver_name) {
        this.deliver_name = deliver_name;
    }

    public void setDelivery_date(String delivery_date) {
        this.delivery_date = delivery_date;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setDeposit_relief(String deposit_relief) {
        this.deposit_relief = deposit_relief;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setExpress_order(ExpressOrderBean express_order) {
        this.express_order = express_order;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    /**
     * A value set here lasts only until getGift_activity_order_detail is next called while the raw
     * gift object is non-null.
     */
    public void setGiftInfo(GiftInfo giftInfo) {
        this.mGiftInfo = giftInfo;
    }

    /**
     * Stores the raw value unconverted; nothing changes in mGiftInfo until
     * getGift_activity_order_detail is called.
     */
    public void setGift_activity_order_detail(Object gift_activity_order_detail) {
        this.gift_activity_order_detail = gift_activity_order_detail;
    }

    public void setHas_lose_money(String has_lose_money) {
        this.has_lose_money = has_lose_money;
    }

    public void setInsure_amount(String insure_amount) {
        this.insure_amount = insure_amount;
    }

    public void setIs_had_insure(int is_had_insure) {
        this.is_had_insure = is_had_insure;
    }

    public void setIs_merchant_order(int is_merchant_order) {
        this.is_merchant_order = is_merchant_order;
    }

    public void setIs_spoil(String is_spoil) {
        this.is_spoil = is_spoil;
    }

    public void setIs_user_spoil(int is_user_spoil) {
        this.is_user_spoil = is_user_spoil;
    }

    public void setManpower_spoil(int manpower_spoil) {
        this.manpower_spoil = manpower_spoil;
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setMerchant_nickname(String merchant_nickname) {
        this.merchant_nickname = merchant_nickname;
    }

    public void setMerchant_tel(String merchant_tel) {
        this.merchant_tel = merchant_tel;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrder_apply_refund_time(long order_apply_refund_time) {
        this.order_apply_refund_time = order_apply_refund_time;
    }

    public void setOrder_deliver_company(String order_deliver_company) {
        this.order_deliver_company = order_deliver_company;
    }

    public void setOrder_deliver_expressid(String order_deliver_expressid) {
        this.order_deliver_expressid = order_deliver_expressid;
    }

    public void setOrder_delivery_time(long order_delivery_time) {
        this.order_delivery_time = order_delivery_time;
    }

    public void setOrder_generation_time(long order_generation_time) {
        this.order_generation_time = order_generation_time;
    }

    public void setOrder_goods_refund_time(long order_goods_refund_time) {
        this.order_goods_refund_time = order_goods_refund_time;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_logistics_name(String order_logistics_name) {
        this.order_logistics_name = order_logistics_name;
    }

    public void setOrder_pay_time(long order_pay_time) {
        this.order_pay_time = order_pay_time;
    }

    public void setOrder_shipping_time(long order_shipping_time) {
        this.order_shipping_time = order_shipping_time;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setOrigin_id(String origin_id) {
        this.origin_id = origin_id;
    }

    public void setOrigin_sn(String origin_sn) {
        this.origin_sn = origin_sn;
    }

    public void setOverdue_day(String overdue_day) {
        this.overdue_day = overdue_day;
    }

    public void setOverdue_status(int overdue_status) {
        this.overdue_status = overdue_status;
    }

    public void setPackage_quota(String package_quota) {
        this.package_quota = package_quota;
    }

    public void setPackage_title(String package_title) {
        this.package_title = package_title;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReclaim(ReclaimOrderBean reclaim) {
        this.reclaim = reclaim;
    }

    public void setRefund_deliver_company(String refund_deliver_company) {
        this.refund_deliver_company = refund_deliver_company;
    }

    public void setRefund_deliver_expressid(String refund_deliver_expressid) {
        this.refund_deliver_expressid = refund_deliver_expressid;
    }

    public void setRefund_logistics_name(String refund_logistics_name) {
        this.refund_logistics_name = refund_logistics_name;
    }

    public void setRent_end_time(long rent_end_time) {
        this.rent_end_time = rent_end_time;
    }

    public void setRent_price(String rent_price) {
        this.rent_price = rent_price;
    }

    public void setRent_start_time(long rent_start_time) {
        this.rent_start_time = rent_start_time;
    }

    public void setReturn_deliver_company(String return_deliver_company) {
        this.return_deliver_company = return_deliver_company;
    }

    public void setReturn_expressid(String return_expressid) {
        this.return_expressid = return_expressid;
    }

    public void setReturn_logistics_name(String return_logistics_name) {
        this.return_logistics_name = return_logistics_name;
    }

    public void setReturning(String returning) {
        this.returning = returning;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setScore_amount(String score_amount) {
        this.score_amount = score_amount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUser_card_id(String user_card_id) {
        this.user_card_id = user_card_id;
    }

    public void setUser_message(String user_message) {
        this.user_message = user_message;
    }

    /**
     * Returns 0, 1 or 2 for how compensation is shown. A result above 0 needs at least one of the
     * four spoil flags set. The condition reads as (unit > 1 and book_id empty) or single or
     * single_package. A unit that is null or not a decimal integer counts as not above 1.
     */
    public int showSpoilStatus() {
        // 无可以赔书
        if (!"1".equals(can_spoil) &&
                !"1".equals(is_spoil) &&
                can_user_spoil != 1 &&
                is_user_spoil != 1) {
            // All four flags unset gives 0 before unit, book_id or type are looked at; for
            // example, can_spoil "0", is_spoil null and both int flags 0.
            return 0;
        }
        // 多本且未指定书籍，或单一购书订单
        if (isMultiUnit(unit) && TextUtils.isEmpty(book_id) || "single".equals(book_order_type) || "single_package".equals(book_order_type)) {
            // Because && binds tighter than ||, unit "3" with an empty book_id gives 1, and
            // book_order_type "single" gives 1 whatever the unit and book_id are.
            return 1;
        } else {
            // Reached when no part of the condition holds; for example, unit "1" with a null type,
            // or unit "3" with book_id "12" and a null type.
            return 2;
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException for null as well as for non-numeric text, so
     * both land in the catch. "2" gives true; "1", "0" and "-4" give false, and so does
     * "3000000000", which overflows int and throws.
     */
    private static boolean isMultiUnit(String unit) {
        try {
            return Integer.parseInt(unit) > 1;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Writes fields in exactly the order the Parcel constructor reads them. The write and read for
     * each field must also use the same type: a writeLong paired with a readInt would misalign
     * everything after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(order_id);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(mobile);
        dest.writeString(user_message);
        dest.writeLong(rent_start_time);
        dest.writeLong(rent_end_time);
        dest.writeString(address_name);
        dest.writeString(plan_name);
        // Writes -1 for a null list; otherwise it writes the count followed by each BookItemBean,
        // matching createTypedArrayList in the constructor.
        dest.writeTypedList(books);
        dest.writeString(province);
        dest.writeString(district);
        dest.writeString(order_sn);
        dest.writeString(status);
        dest.writeString(store_name);
        dest.writeString(store_id);
        dest.writeString(merchant_tel);
        dest.writeString(abnormal_status);
        dest.writeString(overdue_day);
        dest.writeString(claim_book);
        dest.writeString(returning);
        dest.writeString(user_card_id);
        dest.writeString(origin_id);
        dest.writeString(unit);
        dest.writeParcelable(abnormal, flags);
        // Writes the cached GiftInfo, not the raw gift_activity_order_detail, so a conversion not
        // yet done by getGift_activity_order_detail is not carried across.
        dest.writeParcelable(mGiftInfo, flags);
        dest.writeParcelable(coupon_info, flags);
        dest.writeString(book_id);
        dest.writeString(package_title);
        dest.writeString(package_quota);
        dest.writeString(has_lose_money);
        dest.writeString(book_order_type);
        dest.writeInt(is_merchant_order);
        dest.writeString(merchant_nickname);
        dest.writeInt(merchant_id);
        dest.writeString(bar_code_img);
        dest.writeString(delivery_date);
        dest.writeString(deliver_name);
        dest.writeInt(overdue_status);
        dest.writeParcelable(express_order, flags);
        dest.writeString(order_deliver_expressid);
        dest.writeString(order_logistics_name);
        dest.writeString(order_deliver_company);
        dest.writeString(return_expressid);
        dest.writeString(return_logistics_name);
        dest.writeString(return_deliver_company);
        dest.writeString(refund_deliver_expressid);
        dest.writeString(refund_logistics_name);
        dest.writeString(refund_deliver_company);
        dest.writeLong(order_pay_time);
        dest.writeLong(order_shipping_time);
        dest.writeLong(order_delivery_time);
        dest.writeLong(order_generation_time);
        dest.writeLong(order_goods_refund_time);
        dest.writeLong(cancel_time);
        dest.writeLong(count_down_delivery_time);
        dest.writeLong(order_apply_refund_time);
        dest.writeLong(count_down_pay_time);
        dest.writeString(pay_type);
        dest.writeString(rent_price);
        dest.writeString(coupon_price);
        dest.writeString(deposit);
        dest.writeString(deposit_relief);
        dest.writeString(freight);
        dest.writeString(pay_amount);
        dest.writeInt(score);
        dest.writeString(score_amount);
        dest.writeString(is_spoil);
        dest.writeString(can_spoil);
        dest.writeString(origin_sn);
        dest.writeInt(is_had_insure);
        dest.writeInt(is_user_spoil);
        dest.writeInt(can_user_spoil);
        dest.writeInt(manpower_spoil);
        dest.writeString(insure_amount);
    }


    /**
     * Holds three express-tracking values, parceled in the order start_time, push_route,
     * create_time. Its only constructor takes a Parcel.
     */
    public static class ExpressOrderBean implements Parcelable {

        public static final Creator<ExpressOrderBean> CREATOR = new Creator<ExpressOrderBean>() {
            @Override
            public ExpressOrderBean createFromParcel(Parcel in) {
                return new ExpressOrderBean(in);
            }

            @Override
            public ExpressOrderBean[] newArray(int size) {
                return new ExpressOrderBean[size];
            }
        };

        private String start_time;
        private String push_route;
        private long create_time;

        /**
         * Reads the three fields in the same order that writeToParcel below writes them; changing
         * one side alone breaks unparceling.
         */
        protected ExpressOrderBean(Parcel in) {
            start_time = in.readString();
            push_route = in.readString();
            create_time = in.readLong();
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getPush_route() {
            return push_route;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setPush_route(String push_route) {
            this.push_route = push_route;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(start_time);
            dest.writeString(push_route);
            dest.writeLong(create_time);
        }
    }
}
