/*
 * Carries one borrowable library book record plus a local selection flag, and can be passed
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order, so the
 * two must always be changed together. The remaining methods are plain getters and setters.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

public class LibraryBorrowBookListBean implements Parcelable {

    private int id;
    private String book_id;
    private int user_id;
    private int create_time;
    private int update_time;
    private String status;
    private String title;
    private String img_medium;
    private String author;
    private String publisher;
    private String pub_date;
    private String isbn10;
    private String age_range;
    private String category;
    /**
     * Only setChoose changes this flag after construction. Because it is also written to the
     * parcel, a selection survives being passed through a Parcel.
     */
    private boolean isChoose;

    /**
     * This is the only declared constructor, so Java supplies no no-argument one, and code outside
     * the package and its subclasses gets instances through CREATOR. Each read must match
     * writeToParcel in type and position: if the user_id and create_time reads were swapped, each
     * would silently load the other's int.
     */
    protected LibraryBorrowBookListBean(Parcel in) {
        id = in.readInt();
        book_id = in.readString();
        user_id = in.readInt();
        create_time = in.readInt();
        update_time = in.readInt();
        status = in.readString();
        title = in.readString();
        img_medium = in.readString();
        author = in.readString();
        publisher = in.readString();
        pub_date = in.readString();
        isbn10 = in.readString();
        age_range = in.readString();
        category = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        isChoose = in.readByte() != 0;
    }

    /**
     * Lets the Android framework rebuild instances from a Parcel; newArray only allocates an array
     * of the given size filled with nulls.
     */
    public static final Creator<LibraryBorrowBookListBean> CREATOR = new Creator<LibraryBorrowBookListBean>() {
        @Override
        public LibraryBorrowBookListBean createFromParcel(Parcel in) {
            return new LibraryBorrowBookListBean(in);
        }

        @Override
        public LibraryBorrowBookListBean[] newArray(int size) {
            return new LibraryBorrowBookListBean[size];
        }
    };

    public String getAge_range() {
        return age_range;
    }

    public String getAuthor() {
        return author;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getCategory() {
        return category;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public String getImg_medium() {
        return img_medium;
    }

    public String getIsbn10() {
        return isbn10;
    }

    public String getPub_date() {
        return pub_date;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public int getUser_id() {
        return user_id;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setAge_range(String age_range) {
        this.age_range = age_range;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg_medium(String img_medium) {
        this.img_medium = img_medium;
    }

    public void setIsbn10(String isbn10) {
        this.isbn10 = isbn10;
    }

    public void setPub_date(String pub_date) {
        this.pub_date = pub_date;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(book_id);
        parcel.writeInt(user_id);
        parcel.writeInt(create_time);
        parcel.writeInt(update_time);
        parcel.writeString(status);
        parcel.writeString(title);
        parcel.writeString(img_medium);
        parcel.writeString(author);
        parcel.writeString(publisher);
        parcel.writeString(pub_date);
        parcel.writeString(isbn10);
        parcel.writeString(age_range);
        parcel.writeString(category);
        // Written last, matching the last read in the constructor.
        parcel.writeByte((byte) (isChoose ? 1 : 0));
    }
}
