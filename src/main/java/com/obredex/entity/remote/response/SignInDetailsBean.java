/*
 * Holds one record of counters, flags and text fields, a nested BabyInfoBean and a list of
 * SignInfoBean, and passes it between Android components as a Parcelable. A Parcel carries no
 * field names, so the Parcel constructor and writeToParcel must read and write the fields in
 * exactly the same order and with the same types. CREATOR is the entry point that calls that
 * constructor. BabyInfoBean follows the same pattern on its own and is written inside the outer
 * parcel as one nested Parcelable. Apart from parcelling, the class is plain state with getters
 * and setters and no validation.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SignInDetailsBean implements Parcelable {

    private int id;
    private int user_id;
    private int user_baby_id;
    private String date;
    private String type;

    private int comment_num;
    private int praise_num;
    private int book_num;
    private int hot_sort;
    private String remark;
    private int create_time;
    private int update_time;
    private int delete_time;
    private String nickname;
    private String face;
    private int is_follow;
    private int is_card;
    private int is_praise;
    private BabyInfoBean baby_info;
    private int plan_item_num;
    /**
     * Starts as an empty list, but the Parcel constructor replaces it with whatever
     * createTypedArrayList returns. setSign_info also accepts any list, including null, so callers
     * cannot rely on this being non-null.
     */
    private List<SignInfoBean> sign_info = new ArrayList<>();
    private String show;

    /**
     * The only constructor is protected and takes a Parcel, so code outside this package and its
     * subclasses builds instances through CREATOR.createFromParcel.
     */
    protected SignInDetailsBean(Parcel in) {
        // Reads must stay in the same sequence as writeToParcel. Reading an int where a string was
        // written, or skipping one field, shifts every later field onto the wrong bytes, often
        // without any error.
        id = in.readInt();
        user_id = in.readInt();
        user_baby_id = in.readInt();
        date = in.readString();
        type = in.readString();
        comment_num = in.readInt();
        praise_num = in.readInt();
        book_num = in.readInt();
        hot_sort = in.readInt();
        remark = in.readString();
        create_time = in.readInt();
        update_time = in.readInt();
        delete_time = in.readInt();
        nickname = in.readString();
        face = in.readString();
        is_follow = in.readInt();
        is_card = in.readInt();
        is_praise = in.readInt();
        // readParcelable needs BabyInfoBean's class loader to resolve the class name that
        // writeParcelable stored. A null baby_info that was written comes back as null.
        baby_info = in.readParcelable(BabyInfoBean.class.getClassLoader());
        plan_item_num = in.readInt();
        // createTypedArrayList rebuilds each element through SignInfoBean.CREATOR. A null list
        // written by writeTypedList comes back as null, not as the empty list the field started
        // with.
        sign_info = in.createTypedArrayList(SignInfoBean.CREATOR);
        show = in.readString();
    }

    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<SignInDetailsBean> CREATOR = new Creator<SignInDetailsBean>() {
        @Override
        public SignInDetailsBean createFromParcel(Parcel in) {
            return new SignInDetailsBean(in);
        }

        @Override
        public SignInDetailsBean[] newArray(int size) {
            return new SignInDetailsBean[size];
        }
    };

    public BabyInfoBean getBaby_info() {
        return baby_info;
    }

    public int getBook_num() {
        return book_num;
    }

    public int getComment_num() {
        return comment_num;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getDate() {
        return date;
    }

    public int getDelete_time() {
        return delete_time;
    }

    public String getFace() {
        return face;
    }

    public int getHot_sort() {
        return hot_sort;
    }

    public int getId() {
        return id;
    }

    public int getIs_card() {
        return is_card;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public int getIs_praise() {
        return is_praise;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPlan_item_num() {
        return plan_item_num;
    }

    public int getPraise_num() {
        return praise_num;
    }

    public String getRemark() {
        return remark;
    }

    public String getShow() {
        return show;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this object and
     * in what writeToParcel writes later.
     */
    public List<SignInfoBean> getSign_info() {
        return sign_info;
    }

    public String getType() {
        return type;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public int getUser_baby_id() {
        return user_baby_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setBaby_info(BabyInfoBean baby_info) {
        this.baby_info = baby_info;
    }

    public void setBook_num(int book_num) {
        this.book_num = book_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDelete_time(int delete_time) {
        this.delete_time = delete_time;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setHot_sort(int hot_sort) {
        this.hot_sort = hot_sort;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_card(int is_card) {
        this.is_card = is_card;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public void setIs_praise(int is_praise) {
        this.is_praise = is_praise;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPlan_item_num(int plan_item_num) {
        this.plan_item_num = plan_item_num;
    }

    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public void setSign_info(List<SignInfoBean> sign_info) {
        this.sign_info = sign_info;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setUser_baby_id(int user_baby_id) {
        this.user_baby_id = user_baby_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(user_id);
        dest.writeInt(user_baby_id);
        dest.writeString(date);
        dest.writeString(type);
        dest.writeInt(comment_num);
        dest.writeInt(praise_num);
        dest.writeInt(book_num);
        dest.writeInt(hot_sort);
        dest.writeString(remark);
        dest.writeInt(create_time);
        dest.writeInt(update_time);
        dest.writeInt(delete_time);
        dest.writeString(nickname);
        dest.writeString(face);
        dest.writeInt(is_follow);
        dest.writeInt(is_card);
        dest.writeInt(is_praise);
        // writeParcelable writes the class name before the fields. That is why the constructor
        // reads the value back with a class loader rather than calling BabyInfoBean's CREATOR
        // directly.
        dest.writeParcelable(baby_info, flags);
        dest.writeInt(plan_item_num);
        // writeTypedList writes a count and then each element without its class name, so every
        // element must be read back through SignInfoBean.CREATOR.
        dest.writeTypedList(sign_info);
        dest.writeString(show);
    }

    /**
     * Nested Parcelable for the baby_info field. Its constructor and writeToParcel keep their own
     * field order (user_baby_id, baby_nick, baby_sex, baby_age, baby_birthday, logo,
     * baby_real_age), independent of the outer class.
     */
    public static class BabyInfoBean implements Parcelable {

        /**
         * Stored separately from the outer class's user_baby_id; nothing in the code keeps the two
         * values equal.
         */
        private int user_baby_id;
        private String baby_nick;
        private int baby_sex;
        private int baby_age;
        private String baby_birthday;
        private String logo;
        private String baby_real_age;

        /**
         * As in the outer class, the only constructor takes a Parcel, so instances come from
         * CREATOR or from code in this package.
         */
        protected BabyInfoBean(Parcel in) {
            user_baby_id = in.readInt();
            baby_nick = in.readString();
            baby_sex = in.readInt();
            baby_age = in.readInt();
            baby_birthday = in.readString();
            logo = in.readString();
            baby_real_age = in.readString();
        }

        public static final Creator<BabyInfoBean> CREATOR = new Creator<BabyInfoBean>() {
            @Override
            public BabyInfoBean createFromParcel(Parcel in) {
                return new BabyInfoBean(in);
            }

            @Override
            public BabyInfoBean[] newArray(int size) {
                return new BabyInfoBean[size];
            }
        };

        public int getBaby_age() {
            return baby_age;
        }

        public String getBaby_birthday() {
            return baby_birthday;
        }

        public String getBaby_nick() {
            return baby_nick;
        }

        public String getBaby_real_age() {
            return baby_real_age;
        }

        public int getBaby_sex() {
            return baby_sex;
        }

        public String getLogo() {
            return logo;
        }

        public int getUser_baby_id() {
            return user_baby_id;
        }

        public void setBaby_age(int baby_age) {
            this.baby_age = baby_age;
        }

        public void setBaby_birthday(String baby_birthday) {
            this.baby_birthday = baby_birthday;
        }

        public void setBaby_nick(String baby_nick) {
            this.baby_nick = baby_nick;
        }

        public void setBaby_real_age(String baby_real_age) {
            this.baby_real_age = baby_real_age;
        }

        public void setBaby_sex(int baby_sex) {
            this.baby_sex = baby_sex;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setUser_baby_id(int user_baby_id) {
            this.user_baby_id = user_baby_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(user_baby_id);
            dest.writeString(baby_nick);
            dest.writeInt(baby_sex);
            dest.writeInt(baby_age);
            dest.writeString(baby_birthday);
            dest.writeString(logo);
            dest.writeString(baby_real_age);
        }
    }

}
