/*
 * Carries one book record as plain fields, with a getter and a setter for each field and no logic
 * of its own. Values go in through the setters and come back out of the getters unchanged. Prices,
 * dates, ids and ratings are partly stored as String, while counts and times are int, so callers
 * must convert values before doing arithmetic. Unset String fields read null and unset int fields
 * read 0, and nothing here tells an unset 0 from a real 0.
 */
package com.obredex.entity.remote.response;

/**
 * Implements neither Parcelable nor Serializable, so unlike TagBean or ToCardBean an instance
 * can't be put into an Intent or Bundle as an object. Only the implicit no-argument constructor
 * exists.
 */
public class StudySearchBookBean {
    /**
     * Codes like these are kept as text, so a leading zero or a trailing check character such as X
     * passes through unchanged. No length or checksum is verified.
     */
    private String isbn10;
    private String isbn13;
    private String author;
    /**
     * level_num and star_level are Strings despite their number-like names. Compared as text, "10"
     * sorts before "9", so parse them before sorting.
     */
    private String level_num;
    private String subtitle;
    private String title;
    private String origin_title;
    /**
     * The sales counters here and further down (month_sales, quarter_sales, lately_sales,
     * sales_count, week_sales) are independent ints. Nothing keeps them consistent, so week_sales
     * may exceed month_sales if that is what was set.
     */
    private int month_sales;
    private int quarter_sales;
    private String category;
    /**
     * pub_date is free text that is never parsed or checked here, so callers that need a date must
     * parse it and handle null or malformed values themselves.
     */
    private String pub_date;
    private String translator;
    private String publisher;
    /**
     * price is a String. To compute with it, parse it, for example with new BigDecimal("12.50");
     * that throws NumberFormatException on text that isn't a number and NullPointerException on
     * null.
     */
    private String price;

    /**
     * book_id is text while merchant_id, store_id and creater are int, so matching this book
     * against numeric ids needs a conversion.
     */
    private String book_id;
    /**
     * discount is a whole number whose scale is not fixed here, and nothing in this class applies
     * it to price.
     */
    private int discount;

    private String summary;
    /**
     * img_main and img_medium, like audio_url and video_url, are plain Strings; nothing here
     * checks that they are valid URLs or non-empty.
     */
    private String img_main;
    private String img_medium;
    private String compensate;
    private String audio_url;
    private String video_url;
    private int merchant_id;
    private String revert_id;
    private String shelf_mark;
    /**
     * stock and surplus_stock are set independently. No rule here keeps surplus_stock within
     * 0..stock, and negative values are stored as given.
     */
    private int stock;
    private int surplus_stock;
    /**
     * has_join, status, export_status, book_type, language and book_class are ints whose codes are
     * not defined in this class, and 0 is also what they read when unset.
     */
    private int has_join;
    private int creater;
    private int store_id;
    private int book_type;
    private int language;
    private String binding;
    private String series;
    private int word_count;
    private int pages;
    /**
     * age_range, min_age and max_age are stored separately and are not cross-checked. min_age may
     * be greater than max_age, and age_range need not agree with either.
     */
    private String age_range;
    private int min_age;
    private int max_age;
    private int weight;
    /**
     * The time fields (update_time, create_time, shelf_time, lower_time) are signed 32-bit ints,
     * so they can't hold values above 2147483647; their unit is not fixed here.
     */
    private int update_time;
    private int create_time;
    private int status;
    private int lately_sales;
    private int shelf_time;
    private int lower_time;
    private int recommend_sort;
    /**
     * least_advance_days and max_advance_days are independent, and nothing ensures least is at
     * most max.
     */
    private int least_advance_days;
    private int max_advance_days;
    private int onclick;
    private int sales_count;
    private int scan_count;
    private int export_status;
    private int quota;
    private String star_level;
    /**
     * The inventory and instruction fields come in text and image pairs plus instruction_file.
     * Each is an independent String, and any of them may be null.
     */
    private String inventory_text;
    private String instruction_text;
    private String inventory_img;
    private String instruction_img;
    private String instruction_file;
    private int book_class;
    private int week_sales;

    /**
     * Unlike the other fields, isChoose is camelCase and has the accessor pair
     * isChoose()/setChoose(boolean); it defaults to false.
     */
    private boolean isChoose;

