/*
 * Holds one card record from a remote response and lets it travel between Android components as a
 * Parcel, while also serving as a row in a multi-type list adapter. Values come in through setters
 * or the Parcel constructor and go out through getters or writeToParcel. writeToParcel and the
 * Parcel constructor move all 42 fields in one fixed order, so the two must always be edited
 * together. The adapter's view type is taken from status, and MyCardType uses this class as the
 * child of an expandable header.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * MultiItemEntity lets the adapter ask each row for a view type, and Parcelable lets a card be put
 * into an Intent or Bundle.
 */
public class MyCardBean implements MultiItemEntity, Parcelable {

    /**
     * Counters such as total_use_times, month_use_times, total_remain and month_remain are plain
     * ints set from the response; nothing here keeps them consistent, so remain values are not
     * recomputed when use counts change.
     */
    private int total_use_times;
    private int type;
    private String user_card_id;
    private int month_use_times;
    private int total_remain;
    private int one_rent_num;
    private String card_no;
    /**
     * price is a double, so values such as 0.1 are not held exactly; deposit and damage_excess, by
     * contrast, are kept as strings.
     */
    private double price;
    private String name;
    /**
     * invalid_time and effect_time are longs, unlike create_time and pay_time, which are ints; the
     * class stores them as given and does no conversion.
     */
    private long invalid_time;
    private long effect_time;
    private int rank;
    private int month_remain;
    /**
     * status is also the value getItemType returns, so changing it through setStatus changes which
     * layout the adapter picks for this card.
     */
    private int status;
    private int use_status;
    /**
     * Written with writeParcelable, so UpInfoBean must itself be Parcelable; a null value is
     * written as null and comes back as null.
     */
    private UpInfoBean up_info;
    private int need_pay_card_order_id;
    private int is_activation;

    public int getTotal_use_times() {
        return total_use_times;
    }

