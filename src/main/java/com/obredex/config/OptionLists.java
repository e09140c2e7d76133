/*
 * Builds fixed option tables (labels, sort keys, order types, menu rows, share targets, payment
 * methods and icon grids) once, in a static initializer that runs when the class is first loaded.
 * Every table is a public, non-final static field, so all readers share the same mutable instances
 * and a change made by one caller is seen by every other. Each list keeps insertion order, so
 * positions follow the add order in the initializer.
 */
package com.obredex.config;

import com.obredex.R;
import com.obredex.app.person.adapter.TabContent;
import com.obredex.entity.local.OrderTypeBean;
import com.obredex.entity.local.PayMethod;
import com.obredex.entity.local.ShareTabBean;
import com.obredex.entity.remote.response.BookIconBean;
import com.obredex.entity.remote.response.SortBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class OptionLists {
    /**
     * Keys are the strings "1", "2" and "3"; a lookup with any other key, including an Integer
     * rather than a String, returns null.
     */
    public static Map<String,String> genderLabels;
    public static List<String> ageRanges;
    public static List<String> myListTabs;
    public static List<String> bookCategories;
    public static List<String> sortLabels;
    public static List<String> addStatusLabels;
    public static List<SortBean> sortOptions;
    public static ArrayList<SortBean> hotSortOptions;
    public static List<String> bookLanguages;
    public static List<String> languageSettings;
    public static List<OrderTypeBean> orderTypes;
    public static List<ShareTabBean> shareTabs;
    public static List<TabContent> profileMenuItems;
    public static List<PayMethod> payMethods;
    public static List<PayMethod> rechargePayMethods;
    public static List<BookIconBean> homeBookIcons;
    public static List<BookIconBean> shelfBookIcons;
    public static List<BookIconBean> categoryBookIcons;
    public static List<BookIconBean> promoBookIcons;
    public static List<BookIconBean> courseBookIcons;
    
    static {
        genderLabels = new HashMap();
        genderLabels.put("1", "男");
        genderLabels.put("2", "女");
        genderLabels.put("3", "保密");
        ageRanges = new ArrayList(4);
        ageRanges.add("0-2岁");
        ageRanges.add("3-6岁");
        ageRanges.add("7-10岁");
        ageRanges.add("10岁以上");
        myListTabs = new ArrayList(2);
        myListTabs.add("我的点赞");
        myListTabs.add("我的创建");
        bookCategories = new ArrayList(4);
        bookCategories.add("全部");
        bookCategories.add("绘本");
        bookCategories.add("原版");
        bookCategories.add("玩具");
        bookCategories.add("会员商品");
        bookCategories.add("图书");
        bookCategories.add("杂志");
        // These labels appear in the same order as the labels of sortOptions, so index i in one
        // list matches index i in the other.
        sortLabels = new ArrayList(3);
        sortLabels.add("综合");
        sortLabels.add("销量");
        sortLabels.add("最新");
        addStatusLabels = new ArrayList(3);
        addStatusLabels.add("全部");
        addStatusLabels.add("已添加");
        addStatusLabels.add("未添加");
        // Each SortBean pairs a key with a label; these keys ("syn", "sale", "new") differ from
        // the keys in hotSortOptions even where the labels match, so the two lists are not
        // interchangeable.
        sortOptions = new ArrayList(3);
        sortOptions.add(new SortBean("syn", "综合"));
        sortOptions.add(new SortBean("sale", "销量"));
        sortOptions.add(new SortBean("new", "最新"));
        hotSortOptions = new ArrayList(3);
        hotSortOptions.add(new SortBean("hot", "热门"));
        hotSortOptions.add(new SortBean("newest", "最新"));
        hotSortOptions.add(new SortBean("sales", "销量"));
        bookLanguages = new ArrayList(2);
        bookLanguages.add("中文");
        bookLanguages.add("英文");
        // This list puts an extra entry ahead of the two labels from bookLanguages, so the same
        // language sits one index higher here than it does in bookLanguages.
        languageSettings = new ArrayList(2);
        languageSettings.add("默认");
        languageSettings.add("中文");
        languageSettings.add("英文");
        languageSettings.add("双语");
        orderTypes = new LinkedList<>();
        orderTypes.add(new OrderTypeBean("全部订单", 0, 0, R.mipmap.all_order));
        orderTypes.add(new OrderTypeBean("待付款", 1, 1, R.mipmap.unpay));
        orderTypes.add(new OrderTypeBean("待发货", 2, 2, R.mipmap.undeliver));
        orderTypes.add(new OrderTypeBean("待收货", 3, 3, R.mipmap.unget));
        orderTypes.add(new OrderTypeBean("待归还", 4, 4, R.mipmap.unreturn));
        orderTypes.add(new OrderTypeBean("待结算", 5, 5, R.mipmap.unjiesuan));
        // Up to this point the second and third constructor arguments are equal, but from this
        // entry on they diverge (6 vs 7, then 7 vs 11), so code must not treat them as the same
        // value.
        orderTypes.add(new OrderTypeBean("待评价", 6, 7, R.mipmap.uncomment));
        orderTypes.add(new OrderTypeBean("退款", 7, 11, R.mipmap.refund));
        // Rows are read by position; the entry with empty strings and zero resource ids stays at
        // index 5, so removing it would shift every later row down by one. Only the first row
        // passes a nonzero last resource id.
        profileMenuItems = new ArrayList();
        profileMenuItems.add(new TabContent("合伙人推广", R.mipmap.hehuoren_icon, "", R.mipmap.vip_power));
        profileMenuItems.add(new TabContent("我的钱包", R.mipmap.wodeyajin_icon, "含押金", 0));
        profileMenuItems.add(new TabContent("心愿书单", R.mipmap.me_icon_xysd, "", 0));
        profileMenuItems.add(new TabContent("收货地址", R.mipmap.shouhuodizhi_icon, "", 0));
        profileMenuItems.add(new TabContent("兑换中心", R.mipmap.me_icon_dhzx, "", 0));
        profileMenuItems.add(new TabContent("", 0, "", 0));
        profileMenuItems.add(new TabContent("帮助中心", R.mipmap.bangzhuzhongxin_icon, "", 0));
        profileMenuItems.add(new TabContent("分享有礼", R.mipmap.me_icon_guanyu, "", 0));
        profileMenuItems.add(new TabContent("业务介绍", R.mipmap.me_icon_ywjs, "", 0));
        // The first argument of each tab (0, 1) equals its position in the list.
        shareTabs = new LinkedList<>();
        shareTabs.add(new ShareTabBean(0, R.mipmap.share_wechat, "微信"));
        shareTabs.add(new ShareTabBean(1, R.mipmap.share_pyquan, "朋友圈"));
        payMethods = new ArrayList(3);
        payMethods.add(PayMethod.BookCardWxPay);
        payMethods.add(PayMethod.WxPayPoints);
        payMethods.add(PayMethod.AliPay);
        // Same as payMethods minus WxPayPoints, with the remaining two in the same order.
        rechargePayMethods = new ArrayList(2);
        rechargePayMethods.add(PayMethod.BookCardWxPay);
        rechargePayMethods.add(PayMethod.AliPay);
        // Each BookIconBean takes an int, an icon resource, a label, a second int and an empty
        // string; the second int is not tied to the label, since one label gets 10, 13 or 0 in
        // different lists and many rows share 0, so it is not a unique key.
        homeBookIcons = new LinkedList<>();
        homeBookIcons.add(new BookIconBean(0, R.mipmap.jingang_xinshu, "新人必选", 1, ""));
        homeBookIcons.add(new BookIconBean(0, R.mipmap.jingang_shangcheng, "小鸟商城", 5, ""));
        homeBookIcons.add(new BookIconBean(0, R.mipmap.jingang_qiandao, "签到有礼", 4, ""));
        homeBookIcons.add(new BookIconBean(0, R.mipmap.jingang_baoma, "排行榜", 3, ""));
        // Repeats homeBookIcons with one extra row inserted at index 2, so the shared rows after
        // it sit one position later than in homeBookIcons.
        shelfBookIcons = new LinkedList<>();
        shelfBookIcons.add(new BookIconBean(0, R.mipmap.jingang_xinshu, "新人必选", 1, ""));
        shelfBookIcons.add(new BookIconBean(0, R.mipmap.jingang_shangcheng, "小鸟商城", 5, ""));
        shelfBookIcons.add(new BookIconBean(0, R.mipmap.jingang_huibencopy, "回收", 99, ""));
        shelfBookIcons.add(new BookIconBean(0, R.mipmap.jingang_qiandao, "签到有礼", 4, ""));
        shelfBookIcons.add(new BookIconBean(0, R.mipmap.jingang_baoma, "排行榜", 3, ""));
        categoryBookIcons = new LinkedList<>();
        categoryBookIcons.add(new BookIconBean(0, R.mipmap.jingang_zhineng, "智能选书", 6, ""));
        categoryBookIcons.add(new BookIconBean(0, R.mipmap.jingang_yingwen, "每周10本", 7, ""));
        // Only this row and the row at index 4 pass a nonzero first argument (5 and 3); every
        // other row in all five icon lists passes 0.
        categoryBookIcons.add(new BookIconBean(5, R.mipmap.jingang_yingwen2, "英文原版", 8, ""));
        categoryBookIcons.add(new BookIconBean(0, R.mipmap.jingang_baoma2, "宝妈必读", 9, ""));
        categoryBookIcons.add(new BookIconBean(3, R.mipmap.jingang_xilie, "精选系列", 10, ""));
        categoryBookIcons.add(new BookIconBean(0, R.mipmap.jingang_djzp, "大奖作品", 0, ""));
        categoryBookIcons.add(new BookIconBean(0, R.mipmap.jingang_etzz, "儿童杂志", 0, ""));
        categoryBookIcons.add(new BookIconBean(0, R.mipmap.jingang_qls, "桥梁书", 0, ""));
        promoBookIcons = new LinkedList<>();
        promoBookIcons.add(new BookIconBean(0, R.mipmap.jingang_icon_mztj, "每周推荐", 11, ""));
        promoBookIcons.add(new BookIconBean(0, R.mipmap.jingang_icon_mjds, "纸板书专区", 12, ""));
        promoBookIcons.add(new BookIconBean(0, R.mipmap.jingang_xilie, "精选系列", 13, ""));
        promoBookIcons.add(new BookIconBean(0, R.mipmap.jingang_flyd, "分级阅读", 0, ""));
        promoBookIcons.add(new BookIconBean(0, R.mipmap.jingang_baoma, "排行榜", 14, ""));
        // Reuses three icons from categoryBookIcons but gives two of them different numbers (12
        // and 13 instead of 8 and 9), and ends with a row numbered 100.
        courseBookIcons = new LinkedList<>();
        courseBookIcons.add(new BookIconBean(0, R.mipmap.jingang_zhineng, "智能选书", 6, ""));
        courseBookIcons.add(new BookIconBean(0, R.mipmap.jingang_yingwen2, "英文原版", 12, ""));
        courseBookIcons.add(new BookIconBean(0, R.mipmap.jingang_baoma2, "宝妈必读", 13, ""));
        courseBookIcons.add(new BookIconBean(0, R.mipmap.jingang_xilie, "精选系列", 0, ""));
        courseBookIcons.add(new BookIconBean(0, R.mipmap.jingang_yueke, "课程", 100, ""));
    }
}
