/*
 * Carries one book entry of a book list, with bibliographic fields, counters and int flags, and
 * makes it a Parcelable so it can be written to and rebuilt from an Android Parcel. writeToParcel
 * flattens the fields in one fixed sequence, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same sequence. The two must change together, because adding, removing or
 * reordering a field on one side only shifts every later read onto the wrong value. face and
 * agree_list are not part of that sequence, so a copy rebuilt from a Parcel has both null. The
 * remaining members are plain getters and setters with no checks.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BookListDetailListBean implements Parcelable {
    private int user_id;

    private String nickname;
    private int id;
    private int agree_num;
    private int surplus_stock;//剩余库存
    private String book_id;
    private String title;
    private String img_medium;
    private String author;
    private String img_author;
    private String translate_author;
    private String text_author;
    private String publisher;
    private int language;
    /**
     * sales_count, scan_count, comment_num, plan_num and borrow_num are plain ints that the
     * setters store as given, with no lower bound.
     */
    private int sales_count;
    private int scan_count;
    private int book_class;
    private String star_level;
    private String age_range;
    private String comment;
    /**
     * face is typed Object, so callers of getFace must check and cast the runtime type themselves.
     */
    private Object face;
    /**
     * can_del, is_agree, is_shelf, is_borrow and has_stock are ints, not booleans, and are
     * parceled with writeInt like the counters.
     */
    private int can_del;
    private int is_agree;
    private int all_join_num;
    /**
     * agree_list holds AgreeListBean entries from the same package; its getter returns the stored
     * list itself, not a copy.
     */
    private List<AgreeListBean> agree_list;
    private int is_shelf;
    private int is_borrow;
    private int has_stock;
    private int comment_num;
    private int plan_num;
    private int borrow_num;
    /**
     * isFlag is the only boolean field; its accessors are named isFlag() and setFlag() rather than
     * following the getter pattern of the other fields.
     */
    private boolean isFlag;
    private String shelf_mark;

    public String getStar_level() {
        return star_level;
    }

    public void setStar_level(String star_level) {
        this.star_level = star_level;
    }

    public String getAge_range() {
        return age_range;
    }

    public void setAge_range(String age_range) {
        this.age_range = age_range;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getCan_del() {
        return can_del;
    }

    public void setCan_del(int can_del) {
        this.can_del = can_del;
    }

    public int getAll_join_num() {
        return all_join_num;
    }

    public void setAll_join_num(int all_join_num) {
        this.all_join_num = all_join_num;
    }

    public List<AgreeListBean> getAgree_list() {
        return agree_list;
    }

    public void setAgree_list(List<AgreeListBean> agree_list) {
        this.agree_list = agree_list;
    }

    public int getIs_agree() {
        return is_agree;
    }

    public void setIs_agree(int is_agree) {
        this.is_agree = is_agree;
    }

    public Object getFace() {
        return face;
    }

    public void setFace(Object face) {
        this.face = face;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSurplus_stock() {
        return surplus_stock;
    }

    public void setSurplus_stock(int surplus_stock) {
        this.surplus_stock = surplus_stock;
    }

    public int getScan_count() {
        return scan_count;
    }

    public void setScan_count(int scan_count) {
        this.scan_count = scan_count;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isFlag() {
        return isFlag;
    }

    public void setFlag(boolean flag) {
        isFlag = flag;
    }

    /**
     * Reads fields in writeToParcel's order, which is not declaration order: nickname comes first,
     * then user_id. Because this is the only declared constructor, Java generates no no-arg
     * constructor, so every instance is built from a Parcel, whether through CREATOR or a
     * subclass.
     */
    protected BookListDetailListBean(Parcel in) {
        // readString returns null where writeString was given null, so unset strings survive the
        // round trip as null.
        nickname = in.readString();
        user_id = in.readInt();
        id = in.readInt();
        agree_num = in.readInt();
        surplus_stock = in.readInt();
        book_id = in.readString();
        title = in.readString();
        img_medium = in.readString();
        author = in.readString();
        img_author = in.readString();
        translate_author = in.readString();
        text_author = in.readString();
        publisher = in.readString();
        language = in.readInt();
        sales_count = in.readInt();
        scan_count = in.readInt();
        book_class = in.readInt();
        star_level = in.readString();
        age_range = in.readString();
        comment = in.readString();
        can_del = in.readInt();
        is_agree = in.readInt();
        all_join_num = in.readInt();
        is_shelf = in.readInt();
        is_borrow = in.readInt();
        has_stock = in.readInt();
        comment_num = in.readInt();
        plan_num = in.readInt();
        borrow_num = in.readInt();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        isFlag = in.readByte() != 0;
        // shelf_mark is last on both sides, so a field appended after it on both sides leaves
        // every earlier read untouched.
        shelf_mark = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR by reflection when unparceling, so
     * it must keep this exact name and type.
     */
    public static final Creator<BookListDetailListBean> CREATOR = new Creator<BookListDetailListBean>() {
        @Override
        public BookListDetailListBean createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes exactly the values that one
            // writeToParcel call produced.
            return new BookListDetailListBean(in);
        }

        @Override
        public BookListDetailListBean[] newArray(int size) {
            // Returns an array of the requested size whose slots start as null.
            return new BookListDetailListBean[size];
        }
    };

    public int getIs_shelf() {
        return is_shelf;
    }

    public void setIs_shelf(int is_shelf) {
        this.is_shelf = is_shelf;
    }


    public int getAgree_num() {
        return agree_num;
    }

    public void setAgree_num(int agree_num) {
        this.agree_num = agree_num;
    }


    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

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

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getImg_author() {
        return img_author;
    }

    public void setImg_author(String img_author) {
        this.img_author = img_author;
    }

    public String getShelf_mark() {
        return shelf_mark;
    }

    public void setShelf_mark(String shelf_mark) {
        this.shelf_mark = shelf_mark;
    }

    public int getIs_borrow() {
        return is_borrow;
    }

    public void setIs_borrow(int is_borrow) {
        this.is_borrow = is_borrow;
    }

    public String getTranslate_author() {
        return translate_author;
    }

    public void setTranslate_author(String translate_author) {
        this.translate_author = translate_author;
    }

    public String getText_author() {
        return text_author;
    }

    public void setText_author(String text_author) {
        this.text_author = text_author;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getSales_count() {
        return sales_count;
    }

    public void setSales_count(int sales_count) {
        this.sales_count = sales_count;
    }

    public int getBook_class() {
        return book_class;
    }

    public void setBook_class(int book_class) {
        this.book_class = book_class;
    }

    public int getHas_stock() {
        return has_stock;
    }

    public void setHas_stock(int has_stock) {
        this.has_stock = has_stock;
    }

    public int getPlan_num() {
        return plan_num;
    }

    public void setPlan_num(int plan_num) {
        this.plan_num = plan_num;
    }

    public int getBorrow_num() {
        return borrow_num;
    }

    public void setBorrow_num(int borrow_num) {
        this.borrow_num = borrow_num;
    }

    /**
     * Returns 0 because nothing written holds a file descriptor, which is the only case where
     * Android expects the CONTENTS_FILE_DESCRIPTOR bit.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored: every field is written the same way whether or not
     * PARCELABLE_WRITE_RETURN_VALUE is set.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // nickname goes first even though user_id is declared earlier; the Parcel constructor
        // mirrors this exact order.
        dest.writeString(nickname);
        dest.writeInt(user_id);
        dest.writeInt(id);
        dest.writeInt(agree_num);
        dest.writeInt(surplus_stock);
        dest.writeString(book_id);
        dest.writeString(title);
        dest.writeString(img_medium);
        dest.writeString(author);
        dest.writeString(img_author);
        dest.writeString(translate_author);
        dest.writeString(text_author);
        dest.writeString(publisher);
        dest.writeInt(language);
        dest.writeInt(sales_count);
        dest.writeInt(scan_count);
        dest.writeInt(book_class);
        dest.writeString(star_level);
        dest.writeString(age_range);
        dest.writeString(comment);
        dest.writeInt(can_del);
        dest.writeInt(is_agree);
        dest.writeInt(all_join_num);
        dest.writeInt(is_shelf);
        dest.writeInt(is_borrow);
        dest.writeInt(has_stock);
        dest.writeInt(comment_num);
        dest.writeInt(plan_num);
        dest.writeInt(borrow_num);
        dest.writeByte((byte) (isFlag ? 1 : 0));
        dest.writeString(shelf_mark);
    }
}
