/*
 * Describes a card or package with its limits, prices, deposits, delivery and timing values, and
 * lets Android pass it between components as a Parcelable. writeToParcel writes the fields one by
 * one, and the Parcel constructor reads them back in the same order and with the same types. The
 * two lists must stay in step, because a Parcel is read by position, not by name. insure_order_id
 * is left out of both, so a copy rebuilt from a Parcel holds null there. CREATOR is the entry
 * point Android uses to rebuild single instances and arrays.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

public class OriginCardBean implements Parcelable {

    /**
     * Separate from card_id below; both are plain ints and nothing here links them.
     */
    private int id;
    private String name;
    private int use_range; //限租范围
    private int type; //套餐类型
    private int rank;
    private int status;
    private int total_use_times; //每张卡可以租书的次数
    /**
     * Stored and parcelled next to total_use_times; no check ties one to the other.
     */
    private int month_use_times;
    private int one_rent_num; //一个套餐多少本书
    /**
     * The money values from here on are Strings, so they keep whatever text they were given and
     * survive the writeString/readString round trip as that same text.
     */
    private String deposit;
    private String price;
    private String alipay_price;
    private String shop_price;
    private String origin_price;
    private String img;
    private int num;
    private int give_score;
    private String taobao_iid;
    /**
     * Time values are ints and travel through writeInt/readInt; a value beyond the int range
     * cannot be held here.
     */
    private int create_time;
    private int update_time;
    private int parallel;
    private int lease_day; //租期时长
    private int card_id;
    private int effect_time;
    private int invalid_time;
    /**
     * Typed as Object, so it can hold any value; its getter returns what was set, with no cast.
     */
    private Object insure_order_id; //投保，不随 Parcel 传递
    private String card_deposit;
    private String deduct_deposit;
    private String deliver_money;
    private String deliver_type;
    private String insure_amount;

    /**
     * Reads 30 values in exactly the order writeToParcel wrote them. These are the 31 fields minus
     * insure_order_id: an int, a String, seven ints, six Strings, two ints, a String, seven ints
     * and five Strings. Inserting, removing or reordering a read here without the matching write
     * shifts every later position, so values land in the wrong fields.
     */
    protected OriginCardBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        use_range = in.readInt();
        type = in.readInt();
        rank = in.readInt();
        status = in.readInt();
        total_use_times = in.readInt();
        month_use_times = in.readInt();
        one_rent_num = in.readInt();
        deposit = in.readString();
        price = in.readString();
        alipay_price = in.readString();
        shop_price = in.readString();
        origin_price = in.readString();
        img = in.readString();
        num = in.readInt();
        give_score = in.readInt();
        taobao_iid = in.readString();
        create_time = in.readInt();
        update_time = in.readInt();
        parallel = in.readInt();
        lease_day = in.readInt();
        card_id = in.readInt();
        effect_time = in.readInt();
        invalid_time = in.readInt();
        card_deposit = in.readString();
        deduct_deposit = in.readString();
        deliver_money = in.readString();
        deliver_type = in.readString();
        // This is the last value read, matching the last writeString in writeToParcel; a new field
        // appended after it in both methods keeps every earlier position intact.
        insure_amount = in.readString();
    }

    /**
     * Android needs a static field with this name to rebuild instances from a Parcel;
     * createFromParcel hands off to the protected constructor, so the read order lives in one
     * place.
     */
    public static final Creator<OriginCardBean> CREATOR = new Creator<OriginCardBean>() {
        @Override
        public OriginCardBean createFromParcel(Parcel in) {
            return new OriginCardBean(in);
        }

        @Override
        public OriginCardBean[] newArray(int size) {
            return new OriginCardBean[size];
        }
    };

    /**
     * Getters and setters only read or assign; a set value changes what writeToParcel writes next.
     */
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getUse_range() {
        return use_range;
    }

    public int getType() {
        return type;
    }

    public int getRank() {
        return rank;
    }

    public int getStatus() {
        return status;
    }

    public int getTotal_use_times() {
        return total_use_times;
    }

    public int getMonth_use_times() {
        return month_use_times;
    }

    public int getOne_rent_num() {
        return one_rent_num;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getPrice() {
        return price;
    }

    public String getAlipay_price() {
        return alipay_price;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public String getImg() {
        return img;
    }

    public int getNum() {
        return num;
    }

    public int getGive_score() {
        return give_score;
    }

    public String getTaobao_iid() {
        return taobao_iid;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public int getParallel() {
        return parallel;
    }

    public int getLease_day() {
        return lease_day;
    }

    public int getCard_id() {
        return card_id;
    }

    public int getEffect_time() {
        return effect_time;
    }

    public int getInvalid_time() {
        return invalid_time;
    }

    /**
     * On an instance rebuilt from a Parcel this returns null unless it was set again afterwards.
     */
    public Object getInsure_order_id() {
        return insure_order_id;
    }

    public String getCard_deposit() {
        return card_deposit;
    }

    public String getDeduct_deposit() {
        return deduct_deposit;
    }

    public String getDeliver_money() {
        return deliver_money;
    }

    public String getDeliver_type() {
        return deliver_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUse_range(int use_range) {
        this.use_range = use_range;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotal_use_times(int total_use_times) {
        this.total_use_times = total_use_times;
    }

    public void setMonth_use_times(int month_use_times) {
        this.month_use_times = month_use_times;
    }

    public void setOne_rent_num(int one_rent_num) {
        this.one_rent_num = one_rent_num;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setAlipay_price(String alipay_price) {
        this.alipay_price = alipay_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public void setOrigin_price(String origin_price) {
        this.origin_price = origin_price;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setGive_score(int give_score) {
        this.give_score = give_score;
    }

    public void setTaobao_iid(String taobao_iid) {
        this.taobao_iid = taobao_iid;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setParallel(int parallel) {
        this.parallel = parallel;
    }

    public void setLease_day(int lease_day) {
        this.lease_day = lease_day;
    }

    public void setCard_id(int card_id) {
        this.card_id = card_id;
    }

    public void setEffect_time(int effect_time) {
        this.effect_time = effect_time;
    }

    public void setInvalid_time(int invalid_time) {
        this.invalid_time = invalid_time;
    }

    public void setInsure_order_id(Object insure_order_id) {
        this.insure_order_id = insure_order_id;
    }

    public void setCard_deposit(String card_deposit) {
        this.card_deposit = card_deposit;
    }

    public void setDeduct_deposit(String deduct_deposit) {
        this.deduct_deposit = deduct_deposit;
    }

    public void setDeliver_money(String deliver_money) {
        this.deliver_money = deliver_money;
    }

    public void setDeliver_type(String deliver_type) {
        this.deliver_type = deliver_type;
    }

    /**
     * These accessors sit apart from the rest but are ordinary; this field is the last one
     * parcelled.
     */
    public void setInsure_amount(String insure_amount) {
        this.insure_amount = insure_amount;
    }

    public String getInsure_amount() {
        return insure_amount;
    }

    /**
     * Returns 0, declaring no file descriptors; every value written is an int or a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeInt(use_range);
        parcel.writeInt(type);
        parcel.writeInt(rank);
        parcel.writeInt(status);
        parcel.writeInt(total_use_times);
        parcel.writeInt(month_use_times);
        parcel.writeInt(one_rent_num);
        parcel.writeString(deposit);
        parcel.writeString(price);
        parcel.writeString(alipay_price);
        parcel.writeString(shop_price);
        parcel.writeString(origin_price);
        parcel.writeString(img);
        parcel.writeInt(num);
        parcel.writeInt(give_score);
        parcel.writeString(taobao_iid);
        parcel.writeInt(create_time);
        parcel.writeInt(update_time);
        parcel.writeInt(parallel);
        parcel.writeInt(lease_day);
        parcel.writeInt(card_id);
        parcel.writeInt(effect_time);
        parcel.writeInt(invalid_time);
        parcel.writeString(card_deposit);
        parcel.writeString(deduct_deposit);
        parcel.writeString(deliver_money);
        parcel.writeString(deliver_type);
        parcel.writeString(insure_amount);
    }
}