    public void setTotal_use_times(int total_use_times) {
        this.total_use_times = total_use_times;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUser_card_id() {
        return user_card_id;
    }

    public void setUser_card_id(String user_card_id) {
        this.user_card_id = user_card_id;
    }

    public int getMonth_use_times() {
        return month_use_times;
    }

    public void setMonth_use_times(int month_use_times) {
        this.month_use_times = month_use_times;
    }

    public int getTotal_remain() {
        return total_remain;
    }

    public void setTotal_remain(int total_remain) {
        this.total_remain = total_remain;
    }

    public int getOne_rent_num() {
        return one_rent_num;
    }

    public void setOne_rent_num(int one_rent_num) {
        this.one_rent_num = one_rent_num;
    }

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getInvalid_time() {
        return invalid_time;
    }

    public void setInvalid_time(long invalid_time) {
        this.invalid_time = invalid_time;
    }

    public long getEffect_time() {
        return effect_time;
    }

    public void setEffect_time(long effect_time) {
        this.effect_time = effect_time;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getMonth_remain() {
        return month_remain;
    }

    public void setMonth_remain(int month_remain) {
        this.month_remain = month_remain;
    }



    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUse_status() {
        return use_status;
    }

    public void setUse_status(int use_status) {
        this.use_status = use_status;
    }



    public UpInfoBean getUp_info() {
        return up_info;
    }

    public void setUp_info(UpInfoBean up_info) {
        this.up_info = up_info;
    }

    public int getNeed_pay_card_order_id() {
        return need_pay_card_order_id;
    }

    public void setNeed_pay_card_order_id(int need_pay_card_order_id) {
        this.need_pay_card_order_id = need_pay_card_order_id;
    }

    public int getIs_activation() {
        return is_activation;
    }

    public void setIs_activation(int is_activation) {
        this.is_activation = is_activation;
    }

    /**
     * Leaves every number at 0 and every reference at null, so the fields are then filled through
     * setters.
     */
    public MyCardBean() {
    }

    /**
     * CREATOR is the static field Android looks up to rebuild a MyCardBean from a Parcel;
     * createFromParcel hands the work to the protected constructor below.
     */
    public static final Creator<MyCardBean> CREATOR = new Creator<MyCardBean>() {
        @Override
        public MyCardBean createFromParcel(Parcel in) {
            return new MyCardBean(in);
        }

        @Override
        public MyCardBean[] newArray(int size) {
            // Returns an array of the given size filled with nulls, used when the platform
            // unmarshals an array of cards.
            return new MyCardBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written contents.
        return 0;
    }



    /**
     * Reads values in exactly the order writeToParcel writes them, because a Parcel carries no
     * field names. For example, swapping the card_no and name reads would give each field the
     * other's text, and swapping an int read with a string read would shift every later value.
     */
    protected MyCardBean(Parcel in) {
        total_use_times = in.readInt();
        type = in.readInt();
        user_card_id = in.readString();
        month_use_times = in.readInt();
        total_remain = in.readInt();
        one_rent_num = in.readInt();
        card_no = in.readString();
        price = in.readDouble();
        name = in.readString();
        invalid_time = in.readLong();
        effect_time = in.readLong();
        rank = in.readInt();
        month_remain = in.readInt();
        status = in.readInt();
        use_status = in.readInt();
        // itemType is restored here, between use_status and lease_day, matching its position on
        // the write side, even though getItemType does not read it.
        itemType = in.readInt();
        lease_day = in.readInt();
        parallel = in.readInt();
        card_id = in.readInt();
        deposit = in.readString();
        return_deposit = in.readInt();
        give_phone = in.readString();
        give_id = in.readInt();
        create_time = in.readInt();
        group_id = in.readInt();
        pay_time = in.readInt();
        pay_type = in.readInt();
        is_refund_card = in.readInt();
        is_had_insure = in.readInt();
        damage_excess = in.readString();
        cant_use_msg = in.readString();
        suspend_num = in.readInt();
        is_suspend = in.readInt();
        surplus_suspend_day = in.readInt();
        deliver_type = in.readString();
        deliver_name = in.readString();
        sort = in.readInt();
        show_up_button = in.readInt();
        show_up_msg = in.readString();
        // The class loader of UpInfoBean is passed so the platform can find that class while
        // rebuilding the nested object.
        up_info = in.readParcelable(UpInfoBean.class.getClassLoader());
        need_pay_card_order_id = in.readInt();
        is_activation = in.readInt();
    }

    /**
     * Returns status, not the itemType field. A card with status 2 reports view type 2 even after
     * setItemType(5), and two cards with equal status share a layout.
     */
    @Override
    public int getItemType() {
        return status;
    }

    public int getLease_day() {
        return lease_day;
    }

    public void setLease_day(int lease_day) {
        this.lease_day = lease_day;
    }

    public int getParallel() {
        return parallel;
    }

    public void setParallel(int parallel) {
        this.parallel = parallel;
    }

    public int getCard_id() {
        return card_id;
    }

    public void setCard_id(int card_id) {
        this.card_id = card_id;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public int getReturn_deposit() {
        return return_deposit;
    }

    public void setReturn_deposit(int return_deposit) {
        this.return_deposit = return_deposit;
    }

    public String getGive_phone() {
        return give_phone;
    }

    public void setGive_phone(String give_phone) {
        this.give_phone = give_phone;
    }

    public int getGive_id() {
        return give_id;
    }

    public void setGive_id(int give_id) {
        this.give_id = give_id;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public int getPay_time() {
        return pay_time;
    }

    public void setPay_time(int pay_time) {
        this.pay_time = pay_time;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public int getIs_refund_card() {
        return is_refund_card;
    }

    public void setIs_refund_card(int is_refund_card) {
        this.is_refund_card = is_refund_card;
    }

    public int getIs_had_insure() {
        return is_had_insure;
    }

    public void setIs_had_insure(int is_had_insure) {
        this.is_had_insure = is_had_insure;
    }

    public String getDamage_excess() {
        return damage_excess;
    }

    public void setDamage_excess(String damage_excess) {
        this.damage_excess = damage_excess;
    }

    public String getCant_use_msg() {
        return cant_use_msg;
    }

    public void setCant_use_msg(String cant_use_msg) {
        this.cant_use_msg = cant_use_msg;
    }

    public int getSuspend_num() {
        return suspend_num;
    }

    public void setSuspend_num(int suspend_num) {
        this.suspend_num = suspend_num;
    }

    public int getIs_suspend() {
        return is_suspend;
    }

    public void setIs_suspend(int is_suspend) {
        this.is_suspend = is_suspend;
    }

    public int getSurplus_suspend_day() {
        return surplus_suspend_day;
    }

    public void setSurplus_suspend_day(int surplus_suspend_day) {
        this.surplus_suspend_day = surplus_suspend_day;
    }

    public String getDeliver_type() {
        return deliver_type;
    }

    public void setDeliver_type(String deliver_type) {
        this.deliver_type = deliver_type;
    }

    public String getDeliver_name() {
        return deliver_name;
    }

    public void setDeliver_name(String deliver_name) {
        this.deliver_name = deliver_name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getShow_up_button() {
        return show_up_button;
    }

    public void setShow_up_button(int show_up_button) {
        this.show_up_button = show_up_button;
    }

    public String getShow_up_msg() {
        return show_up_msg;
    }

    public void setShow_up_msg(String show_up_msg) {
        this.show_up_msg = show_up_msg;
    }

    /**
     * These fields are declared after the methods but are ordinary instance fields, and each one
     * is included in the Parcel.
     */
    private int lease_day;
    private int parallel;


    private int card_id;


    /**
     * deposit is text while return_deposit is an int, so callers must parse deposit before using
     * it as a number.
     */
    private String deposit;
    private int return_deposit;
    private String give_phone;
    private int give_id;
    /**
     * create_time and pay_time are ints, so they cannot exceed 2147483647, unlike the long
     * invalid_time and effect_time.
     */
    private int create_time;
    private int group_id;
    private int pay_time;
    private int pay_type;
    private int is_refund_card;

    private int is_had_insure;
    private String damage_excess;
    private String cant_use_msg;
    private int suspend_num;
    private int is_suspend;
    private int surplus_suspend_day;
    private String deliver_type; //发货方式
    private String deliver_name;
    private int sort;
    private int show_up_button;
    private String show_up_msg;

    /**
     * itemType is assigned only by setItemType and the Parcel constructor and is written to the
     * Parcel, but the adapter's view type comes from status.
     */
    private int itemType;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(total_use_times);
        dest.writeInt(type);
        dest.writeString(user_card_id);
        dest.writeInt(month_use_times);
        dest.writeInt(total_remain);
        dest.writeInt(one_rent_num);
        dest.writeString(card_no);
        dest.writeDouble(price);
        dest.writeString(name);
        dest.writeLong(invalid_time);
        dest.writeLong(effect_time);
        dest.writeInt(rank);
        dest.writeInt(month_remain);
        dest.writeInt(status);
        dest.writeInt(use_status);
        dest.writeInt(itemType);
        dest.writeInt(lease_day);
        dest.writeInt(parallel);
        dest.writeInt(card_id);
        dest.writeString(deposit);
        dest.writeInt(return_deposit);
        dest.writeString(give_phone);
        dest.writeInt(give_id);
        dest.writeInt(create_time);
        dest.writeInt(group_id);
        dest.writeInt(pay_time);
        dest.writeInt(pay_type);
        dest.writeInt(is_refund_card);
        dest.writeInt(is_had_insure);
        dest.writeString(damage_excess);
        dest.writeString(cant_use_msg);
        dest.writeInt(suspend_num);
        dest.writeInt(is_suspend);
        dest.writeInt(surplus_suspend_day);
        dest.writeString(deliver_type);
        dest.writeString(deliver_name);
        dest.writeInt(sort);
        dest.writeInt(show_up_button);
        dest.writeString(show_up_msg);
        // flags are passed through unchanged, so the nested bean is written with the same options
        // as this one.
        dest.writeParcelable(up_info, flags);
        dest.writeInt(need_pay_card_order_id);
        dest.writeInt(is_activation);
    }
}
