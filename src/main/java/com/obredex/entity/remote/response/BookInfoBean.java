/*
 * Holds the detail record for one book as plain fields with getters and setters, and lets that
 * record cross Android component boundaries as a Parcelable. writeToParcel flattens the fields
 * into a Parcel in one fixed sequence. The protected Parcel constructor, reached through CREATOR,
 * reads them back in that same sequence, so the two call lists act as a single format that has to
 * change together. String lists travel through writeStringList and createStringArrayList, numbers
 * as int or float, and other text as plain strings. The nested BrandInfoBean is a separate holder
 * whose title key is renamed for Gson.
 */
package com.obredex.entity.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obredex.entity.local.UserListBean;

import java.util.List;

/**
 * Mutable holder: every setter stores its argument directly with no checks, so any value is kept
 * exactly as given, including null, a negative count or an empty list.
 */
public class BookInfoBean implements Parcelable {
    /**
     * The identifier is kept as a String rather than a number, so leading zeros or non-digit ids
     * pass through unchanged.
     */
    private String book_id;
    private String title;
    private String author;
    private String img_author;
    private String translate_author;
    private String text_author;
    private String author_introduce;
    private String country;
    private String publisher;
    private String pub_date;
    /**
     * min_age and max_age are plain ints with no ordering enforced between them. Both stay 0 when
     * never set.
     */
    private int min_age;
    private int max_age;
    private String summary;
    /**
     * List fields hold the caller's list object itself. Each getter returns that same object, so
     * edits made through a returned list change this bean too.
     */
    private List<String> img_main;
    private List<String> img_main_list;
    private List<String> cat_arr;
    private String age_range;
    /**
     * The int fields from here on default to 0 when never set. They are kept as ints rather than
     * booleans, so whatever number the source supplies is stored unchanged.
     */
    private int is_collected;
    private int is_shelf;
    private int has_stock;
    private int book_class;
    private String share_url;
    private String store_id;
    private String service_info_img;
    private String series;
    private String store_name;
    private List<String> imgs;
    private int quota;
    private int is_borrow;
    private int is_join_shuwu;
    private String video_url;
    private String audio_url;
    private int sales_count;
    private String inventory_text;
    private List<String> inventory_img;
    private String instruction_text;
    private String instruction_file;
    private List<String> instruction_img;
    private List<String> compensate;
    /**
     * star_level is the only float field and is parceled with writeFloat/readFloat, so it must
     * stay a float on both sides.
     */
    private float star_level;
    private String comment;
    private int has_comment;
    /**
     * Typed as Object, so whatever value fills it is kept without a declared shape. Callers must
     * inspect or cast it themselves.
     */
    private Object brand_info;
    private List<UserListBean> last_user_5;
    private String shelf_mark;
    private int is_on_shelf;
    private int only_vip;
    private int is_arrival_notify;
    private int link_mall_product_id;
    /**
     * Unlike the int flags above, is_vip is a String, so callers compare text rather than numbers.
     */
    private String is_vip;
    private List<String> vip_img_list;
    private String video_synopsis;
    private String video_img;
    /**
     * Prices are text, so any arithmetic needs parsing by the caller. A null or non-numeric value
     * is stored and returned unchanged.
     */
    private String price;
    private String oldPrice;

    /**
     * stock is text and is held apart from the int has_stock. The two are set independently, and
     * nothing in this class keeps them consistent.
     */
    private String stock;
    private String productTitle;

    /**
     * Leaves every field at its Java default (null, 0 or 0.0f) for setters or a deserializer to
     * fill. The Parcel constructor below is the other way an instance is built.
     */
    public BookInfoBean() {
    }

    public int getBook_class() {
        return book_class;
    }

    public void setBook_class(int book_class) {
        this.book_class = book_class;
    }

    public String getInventory_text() {
        return inventory_text;
    }

    public void setInventory_text(String inventory_text) {
        this.inventory_text = inventory_text;
    }

    public List<String> getInventory_img() {
        return inventory_img;
    }

    public void setInventory_img(List<String> inventory_img) {
        this.inventory_img = inventory_img;
    }

    public String getInstruction_text() {
        return instruction_text;
    }

