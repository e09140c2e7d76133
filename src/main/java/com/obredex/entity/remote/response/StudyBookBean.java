/*
 * Represents a book entry tied to a study record, with several constructors for partial data and
 * Parcelable support. The Parcel constructor and writeToParcel mirror each other field by field,
 * so their order and value types must stay in step. equals treats two beans as the same when they
 * share a user_study_id, or, when book ids are present, a book_id; with the constant hashCode,
 * hash-based collections fall back to equals for every pair.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class StudyBookBean implements Parcelable {

    private String book_id;
    private String user_study_id;
    private int user_id;
    private String title;
    private String author;
    private String isbn10;
    private String publisher;
    private String img;
    private String source;

    /**
     * Converts the int id with String.valueOf, so 42 becomes "42" and matches in equals a bean
     * built with the String "42".
     */
    public StudyBookBean(String book_id, int user_study_id, String img, String title) {
        this.book_id = book_id;
        this.img = img;
        this.title = title;
        this.user_study_id = String.valueOf(user_study_id);
    }

    private int create_time;

    private String order_id;

    private int is_added_recommend;
    private int daka_num;

    /**
     * sign_time is an Object and is neither written to nor read from the parcel, so an instance
     * rebuilt from a Parcel has it null.
     */
    private Object sign_time;
    private boolean isStudy;
    private boolean isOperation;
    private int has_comment;
    private int user_book_comment_id;

    public StudyBookBean(String book_id, String user_study_id, String img, String title) {
        this.book_id = book_id;
        this.img = img;
        this.title = title;
        this.user_study_id = user_study_id;
    }

    /**
     * Leaves every field at its default, including user_study_id as null, so calling equals on
     * such an instance throws NullPointerException unless user_study_id is set first.
     */
    public StudyBookBean() {
    }

    /**
     * Sets only the two ids that equals looks at; img and title stay null.
     */
    public StudyBookBean(String book_id, String user_study_id) {
        this.book_id = book_id;
        this.user_study_id = user_study_id;
    }

    /**
     * With book_id left null, equals on this instance always takes the user_study_id-only branch.
     */
    public StudyBookBean(String user_study_id) {
        this.user_study_id = user_study_id;
    }


    protected StudyBookBean(Parcel in) {
        book_id = in.readString();
        user_study_id = in.readString();
        user_id = in.readInt();
        title = in.readString();
        author = in.readString();
        isbn10 = in.readString();
        publisher = in.readString();
        img = in.readString();
        source = in.readString();
        create_time = in.readInt();
        order_id = in.readString();
        is_added_recommend = in.readInt();
        daka_num = in.readInt();
        // Booleans travel as one byte each: any non-zero byte reads as true, matching
        // writeToParcel's 1 for true and 0 for false.
        isStudy = in.readByte() != 0;
        isOperation = in.readByte() != 0;
        has_comment = in.readInt();
        user_book_comment_id = in.readInt();
    }

    public static final Creator<StudyBookBean> CREATOR = new Creator<StudyBookBean>() {
        @Override
        public StudyBookBean createFromParcel(Parcel in) {
            return new StudyBookBean(in);
        }

        @Override
        public StudyBookBean[] newArray(int size) {
            return new StudyBookBean[size];
        }
    };

    public String getAuthor() {
        return author;
    }

    public String getBook_id() {
        return book_id;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getDaka_num() {
        return daka_num;
    }

    public int getHas_comment() {
        return has_comment;
    }

    public String getImg() {
        return img;
    }

    public int getIs_added_recommend() {
        return is_added_recommend;
    }

    public String getIsbn10() {
        return isbn10;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPublisher() {
        return publisher;
    }

    public Object getSign_time() {
        return sign_time;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public int getUser_book_comment_id() {
        return user_book_comment_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_study_id() {
        return user_study_id;
    }

    public boolean isOperation() {
        return isOperation;
    }

    public boolean isStudy() {
        return isStudy;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setDaka_num(int daka_num) {
        this.daka_num = daka_num;
    }

    public void setHas_comment(int has_comment) {
        this.has_comment = has_comment;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIs_added_recommend(int is_added_recommend) {
        this.is_added_recommend = is_added_recommend;
    }

    public void setIsbn10(String isbn10) {
        this.isbn10 = isbn10;
    }

    public void setOperation(boolean operation) {
        isOperation = operation;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setSign_time(Object sign_time) {
        this.sign_time = sign_time;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStudy(boolean study) {
        isStudy = study;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_book_comment_id(int user_book_comment_id) {
        this.user_book_comment_id = user_book_comment_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_study_id(String user_study_id) {
        this.user_study_id = user_study_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored; user_study_id is written and read second, and the two boolean
     * bytes sit between daka_num and has_comment.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(book_id);
        parcel.writeString(user_study_id);
        parcel.writeInt(user_id);
        parcel.writeString(title);
        parcel.writeString(author);
        parcel.writeString(isbn10);
        parcel.writeString(publisher);
        parcel.writeString(img);
        parcel.writeString(source);
        parcel.writeInt(create_time);
        parcel.writeString(order_id);
        parcel.writeInt(is_added_recommend);
        parcel.writeInt(daka_num);
        parcel.writeByte((byte) (isStudy ? 1 : 0));
        parcel.writeByte((byte) (isOperation ? 1 : 0));
        parcel.writeInt(has_comment);
        parcel.writeInt(user_book_comment_id);
    }

    @Override
    public boolean equals(Object obj) {
        // Any object that is not a StudyBookBean, including null, is unequal.
        if (!(obj instanceof StudyBookBean)) return false;
        StudyBookBean b = (StudyBookBean) obj;
        //用于比较 映射关系的值是否重复 只允许比较指定资料包时 或者 指定学习活动时 因为这两个玩意是keyword
        if (!TextUtils.isEmpty(book_id) && !TextUtils.isEmpty(b.book_id) && !TextUtils.isEmpty(user_study_id)) {
            // When both book ids and this user_study_id are non-empty, a match on either id is
            // enough: book ids "7" and "7" with study ids "1" and "2" are equal. A null
            // b.user_study_id is fine here, since String.equals returns false for it.
            return user_study_id.equals(b.user_study_id) || book_id.equals(b.book_id);
        }
        // Otherwise only user_study_id is compared, so a bean with an empty book_id matches any
        // bean with the same study id whatever its book_id; this line throws NullPointerException
        // when this user_study_id is null.
        return user_study_id.equals(b.user_study_id);
    }

    /**
     * Returns one value for every instance, since equals may match on either book_id or
     * user_study_id and no single field can stay consistent with it.
     */
    @Override
    public int hashCode() {
        return 0;
    }
}
