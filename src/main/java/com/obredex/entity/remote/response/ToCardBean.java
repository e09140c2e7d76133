/*
 * Carries one card's 23 fields, 15 ints and 8 Strings, and can be flattened into an Android Parcel
 * and rebuilt from it, so it can travel inside UpInfoBean or an Intent. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor reads them back in that same order. CREATOR
 * connects the platform to that constructor. Apart from that, the class is plain getters and
 * setters with no checks.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only constructor takes a Parcel and is protected, so code outside the package or its
 * subclasses gets instances through CREATOR rather than new ToCardBean().
 */
public class ToCardBean implements Parcelable {

    /**
     * id and card_id are two separate ints and nothing here ties one to the other, so don't swap
     * them when matching cards.
     */
    private int id;
    private String name;
    private int use_range;
    private int type;
    private int rank;
    private int status;
    private int total_use_times;
    private int month_use_times;
    private int one_rent_num;
    /**
     * deposit and the four price fields are text, so compare them only after parsing: as strings,
     * "10" sorts before "9.9".
     */
    private String deposit;
    private String price;
    private String alipay_price;
    private String shop_price;
    private String origin_price;
    private String img;
    private int num;
    private int give_score;
    /**
     * taobao_iid is stored and parcelled as a String, so a null value survives the round trip as
     * null.
     */
    private String taobao_iid;
    private int create_time;
    private int update_time;
    private int parallel;
    private int lease_day;
    private int card_id;

    /**
     * Each read must match the type and position of the corresponding write in writeToParcel.
     * Inserting a field in one but not the other shifts every later read; for example, the next
     * int would then be read from the bytes of a String.
     */
    protected ToCardBean(Parcel in) {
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
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(use_range);
        dest.writeInt(type);
        dest.writeInt(rank);
        dest.writeInt(status);
        dest.writeInt(total_use_times);
        dest.writeInt(month_use_times);
        dest.writeInt(one_rent_num);
        dest.writeString(deposit);
        dest.writeString(price);
        dest.writeString(alipay_price);
        dest.writeString(shop_price);
        dest.writeString(origin_price);
        dest.writeString(img);
        dest.writeInt(num);
        dest.writeInt(give_score);
        dest.writeString(taobao_iid);
        dest.writeInt(create_time);
        dest.writeInt(update_time);
        dest.writeInt(parallel);
        dest.writeInt(lease_day);
        dest.writeInt(card_id);
    }

    /**
     * Android looks up this public static final field named CREATOR to rebuild a ToCardBean from a
     * Parcel. newArray returns an array of nulls of the requested size.
     */
    public static final Creator<ToCardBean> CREATOR = new Creator<ToCardBean>() {
        @Override
        public ToCardBean createFromParcel(Parcel in) {
            return new ToCardBean(in);
        }

        @Override
        public ToCardBean[] newArray(int size) {
            return new ToCardBean[size];
        }
    };

    /**
     * The getters and setters below only read and assign fields; none of them parses the String
     * amounts.
     */
    public String getAlipay_price() {
        return alipay_price;
    }

    public int getCard_id() {
        return card_id;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getDeposit() {
        return deposit;
    }

    public int getGive_score() {
        return give_score;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getLease_day() {
        return lease_day;
    }

    public int getMonth_use_times() {
        return month_use_times;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public int getOne_rent_num() {
        return one_rent_num;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public int getParallel() {
        return parallel;
    }

    public String getPrice() {
        return price;
    }

    public int getRank() {
        return rank;
    }

    public String getShop_price() {
        return shop_price;
    }

    public int getStatus() {
        return status;
    }

    public String getTaobao_iid() {
        return taobao_iid;
    }

    public int getTotal_use_times() {
        return total_use_times;
    }

    public int getType() {
        return type;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public int getUse_range() {
        return use_range;
    }

    /**
     * Setters don't affect a Parcel that has already been written; only later writeToParcel calls
     * see the new values.
     */
    public void setAlipay_price(String alipay_price) {
        this.alipay_price = alipay_price;
    }

    public void setCard_id(int card_id) {
        this.card_id = card_id;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setGive_score(int give_score) {
        this.give_score = give_score;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLease_day(int lease_day) {
        this.lease_day = lease_day;
    }

    public void setMonth_use_times(int month_use_times) {
        this.month_use_times = month_use_times;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOne_rent_num(int one_rent_num) {
        this.one_rent_num = one_rent_num;
    }

    public void setOrigin_price(String origin_price) {
        this.origin_price = origin_price;
    }

    public void setParallel(int parallel) {
        this.parallel = parallel;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaobao_iid(String taobao_iid) {
        this.taobao_iid = taobao_iid;
    }

    public void setTotal_use_times(int total_use_times) {
        this.total_use_times = total_use_times;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setUse_range(int use_range) {
        this.use_range = use_range;
    }
}
