/*
 * Merges the card fields copied from CardInfoBean or CardPlanBean.CardBean with extra state such
 * as selection, count, discounts and dates. It implements Parcelable so it can be passed between
 * Android components, and MultiItemEntity so a multi-type list can pick a layout from getItemType.
 * The two copy constructors take a source bean plus a price string and parse both price and
 * deposit with Double.parseDouble, so a null or non-numeric string throws. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order. lease_day, stateDate, endDate
 * and itemType are not parceled and come back with default values after a round trip.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Date;

/**
 * 描述： 书券实体类
 */
public class CardCategoryBean implements Parcelable, MultiItemEntity {

    private int month_use_times;
    private long update_time;
    private int one_rent_num;
    private long create_time;
    private int use_range;
    private int total_use_times;
    private double price;
    private String name;
    /**
     * The explicit 0 is the same as the int default, so every constructor that does not copy a
     * rank leaves it at 0.
     */
    private int rank = 0;
    private String card_id;
    private int type;
    private String origin_price; //书券原价
    private double deposit;
    private boolean isChoose; //是否被选中
    private String img;
    /**
     * Neither copy constructor sets this; it is 0 until setCardNum is called.
     */
    private int cardNum;
    private double zhimaDepo; //芝麻信用减免的钱
    private double orignCoupon; //应减免的优惠劵
    private String coupon_no;
    private double storeCoup; //应减免优惠券  店铺
    private double storeTotalCoup; //店铺总优惠券
    private String storeCoupNo;
    /**
     * stateDate and endDate are set only through their setters: they are not parceled and not
     * filled by the copy constructors, but toString prints them.
     */
    private Date stateDate; //书劵开始方案生效日
    private Date endDate; //书券结束生效日
    private int parallel; //是否可以并行

    /**
     * Only reachable through its setter; it is not parceled, and neither copy constructor copies
     * it, even from CardInfoBean, which has its own lease_day.
     */
    private int lease_day;


    private String id;//公共id
    /**
     * Decides which layout a multi-type list adapter uses for this entry; it is set only by
     * setItemType or the (int, String) constructor, and it is not parceled.
     */
    private int itemType;

    /**
     * Required by MultiItemEntity; returns 0 for beans built by the copy constructors or read from
     * a Parcel, because none of them sets itemType.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Leaves every field at its default: numbers 0, flags false and references null.
     */
    public CardCategoryBean() {

    }

