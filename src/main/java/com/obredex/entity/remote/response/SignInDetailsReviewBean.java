/*
 * Holds one review entry with ids, text, two long timestamps, counters and a list of
 * SecondFloorBean replies, and can be passed through an Android Parcel. The public no-argument
 * constructor allows building it field by field with setters. The protected Parcel constructor,
 * reached through CREATOR, rebuilds it from the bytes that writeToParcel produced. The read and
 * write sequences must stay identical in order and type.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SignInDetailsReviewBean implements Parcelable {

    private int id;
    private int user_id;
    private int pid;
    private int reply_id;
    private int user_plan_id;
    private String contents;
    private long create_time;
    private long update_time;
    private String nickname;
    private String face;
    private int next_comment_num;
    private int is_next;
    private int is_card;
    private String img;
    /**
     * Null after the no-argument constructor until setSecond_floor is called, but never null after
     * unparcelling.
     */
    private List<SecondFloorBean> second_floor;

    /**
     * Leaves every int and long at 0 and every string, and second_floor, at null.
     */
    public SignInDetailsReviewBean() {
    }

    protected SignInDetailsReviewBean(Parcel in) {
        id = in.readInt();
        user_id = in.readInt();
        pid = in.readInt();
        reply_id = in.readInt();
        user_plan_id = in.readInt();
        contents = in.readString();
        // create_time and update_time are read as longs to match writeLong. Reading them as ints
        // would misalign every field after them.
        create_time = in.readLong();
        update_time = in.readLong();
        nickname = in.readString();
        face = in.readString();
        next_comment_num = in.readInt();
        is_next = in.readInt();
        is_card = in.readInt();
        img = in.readString();
        // The list is created here because readList appends into an existing list. If
        // writeToParcel wrote a null list, the stored count is -1 and nothing is appended, so the
        // object ends up with an empty list instead of null.
        second_floor = new ArrayList<>();
        in.readList(second_floor,SecondFloorBean.class.getClassLoader());
    }

    /**
     * Must stay public, static and named CREATOR for Android to unparcel this class.
     */
    public static final Creator<SignInDetailsReviewBean> CREATOR = new Creator<SignInDetailsReviewBean>() {
        @Override
        public SignInDetailsReviewBean createFromParcel(Parcel in) {
            return new SignInDetailsReviewBean(in);
        }

        @Override
        public SignInDetailsReviewBean[] newArray(int size) {
            return new SignInDetailsReviewBean[size];
        }
    };

    public String getContents() {
        return contents;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getFace() {
        return face;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getIs_card() {
        return is_card;
    }

    public int getIs_next() {
        return is_next;
    }

    public int getNext_comment_num() {
        return next_comment_num;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPid() {
        return pid;
    }

    public int getReply_id() {
        return reply_id;
    }

    /**
     * Returns the stored list itself, so the caller shares it with this object.
     */
    public List<SecondFloorBean> getSecond_floor() {
        return second_floor;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getUser_plan_id() {
        return user_plan_id;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIs_card(int is_card) {
        this.is_card = is_card;
    }

    public void setIs_next(int is_next) {
        this.is_next = is_next;
    }

    public void setNext_comment_num(int next_comment_num) {
        this.next_comment_num = next_comment_num;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setReply_id(int reply_id) {
        this.reply_id = reply_id;
    }

    public void setSecond_floor(List<SecondFloorBean> second_floor) {
        this.second_floor = second_floor;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_plan_id(int user_plan_id) {
        this.user_plan_id = user_plan_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(user_id);
        dest.writeInt(pid);
        dest.writeInt(reply_id);
        dest.writeInt(user_plan_id);
        dest.writeString(contents);
        dest.writeLong(create_time);
        dest.writeLong(update_time);
        dest.writeString(nickname);
        dest.writeString(face);
        dest.writeInt(next_comment_num);
        dest.writeInt(is_next);
        dest.writeInt(is_card);
        dest.writeString(img);
        // writeList stores each element through writeValue with a type marker. Every
        // SecondFloorBean must therefore be a type Parcel can write, and readList needs its class
        // loader to rebuild them.
        dest.writeList(second_floor);
    }
}
