/*
 * Flat record of one card's attributes: money values (price, deposit, origin_price, shop_price,
 * alipay_price) are held as Strings, while ids, counts and times are ints. CardCategoryBean's
 * constructor reads it by copying card_id, name, type, rank, the three count fields, origin_price,
 * parallel and img, and by parsing deposit as a double. It ignores this bean's own price in favour
 * of a separately passed string.
 */
package com.obredex.entity.remote.response;

public class CardInfoBean {

    /**
     * Separate from card_id; CardCategoryBean copies only card_id and leaves its own id unset.
     */
    private int id;
    private int card_id;
    private String price;
    /**
     * Must hold numeric text such as "50.00", because CardCategoryBean parses it with
     * Double.parseDouble and throws on null or other text.
     */
    private String deposit;
    private int type;
    private int rank;  // 排名
    /**
     * A null value here becomes the literal text "null" in CardCategoryBean, because it is passed
     * through String.valueOf.
     */
    private String origin_price;
    private int total_use_times;  // 套餐总配送次数
    private int month_use_times;  // 本月配送次数
    private int give_score;
    private String shop_price;
    private String img;
    private String alipay_price;
    private int num;
    private int one_rent_num;
    private int use_range;
    /**
     * Not copied by CardCategoryBean's constructor, whose own lease_day stays 0.
     */
    private int lease_day; // 租期
    /**
     * create_time and update_time are int here, while CardCategoryBean declares them long and does
     * not copy them from this bean.
     */
    private int create_time;
    private int update_time;
    private int status;
    private String name;
    /**
     * Copied unchanged into CardCategoryBean.parallel.
     */
    private int parallel;  // 0不支持并行 1只部分支持 2全部支持

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * An int here; CardCategoryBean stores it as text, so 12 becomes "12".
     */
    public int getCard_id() {
        return card_id;
    }

    public void setCard_id(int card_id) {
        this.card_id = card_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public void setOrigin_price(String origin_price) {
        this.origin_price = origin_price;
    }

    public int getTotal_use_times() {
        return total_use_times;
    }

    public void setTotal_use_times(int total_use_times) {
        this.total_use_times = total_use_times;
    }

    public int getMonth_use_times() {
        return month_use_times;
    }

    public void setMonth_use_times(int month_use_times) {
        this.month_use_times = month_use_times;
    }

    public int getGive_score() {
        return give_score;
    }

    public void setGive_score(int give_score) {
        this.give_score = give_score;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getAlipay_price() {
        return alipay_price;
    }

    public void setAlipay_price(String alipay_price) {
        this.alipay_price = alipay_price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getOne_rent_num() {
        return one_rent_num;
    }

    public void setOne_rent_num(int one_rent_num) {
        this.one_rent_num = one_rent_num;
    }

    public int getUse_range() {
        return use_range;
    }

    public void setUse_range(int use_range) {
        this.use_range = use_range;
    }

    public int getLease_day() {
        return lease_day;
    }

    public void setLease_day(int lease_day) {
        this.lease_day = lease_day;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParallel() {
        return parallel;
    }

    public void setParallel(int parallel) {
        this.parallel = parallel;
    }
}