    /**
     * The getters below are listed alphabetically, not in field order. Each returns the stored
     * value with no defaulting, so unset Strings come back null and unset ints come back 0.
     */
    public String getAge_range() {
        return age_range;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public String getAuthor() {
        return author;
    }

    public String getBinding() {
        return binding;
    }

    public int getBook_class() {
        return book_class;
    }

    public String getBook_id() {
        return book_id;
    }

    public int getBook_type() {
        return book_type;
    }

    public String getCategory() {
        return category;
    }

    public String getCompensate() {
        return compensate;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getCreater() {
        return creater;
    }

    public int getDiscount() {
        return discount;
    }

    public int getExport_status() {
        return export_status;
    }

    public int getHas_join() {
        return has_join;
    }

    public String getImg_main() {
        return img_main;
    }

    public String getImg_medium() {
        return img_medium;
    }

    public String getInstruction_file() {
        return instruction_file;
    }

    public String getInstruction_img() {
        return instruction_img;
    }

    public String getInstruction_text() {
        return instruction_text;
    }

    public String getInventory_img() {
        return inventory_img;
    }

    public String getInventory_text() {
        return inventory_text;
    }

    public String getIsbn10() {
        return isbn10;
    }

    public String getIsbn13() {
        return isbn13;
    }

    public int getLanguage() {
        return language;
    }

    public int getLately_sales() {
        return lately_sales;
    }

    public int getLeast_advance_days() {
        return least_advance_days;
    }

    public String getLevel_num() {
        return level_num;
    }

    public int getLower_time() {
        return lower_time;
    }

    public int getMax_advance_days() {
        return max_advance_days;
    }

    public int getMax_age() {
        return max_age;
    }

    public int getMerchant_id() {
        return merchant_id;
    }

    public int getMin_age() {
        return min_age;
    }

    public int getMonth_sales() {
        return month_sales;
    }

    public int getOnclick() {
        return onclick;
    }

    public String getOrigin_title() {
        return origin_title;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Returns exactly the String the setter stored, with no trimming or formatting, so " 9.90"
     * comes back with its leading space.
     */
    public String getPrice() {
        return price;
    }

    public String getPub_date() {
        return pub_date;
    }

    public String getPublisher() {
        return publisher;
    }

    public int getQuarter_sales() {
        return quarter_sales;
    }

    public int getQuota() {
        return quota;
    }

    public int getRecommend_sort() {
        return recommend_sort;
    }

    public String getRevert_id() {
        return revert_id;
    }

    public int getSales_count() {
        return sales_count;
    }

    public int getScan_count() {
        return scan_count;
    }

    public String getSeries() {
        return series;
    }

    public String getShelf_mark() {
        return shelf_mark;
    }

    public int getShelf_time() {
        return shelf_time;
    }

    public String getStar_level() {
        return star_level;
    }

    public int getStatus() {
        return status;
    }

    public int getStock() {
        return stock;
    }

    public int getStore_id() {
        return store_id;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSummary() {
        return summary;
    }

    public int getSurplus_stock() {
        return surplus_stock;
    }

    public String getTitle() {
        return title;
    }

    public String getTranslator() {
        return translator;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public String getVideo_url() {
        return video_url;
    }

    public int getWeek_sales() {
        return week_sales;
    }

    public int getWeight() {
        return weight;
    }

    public int getWord_count() {
        return word_count;
    }

    /**
     * By JavaBeans naming, this boolean getter exposes a property called choose, not isChoose.
     * That matters to any tool that maps properties by accessor names.
     */
    public boolean isChoose() {
        return isChoose;
    }

    /**
     * Setters store the argument as given, with no trimming, range or format checks, and passing
     * null to a String setter clears that field.
     */
    public void setAge_range(String age_range) {
        this.age_range = age_range;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBinding(String binding) {
        this.binding = binding;
    }

    public void setBook_class(int book_class) {
        this.book_class = book_class;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setBook_type(int book_type) {
        this.book_type = book_type;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * The parameter is named choose, so the assignment needs no this qualifier. After
     * setChoose(true), isChoose() returns true until it is changed again.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setCompensate(String compensate) {
        this.compensate = compensate;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setCreater(int creater) {
        this.creater = creater;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setExport_status(int export_status) {
        this.export_status = export_status;
    }

    public void setHas_join(int has_join) {
        this.has_join = has_join;
    }

    public void setImg_main(String img_main) {
        this.img_main = img_main;
    }

    public void setImg_medium(String img_medium) {
        this.img_medium = img_medium;
    }

    public void setInstruction_file(String instruction_file) {
        this.instruction_file = instruction_file;
    }

    public void setInstruction_img(String instruction_img) {
        this.instruction_img = instruction_img;
    }

    public void setInstruction_text(String instruction_text) {
        this.instruction_text = instruction_text;
    }

    public void setInventory_img(String inventory_img) {
        this.inventory_img = inventory_img;
    }

    public void setInventory_text(String inventory_text) {
        this.inventory_text = inventory_text;
    }

    public void setIsbn10(String isbn10) {
        this.isbn10 = isbn10;
    }

    public void setIsbn13(String isbn13) {
        this.isbn13 = isbn13;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public void setLately_sales(int lately_sales) {
        this.lately_sales = lately_sales;
    }

    public void setLeast_advance_days(int least_advance_days) {
        this.least_advance_days = least_advance_days;
    }

    public void setLevel_num(String level_num) {
        this.level_num = level_num;
    }

    public void setLower_time(int lower_time) {
        this.lower_time = lower_time;
    }

    public void setMax_advance_days(int max_advance_days) {
        this.max_advance_days = max_advance_days;
    }

    public void setMax_age(int max_age) {
        this.max_age = max_age;
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setMin_age(int min_age) {
        this.min_age = min_age;
    }

    public void setMonth_sales(int month_sales) {
        this.month_sales = month_sales;
    }

    public void setOnclick(int onclick) {
        this.onclick = onclick;
    }

    public void setOrigin_title(String origin_title) {
        this.origin_title = origin_title;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPub_date(String pub_date) {
        this.pub_date = pub_date;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setQuarter_sales(int quarter_sales) {
        this.quarter_sales = quarter_sales;
    }

    public void setQuota(int quota) {
        this.quota = quota;
    }

    public void setRecommend_sort(int recommend_sort) {
        this.recommend_sort = recommend_sort;
    }

    public void setRevert_id(String revert_id) {
        this.revert_id = revert_id;
    }

    public void setSales_count(int sales_count) {
        this.sales_count = sales_count;
    }

    public void setScan_count(int scan_count) {
        this.scan_count = scan_count;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setShelf_mark(String shelf_mark) {
        this.shelf_mark = shelf_mark;
    }

    public void setShelf_time(int shelf_time) {
        this.shelf_time = shelf_time;
    }

    public void setStar_level(String star_level) {
        this.star_level = star_level;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setSurplus_stock(int surplus_stock) {
        this.surplus_stock = surplus_stock;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTranslator(String translator) {
        this.translator = translator;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setWeek_sales(int week_sales) {
        this.week_sales = week_sales;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setWord_count(int word_count) {
        this.word_count = word_count;
    }
}
