/*
 * Holds one comment or reply entry and lets Android pass it between components as a Parcelable.
 * writeToParcel writes fifteen fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. A field added on one side must go in at the
 * same position on the other, or every later read picks up the wrong value. isOpen is not written,
 * so a copy rebuilt from a Parcel always has isOpen false. The String constructor builds an entry
 * where only more is set and every other field keeps its default.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

public class SecondFloorBean implements Parcelable {
    /**
     * Android reads this static CREATOR field to rebuild instances from a Parcel; createFromParcel
     * hands the parcel to the protected constructor.
     */
    public static final Creator<SecondFloorBean> CREATOR = new Creator<SecondFloorBean>() {
        @Override
        public SecondFloorBean createFromParcel(Parcel parcel) {
            return new SecondFloorBean(parcel);
        }

        @Override
        public SecondFloorBean[] newArray(int i) {
            // Returns an array of the requested size with every slot null.
            return new SecondFloorBean[i];
        }
    };
    /**
     * id : 155
     * user_id : 1653
     * pid : 0
     * reply_id : 0
     * user_plan_id : 133
     * contents : 举了好多富二代的奇特操作，你家二代是玩哪个？{"is_card":0}
     * create_time : 1506513234
     * update_time : 1506513234
     * nickname :
     * face :
     * is_card : 0
     * reply_user_id :
     * reply_user_nickname :
     * reply_user_face :
     */

    private int id;
    /**
     * In-memory state only: it is not in the sample keys and not in the parcel. It starts false,
     * and any copy made from a Parcel has it false.
     */
    private boolean isOpen;
    private int user_id;
    private int pid;
    private int reply_id;
    private int user_plan_id;
    /**
     * The sample shows contents as text followed by a JSON fragment with is_card, so readers get
     * the raw combined string.
     */
    private String contents;
    private long create_time;
    private long update_time;
    private String nickname;
    private String face;
    private int is_card;
    /**
     * The reply user fields are strings here, while user_id is an int; the sample leaves all three
     * reply fields empty.
     */
    private String reply_user_id;
    private String reply_user_nickname;
    private String reply_user_face;
    private String more;

    /**
     * Reads must mirror writeToParcel exactly: five ints, contents, two longs, nickname and face,
     * is_card, then the three reply strings and finally more.
     */
    protected SecondFloorBean(Parcel in) {
        id = in.readInt();
        user_id = in.readInt();
        pid = in.readInt();
        reply_id = in.readInt();
        user_plan_id = in.readInt();
        contents = in.readString();
        create_time = in.readLong();
        update_time = in.readLong();
        nickname = in.readString();
        face = in.readString();
        is_card = in.readInt();
        reply_user_id = in.readString();
        reply_user_nickname = in.readString();
        reply_user_face = in.readString();
        more = in.readString();
    }

    /**
     * Builds an entry with only more set: ids and times are 0 and the other strings are null.
     */
    public SecondFloorBean(String more) {
        this.more = more;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors or other special objects.
        return 0;
    }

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

    public int getIs_card() {
        return is_card;
    }

    public String getMore() {
        return more;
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

    public String getReply_user_face() {
        return reply_user_face;
    }

    public String getReply_user_id() {
        return reply_user_id;
    }

    public String getReply_user_nickname() {
        return reply_user_nickname;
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

    public boolean isOpen() {
        return isOpen;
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

    public void setIs_card(int is_card) {
        this.is_card = is_card;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setReply_id(int reply_id) {
        this.reply_id = reply_id;
    }

    public void setReply_user_face(String reply_user_face) {
        this.reply_user_face = reply_user_face;
    }

    public void setReply_user_id(String reply_user_id) {
        this.reply_user_id = reply_user_id;
    }

    public void setReply_user_nickname(String reply_user_nickname) {
        this.reply_user_nickname = reply_user_nickname;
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
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(user_id);
        parcel.writeInt(pid);
        parcel.writeInt(reply_id);
        parcel.writeInt(user_plan_id);
        parcel.writeString(contents);
        parcel.writeLong(create_time);
        parcel.writeLong(update_time);
        parcel.writeString(nickname);
        parcel.writeString(face);
        parcel.writeInt(is_card);
        parcel.writeString(reply_user_id);
        parcel.writeString(reply_user_nickname);
        parcel.writeString(reply_user_face);
        parcel.writeString(more);
    }
}
