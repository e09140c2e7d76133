/*
 * Holds a plan response made of a remark string and a list of cards, where each card carries
 * counters, money values kept as strings and an optional nested group object. CardBean can be
 * passed through an Android Parcel: writeToParcel writes its fields in a fixed sequence, and the
 * Parcel constructor, reached through CREATOR.createFromParcel, reads them back in that same
 * sequence. GroupInfoBean is a plain holder reached only through CardBean's group_info getter and
 * setter, so it stays with a card in memory but is not carried across a parcel. The outer
 * CardPlanBean and GroupInfoBean do not implement Parcelable.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Fields start as null and nothing here fills them, so a fresh instance has neither a remark nor a
 * card list until the setters run.
 */
public class CardPlanBean {

    private String remark;
    /**
     * The getter hands back this same list object, not a copy, so adding or removing cards through
     * it changes what every other holder of this bean sees.
     */
    private List<CardBean> card;

    public List<CardBean> getCard() {
        return card;
    }

    public void setCard(List<CardBean> card) {
        this.card = card;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Fifteen fields are parcelled, eight ints and seven strings; group_info is the only field
     * left out.
     */
    public static class CardBean implements Parcelable {

        private int card_id;
        private String name;
        private int type;
        private int rank;
        private int total_use_times;
        private int month_use_times;
        private int one_rent_num;
        /**
         * Deposit and the four price fields are strings, so any sum or comparison needs parsing by
         * the caller; Parcel.writeString and readString carry a null through unchanged.
         */
        private String deposit;
        private String price;
        private String shop_price;
        private String origin_price;
        private String img;
        /**
         * lease_day and parallel are plain ints with no range check; whatever is set is written to
         * the parcel as is.
         */
        private int lease_day;
        private int parallel;
        private String alipay_price;
        // group_info is not written to or read from the parcel
        private GroupInfoBean group_info;

        /**
         * Reads in exactly the write order: int, string, five ints, five strings, two ints, then a
         * string. Adding a field means adding it at the same position here and in writeToParcel,
         * otherwise every later field is read from the wrong slot. As the only declared
         * constructor, it also removes the implicit no-argument constructor.
         */
        protected CardBean(Parcel in) {
            card_id = in.readInt();
            name = in.readString();
            type = in.readInt();
            rank = in.readInt();
            total_use_times = in.readInt();
            month_use_times = in.readInt();
            one_rent_num = in.readInt();
            deposit = in.readString();
            price = in.readString();
            shop_price = in.readString();
            origin_price = in.readString();
            img = in.readString();
            lease_day = in.readInt();
            parallel = in.readInt();
            alipay_price = in.readString();
        }

        /**
         * The Android framework finds this public static field by its name when rebuilding cards
         * from a parcel, so it must stay public, static and named CREATOR.
         */
        public static final Creator<CardBean> CREATOR = new Creator<CardBean>() {
            @Override
            public CardBean createFromParcel(Parcel in) {
                return new CardBean(in);
            }

            @Override
            public CardBean[] newArray(int size) {
                // Only allocates an array of the requested size with every slot null; the
                // framework fills it afterwards.
                return new CardBean[size];
            }
        };

        public int getCard_id() {
            return card_id;
        }

        public void setCard_id(int card_id) {
            this.card_id = card_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public int getTotal_use_times() {
            return total_use_times;
        }

        public void setTotal_use_times(int total_use_times) {
            this.total_use_times = total_use_times;
        }

        public int getMonth_use_times() {
            return month_use_times;
        }

        public void setMonth_use_times(int month_use_times) {
            this.month_use_times = month_use_times;
        }

        public int getOne_rent_num() {
            return one_rent_num;
        }

        public void setOne_rent_num(int one_rent_num) {
            this.one_rent_num = one_rent_num;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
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

        public String getAlipay_price() {
            return alipay_price;
        }

        public void setAlipay_price(String alipay_price) {
            this.alipay_price = alipay_price;
        }

        /**
         * Returns null for any card rebuilt from a parcel, and for any card whose group was never
         * set.
         */
        public GroupInfoBean getGroup_info() {
            return group_info;
        }

        public void setGroup_info(GroupInfoBean group_info) {
            this.group_info = group_info;
        }

        /**
         * Returns 0 because every parcelled field is an int or a string and none is a file
         * descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The flags argument is ignored; the call order below is the contract that the Parcel
         * constructor relies on.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(card_id);
            dest.writeString(name);
            dest.writeInt(type);
            dest.writeInt(rank);
            dest.writeInt(total_use_times);
            dest.writeInt(month_use_times);
            dest.writeInt(one_rent_num);
            dest.writeString(deposit);
            dest.writeString(price);
            dest.writeString(shop_price);
            dest.writeString(origin_price);
            dest.writeString(img);
            dest.writeInt(lease_day);
            dest.writeInt(parallel);
            dest.writeString(alipay_price);
        }
    }

    /**
     * Holds no logic and no validation; each field keeps its language default, 0 or null, until a
     * setter assigns it.
     */
    public static class GroupInfoBean  {

        private int id;
        /**
         * Stored apart from the enclosing card's own card_id, and nothing here checks that the two
         * agree.
         */
        private int card_id;
        private int launch;
        private int create_id;
        private int total;
        private int success_number;
        private int status;
        private String price;
        private String captain_price;
        private String rules;
        /**
         * start_time and end_time are ints with no unit fixed by this class and no check that
         * start comes before end.
         */
        private int start_time;
        private int end_time;
        private String type;
        private int hours;
        private String name;
        private String share_img;
        private String join_group;
        private String launch_group;
        private int relation_id;
        private int sold;
        private int enjoy;
        /**
         * Typed as Object, so a caller must test the runtime type before casting what the getter
         * returns.
         */
        private Object banner_img;
        private int attend;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCard_id() {
            return card_id;
        }

        public void setCard_id(int card_id) {
            this.card_id = card_id;
        }

        public int getLaunch() {
            return launch;
        }

        public void setLaunch(int launch) {
            this.launch = launch;
        }

        public int getCreate_id() {
            return create_id;
        }

        public void setCreate_id(int create_id) {
            this.create_id = create_id;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getSuccess_number() {
            return success_number;
        }

        public void setSuccess_number(int success_number) {
            this.success_number = success_number;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCaptain_price() {
            return captain_price;
        }

        public void setCaptain_price(String captain_price) {
            this.captain_price = captain_price;
        }

        public String getRules() {
            return rules;
        }

        public void setRules(String rules) {
            this.rules = rules;
        }

        public int getStart_time() {
            return start_time;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public int getEnd_time() {
            return end_time;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getHours() {
            return hours;
        }

        public void setHours(int hours) {
            this.hours = hours;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShare_img() {
            return share_img;
        }

        public void setShare_img(String share_img) {
            this.share_img = share_img;
        }

        public String getJoin_group() {
            return join_group;
        }

        public void setJoin_group(String join_group) {
            this.join_group = join_group;
        }

        public String getLaunch_group() {
            return launch_group;
        }

        public void setLaunch_group(String launch_group) {
            this.launch_group = launch_group;
        }

        public int getRelation_id() {
            return relation_id;
        }

        public void setRelation_id(int relation_id) {
            this.relation_id = relation_id;
        }

        public int getSold() {
            return sold;
        }

        public void setSold(int sold) {
            this.sold = sold;
        }

        public int getEnjoy() {
            return enjoy;
        }

        public void setEnjoy(int enjoy) {
            this.enjoy = enjoy;
        }

        public Object getBanner_img() {
            return banner_img;
        }

        public void setBanner_img(Object banner_img) {
            this.banner_img = banner_img;
        }

        public int getAttend() {
            return attend;
        }

        public void setAttend(int attend) {
            this.attend = attend;
        }
    }
}
