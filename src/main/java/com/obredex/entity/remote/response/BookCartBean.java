/*
 * Holds one book entry for a cart-style list and lets Android pass it between components as a
 * Parcelable. Entries are built either from a BookBean or from a BookInfoBean plus a package list
 * and item count, and both of those copy constructors mark the new entry as chosen. The Parcel
 * constructor and writeToParcel must handle the fields in the same order, and CREATOR links them
 * for the framework. Equality rests on book_id alone. The two selection flags, isChoose and
 * isDeleteChoose, are plain state that the setters change and the parcel carries.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 图书相关的实体类
 */

public class BookCartBean implements Parcelable {

    /**
     * The only field equals compares; both copy constructors take it straight from their source
     * item.
     */
    private String book_id;
    private String title;
    // A book built from its detail without a picture keeps "", as the order's cover list takes no null.
    private String img_medium = "";

    private int has_stock;
    private int quota;
    private int is_borrow;
    private String age_range;
    private String category = "";
    private String shelf_mark;
    /**
     * Stays null when the detail constructor gets a null or empty list; a null list goes through
     * the parcel and comes back null.
     */
    private List<BookBean> package_item_list;
    private int item_num;
    /**
     * Neither copy constructor sets this, so it stays 0 unless the setter or a parcel supplies a
     * value.
     */
    private int only_vip;
    //选中状态
    private boolean isChoose;
    //删除状态
    private boolean isDeleteChoose;

    public BookCartBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value. The "" defaults on img_medium and category are replaced by
     * whatever was written, including null.
     */
    protected BookCartBean(Parcel in) {
        book_id = in.readString();
        title = in.readString();
        img_medium = in.readString();
        has_stock = in.readInt();
        quota = in.readInt();
        is_borrow = in.readInt();
        age_range = in.readString();
        category = in.readString();
        shelf_mark = in.readString();
        package_item_list = in.createTypedArrayList(BookBean.CREATOR);
        item_num = in.readInt();
        only_vip = in.readInt();
        isChoose = in.readByte() != 0;
        isDeleteChoose = in.readByte() != 0;
    }

    /**
     * Copies the shared fields from a BookBean; age_range and only_vip are not copied, so they
     * stay null and 0, and the new entry starts chosen.
     */
    public BookCartBean(BookBean item) {
        book_id = item.getBook_id();
        title = item.getTitle();
        img_medium = item.getImg_medium();
        has_stock = item.getHas_stock();
        quota = item.getQuota();
        is_borrow = item.getIs_borrow();
        category = item.getCategory();
        shelf_mark = item.getShelf_mark();
        package_item_list = item.getPackage_item_list();
        item_num = item.getItem_num();
        isChoose = true;
    }

    /**
     * Keeps only the first image and the first category. If either list is null or empty,
     * img_medium and category stay "".
     */
    public BookCartBean(BookInfoBean item, List<BookBean> package_item_list, int item_num) {
        book_id = item.getBook_id();
        title = item.getTitle();
        if (item.getImg_main()!=null&&item.getImg_main().size()>0){
            img_medium = item.getImg_main().get(0);
        }
        has_stock = item.getHas_stock();
        quota = item.getQuota();
        is_borrow = item.getIs_borrow();
        if (item.getCat_arr()!=null&&item.getCat_arr().size()>0){
            category = item.getCat_arr().get(0);
        }
        shelf_mark = item.getShelf_mark();
        // An empty list is not stored, so package_item_list stays null rather than holding an
        // empty list.
        if (package_item_list!=null&&package_item_list.size()>0){
            this.package_item_list = package_item_list;
        }
        this.item_num = item_num;
        isChoose = true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BookCartBean that = (BookCartBean) o;

        // Compares only book_id; title, counts and both selection flags are ignored, so
        // List.contains or indexOf find an entry with the same id whatever its state.
        return book_id.equals(that.book_id);
    }

    @Override
    public int describeContents() {
        // 0 means none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(book_id);
        dest.writeString(title);
        dest.writeString(img_medium);
        dest.writeInt(has_stock);
        dest.writeInt(quota);
        dest.writeInt(is_borrow);
        dest.writeString(age_range);
        dest.writeString(category);
        dest.writeString(shelf_mark);
        dest.writeTypedList(package_item_list);
        dest.writeInt(item_num);
        dest.writeInt(only_vip);
        // Booleans go out as one byte, 1 or 0, and the Parcel constructor reads any nonzero byte
        // as true.
        dest.writeByte((byte) (isChoose ? 1 : 0));
        dest.writeByte((byte) (isDeleteChoose ? 1 : 0));
    }

    /**
     * Android uses this to rebuild entries from a Parcel through the protected constructor, and
     * uses newArray to make typed arrays.
     */
    public static final Parcelable.Creator<BookCartBean> CREATOR = new Parcelable.Creator<BookCartBean>() {
        @Override
        public BookCartBean createFromParcel(Parcel in) {
            return new BookCartBean(in);
        }

        @Override
        public BookCartBean[] newArray(int size) {
            return new BookCartBean[size];
        }
    };

    public String getAge_range() {
        return age_range;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getCategory() {
        return category;
    }

    public int getHas_stock() {
        return has_stock;
    }

    public String getImg_medium() {
        return img_medium;
    }

    public int getIs_borrow() {
        return is_borrow;
    }

    public int getItem_num() {
        return item_num;
    }

    public int getOnly_vip() {
        return only_vip;
    }

    public List<BookBean> getPackage_item_list() {
        return package_item_list;
    }

    public int getQuota() {
        return quota;
    }

    public String getShelf_mark() {
        return shelf_mark;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public boolean isDeleteChoose() {
        return isDeleteChoose;
    }

    public void setAge_range(String age_range) {
        this.age_range = age_range;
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

    public void setDeleteChoose(boolean deleteChoose) {
        isDeleteChoose = deleteChoose;
    }

    public void setHas_stock(int has_stock) {
        this.has_stock = has_stock;
    }

    public void setImg_medium(String img_medium) {
        this.img_medium = img_medium;
    }

    public void setIs_borrow(int is_borrow) {
        this.is_borrow = is_borrow;
    }

    public void setItem_num(int item_num) {
        this.item_num = item_num;
    }

    public void setOnly_vip(int only_vip) {
        this.only_vip = only_vip;
    }

    public void setPackage_item_list(List<BookBean> package_item_list) {
        this.package_item_list = package_item_list;
    }

    public void setQuota(int quota) {
        this.quota = quota;
    }

    public void setShelf_mark(String shelf_mark) {
        this.shelf_mark = shelf_mark;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
