/*
 * Describes one channel as a mutable bean that can also be passed between Android components as a
 * Parcelable. writeToParcel writes a fixed sequence of seventeen values, and the Parcel
 * constructor, reached through CREATOR, reads them back in exactly that sequence, so the two
 * methods must always change together. The isChecked flag travels in the parcel as a single byte.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelListBean implements Parcelable {

    private int id;
    private int pid;
    private String title;
    private int channel_id;
    private String alias;
    private String icon;
    private String banner;
    private String introduction;
    private String description;
    private int rank;
    private int status;
    private String language;
    /**
     * Typed as Object, so any assigned value is kept without conversion. This field and end_time
     * are not written to the parcel, so a copy rebuilt through CREATOR has both null.
     */
    private Object begin_time;
    private Object end_time;
    private int is_mutex;
    private String created_at;
    private String updated_at;
    private int worker_id;
    /**
     * Defaults to false; its accessors are isChecked and setChecked, and writeToParcel stores it
     * as byte 1 or 0.
     */
    private boolean isChecked;

    public String getAlias() {
        return alias;
    }

    public String getBanner() {
        return banner;
    }

    public Object getBegin_time() {
        return begin_time;
    }

    public int getChannel_id() {
        return channel_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDescription() {
        return description;
    }

    public Object getEnd_time() {
        return end_time;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getIs_mutex() {
        return is_mutex;
    }

    public String getLanguage() {
        return language;
    }

    public int getPid() {
        return pid;
    }

    public int getRank() {
        return rank;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getWorker_id() {
        return worker_id;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setBegin_time(Object begin_time) {
        this.begin_time = begin_time;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnd_time(Object end_time) {
        this.end_time = end_time;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIs_mutex(int is_mutex) {
        this.is_mutex = is_mutex;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setWorker_id(int worker_id) {
        this.worker_id = worker_id;
    }

    /**
     * Leaves every int at 0, the boolean false and every reference null until the setters fill
     * them.
     */
    public ChannelListBean() {

    }

    /**
     * Reads values in the same order writeToParcel wrote them. A Parcel keeps no field names, so
     * reading a string where an int was written, or skipping a value, shifts every later field.
     * For example, language is written last, so it must also be read last.
     */
    protected ChannelListBean(Parcel in) {
        id = in.readInt();
        pid = in.readInt();
        title = in.readString();
        alias = in.readString();
        icon = in.readString();
        banner = in.readString();
        rank = in.readInt();
        status = in.readInt();
        is_mutex = in.readInt();
        worker_id = in.readInt();
        introduction = in.readString();
        description = in.readString();
        created_at = in.readString();
        updated_at = in.readString();
        channel_id = in.readInt();
        // Any nonzero byte counts as true; writeToParcel writes 1 for true, so a checked channel
        // comes back checked.
        isChecked = in.readByte() != 0;
        language = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a parcel and to allocate typed
     * arrays; newArray returns an array of nulls of the requested size.
     */
    public static final Creator<ChannelListBean> CREATOR = new Creator<ChannelListBean>() {
        @Override
        public ChannelListBean createFromParcel(Parcel in) {
            return new ChannelListBean(in);
        }

        @Override
        public ChannelListBean[] newArray(int size) {
            return new ChannelListBean[size];
        }
    };

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored; the order of writes here defines the layout that the Parcel
     * constructor must read back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(pid);
        dest.writeString(title);
        dest.writeString(alias);
        dest.writeString(icon);
        dest.writeString(banner);
        dest.writeInt(rank);
        dest.writeInt(status);
        dest.writeInt(is_mutex);
        dest.writeInt(worker_id);
        dest.writeString(introduction);
        dest.writeString(description);
        dest.writeString(created_at);
        dest.writeString(updated_at);
        dest.writeInt(channel_id);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeString(language);
    }
}