    public void setInstruction_text(String instruction_text) {
        this.instruction_text = instruction_text;
    }

    public String getInstruction_file() {
        return instruction_file;
    }

    public void setInstruction_file(String instruction_file) {
        this.instruction_file = instruction_file;
    }

    public List<String> getInstruction_img() {
        return instruction_img;
    }

    public void setInstruction_img(List<String> instruction_img) {
        this.instruction_img = instruction_img;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public int getIs_collected() {
        return is_collected;
    }

    public void setIs_collected(int is_collected) {
        this.is_collected = is_collected;
    }

    public int getIs_shelf() {
        return is_shelf;
    }

    public void setIs_shelf(int is_shelf) {
        this.is_shelf = is_shelf;
    }

    public int getHas_stock() {
        return has_stock;
    }

    public void setHas_stock(int has_stock) {
        this.has_stock = has_stock;
    }

    public String getService_info_img() {
        return service_info_img;
    }

    public void setService_info_img(String service_info_img) {
        this.service_info_img = service_info_img;
    }

    public float getStar_level() {
        return star_level;
    }

    public void setStar_level(float star_level) {
        this.star_level = star_level;
    }

    public List<String> getCompensate() {
        return compensate;
    }

    public void setCompensate(List<String> compensate) {
        this.compensate = compensate;
    }

    public int getSales_count() {
        return sales_count;
    }

    public void setSales_count(int sales_count) {
        this.sales_count = sales_count;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public int getQuota() {
        return quota;
    }

    public void setQuota(int quota) {
        this.quota = quota;
    }

    public int getIs_borrow() {
        return is_borrow;
    }

    public void setIs_borrow(int is_borrow) {
        this.is_borrow = is_borrow;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getHas_comment() {
        return has_comment;
    }

    public void setHas_comment(int has_comment) {
        this.has_comment = has_comment;
    }

    public String getText_author() {
        return text_author;
    }

    public void setText_author(String text_author) {
        this.text_author = text_author;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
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

    public String getAge_range() {
        return age_range;
    }

    public void setAge_range(String age_range) {
        this.age_range = age_range;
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

    public String getAuthor_introduce() {
        return author_introduce;
    }

    public void setAuthor_introduce(String author_introduce) {
        this.author_introduce = author_introduce;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getPub_date() {
        return pub_date;
    }

    public void setPub_date(String pub_date) {
        this.pub_date = pub_date;
    }


    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }


    public List<String> getCat_arr() {
        return cat_arr;
    }

    public void setCat_arr(List<String> cat_arr) {
        this.cat_arr = cat_arr;
    }

    public List<String> getImg_main() {
        return img_main;
    }

    public void setImg_main(List<String> img_main) {
        this.img_main = img_main;
    }


    public List<String> getImg_main_list() {
        return img_main_list;
    }

    public void setImg_main_list(List<String> img_main_list) {
        this.img_main_list = img_main_list;
    }

    public int getMin_age() {
        return min_age;
    }

    public void setMin_age(int min_age) {
        this.min_age = min_age;
    }

    public int getMax_age() {
        return max_age;
    }

    public void setMax_age(int max_age) {
        this.max_age = max_age;
    }

    public String getTranslate_author() {
        return translate_author;
    }

    public void setTranslate_author(String translate_author) {
        this.translate_author = translate_author;
    }

    public int getIs_join_shuwu() {
        return is_join_shuwu;
    }

    public void setIs_join_shuwu(int is_join_shuwu) {
        this.is_join_shuwu = is_join_shuwu;
    }

    /**
     * Returns the stored list object itself, not a copy, and returns null when it was never set.
     */
    public List<UserListBean> getLast_user_5() {
        return last_user_5;
    }

    public void setLast_user_5(List<UserListBean> last_user_5) {
        this.last_user_5 = last_user_5;
    }

    /**
     * Returns the stored value uncast, with no conversion into BrandInfoBean or any other type.
     */
    public Object getBrand_info() {
        return brand_info;
    }

    public void setBrand_info(Object brand_info) {
        this.brand_info = brand_info;
    }

    public String getShelf_mark() {
        return shelf_mark;
    }

    public void setShelf_mark(String shelf_mark) {
        this.shelf_mark = shelf_mark;
    }

    public int getIs_on_shelf() {
        return is_on_shelf;
    }

    public void setIs_on_shelf(int is_on_shelf) {
        this.is_on_shelf = is_on_shelf;
    }

    public int getOnly_vip() {
        return only_vip;
    }

    public void setOnly_vip(int only_vip) {
        this.only_vip = only_vip;
    }

    public int getIs_arrival_notify() {
        return is_arrival_notify;
    }

    public void setIs_arrival_notify(int is_arrival_notify) {
        this.is_arrival_notify = is_arrival_notify;
    }

    public int getLink_mall_product_id() {
        return link_mall_product_id;
    }

    public void setLink_mall_product_id(int link_mall_product_id) {
        this.link_mall_product_id = link_mall_product_id;
    }

    /**
     * Plain holder for brand data. It does not implement Parcelable, so it cannot be written into
     * a Parcel the way its outer class is.
     */
    public static class BrandInfoBean {
        private int id;
        /**
         * Gson reads and writes the key title for this field even though the Java name is titleX.
         * Renaming the field leaves the key alone, but changing this annotation changes it.
         */
        @SerializedName("title")
        private String titleX;
        private String logo;
        private String banner;
        private String detail;
        private int sort;
        private String status;
        /**
         * create_time and update_time are ints, so any value they hold is bounded by
         * Integer.MAX_VALUE, 2147483647.
         */
        private int create_time;
        private int update_time;
        private String telephone;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitleX() {
            return titleX;
        }

        public void setTitleX(String titleX) {
            this.titleX = titleX;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }
    }

    /**
     * Returns 0 because the parcel carries only strings, string lists, ints and one float. None of
     * these is a file descriptor, so the CONTENTS_FILE_DESCRIPTOR bit is not set.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel stores no field names, so position alone tells the reader which value is which. The
     * Parcel constructor below mirrors these calls one for one, in the same order and with the
     * same types. Adding a field means adding a write here and the matching read at the same
     * position there. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, a string written between title and author here but not read below would
        // land in author on the reading side, and every later field would shift by one slot.
        dest.writeString(this.book_id);
        dest.writeString(this.title);
        dest.writeString(this.author);
        dest.writeString(this.img_author);
        dest.writeString(this.translate_author);
        dest.writeString(this.text_author);
        dest.writeString(this.author_introduce);
        dest.writeString(this.country);
        dest.writeString(this.publisher);
        dest.writeString(this.pub_date);
        // The two ages go out as raw ints between the pub_date and summary strings, and readInt
        // has to meet them at exactly that spot.
        dest.writeInt(this.min_age);
        dest.writeInt(this.max_age);
        dest.writeString(this.summary);
        // writeStringList records the size and then each element. A null list is written as -1 and
        // comes back as null from createStringArrayList, while an empty list comes back empty.
        dest.writeStringList(this.img_main);
        dest.writeStringList(this.img_main_list);
        // age_range is written between img_main_list and cat_arr, which differs from the field
        // declaration order. The reader follows this write order, not the declarations.
        dest.writeString(this.age_range);
        dest.writeStringList(this.cat_arr);
        dest.writeInt(this.is_collected);
        dest.writeInt(this.is_shelf);
        dest.writeInt(this.has_stock);
        dest.writeInt(this.book_class);
        dest.writeString(this.share_url);
        dest.writeString(this.store_id);
        dest.writeString(this.service_info_img);
        dest.writeString(this.series);
        dest.writeString(this.store_name);
        dest.writeStringList(this.imgs);
        dest.writeInt(this.quota);
        dest.writeInt(this.is_borrow);
        dest.writeInt(this.is_join_shuwu);
        dest.writeString(this.video_url);
        dest.writeString(this.audio_url);
        dest.writeInt(this.sales_count);
        dest.writeString(this.inventory_text);
        dest.writeStringList(this.inventory_img);
        dest.writeString(this.instruction_text);
        dest.writeString(this.instruction_file);
        dest.writeStringList(this.instruction_img);
        dest.writeStringList(this.compensate);
        dest.writeFloat(this.star_level);
        dest.writeString(this.comment);
        dest.writeInt(this.has_comment);
        dest.writeString(this.shelf_mark);
        dest.writeInt(this.is_on_shelf);
        dest.writeInt(this.only_vip);
        dest.writeInt(this.is_arrival_notify);
        dest.writeInt(this.link_mall_product_id);
        // is_vip goes as a string and vip_img_list as a string list, matching their declared
        // types. Writing either with a different Parcel method would put every later read out of
        // step.
        dest.writeString(this.is_vip);
        dest.writeStringList(this.vip_img_list);
        dest.writeString(this.video_synopsis);
        dest.writeString(this.video_img);
        dest.writeString(this.price);
        dest.writeString(this.oldPrice);
        dest.writeString(this.stock);
        dest.writeString(this.productTitle);
    }

    /**
     * Rebuilds an instance by reading each value in exactly the order writeToParcel wrote it. A
     * string or list that was null when written comes back null, and ints and the float come back
     * as written. Being protected, it is reached from outside the package through CREATOR.
     */
    protected BookInfoBean(Parcel in) {
        this.book_id = in.readString();
        this.title = in.readString();
        this.author = in.readString();
        this.img_author = in.readString();
        this.translate_author = in.readString();
        this.text_author = in.readString();
        this.author_introduce = in.readString();
        this.country = in.readString();
        this.publisher = in.readString();
        this.pub_date = in.readString();
        this.min_age = in.readInt();
        this.max_age = in.readInt();
        this.summary = in.readString();
        // createStringArrayList builds a new ArrayList, so the rebuilt bean does not share list
        // objects with the bean that was written.
        this.img_main = in.createStringArrayList();
        this.img_main_list = in.createStringArrayList();
        this.age_range = in.readString();
        this.cat_arr = in.createStringArrayList();
        this.is_collected = in.readInt();
        this.is_shelf = in.readInt();
        this.has_stock = in.readInt();
        this.book_class = in.readInt();
        this.share_url = in.readString();
        this.store_id = in.readString();
        this.service_info_img = in.readString();
        this.series = in.readString();
        this.store_name = in.readString();
        this.imgs = in.createStringArrayList();
        this.quota = in.readInt();
        this.is_borrow = in.readInt();
        this.is_join_shuwu = in.readInt();
        this.video_url = in.readString();
        this.audio_url = in.readString();
        this.sales_count = in.readInt();
        this.inventory_text = in.readString();
        this.inventory_img = in.createStringArrayList();
        this.instruction_text = in.readString();
        this.instruction_file = in.readString();
        this.instruction_img = in.createStringArrayList();
        this.compensate = in.createStringArrayList();
        this.star_level = in.readFloat();
        this.comment = in.readString();
        this.has_comment = in.readInt();
        this.shelf_mark = in.readString();
        this.is_on_shelf = in.readInt();
        this.only_vip = in.readInt();
        this.is_arrival_notify = in.readInt();
        this.link_mall_product_id = in.readInt();
        this.is_vip = in.readString();
        this.vip_img_list = in.createStringArrayList();
        this.video_synopsis = in.readString();
        this.video_img = in.readString();
        this.price = in.readString();
        this.oldPrice = in.readString();
        this.stock = in.readString();
        this.productTitle = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR when it unmarshals the type, for
     * example from an Intent extra or a Bundle. createFromParcel delegates to the Parcel
     * constructor above.
     */
    public static final Parcelable.Creator<BookInfoBean> CREATOR = new Parcelable.Creator<BookInfoBean>() {
        @Override
        public BookInfoBean createFromParcel(Parcel source) {
            return new BookInfoBean(source);
        }

        @Override
        public BookInfoBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null. The caller fills the
            // slots, and a size of 0 yields an empty array.
            return new BookInfoBean[size];
        }
    };

    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public List<String> getVip_img_list() {
        return vip_img_list;
    }

    public void setVip_img_list(List<String> vip_img_list) {
        this.vip_img_list = vip_img_list;
    }

    public String getVideo_synopsis() {
        return video_synopsis;
    }

    public void setVideo_synopsis(String video_synopsis) {
        this.video_synopsis = video_synopsis;
    }

    public String getVideo_img() {
        return video_img;
    }

    public void setVideo_img(String video_img) {
        this.video_img = video_img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }
}