    /**
     * Builds a list entry that carries only an item type and a name; all prices, ids and counts
     * stay at their defaults.
     */
    public CardCategoryBean(int itemType, String name) {
        this.itemType = itemType;
        this.name = name;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public void setOrigin_price(String origin_price) {
        this.origin_price = origin_price;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public int getMonth_use_times() {
        return month_use_times;
    }

    public void setMonth_use_times(int month_use_times) {
        this.month_use_times = month_use_times;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public int getOne_rent_num() {
        return one_rent_num;
    }

    public void setOne_rent_num(int one_rent_num) {
        this.one_rent_num = one_rent_num;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getUse_range() {
        return use_range;
    }

    public void setUse_range(int use_range) {
        this.use_range = use_range;
    }

    public int getTotal_use_times() {
        return total_use_times;
    }

    public void setTotal_use_times(int total_use_times) {
        this.total_use_times = total_use_times;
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

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCardNum() {
        return cardNum;
    }

    public void setCardNum(int cardNum) {
        this.cardNum = cardNum;
    }


    public double getZhimaDepo() {
        return zhimaDepo;
    }

    public void setZhimaDepo(double zhimaDepo) {
        this.zhimaDepo = zhimaDepo;
    }

    public double getOrignCoupon() {
        return orignCoupon;
    }

    public void setOrignCoupon(double orignCoupon) {
        this.orignCoupon = orignCoupon;
    }

    public String getCoupon_no() {
        return coupon_no;
    }

    public void setCoupon_no(String coupon_no) {
        this.coupon_no = coupon_no;
    }

    public Date getStateDate() {
        return stateDate;
    }

    public void setStateDate(Date stateDate) {
        this.stateDate = stateDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public double getStoreCoup() {
        return storeCoup;
    }

    public void setStoreCoup(double storeCoup) {
        this.storeCoup = storeCoup;
    }

    public double getStoreTotalCoup() {
        return storeTotalCoup;
    }

    public void setStoreTotalCoup(double storeTotalCoup) {
        this.storeTotalCoup = storeTotalCoup;
    }

    public String getStoreCoupNo() {
        return storeCoupNo;
    }

    public void setStoreCoupNo(String storeCoupNo) {
        this.storeCoupNo = storeCoupNo;
    }

    public int getParallel() {
        return parallel;
    }

    /**
     * Returning 0 declares that the parceled content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setParallel(int parallel) {
        this.parallel = parallel;
    }

    /**
     * Parcelable requires this static CREATOR: createFromParcel delegates to the protected Parcel
     * constructor, and newArray allocates an array of nulls of the given size.
     */
    public static final Creator<CardCategoryBean> CREATOR = new Creator<CardCategoryBean>() {
        @Override
        public CardCategoryBean createFromParcel(Parcel source) {
            return new CardCategoryBean(source);
        }

        @Override
        public CardCategoryBean[] newArray(int size) {
            return new CardCategoryBean[size];
        }
    };

    /**
     * Reads values in exactly the order writeToParcel writes them. Adding a field means inserting
     * it at the same position in both methods; otherwise every later value lands in the wrong
     * field or the read runs past the data.
     */
    protected CardCategoryBean(Parcel in) {
        this.month_use_times = in.readInt();
        this.update_time = in.readLong();
        this.one_rent_num = in.readInt();
        this.create_time = in.readLong();
        this.use_range = in.readInt();
        this.total_use_times = in.readInt();
        this.price = in.readDouble();
        this.name = in.readString();
        this.rank = in.readInt();
        this.card_id = in.readString();
        this.type = in.readInt();
        this.origin_price = in.readString();
        this.deposit = in.readDouble();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel stores.
        this.isChoose = in.readByte() != 0;
        this.img = in.readString();
        this.cardNum = in.readInt();
        this.zhimaDepo = in.readDouble();
        this.orignCoupon = in.readDouble();
        this.coupon_no = in.readString();
        this.storeCoup = in.readDouble();
        this.storeTotalCoup = in.readDouble();
        this.storeCoupNo = in.readString();
        this.parallel = in.readInt();
        // id is last in both methods, so a new field appended after it must also be appended after
        // it in writeToParcel.
        this.id = in.readString();
    }

    public int getLease_day() {
        return lease_day;
    }

    public void setLease_day(int lease_day) {
        this.lease_day = lease_day;
    }

    /**
     * Copies the card fields from a plan card, but takes price from the separate argument. Both
     * deposit and price go through Double.parseDouble, so for example "99.00" becomes 99.0, while
     * null throws NullPointerException and "abc" throws NumberFormatException. Fields such as id,
     * cardNum, lease_day and the discount amounts stay at their defaults.
     */
    public CardCategoryBean(CardPlanBean.CardBean bean, String price) {
        this.card_id = String.valueOf(bean.getCard_id());
        this.name = bean.getName();
        this.type = bean.getType();
        this.rank = bean.getRank();
        this.total_use_times = bean.getTotal_use_times();
        this.month_use_times = bean.getMonth_use_times();
        this.one_rent_num = bean.getOne_rent_num();
        // Double.parseDouble only accepts a String, so the bean's deposit is text that must hold a
        // number.
        this.deposit = Double.parseDouble(bean.getDeposit());
        this.price = Double.parseDouble(price);
        this.origin_price = String.valueOf(bean.getOrigin_price());
        this.parallel = bean.getParallel();
        this.img = bean.getImg();
    }

    /**
     * Same mapping as the plan-card constructor. CardInfoBean's int card_id becomes text, so 7
     * turns into "7". Its String origin_price goes through String.valueOf(Object), so a null
     * origin price is stored as the four-letter text "null", not as null. use_range, lease_day and
     * the times are not copied and stay 0.
     */
    public CardCategoryBean(CardInfoBean bean, String price) {

        this.card_id = String.valueOf(bean.getCard_id());
        this.name = bean.getName();
        this.type = bean.getType();
        this.rank = bean.getRank();
        this.total_use_times = bean.getTotal_use_times();
        this.month_use_times = bean.getMonth_use_times();
        this.one_rent_num = bean.getOne_rent_num();
        // A null or non-numeric deposit in the CardInfoBean throws here, so the object is never
        // created.
        this.deposit = Double.parseDouble(bean.getDeposit());
        this.price = Double.parseDouble(price);
        this.origin_price = String.valueOf(bean.getOrigin_price());
        this.parallel = bean.getParallel();
        this.img = bean.getImg();
    }

    /**
     * Prints lease_day and the two dates even though they are not parceled, but leaves out id and
     * itemType.
     */
    @Override
    public String toString() {
        return "CardCategoryBean{" +
                "lease_day=" + lease_day +
                ", month_use_times=" + month_use_times +
                ", update_time=" + update_time +
                ", one_rent_num=" + one_rent_num +
                ", create_time=" + create_time +
                ", use_range=" + use_range +
                ", total_use_times=" + total_use_times +
                ", price=" + price +
                ", name='" + name + '\'' +
                ", rank=" + rank +
                ", card_id='" + card_id + '\'' +
                ", type=" + type +
                ", origin_price='" + origin_price + '\'' +
                ", deposit=" + deposit +
                ", isChoose=" + isChoose +
                ", img='" + img + '\'' +
                ", cardNum=" + cardNum +
                ", zhimaDepo=" + zhimaDepo +
                ", orignCoupon=" + orignCoupon +
                ", coupon_no='" + coupon_no + '\'' +
                ", storeCoup=" + storeCoup +
                ", storeTotalCoup=" + storeTotalCoup +
                ", storeCoupNo='" + storeCoupNo + '\'' +
                ", stateDate=" + stateDate +
                ", endDate=" + endDate +
                ", parallel=" + parallel +
                '}';
    }

    /**
     * The write order here is the contract for the Parcel constructor; reordering either side
     * alone corrupts every field read after the change.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.month_use_times);
        dest.writeLong(this.update_time);
        dest.writeInt(this.one_rent_num);
        dest.writeLong(this.create_time);
        dest.writeInt(this.use_range);
        dest.writeInt(this.total_use_times);
        dest.writeDouble(this.price);
        dest.writeString(this.name);
        dest.writeInt(this.rank);
        dest.writeString(this.card_id);
        dest.writeInt(this.type);
        dest.writeString(this.origin_price);
        dest.writeDouble(this.deposit);
        // The boolean is stored as the byte 1 or 0, which the constructor reads back by testing
        // for nonzero.
        dest.writeByte(this.isChoose ? (byte) 1 : (byte) 0);
        dest.writeString(this.img);
        dest.writeInt(this.cardNum);
        dest.writeDouble(this.zhimaDepo);
        dest.writeDouble(this.orignCoupon);
        dest.writeString(this.coupon_no);
        dest.writeDouble(this.storeCoup);
        dest.writeDouble(this.storeTotalCoup);
        dest.writeString(this.storeCoupNo);
        dest.writeInt(this.parallel);
        dest.writeString(this.id);
    }

    /**
     * Set only by setId or by reading a Parcel; both copy constructors leave it null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
