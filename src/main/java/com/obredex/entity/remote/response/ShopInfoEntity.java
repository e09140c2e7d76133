/*
 * Detail record for one rentable goods item. It holds ids, name, sales text, a set of int flags,
 * prices, deposit, and nested lists for banners, attributes, rental templates, rent periods and
 * detail content. Every field is private except goods_leasing_rules, which is public and also has
 * a getter and setter. toString joins a subset of the fields for logging. It leaves out
 * goods_max_count, goods_is_since, goods_details_content, goods_leasing_rules, use_intro_img,
 * store_name, share_url and share_content. Nested lists and goodsattrcontent are held by reference
 * and are null until set.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class ShopInfoEntity {

    @Override
    public String toString() {
        // Builds the text by plain concatenation. String fields are wrapped in single quotes and
        // int flags are printed bare. Lists and goodsattrcontent print through their own toString,
        // or as null when unset. goods_deposit is a double but is printed inside quotes, so a
        // deposit of 3.00 appears as '3.0'.
        return "ShopInfoEntity{" +
                "goodsId='" + goodsId + '\'' +
                ", goods_merchant_id='" + goods_merchant_id + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goods_sales_count='" + goods_sales_count + '\'' +
                ", goods_is_free_deposit=" + goods_is_free_deposit +
                ", goods_is_free_shipping=" + goods_is_free_shipping +
                ", goods_is_deductible=" + goods_is_deductible +
                ", goods_is_door=" + goods_is_door +
                ", goods_is_follow_lease=" + goods_is_follow_lease +
                ", goods_is_off_restitution=" + goods_is_off_restitution +
                ", goods_is_verify_real_name=" + goods_is_verify_real_name +
                ", isCollect=" + isCollect +
                ", goods_store_id='" + goods_store_id + '\'' +
                ", goods_revert_id='" + goods_revert_id + '\'' +
                ", rentPrice='" + rentPrice + '\'' +
                ", goodsFace='" + goodsFace + '\'' +
                ", goods_deposit='" + goods_deposit + '\'' +
                ", market_price='" + market_price + '\'' +
                ", rent_period_old_rent_price='" + rent_period_old_rent_price + '\'' +
                ", shopBanner=" + shopBanner +
                ", goodsAttrList=" + goodsAttrList +
                ", goodsTpl=" + goodsTpl +
                ", rentlist=" + rentlist +
                ", goodsattrcontent=" + goodsattrcontent +
                '}';
    }

    /**
     * goodsId : DZ181000013 商品ID
     * goods_merchant_id : WCY1 商店ID
     * goodsName : 名称
     * goods_sales_count : 122 月售
     * goods_is_free_deposit : 1 : 免押金，0：不免押金
     * goods_is_free_shipping : 1:免物流，0：不免物流
     * goods_is_deductible : 1:是否可抵扣 例如商品详情100元 租期在7住以下支持可抵扣，但扣除7天以下300
     * goods_is_door : 1:上门服务，0：无
     * goods_is_follow_lease : 1:是否随意调整租期，1：调整，0：不调整
     * goods_is_off_restitution : 1:是否支持通货赔，0：不支持
     * goods_is_verify_real_name : 1:是否需要实名制 1:是 0:否
     * isCollect : 1:是否收藏，0：无，1：有
     * goods_store_id : 仓库ID
     * goods_revert_id : 归还商城id 如果存在在线归还,此商品为犀牛宝箱的
     * rentPrice : 10.00 间租金
     * goodsFace : FhBgMuWFicH6Y9MuYUKnwak-CNJq?imageView2/1/w/640/h/640 封面
     * goods_deposit : 3.00 押金
     * market_price : 311.00
     * rent_period_old_rent_price : 1.20 3期后面不显示市场价格相对比较
     * shopBanner : [{"goodsFace":"FvcEb81QgH9kcRY34JFiPos0pt70?imageView2/1/w/640/h/640","goods_is_main_pic":0},{"goodsFace":"FilppKLutnZRQ8WBsznUpcS_MGpm?imageView2/1/w/640/h/640","goods_is_main_pic":0},{"goodsFace":"FljBBhgnpgIUig0N79JNXpM8PUBh?imageView2/1/w/640/h/640","goods_is_main_pic":0},{"goodsFace":"Fv8VZZeHJ-tzcTFrkoSmM7xsd0iL?imageView2/1/w/640/h/640","goods_is_main_pic":1}]
     * goodsAttrList : [{"attrG":"class","valueG":"常规款"},{"attrG":"district","valueG":"北京市/北京市/丰台区"},{"attrG":"material","valueG":"毛绒"},{"attrG":"price","valueG":"1.20元/月,（可选租期1-12月）,311.00元"},{"attrG":"size","valueG":"6cm"},{"attrG":"sales","valueG":"月售30"},{"attrG":"serial_number","valueG":"903800"},{"attrG":"appropriate","valueG":"6至8岁"}]
     * goodsTpl : [{"deposit":"3.00","goods_deposit":"3.00","tpl_id":"1","tpl_name":"常规款","tpl":[{"deposit":3,"goods_id":"DZ181000014","period":"3","price":"1.20","sales_price":"311.00","store_count":"98"},{"deposit":3,"goods_id":"DZ181000015","period":"6","price":"1.60","sales_price":"311.00","store_count":"99"},{"deposit":3,"goods_id":"DZ181000016","period":"12","price":"2.40","sales_price":"311.00","store_count":"98"}]}]
     * rentlist : [{"month":"3","price":"1.20"},{"month":"6","price":"1.60"},{"month":"12","price":"2.40"}]
     * goodsattrcontent : {"goods_attr":[{"attr_desc":"class","attr_val":"常规款"},{"attr_desc":"piece","attr_val":"单套"},{"attr_desc":"size","attr_val":"S 170-178cm"},{"attr_desc":"section","attr_val":"古代"},{"attr_desc":"material","attr_val":"保暖里料，金丝绒"},{"attr_desc":"licence","attr_val":"柒个肆"},{"attr_desc":"serial_number","attr_val":"913008"},{"attr_desc":"sales","attr_val":"月售54"},{"attr_desc":"sex","attr_val":"男孩款"},{"attr_desc":"appropriate","attr_val":"3至5岁"}],"obredex_add_content":["Kraft Zone是一个非常简洁经典的空间，所有的设计元素和设计语言都是高度的统一。","让你无所顾忌地穿梭在这个空间里面，设计了许多行走的路线，你想怎么穿就怎么穿。","气质的有色弧面玻璃分割着空间。","一排独自在角落里的斜面梳妆台，一下子把这个环境包围起来。"],"content":["今天让我来带大家周游克拉夫特")]}
     */

    private int isCollect;
    /**
     * goods_max_count has no key in the sample and is not in toString; it reads 0 until set.
     */
    private int goods_max_count;
    private String goodsId;
    private String goods_merchant_id;
    private String goodsName;
    /**
     * The sales count is a string ("122" in the key list), so it must be parsed before any
     * arithmetic.
     */
    private String goods_sales_count;
    /**
     * The seven goods_is_* flags from here to goods_is_verify_real_name are plain ints. The key
     * list gives them the values 1 and 0, but the setters store any int without checking.
     */
    private int goods_is_free_deposit;
    private int goods_is_free_shipping;
    private int goods_is_deductible;
    private int goods_is_door;
    private int goods_is_follow_lease;
    private int goods_is_off_restitution;
    private int goods_is_verify_real_name;
    /**
     * Store and revert ids are strings; the key list gives no sample value for goods_store_id.
     */
    private String goods_store_id;
    private String goods_revert_id;
    /**
     * rentPrice and market_price stay strings such as "10.00" and "311.00", so comparing or
     * summing them needs parsing.
     */
    private String rentPrice;
    private String goodsFace;
    /**
     * The key list shows the deposit as the text "3.00", but this field is a double; once set, it
     * holds 3.0.
     */
    private double goods_deposit;
    private String market_price;
    /**
     * In the sample this value, 1.20, equals the price of the 3-month entry in both rentlist and
     * goodsTpl, so the same number appears in three places.
     */
    private String rent_period_old_rent_price;
    /**
     * goods_is_since has no key in the sample and defaults to 0.
     */
    private int goods_is_since;
    /**
     * Holds the nested goodsattrcontent object; in the sample it contains goods_attr pairs and
     * lists of text lines.
     */
    private GoodsAttrAll goodsattrcontent;
    /**
     * The sample has four banner entries, with goods_is_main_pic 1 only on the last.
     */
    private List<ShopBannerBean> shopBanner;
    /**
     * In the sample each attribute is an attrG / valueG string pair, eight entries in all.
     */
    private List<GoodsAttr> goodsAttrList;
    /**
     * In the sample one template holds three period entries, each with its own goods_id, period,
     * price and store_count. Periods 3, 6 and 12 pair with prices 1.20, 1.60 and 2.40.
     */
    private List<GoodsTpl> goodsTpl;
    /**
     * rentlist repeats the template's month and price pairs as strings, for example month "3" with
     * price "1.20".
     */
    private List<RentListBean> rentlist;
    private List<GoodsInfoBean> goods_details_content;
    /**
     * This field is public and also has a getter and setter, so code can write it without going
     * through setGoods_leasing_rules.
     */
    public int goods_leasing_rules;
    /**
     * These four strings have no key in the sample and are not in toString; they stay null until
     * set.
     */
    private String use_intro_img;
    private String store_name;
    private String share_url;
    private String share_content;

    public String getShare_content() {
        return share_content;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getStore_name() {
        return store_name;
    }

    public int getGoods_max_count() {
        return goods_max_count;
    }

    public String getUse_intro_img() {
        return use_intro_img;
    }

    public List<GoodsInfoBean> getGoods_details_content() {
        return goods_details_content;
    }

    public void setGoods_details_content(List<GoodsInfoBean> goods_details_content) {
        this.goods_details_content = goods_details_content;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getGoods_is_since() {
        return goods_is_since;
    }

    public void setGoods_is_since(int goods_is_since) {
        this.goods_is_since = goods_is_since;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoods_merchant_id() {
        return goods_merchant_id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoods_sales_count() {
        return goods_sales_count;
    }

    public int getGoods_is_free_deposit() {
        return goods_is_free_deposit;
    }

    public int getGoods_is_free_shipping() {
        return goods_is_free_shipping;
    }

    public int getGoods_is_deductible() {
        return goods_is_deductible;
    }

    public int getGoods_is_door() {
        return goods_is_door;
    }

    public int getGoods_is_follow_lease() {
        return goods_is_follow_lease;
    }

    public int getGoods_is_off_restitution() {
        return goods_is_off_restitution;
    }

    public int getGoods_is_verify_real_name() {
        return goods_is_verify_real_name;
    }

    /**
     * Returns the public field, so direct writes to it show up here as well.
     */
    public int getGoods_leasing_rules() {
        return goods_leasing_rules;
    }

    public String getGoods_store_id() {
        return goods_store_id;
    }

    public String getGoods_revert_id() {
        return goods_revert_id;
    }

    public String getRentPrice() {
        return rentPrice;
    }

    public String getGoodsFace() {
        return goodsFace;
    }

    /**
     * Returns the raw double; formatting it back to two decimals, as in "3.00", is left to the
     * caller.
     */
    public double getGoods_deposit() {
        return goods_deposit;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getRent_period_old_rent_price() {
        return rent_period_old_rent_price;
    }

    public GoodsAttrAll getGoodsattrcontent() {
        return goodsattrcontent;
    }

    public List<ShopBannerBean> getShopBanner() {
        return shopBanner;
    }

    public List<GoodsAttr> getGoodsAttrList() {
        return goodsAttrList;
    }

    public List<GoodsTpl> getGoodsTpl() {
        return goodsTpl;
    }

    public List<RentListBean> getRentlist() {
        return rentlist;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoods_merchant_id(String goods_merchant_id) {
        this.goods_merchant_id = goods_merchant_id;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoods_sales_count(String goods_sales_count) {
        this.goods_sales_count = goods_sales_count;
    }

    public void setGoods_is_free_deposit(int goods_is_free_deposit) {
        this.goods_is_free_deposit = goods_is_free_deposit;
    }

    public void setGoods_is_free_shipping(int goods_is_free_shipping) {
        this.goods_is_free_shipping = goods_is_free_shipping;
    }

    public void setGoods_is_deductible(int goods_is_deductible) {
        this.goods_is_deductible = goods_is_deductible;
    }

    public void setGoods_is_door(int goods_is_door) {
        this.goods_is_door = goods_is_door;
    }

    public void setGoods_is_follow_lease(int goods_is_follow_lease) {
        this.goods_is_follow_lease = goods_is_follow_lease;
    }

    public void setGoods_is_off_restitution(int goods_is_off_restitution) {
        this.goods_is_off_restitution = goods_is_off_restitution;
    }

    public void setGoods_is_verify_real_name(int goods_is_verify_real_name) {
        this.goods_is_verify_real_name = goods_is_verify_real_name;
    }

    public void setGoods_max_count(int goods_max_count) {
        this.goods_max_count = goods_max_count;
    }

    public void setGoods_store_id(String goods_store_id) {
        this.goods_store_id = goods_store_id;
    }

    public void setGoods_revert_id(String goods_revert_id) {
        this.goods_revert_id = goods_revert_id;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    public void setGoodsFace(String goodsFace) {
        this.goodsFace = goodsFace;
    }

    public void setGoods_deposit(double goods_deposit) {
        this.goods_deposit = goods_deposit;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public void setRent_period_old_rent_price(String rent_period_old_rent_price) {
        this.rent_period_old_rent_price = rent_period_old_rent_price;
    }

    public void setGoodsattrcontent(GoodsAttrAll goodsattrcontent) {
        this.goodsattrcontent = goodsattrcontent;
    }

    public void setShopBanner(List<ShopBannerBean> shopBanner) {
        this.shopBanner = shopBanner;
    }

    public void setGoodsAttrList(List<GoodsAttr> goodsAttrList) {
        this.goodsAttrList = goodsAttrList;
    }

    public void setGoodsTpl(List<GoodsTpl> goodsTpl) {
        this.goodsTpl = goodsTpl;
    }

    public void setRentlist(List<RentListBean> rentlist) {
        this.rentlist = rentlist;
    }

    public void setGoods_leasing_rules(int goods_leasing_rules) {
        this.goods_leasing_rules = goods_leasing_rules;
    }

    public void setUse_intro_img(String use_intro_img) {
        this.use_intro_img = use_intro_img;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }
}
