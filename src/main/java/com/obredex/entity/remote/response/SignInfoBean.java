/*
 * Holds a record's two numeric ids, book and study ids, image, type, creation time, title, nested
 * book and two flags, and carries them between Android components as a Parcel. writeToParcel and
 * the protected Parcel constructor form a pair: each writes or reads the same eleven fields in the
 * same order. The nested book goes through writeParcelable and readParcelable, so BookBean's own
 * write and read pair runs inside this one. Outside parceling, the three public constructors
 * differ only in which fields they fill, and plain getters and setters do the rest.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

public class SignInfoBean implements Parcelable {
    private int item_id;
    private int user_plan_id;
    private String book_id;
    private String user_study_id;
    private String img;
    private String type;
    private int create_time;
    private BookBean book;
    private String title;
    private boolean flag;
    /**
     * Starts as true, so both the no-argument and the four-argument constructor leave it true; it
     * becomes false only through the two-flag constructor, setDelete or a zero byte read from a
     * Parcel.
     */
    private boolean isDelete = true;
    public SignInfoBean() {
    }

    /**
     * Fills only the two string ids, the image and the title; item_id, user_plan_id and
     * create_time stay 0, type and book stay null, flag is false and isDelete keeps its true
     * default.
     */
    public SignInfoBean(String book_id, String user_study_id, String img, String title) {
        this.book_id = book_id;
        this.user_study_id = user_study_id;
        this.img = img;
        this.title = title;
    }

    public SignInfoBean(boolean flag, boolean isDelete) {
        this.flag = flag;
        this.isDelete = isDelete;
    }

    /**
     * Rebuilds an instance by reading fields in exactly the order writeToParcel wrote them; Parcel
     * data carries no field names, so moving or removing one read here without the matching write
     * shifts every later value into the wrong field.
     */
    protected SignInfoBean(Parcel in) {
        item_id = in.readInt();
        user_plan_id = in.readInt();
        book_id = in.readString();
        user_study_id = in.readString();
        img = in.readString();
        type = in.readString();
        create_time = in.readInt();
        // The class loader of BookBean is passed so the nested object's class can be resolved when
        // it is read back.
        book = in.readParcelable(BookBean.class.getClassLoader());
        title = in.readString();
        // Booleans travel as single bytes: any non-zero byte reads as true, matching the 1 or 0
        // that writeToParcel writes.
        flag = in.readByte() != 0;
        isDelete = in.readByte() != 0;
    }

    /**
     * Android calls this to rebuild single instances and arrays of this class from a Parcel.
     */
    public static final Creator<SignInfoBean> CREATOR = new Creator<SignInfoBean>() {
        @Override
        public SignInfoBean createFromParcel(Parcel in) {
            return new SignInfoBean(in);
        }

        @Override
        public SignInfoBean[] newArray(int size) {
            return new SignInfoBean[size];
        }
    };

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public int getItem_id() {
        return item_id;
    }

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public int getUser_plan_id() {
        return user_plan_id;
    }

    public void setUser_plan_id(int user_plan_id) {
        this.user_plan_id = user_plan_id;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getUser_study_id() {
        return user_study_id;
    }

    public void setUser_study_id(String user_study_id) {
        this.user_study_id = user_study_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public BookBean getBook() {
        return book;
    }

    public void setBook(BookBean book) {
        this.book = book;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(item_id);
        dest.writeInt(user_plan_id);
        dest.writeString(book_id);
        dest.writeString(user_study_id);
        dest.writeString(img);
        dest.writeString(type);
        dest.writeInt(create_time);
        // writeParcelable records the nested object's class name before its fields, which lets
        // readParcelable in the constructor pick BookBean's CREATOR; flags are passed through
        // unchanged.
        dest.writeParcelable(book, flags);
        dest.writeString(title);
        // Written as 1 for true and 0 for false, in the same flag-then-isDelete order the
        // constructor reads.
        dest.writeByte((byte) (flag ? 1 : 0));
        dest.writeByte((byte) (isDelete ? 1 : 0));
    }


    /**
     * Nested book summary with a title and a medium image address; its only constructor reads from
     * a Parcel, and its write order, title then img_medium, must match that read order.
     */
    public static class BookBean implements Parcelable {

        private String title;
        private String img_medium;

        protected BookBean(Parcel in) {
            title = in.readString();
            img_medium = in.readString();
        }

        public static final Creator<BookBean> CREATOR = new Creator<BookBean>() {
            @Override
            public BookBean createFromParcel(Parcel in) {
                return new BookBean(in);
            }

            @Override
            public BookBean[] newArray(int size) {
                return new BookBean[size];
            }
        };

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg_medium() {
            return img_medium;
        }

        public void setImg_medium(String img_medium) {
            this.img_medium = img_medium;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(img_medium);
        }
    }
}
