/*
 * Represents a book record that Android can move between components through a Parcel. The Parcel
 * constructor reads fields in exactly the sequence writeToParcel writes them, and CREATOR is the
 * entry point the framework calls to rebuild instances. package_item_list nests further BookBean
 * objects, which are written with writeTypedList and rebuilt through the same CREATOR, so a set of
 * books round-trips recursively. Adding, removing or reordering a parceled field requires matching
 * edits in both the constructor and writeToParcel.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.obredex.entity.remote.response.BookListDetailBean.CategoryListBean;
import java.util.List;

public class BookBean implements Parcelable {

    private String book_id;
    private String img_medium;
    private String title;
    private String age_range;
    private String category;
    private String summary;
    /**
     * These int indicators are not range-checked. Any int, including values other than 0 or 1, is
     * stored and parceled unchanged.
     */
    private int is_collected;
    private int is_shelf;
    /**
     * The initializer sets true, but the Parcel constructor replaces it with the stored byte, so
     * parcel-built instances carry the sender's value.
     */
    private boolean isChoose = true;
    private int has_stock;              // 是否有库存   1 为是
    private String series;
    private int searchType;             // 0:其他界面添加，1 绘本搜索添加
    private String audio_url;           // 试听地址
    private String video_url;           // 试看
    private int is_borrow;              // 否借阅逾期   1 为逾期
    private int surplus_stock;          // 剩余库存
    private int language;               // 0：国产，1：引进
    private String publisher;            // 出版社
    private String author;            // 作者简介
    private String img_author;       // 作者照片
    private String translate_author; // 翻译者
    private String text_author;       // 文字作者
    private int readed_num;
    private int sales_num;
    private double star_level;
    private int book_class;            //  1：精缩版，2：完整版
    private int comment_num;           // 评论条数
    private String shelf_mark;        // 书籍架位标
    private String scan_count;        // 借阅码
    private int quota;                 // 借阅配额
    /**
     * The elements are BookBean objects themselves, so a package can contain packages, and
     * parceling walks every level.
     */
    private List<BookBean> package_item_list; //  书籍套装中的商品
    private int item_num;             // 商品套装的商品数量
    private int only_vip;         // 是否vip专享

    private List<CategoryListBean> category_list;

    /**
     * A Parcel carries no field names, only values in sequence. Each read here must therefore
     * match the type and position of the corresponding write. Reading an int where a String was
     * written shifts every later field and yields wrong values or an exception. Strings written as
     * null come back as null.
     */
    protected BookBean(Parcel in) {
        book_id = in.readString();
        img_medium = in.readString();
        title = in.readString();
        age_range = in.readString();
        category = in.readString();
        summary = in.readString();
        is_collected = in.readInt();
        is_shelf = in.readInt();
        // The boolean travels as one byte: writeToParcel stores 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        isChoose = in.readByte() != 0;
        has_stock = in.readInt();
        series = in.readString();
        searchType = in.readInt();
        audio_url = in.readString();
        video_url = in.readString();
        is_borrow = in.readInt();
        surplus_stock = in.readInt();
        language = in.readInt();
        publisher = in.readString();
        author = in.readString();
        img_author = in.readString();
        translate_author = in.readString();
        text_author = in.readString();
        readed_num = in.readInt();
        sales_num = in.readInt();
        // readDouble mirrors writeDouble. Changing either side to float would alter the byte width
        // and misalign every field read after it.
        star_level = in.readDouble();
        book_class = in.readInt();
        comment_num = in.readInt();
        shelf_mark = in.readString();
        scan_count = in.readString();
        quota = in.readInt();
        // Rebuilds the nested books by calling CREATOR for each element, which re-enters this
        // constructor. A list written as null reads back as null, not as an empty list.
        package_item_list = in.createTypedArrayList(CREATOR);
        item_num = in.readInt();
        only_vip = in.readInt();
    }

    /**
     * Parcelable requires a public static field with exactly this name. Without it the framework
     * cannot recreate BookBean from a Parcel.
     */
    public static final Creator<BookBean> CREATOR = new Creator<BookBean>() {
        @Override
        public BookBean createFromParcel(Parcel in) {
            return new BookBean(in);
        }

        // Returns an array of the requested size with every slot null.
        @Override
        public BookBean[] newArray(int size) {
            return new BookBean[size];
        }
    };

    public String getAge_range() {
        return age_range;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public String getAuthor() {
        return author;
    }

    public int getBook_class() {
        return book_class;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getCategory() {
        return category;
    }

    public List<CategoryListBean> getCategory_list() {
        return category_list;
    }

    public int getComment_num() {
        return comment_num;
    }

    public int getHas_stock() {
        return has_stock;
    }

    public String getImg_author() {
        return img_author;
    }

    public String getImg_medium() {
        return img_medium;
    }

    public int getIs_borrow() {
        return is_borrow;
    }

    public int getIs_collected() {
        return is_collected;
    }

    public int getIs_shelf() {
        return is_shelf;
    }

    public int getItem_num() {
        return item_num;
    }

    public int getLanguage() {
        return language;
    }

    public int getOnly_vip() {
        return only_vip;
    }

    public List<BookBean> getPackage_item_list() {
        return package_item_list;
    }

    public String getPublisher() {
        return publisher;
    }

    public int getQuota() {
        return quota;
    }

    public int getReaded_num() {
        return readed_num;
    }

    public int getSales_num() {
        return sales_num;
    }

    public String getScan_count() {
        return scan_count;
    }

    public int getSearchType() {
        return searchType;
    }

    public String getSeries() {
        return series;
    }

    public String getShelf_mark() {
        return shelf_mark;
    }

    public double getStar_level() {
        return star_level;
    }

    public String getSummary() {
        return summary;
    }

    public int getSurplus_stock() {
        return surplus_stock;
    }

    public String getText_author() {
        return text_author;
    }

    public String getTitle() {
        return title;
    }

    public String getTranslate_author() {
        return translate_author;
    }

    public String getVideo_url() {
        return video_url;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setAge_range(String age_range) {
        this.age_range = age_range;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBook_class(int book_class) {
        this.book_class = book_class;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategory_list(List<CategoryListBean> category_list) {
        this.category_list = category_list;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public void setHas_stock(int has_stock) {
        this.has_stock = has_stock;
    }

    public void setImg_author(String img_author) {
        this.img_author = img_author;
    }

    public void setImg_medium(String img_medium) {
        this.img_medium = img_medium;
    }

    public void setIs_borrow(int is_borrow) {
        this.is_borrow = is_borrow;
    }

    public void setIs_collected(int is_collected) {
        this.is_collected = is_collected;
    }

    public void setIs_shelf(int is_shelf) {
        this.is_shelf = is_shelf;
    }

    public void setItem_num(int item_num) {
        this.item_num = item_num;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public void setOnly_vip(int only_vip) {
        this.only_vip = only_vip;
    }

    /**
     * Stores the given list itself, and that list is parceled as it stands on the next
     * writeToParcel.
     */
    public void setPackage_item_list(List<BookBean> package_item_list) {
        this.package_item_list = package_item_list;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setQuota(int quota) {
        this.quota = quota;
    }

    public void setReaded_num(int readed_num) {
        this.readed_num = readed_num;
    }

    public void setSales_num(int sales_num) {
        this.sales_num = sales_num;
    }

    public void setScan_count(String scan_count) {
        this.scan_count = scan_count;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setShelf_mark(String shelf_mark) {
        this.shelf_mark = shelf_mark;
    }

    public void setStar_level(double star_level) {
        this.star_level = star_level;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setSurplus_stock(int surplus_stock) {
        this.surplus_stock = surplus_stock;
    }

    public void setText_author(String text_author) {
        this.text_author = text_author;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTranslate_author(String translate_author) {
        this.translate_author = translate_author;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each parceled field in a fixed sequence that the Parcel constructor reads back one
     * for one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(book_id);
        dest.writeString(img_medium);
        dest.writeString(title);
        dest.writeString(age_range);
        dest.writeString(category);
        dest.writeString(summary);
        dest.writeInt(is_collected);
        dest.writeInt(is_shelf);
        dest.writeByte((byte) (isChoose ? 1 : 0));
        dest.writeInt(has_stock);
        dest.writeString(series);
        dest.writeInt(searchType);
        dest.writeString(audio_url);
        dest.writeString(video_url);
        dest.writeInt(is_borrow);
        dest.writeInt(surplus_stock);
        dest.writeInt(language);
        dest.writeString(publisher);
        dest.writeString(author);
        dest.writeString(img_author);
        dest.writeString(translate_author);
        dest.writeString(text_author);
        dest.writeInt(readed_num);
        dest.writeInt(sales_num);
        dest.writeDouble(star_level);
        dest.writeInt(book_class);
        dest.writeInt(comment_num);
        dest.writeString(shelf_mark);
        dest.writeString(scan_count);
        dest.writeInt(quota);
        // writeTypedList writes the size first, or -1 for a null list, then each element through
        // its own writeToParcel, so the nesting depth follows the data.
        dest.writeTypedList(package_item_list);
        // item_num and only_vip come after the list, so their reads in the constructor must stay
        // after createTypedArrayList.
        dest.writeInt(item_num);
        dest.writeInt(only_vip);
    }
}
