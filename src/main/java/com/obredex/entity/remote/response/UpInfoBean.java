/*
 * Groups an OriginCardBean, a ToCardBean and ten amount, day and delivery fields, and makes the
 * whole group Parcelable. The two cards are nested Parcelables, written with writeParcelable and
 * read back using their own class loaders. They are followed by ten plain fields in a fixed order
 * that the Parcel constructor must mirror. The five amount fields are Strings, and nothing here
 * computes them or checks them against the cards.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

public class UpInfoBean implements Parcelable {

    /**
     * origin_card and to_card may be null: writeParcelable records the null and readParcelable
     * returns null for it.
     */
    private OriginCardBean origin_card;
    private ToCardBean to_card;
    /**
     * The gap and surplus amounts are kept as received; nothing here derives gap_price or
     * gap_deposit from the two cards' prices or deposits.
     */
    private String gap_price;
    private String surplus_deposit;
    private String gap_deposit;
    private int sy_day;
    private int card_update_need_day;
    private String gap_deliver_money;
    private int card_deliver_id;
    private String card_deliver_type;
    private String card_deliver_company;
    private String gap_insure_money;

    protected UpInfoBean(Parcel in) {
        // Each class loader lets the Parcel find that class's CREATOR. The two cards must stay
        // first and in this order to match writeToParcel.
        origin_card = in.readParcelable(OriginCardBean.class.getClassLoader());
        to_card = in.readParcelable(ToCardBean.class.getClassLoader());
        gap_price = in.readString();
        surplus_deposit = in.readString();
        gap_deposit = in.readString();
        // sy_day and card_update_need_day are independent ints with no check between them.
        sy_day = in.readInt();
        card_update_need_day = in.readInt();
        gap_deliver_money = in.readString();
        card_deliver_id = in.readInt();
        card_deliver_type = in.readString();
        card_deliver_company = in.readString();
        gap_insure_money = in.readString();
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray gives an array of nulls.
     */
    public static final Creator<UpInfoBean> CREATOR = new Creator<UpInfoBean>() {
        @Override
        public UpInfoBean createFromParcel(Parcel in) {
            return new UpInfoBean(in);
        }

        @Override
        public UpInfoBean[] newArray(int size) {
            return new UpInfoBean[size];
        }
    };

    public String getCard_deliver_company() {
        return card_deliver_company;
    }

    public int getCard_deliver_id() {
        return card_deliver_id;
    }

    public String getCard_deliver_type() {
        return card_deliver_type;
    }

    public int getCard_update_need_day() {
        return card_update_need_day;
    }

    public String getGap_deliver_money() {
        return gap_deliver_money;
    }

    public String getGap_deposit() {
        return gap_deposit;
    }

    public String getGap_insure_money() {
        return gap_insure_money;
    }

    public String getGap_price() {
        return gap_price;
    }

    public OriginCardBean getOrigin_card() {
        return origin_card;
    }

    public String getSurplus_deposit() {
        return surplus_deposit;
    }

    public int getSy_day() {
        return sy_day;
    }

    public ToCardBean getTo_card() {
        return to_card;
    }

    public void setCard_deliver_company(String card_deliver_company) {
        this.card_deliver_company = card_deliver_company;
    }

    public void setCard_deliver_id(int card_deliver_id) {
        this.card_deliver_id = card_deliver_id;
    }

    public void setCard_deliver_type(String card_deliver_type) {
        this.card_deliver_type = card_deliver_type;
    }

    public void setCard_update_need_day(int card_update_need_day) {
        this.card_update_need_day = card_update_need_day;
    }

    public void setGap_deliver_money(String gap_deliver_money) {
        this.gap_deliver_money = gap_deliver_money;
    }

    public void setGap_deposit(String gap_deposit) {
        this.gap_deposit = gap_deposit;
    }

    public void setGap_insure_money(String gap_insure_money) {
        this.gap_insure_money = gap_insure_money;
    }

    public void setGap_price(String gap_price) {
        this.gap_price = gap_price;
    }

    public void setOrigin_card(OriginCardBean origin_card) {
        this.origin_card = origin_card;
    }

    public void setSurplus_deposit(String surplus_deposit) {
        this.surplus_deposit = surplus_deposit;
    }

    public void setSy_day(int sy_day) {
        this.sy_day = sy_day;
    }

    /**
     * Stores the given reference, not a copy, so later changes made through either reference are
     * seen by both.
     */
    public void setTo_card(ToCardBean to_card) {
        this.to_card = to_card;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(origin_card, flags);
        dest.writeParcelable(to_card, flags);
        dest.writeString(gap_price);
        dest.writeString(surplus_deposit);
        dest.writeString(gap_deposit);
        dest.writeInt(sy_day);
        dest.writeInt(card_update_need_day);
        dest.writeString(gap_deliver_money);
        dest.writeInt(card_deliver_id);
        dest.writeString(card_deliver_type);
        dest.writeString(card_deliver_company);
        dest.writeString(gap_insure_money);
    }


}
