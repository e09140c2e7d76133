/*
 * Declares integer ids for the app's mipmap images, one public static final int per name, so other
 * code can refer to each image by a symbolic name instead of a raw number. Each initializer is a
 * hexadecimal literal, which makes every field a compile-time constant whose value Java copies
 * into each class that reads it. All values share the high half 0x7f0e, and the low half goes up
 * by one per line, from 0x0000 on the first field to 0x0236 on the last, so the 567 ids are all
 * different. Apart from a private constructor there are no methods and no mutable state, so
 * callers only ever read these constants.
 */
package com.obredex;

/**
 * Being final, the class cannot be extended, and with the private constructor at the end the
 * static fields are the only way to use it. The values follow the Android resource id layout
 * 0xPPTTEEEE: the top byte 0x7f marks the app's own package, the next byte 0x0e is the resource
 * type shared by every entry below, and the low 16 bits index the entry within that type. Because
 * classes that use a field hold their own copy of its value, editing a literal here only reaches
 * them once they are built again.
 */
public final class R$mipmap {
    /**
     * First entry, with low half 0x0000, so its value is exactly 0x7f0e0000 = 127 * 16777216 + 14
     * * 65536 = 2131623936 in decimal. The top byte 0x7f is below 0x80, so the sign bit is clear
     * and this value and every later one is positive. None of them equals 0, which Android
     * resource APIs treat as "no resource".
     */
    public static final int all_order=0x7f0e0000;
    /**
     * Worked example: 0x7f0e0001 is 0x7f0e0000 + 1 = 2131623937. Each later line adds one more, so
     * a field's decimal value is 2131623936 plus its position in the list, counting from zero.
     */
    public static final int app_logo=0x7f0e0001;
    /**
     * These two names differ only in their last word and hold the adjacent values 0x7f0e0002 and
     * 0x7f0e0003. Code should still name each one, because the two are separate literals and
     * nothing in this class links one to the other.
     */
    public static final int axj_icon_kuang_default=0x7f0e0002;
    public static final int axj_icon_kuang_selected=0x7f0e0003;
    public static final int back_gray=0x7f0e0004;
    public static final int bangzhuzhongxin_icon=0x7f0e0005;
    public static final int baobei_touxiang_mouren=0x7f0e0006;
    public static final int baosun_icon_delete=0x7f0e0007;
    public static final int baosun_icon_fang_default=0x7f0e0008;
    public static final int baosun_icon_fang_selected=0x7f0e0009;
    public static final int baosun_icon_la_default=0x7f0e000a;
    public static final int baosun_icon_la_selected=0x7f0e000b;
    public static final int baosun_icon_tinajia=0x7f0e000c;
    public static final int baosun_icon_tixing=0x7f0e000d;
    public static final int baosun_icon_yuan_default=0x7f0e000e;
    public static final int baosun_icon_yuan_selected=0x7f0e000f;
    public static final int bb_icon_tj=0x7f0e0010;
    public static final int bb_icon_tx=0x7f0e0011;
    /**
     * Despite the extra words in its name, this entry is an ordinary id, 0x7f0e0012, one above the
     * entry before it.
     */
    public static final int bb_icon_tx_2_copy=0x7f0e0012;
    public static final int bg_coupon=0x7f0e0013;
    public static final int bg_ybzsyt=0x7f0e0014;
    public static final int bg_yiguoqi=0x7f0e0015;
    public static final int biaoqian_icon=0x7f0e0016;
    public static final int book_delete=0x7f0e0017;
    public static final int book_study_icon=0x7f0e0018;
    public static final int book_study_icon_1=0x7f0e0019;
    public static final int bq_red=0x7f0e001a;
    public static final int bs_icon_kf=0x7f0e001b;
    public static final int btn_arrow_back=0x7f0e001c;
    public static final int card_wanfa=0x7f0e001d;
    public static final int code=0x7f0e001e;
    public static final int cp_icon_ywjs=0x7f0e001f;
    public static final int dd_icon_tgyh=0x7f0e0020;
    public static final int ddb_wanfa=0x7f0e0021;
    public static final int ddlb_btn_wxz=0x7f0e0022;
    /**
     * The name describes no state of another entry. Its value 0x7f0e0023 simply continues the
     * count after the line above.
     */
    public static final int defaulted=0x7f0e0023;
    public static final int dingbu_icon_back=0x7f0e0024;
    public static final int dingdan_bg_zhuangtai=0x7f0e0025;
    public static final int dingdan_icon_dianhua=0x7f0e0026;
    public static final int dingdan_icon_fxj=0x7f0e0027;
    public static final int dingdan_icon_huiyuan=0x7f0e0028;
    public static final int dingdan_icon_kefu=0x7f0e0029;
    public static final int dingdan_icon_shaixuan=0x7f0e002a;
    public static final int dingdan_icon_shaixuan_selected=0x7f0e002b;
    public static final int dingdan_icon_tongzhi=0x7f0e002c;
    public static final int dingdan_icon_wenhao=0x7f0e002d;
    public static final int dingdan_lable_buhege=0x7f0e002e;
    public static final int dingdan_lable_hege=0x7f0e002f;
    public static final int dingdan_lable_zp=0x7f0e0030;
    public static final int dk_pic_qibb=0x7f0e0031;
    public static final int dot_not_selected=0x7f0e0032;
    public static final int dot_selected=0x7f0e0033;
    public static final int duihuan_bg=0x7f0e0034;
    /**
     * A shorter name sorts before a longer one that starts the same way. Here eye (0x0035) comes
     * just before eye_icon (0x0036), and the pair search and search_icon further down follows the
     * same pattern.
     */
    public static final int eye=0x7f0e0035;
    public static final int eye_icon=0x7f0e0036;
    public static final int found_mid_book=0x7f0e0037;
    public static final int found_mid_book_hui=0x7f0e0038;
    public static final int fxj_icon_tan_bao=0x7f0e0039;
    public static final int fxj_lable_taocan=0x7f0e003a;
    public static final int fxj_lable_wxf=0x7f0e003b;
    public static final int fxj_lable_xyz=0x7f0e003c;
    public static final int gongyi_bg_tianchuang=0x7f0e003d;
    public static final int gongyi_icon_dizhi_bianji=0x7f0e003e;
    public static final int gongyi_icon_guihuan=0x7f0e003f;
    public static final int gongyi_icon_next=0x7f0e0040;
    public static final int gongyi_icon_saoma=0x7f0e0041;
    public static final int gongyi_icon_triangle_shang=0x7f0e0042;
    public static final int gongyi_icon_triangle_xia=0x7f0e0043;
    public static final int gongyi_pic_sanjiao=0x7f0e0044;
    public static final int gongyi_pic_zhaoxiang_tanchuan=0x7f0e0045;
    public static final int green_selected=0x7f0e0046;
    public static final int guangbi1=0x7f0e0047;
    public static final int guihuan_pic01=0x7f0e0048;
    public static final int guihuan_pic02=0x7f0e0049;
    public static final int guihuan_pic03=0x7f0e004a;
    public static final int hehuoren_icon=0x7f0e004b;
    public static final int home_icon_gouwu=0x7f0e004c;
    public static final int home_icon_kefu=0x7f0e004d;
    public static final int home_icon_xiaoxi=0x7f0e004e;
    public static final int home_icon_yqyl=0x7f0e004f;
    public static final int home_lable_eg=0x7f0e0050;
    public static final int home_lable_new=0x7f0e0051;
    public static final int huanyipi=0x7f0e0052;
    public static final int huishou_icon_next=0x7f0e0053;
    public static final int huishou_icon_saoma=0x7f0e0054;
    public static final int huishou_pic_huishou01=0x7f0e0055;
    public static final int huishou_pic_huishou02=0x7f0e0056;
    public static final int huishou_pic_huishou03=0x7f0e0057;
    public static final int huiyuan=0x7f0e0058;
    public static final int huiyuan_icon_baoyou2=0x7f0e0059;
    public static final int huiyuan_icon_baoyou_default=0x7f0e005a;
    public static final int huiyuan_icon_baoyou_default_1=0x7f0e005b;
    public static final int huiyuan_icon_duihao=0x7f0e005c;
    public static final int huiyuan_icon_jihuo=0x7f0e005d;
    public static final int huiyuan_icon_jihuo2=0x7f0e005e;
    public static final int huiyuan_icon_next_lv=0x7f0e005f;
    public static final int huiyuan_icon_pay_yiwen=0x7f0e0060;
    public static final int huiyuan_icon_shangpin2=0x7f0e0061;
    public static final int huiyuan_icon_shuben2=0x7f0e0062;
    public static final int huiyuan_icon_xiaodu2=0x7f0e0063;
    public static final int huiyuan_icon_yajing2=0x7f0e0064;
    public static final int huiyuan_icon_zancopy=0x7f0e0065;
    public static final int huiyuan_icon_zhengpin2=0x7f0e0066;
    public static final int huiyuan_lable_jihuo=0x7f0e0067;
    public static final int huiyuan_lable_jyb=0x7f0e0068;
    public static final int huiyuan_lable_sfyh=0x7f0e0069;
    public static final int huiyuan_lable_ydj=0x7f0e006a;
    public static final int huiyuan_logo_ka=0x7f0e006b;
    public static final int huiyuan_pic_buxiancard=0x7f0e006c;
    public static final int huiyuan_pic_buxiancard_1=0x7f0e006d;
    public static final int huiyuan_pic_card=0x7f0e006e;
    public static final int huiyuan_pic_card_1=0x7f0e006f;
    public static final int huiyuan_pic_goumai=0x7f0e0070;
    public static final int huiyuan_pic_huiyuanka=0x7f0e0071;
    public static final int huiyuan_pic_jihuo=0x7f0e0072;
    public static final int huiyuan_pic_ka=0x7f0e0073;
    public static final int huiyuan_pic_ka_1=0x7f0e0074;
    public static final int huiyuan_pic_pintuanhzong=0x7f0e0075;
    public static final int huiyuan_pic_youji=0x7f0e0076;
    /**
     * The order here is plain character order, in which '_' (0x5F) sorts before 'k' (0x6B). That
     * is why huiyuan_tanchuang_cancle gets 0x0077 and huiyuanka_icon_close comes after it with
     * 0x0078.
     */
    public static final int huiyuan_tanchuang_cancle=0x7f0e0077;
    public static final int huiyuanka_icon_close=0x7f0e0078;
    public static final int huiyuna_pic_wenxintishi=0x7f0e0079;
    public static final int hy_icon_sj=0x7f0e007a;
    public static final int hy_icon_sj_title=0x7f0e007b;
    public static final int hy_icon_sjing=0x7f0e007c;
    public static final int hy_zt_nk=0x7f0e007d;
    public static final int hy_zt_vip_nk=0x7f0e007e;
    public static final int ic_bargain=0x7f0e007f;
    public static final int ic_bargain_card_bg=0x7f0e0080;
    public static final int ic_bargain_coupons_bg=0x7f0e0081;
    public static final int ic_bargain_detail_bg=0x7f0e0082;
    public static final int ic_bargain_detail_coupon_icon=0x7f0e0083;
    public static final int ic_bargain_detail_list_buy=0x7f0e0084;
    public static final int ic_bargain_detail_list_record=0x7f0e0085;
    public static final int ic_bargain_index_icon=0x7f0e0086;
    public static final int ic_bargain_status_1=0x7f0e0087;
    public static final int ic_bargain_status_2=0x7f0e0088;
    public static final int ic_black_share=0x7f0e0089;
    /**
     * ic_card_plan_icon holds 0x7f0e008b and its numbered variants below hold 0x008c to 0x0093.
     * The suffix n from 1 to 8 therefore equals the value minus 0x7f0e008b; for example icon_5 is
     * 0x8b + 5 = 0x90. This holds only because of these particular literals, so code that computes
     * an id as a base plus n depends on the run staying unbroken.
     */
    public static final int ic_card_plan_bg_1=0x7f0e008a;
    public static final int ic_card_plan_icon=0x7f0e008b;
    public static final int ic_card_plan_icon_1=0x7f0e008c;
    public static final int ic_card_plan_icon_2=0x7f0e008d;
    public static final int ic_card_plan_icon_3=0x7f0e008e;
    public static final int ic_card_plan_icon_4=0x7f0e008f;
    public static final int ic_card_plan_icon_5=0x7f0e0090;
    public static final int ic_card_plan_icon_6=0x7f0e0091;
    public static final int ic_card_plan_icon_7=0x7f0e0092;
    public static final int ic_card_plan_icon_8=0x7f0e0093;
    public static final int ic_gray_share=0x7f0e0094;
    public static final int ic_interactive_book_list_icon=0x7f0e0095;
    public static final int ic_my_bargain_detail_line=0x7f0e0096;
    public static final int ic_my_bargain_detail_top_bg=0x7f0e0097;
    public static final int ic_not_data=0x7f0e0098;
    public static final int ic_not_gifts=0x7f0e0099;
    public static final int ic_ongoing_spell_group_icon=0x7f0e009a;
    public static final int ic_ptjl=0x7f0e009b;
    public static final int ic_ptjl_fx=0x7f0e009c;
    public static final int ic_round_logo=0x7f0e009d;
    /**
     * The four numbered entries run from 0x009e to 0x00a1 and are followed by the _me variant at
     * 0x00a2. The number in each name is not its low half: _1 is 0x009e, not 0x0001.
     */
    public static final int ic_spell_group_detail_1=0x7f0e009e;
    public static final int ic_spell_group_detail_2=0x7f0e009f;
    public static final int ic_spell_group_detail_3=0x7f0e00a0;
    public static final int ic_spell_group_detail_4=0x7f0e00a1;
    public static final int ic_spell_group_detail_me=0x7f0e00a2;
    public static final int ic_spell_group_index_bt_bg=0x7f0e00a3;
    public static final int ic_spell_group_index_icon=0x7f0e00a4;
    public static final int ic_spell_group_share=0x7f0e00a5;
    public static final int ic_spell_group_status=0x7f0e00a6;
    /**
     * Three numbered backgrounds hold 0x00a7, 0x00a8 and 0x00a9, so _1 maps to 2131623936 + 167 =
     * 2131624103.
     */
    public static final int ic_study_list_bg_1=0x7f0e00a7;
    public static final int ic_study_list_bg_2=0x7f0e00a8;
    public static final int ic_study_list_bg_3=0x7f0e00a9;
    public static final int ic_video_play=0x7f0e00aa;
    public static final int ic_white_share=0x7f0e00ab;
    public static final int icon_arrow_right=0x7f0e00ac;
    public static final int icon_close=0x7f0e00ad;
    public static final int icon_daka=0x7f0e00ae;
    public static final int icon_fenxiang=0x7f0e00af;
    public static final int icon_fenxiang_black=0x7f0e00b0;
    public static final int icon_huiyuan_bukeyong=0x7f0e00b1;
    public static final int icon_hyp=0x7f0e00b2;
    public static final int icon_ndbg=0x7f0e00b3;
    public static final int icon_next=0x7f0e00b4;
    public static final int icon_next_red=0x7f0e00b5;
    /**
     * The entries from here down to 0x00bf come as _default/_selected pairs, with the _default
     * name first in each pair because 'd' sorts before 's'. Each _selected value is therefore its
     * _default value plus one; for example 0x00b6 and 0x00b7 for the first pair.
     */
    public static final int icon_pingjia_general_default=0x7f0e00b6;
    public static final int icon_pingjia_general_selected=0x7f0e00b7;
    public static final int icon_pingjia_like_default=0x7f0e00b8;
    public static final int icon_pingjia_like_selected=0x7f0e00b9;
    public static final int icon_pingjia_morelike_default=0x7f0e00ba;
    public static final int icon_pingjia_morelike_selected=0x7f0e00bb;
    public static final int icon_pingjia_star_default=0x7f0e00bc;
    public static final int icon_pingjia_star_selected=0x7f0e00bd;
    public static final int icon_pingjia_unlike_default=0x7f0e00be;
    public static final int icon_pingjia_unlike_selected=0x7f0e00bf;
    public static final int icon_shukuang=0x7f0e00c0;
    public static final int icon_shuwu=0x7f0e00c1;
    public static final int icon_tanchuan_closecopy=0x7f0e00c2;
    public static final int icon_wenhao_lv=0x7f0e00c3;
    /**
     * This group has three suffixes: _default at 0x00c4, _disable at 0x00c5 and _selected at
     * 0x00c6. They are ordered by name, so the middle value does not belong to either end of the
     * pair.
     */
    public static final int icon_xuanze_default=0x7f0e00c4;
    public static final int icon_xuanze_disable=0x7f0e00c5;
    public static final int icon_xuanze_selected=0x7f0e00c6;
    public static final int icon_zankai_shang=0x7f0e00c7;
    public static final int icon_zankai_xia=0x7f0e00c8;
    public static final int icon_zhuangtai=0x7f0e00c9;
    public static final int jb_icon_kefu=0x7f0e00ca;
    public static final int jb_icon_shouji=0x7f0e00cb;
    public static final int jb_iocn_wc=0x7f0e00cc;
    public static final int jg_icon_jx=0x7f0e00cd;
    public static final int jg_icon_sx=0x7f0e00ce;
    public static final int jgmx_icon_shang=0x7f0e00cf;
    public static final int jgmx_icon_xia=0x7f0e00d0;
    public static final int jgmxx_icon_close=0x7f0e00d1;
    public static final int jiarushujia=0x7f0e00d2;
    public static final int jieshujia=0x7f0e00d3;
    public static final int jilu_icon_tianjia=0x7f0e00d4;
    public static final int jingang_baoma=0x7f0e00d5;
    public static final int jingang_baoma2=0x7f0e00d6;
    public static final int jingang_djzp=0x7f0e00d7;
    public static final int jingang_etzz=0x7f0e00d8;
    public static final int jingang_flyd=0x7f0e00d9;
    public static final int jingang_huibencopy=0x7f0e00da;
    public static final int jingang_icon_mjds=0x7f0e00db;
    public static final int jingang_icon_mztj=0x7f0e00dc;
    public static final int jingang_qiandao=0x7f0e00dd;
    public static final int jingang_qls=0x7f0e00de;
    public static final int jingang_shangcheng=0x7f0e00df;
    public static final int jingang_xilie=0x7f0e00e0;
    public static final int jingang_xinshu=0x7f0e00e1;
    public static final int jingang_yingwen=0x7f0e00e2;
    public static final int jingang_yingwen2=0x7f0e00e3;
    public static final int jingang_yueke=0x7f0e00e4;
    public static final int jingang_zhineng=0x7f0e00e5;
    public static final int kanjia_icon_fenxiang=0x7f0e00e6;
    public static final int kaquan1=0x7f0e00e7;
    public static final int kaquan2=0x7f0e00e8;
    public static final int kecheng_icon_kc=0x7f0e00e9;
    public static final int kecheng_kong=0x7f0e00ea;
    public static final int kj_bg=0x7f0e00eb;
    public static final int kj_icon_rs=0x7f0e00ec;
    public static final int kj_icon_yuanyou=0x7f0e00ed;
    public static final int kj_icon_yuanzuo=0x7f0e00ee;
    public static final int lable_bs=0x7f0e00ef;
    public static final int lable_bssh=0x7f0e00f0;
    public static final int lable_bsys=0x7f0e00f1;
    public static final int lable_ds=0x7f0e00f2;
    public static final int lable_huiyuan=0x7f0e00f3;
    public static final int lable_jiewan=0x7f0e00f4;
    public static final int lable_shipin=0x7f0e00f5;
    public static final int lable_sp=0x7f0e00f6;
    public static final int lable_wlys=0x7f0e00f7;
    public static final int lable_wlys_sh=0x7f0e00f8;
    public static final int lable_ybs=0x7f0e00f9;
    public static final int lable_yg=0x7f0e00fa;
    public static final int lable_yhsh=0x7f0e00fb;
    public static final int lable_yhys=0x7f0e00fc;
    public static final int lable_yijie=0x7f0e00fd;
    public static final int lable_yinpin=0x7f0e00fe;
    /**
     * Last id whose low half fits in one byte: 0x7f0e00ff, which is 2131623936 + 255 = 2131624191.
     */
    public static final int lable_yp=0x7f0e00ff;
    /**
     * The low half crosses into a second byte here: 0x7f0e0100 = 2131623936 + 256 = 2131624192.
     * Because the type byte 0x0e stays unchanged, the count carries into the upper byte of the low
     * half, not into the type.
     */
    public static final int login_bg_logo=0x7f0e0100;
    public static final int login_icon_quxiao=0x7f0e0101;
    public static final int logo_label=0x7f0e0102;
    /**
     * Another four-way group sorted by name: _default 0x0103, _disable 0x0104, _selected 0x0105
     * and _wxz 0x0106.
     */
    public static final int maiduan_icon_default=0x7f0e0103;
    public static final int maiduan_icon_disable=0x7f0e0104;
    public static final int maiduan_icon_selected=0x7f0e0105;
    public static final int maiduan_icon_wxz=0x7f0e0106;
    public static final int me_bg_dingdan=0x7f0e0107;
    public static final int me_icon_dhzx=0x7f0e0108;
    public static final int me_icon_guanyu=0x7f0e0109;
    public static final int me_icon_hdsd=0x7f0e010a;
    public static final int me_icon_shuping=0x7f0e010b;
    public static final int me_icon_shuwu=0x7f0e010c;
    public static final int me_icon_xysd=0x7f0e010d;
    public static final int me_icon_ydjl=0x7f0e010e;
    public static final int me_icon_ywjs=0x7f0e010f;
    public static final int me_icon_zyd=0x7f0e0110;
    public static final int me_pic_fxpy=0x7f0e0111;
    public static final int mima_icon=0x7f0e0112;
    public static final int mingxi_icon_jiantou_shang=0x7f0e0113;
    public static final int mingxi_icon_jiantou_xia=0x7f0e0114;
    public static final int mn_calendar_icon_arrow_right=0x7f0e0115;
    public static final int msg_kefu=0x7f0e0116;
    public static final int msg_order=0x7f0e0117;
    public static final int msg_sys=0x7f0e0118;
    public static final int nd_icon=0x7f0e0119;
    public static final int nd_lable_sc=0x7f0e011a;
    public static final int new_xiazai_bg=0x7f0e011b;
    public static final int new_yaoqingbeijing=0x7f0e011c;
    public static final int no_choose=0x7f0e011d;
    public static final int no_network=0x7f0e011e;
    public static final int no_plan=0x7f0e011f;
    public static final int not_check_default=0x7f0e0120;
    public static final int not_recy=0x7f0e0121;
    public static final int open_off=0x7f0e0122;
    public static final int open_on=0x7f0e0123;
    public static final int order_default=0x7f0e0124;
    public static final int order_line=0x7f0e0125;
    public static final int peisong_debang=0x7f0e0126;
    public static final int pic_wxts=0x7f0e0127;
    public static final int pinglun_lable_huiyuan=0x7f0e0128;
    public static final int pintuan_icon_liebiao=0x7f0e0129;
    public static final int pintuan_icon_liebiao_card=0x7f0e012a;
    public static final int pl_iconn_huifu_hui=0x7f0e012b;
    public static final int pl_iconn_huifu_lan=0x7f0e012c;
    public static final int popup_window_arrow_top=0x7f0e012d;
    public static final int popup_window_arrow_up=0x7f0e012e;
    public static final int popup_window_arrow_up_white=0x7f0e012f;
    public static final int pt_record_ticket=0x7f0e0130;
    public static final int pt_record_vip=0x7f0e0131;
    public static final int qd_huiben=0x7f0e0132;
    public static final int qianbao_icon_triangle=0x7f0e0133;
    public static final int qianbao_icon_wenhao_baicopy=0x7f0e0134;
    public static final int qianbao_icon_yajin=0x7f0e0135;
    public static final int qianbao_pic_yjye=0x7f0e0136;
    public static final int qiandao_icon_guan=0x7f0e0137;
    public static final int qiandao_icon_jilu=0x7f0e0138;
    public static final int qiandao_icon_laba=0x7f0e0139;
    public static final int qiandao_icon_qd=0x7f0e013a;
    public static final int qiandao_icon_wqd=0x7f0e013b;
    public static final int qiandao_pic_niaodan_hui=0x7f0e013c;
    public static final int qiandao_pic_niaodan_red=0x7f0e013d;
    public static final int qindao_bg=0x7f0e013e;
    public static final int qindao_bg_dingbu=0x7f0e013f;
    public static final int qitadingdan=0x7f0e0140;
    public static final int refund=0x7f0e0141;
    public static final int renwu_icon_zhuanpan=0x7f0e0142;
    public static final int rili_course_list_y=0x7f0e0143;
    public static final int rili_course_list_z=0x7f0e0144;
    public static final int rili_icon_shouqi=0x7f0e0145;
    public static final int rili_icon_xiala=0x7f0e0146;
    public static final int rili_icon_you=0x7f0e0147;
    public static final int rili_icon_zuo=0x7f0e0148;
    public static final int rmb_white=0x7f0e0149;
    public static final int sc_icon_sl=0x7f0e014a;
    public static final int sc_icon_sx=0x7f0e014b;
    public static final int sc_pic_yh=0x7f0e014c;
    public static final int sc_wz_hd=0x7f0e014d;
    public static final int search=0x7f0e014e;
    public static final int search_icon=0x7f0e014f;
    public static final int selected=0x7f0e0150;
    public static final int shangcheng_lable_ershou=0x7f0e0151;
    public static final int shangcheng_lable_qiangguang=0x7f0e0152;
    public static final int shangcheng_lable_quanxin=0x7f0e0153;
    public static final int shangchrng_icon_renwu=0x7f0e0154;
    public static final int share_icon_didi=0x7f0e0155;
    public static final int share_pyquan=0x7f0e0156;
    public static final int share_wechat=0x7f0e0157;
    public static final int share_weibo=0x7f0e0158;
    public static final int shezhi_icon=0x7f0e0159;
    public static final int shezhi_icon_zhuxiao=0x7f0e015a;
    public static final int shop_ban_loading=0x7f0e015b;
    public static final int shop_loading=0x7f0e015c;
    public static final int shop_loading_y=0x7f0e015d;
    public static final int shouhuodizhi_icon=0x7f0e015e;
    public static final int shouye_icon_morecopy=0x7f0e015f;
    /**
     * show_more and show_more_1 are separate ids, 0x0160 and 0x0161. The suffix gives only a
     * different value, not a variant that can be looked up from the plain name.
     */
    public static final int show_more=0x7f0e0160;
    public static final int show_more_1=0x7f0e0161;
    public static final int shudan=0x7f0e0162;
    public static final int shudan_bg_xiangqing=0x7f0e0163;
    public static final int shudan_ed=0x7f0e0164;
    public static final int shudan_icon_edit=0x7f0e0165;
    public static final int shudan_icon_next_blue=0x7f0e0166;
    public static final int shudan_icon_tianjia=0x7f0e0167;
    public static final int shudan_pic_bg1=0x7f0e0168;
    public static final int shudan_pic_bg2=0x7f0e0169;
    public static final int shudan_pic_moren=0x7f0e016a;
    public static final int shudan_pic_zhaopian=0x7f0e016b;
    public static final int shujia_default=0x7f0e016c;
    public static final int shujia_icon_kong=0x7f0e016d;
    public static final int shujia_lable_taocan=0x7f0e016e;
    public static final int shuping_icon_pinglun=0x7f0e016f;
    public static final int shuwu_icon_back=0x7f0e0170;
    public static final int shuwu_icon_cancle=0x7f0e0171;
    public static final int shuwu_icon_delete=0x7f0e0172;
    public static final int shuwu_icon_fenlei=0x7f0e0173;
    public static final int shuwu_icon_huoqu=0x7f0e0174;
    public static final int shuwu_icon_kong=0x7f0e0175;
    public static final int shuwu_icon_saoma=0x7f0e0176;
    public static final int shuwu_icon_shuwu=0x7f0e0177;
    public static final int shuwu_icon_sousuo=0x7f0e0178;
    public static final int shuwu_icon_tianjia=0x7f0e0179;
    public static final int shuwu_icon_tianjia2=0x7f0e017a;
    public static final int shuwu_icon_yuan_default=0x7f0e017b;
    public static final int shuwu_icon_yuan_not_select=0x7f0e017c;
    public static final int shuwu_icon_yuan_selected=0x7f0e017d;
    public static final int shuwu_pic_cishu=0x7f0e017e;
    public static final int shuwu_pic_tinajia=0x7f0e017f;
    public static final int sousuo_icon_cancle=0x7f0e0180;
    public static final int sp_bg_dt=0x7f0e0181;
    public static final int sp_bg_line=0x7f0e0182;
    public static final int sp_icon_bf=0x7f0e0183;
    public static final int sp_icon_jxsp=0x7f0e0184;
    public static final int sp_icon_wdsp=0x7f0e0185;
    public static final int sp_icon_xq_jxsp=0x7f0e0186;
    public static final int sy_jg_jrhy=0x7f0e0187;
    public static final int sy_jg_xdsp=0x7f0e0188;
    /**
     * Five _default/_selected pairs take the ten values 0x0189 to 0x0192 in a row. Each pair's
     * _selected value is its _default value plus one, for example 0x018b and 0x018c for the next
     * pair.
     */
    public static final int tab_book_default=0x7f0e0189;
    public static final int tab_book_selected=0x7f0e018a;
    public static final int tab_home_default=0x7f0e018b;
    public static final int tab_home_selected=0x7f0e018c;
    public static final int tab_me_default=0x7f0e018d;
    public static final int tab_me_selected=0x7f0e018e;
    public static final int tab_read_default=0x7f0e018f;
    public static final int tab_read_selected=0x7f0e0190;
    public static final int tab_star_default=0x7f0e0191;
    public static final int tab_star_selected=0x7f0e0192;
    public static final int tankuan_icon_xuanze_default=0x7f0e0193;
    public static final int tankuan_icon_xuanze_selected=0x7f0e0194;
    public static final int tankuanga_icon_close=0x7f0e0195;
    public static final int tc_bg_dl=0x7f0e0196;
    public static final int tc_icon_tx=0x7f0e0197;
    public static final int tiezi_icon_huifu=0x7f0e0198;
    public static final int tixian_icon_close=0x7f0e0199;
    public static final int tixing_icon_next=0x7f0e019a;
    public static final int tixing_icon_tongzhi=0x7f0e019b;
    public static final int tj_icon=0x7f0e019c;
    public static final int tj_icon_bm=0x7f0e019d;
    public static final int tj_icon_fx=0x7f0e019e;
    public static final int tj_icon_jieshu_a=0x7f0e019f;
    public static final int tj_icon_jieshu_l=0x7f0e01a0;
    public static final int tj_icon_pf=0x7f0e01a1;
    public static final int tj_icon_qh=0x7f0e01a2;
    public static final int tj_icon_shuwu_a=0x7f0e01a3;
    public static final int tj_icon_shuwu_l=0x7f0e01a4;
    public static final int tk_line=0x7f0e01a5;
    public static final int triangle_down=0x7f0e01a6;
    public static final int ts_icon_sx_b=0x7f0e01a7;
    public static final int ts_pic_cnxh_y=0x7f0e01a8;
    public static final int ts_pic_cnxh_z=0x7f0e01a9;
    public static final int ts_zt_xssj=0x7f0e01aa;
    public static final int tupian_icon_shanchu=0x7f0e01ab;
    public static final int un_register_dialog_close=0x7f0e01ac;
    public static final int uncomment=0x7f0e01ad;
    public static final int undeliver=0x7f0e01ae;
    public static final int unget=0x7f0e01af;
    public static final int unjiesuan=0x7f0e01b0;
    public static final int unpay=0x7f0e01b1;
    public static final int unreturn=0x7f0e01b2;
    public static final int vip_power=0x7f0e01b3;
    public static final int white_back=0x7f0e01b4;
    public static final int wodeyajin_icon=0x7f0e01b5;
    public static final int wx_icon=0x7f0e01b6;
    public static final int xdsp_lc=0x7f0e01b7;
    public static final int xiadan_icon_chenggong=0x7f0e01b8;
    public static final int xiangiqng_pic_zulin=0x7f0e01b9;
    public static final int xiangqing_icon_next_lv=0x7f0e01ba;
    public static final int xiangqing_icon_next_lv_small=0x7f0e01bb;
    public static final int xiangqing_icon_shuping=0x7f0e01bc;
    public static final int xiangqing_icon_xiazan=0x7f0e01bd;
    public static final int xiangqing_icon_yiwencopy=0x7f0e01be;
    public static final int xiangqing_iocn_dianhua=0x7f0e01bf;
    public static final int xiangqing_pic_fwbz01=0x7f0e01c0;
    public static final int xiangqing_pic_guihuan=0x7f0e01c1;
    public static final int xiangqing_pic_huiyuan_dingdan=0x7f0e01c2;
    public static final int xiangqing_pic_shipin2copy=0x7f0e01c3;
    public static final int xiangqing_pic_tujiancopy=0x7f0e01c4;
    public static final int xiaoxi_icon=0x7f0e01c5;
    public static final int xnsc_bg=0x7f0e01c6;
    public static final int xq_fwbz=0x7f0e01c7;
    public static final int xq_icon_gwc=0x7f0e01c8;
    public static final int xq_icon_hy=0x7f0e01c9;
    public static final int xq_icon_kf=0x7f0e01ca;
    public static final int xq_icon_nz=0x7f0e01cb;
    public static final int xq_icon_suo=0x7f0e01cc;
    public static final int xq_icon_wym=0x7f0e01cd;
    public static final int xq_icon_wymcopy4=0x7f0e01ce;
    public static final int xq_pic_fubz=0x7f0e01cf;
    public static final int xq_tsgp=0x7f0e01d0;
    public static final int xuanshu=0x7f0e01d1;
    public static final int xuanshu_icon_gouwu=0x7f0e01d2;
    public static final int xuxian=0x7f0e01d3;
    public static final int xzrq_icon_qh=0x7f0e01d4;
    public static final int yajin_book=0x7f0e01d5;
    public static final int yajin_icon_xingming=0x7f0e01d6;
    public static final int yajin_icon_zhifubao=0x7f0e01d7;
    public static final int yaoqing_baocun=0x7f0e01d8;
    public static final int yaoqing_icon_baocun=0x7f0e01d9;
    public static final int yaoqing_icon_pengyouquan=0x7f0e01da;
    public static final int yaoqing_icon_weixin=0x7f0e01db;
    public static final int yaoqing_weixin=0x7f0e01dc;
    public static final int yd_bg=0x7f0e01dd;
    public static final int yd_dbwz=0x7f0e01de;
    public static final int yd_logo=0x7f0e01df;
    public static final int ydbg_bg=0x7f0e01e0;
    public static final int ydjh_bg=0x7f0e01e1;
    public static final int ydjh_icon_zhiding=0x7f0e01e2;
    /**
     * The suffixes 28 to 31 do not match the values 0x01e3 to 0x01e6, so a number in a name cannot
     * be used to work out an id without reading this class.
     */
    public static final int ydjh_pic_guiji_28=0x7f0e01e3;
    public static final int ydjh_pic_guiji_29=0x7f0e01e4;
    public static final int ydjh_pic_guiji_30=0x7f0e01e5;
    public static final int ydjh_pic_guiji_31=0x7f0e01e6;
    public static final int ydq_icon_bj=0x7f0e01e7;
    public static final int ydq_icon_book=0x7f0e01e8;
    public static final int ydq_icon_boy=0x7f0e01e9;
    public static final int ydq_icon_bu=0x7f0e01ea;
    public static final int ydq_icon_dh=0x7f0e01eb;
    public static final int ydq_icon_girl=0x7f0e01ec;
    public static final int ydq_icon_huan=0x7f0e01ed;
    public static final int ydq_icon_jin=0x7f0e01ee;
    public static final int ydq_icon_more=0x7f0e01ef;
    public static final int ydq_icon_mrtx=0x7f0e01f0;
    public static final int ydq_icon_pinlun=0x7f0e01f1;
    public static final int ydq_icon_tjsp=0x7f0e01f2;
    public static final int ydq_icon_tjts=0x7f0e01f3;
    public static final int ydq_icon_tjzp=0x7f0e01f4;
    public static final int ydq_icon_xx=0x7f0e01f5;
    public static final int ydq_icon_ydbg=0x7f0e01f6;
    public static final int ydq_icon_ydjh=0x7f0e01f7;
    public static final int ydq_icon_ydtj=0x7f0e01f8;
    public static final int ydq_icon_zanhei=0x7f0e01f9;
    public static final int ydq_icon_zanlv=0x7f0e01fa;
    public static final int ydq_pic_ydrl=0x7f0e01fb;
    public static final int ydtj_icon_dc=0x7f0e01fc;
    public static final int ydtj_kong=0x7f0e01fd;
    public static final int ydtj_pic_cbs01=0x7f0e01fe;
    /**
     * Last value below 0x0200: 0x7f0e01ff is 2131623936 + 511 = 2131624447.
     */
    public static final int ydtj_pic_cbs02=0x7f0e01ff;
    /**
     * First value at 0x0200, which is 2131623936 + 512 = 2131624448. The sequence continues from
     * here with no gap.
     */
    public static final int ydtj_pic_cbs03=0x7f0e0200;
    public static final int ydtj_pic_zz01=0x7f0e0201;
    public static final int ydtj_pic_zz02=0x7f0e0202;
    public static final int ydtj_pic_zz03=0x7f0e0203;
    public static final int yeudu_icon_tianjia=0x7f0e0204;
    public static final int yewu_pic_pphz=0x7f0e0205;
    public static final int yewu_pic_xiadan=0x7f0e0206;
    public static final int yimaiduan=0x7f0e0207;
    /**
     * Five numbered pictures hold 0x0208 to 0x020c, so _01 through _05 equal 0x0207 + n. The entry
     * at 0x0207 has an unrelated name, so the base cannot be taken from any of these names.
     */
    public static final int yindao_pic_01=0x7f0e0208;
    public static final int yindao_pic_02=0x7f0e0209;
    public static final int yindao_pic_03=0x7f0e020a;
    public static final int yindao_pic_04=0x7f0e020b;
    public static final int yindao_pic_05=0x7f0e020c;
    public static final int yinpin_icon_bf=0x7f0e020d;
    public static final int yinpin_icon_bfx=0x7f0e020e;
    public static final int yinpin_icon_kaishi=0x7f0e020f;
    public static final int yinpin_icon_zanting=0x7f0e0210;
    public static final int yinpin_icon_zt=0x7f0e0211;
    public static final int yinpin_icon_ztx=0x7f0e0212;
    public static final int yishiyong=0x7f0e0213;
    public static final int youji_icon_dizhi=0x7f0e0214;
    public static final int youji_icon_tianjia=0x7f0e0215;
    public static final int yuedu_icon_daka_bianji=0x7f0e0216;
    public static final int yuedu_icon_daka_delete=0x7f0e0217;
    public static final int yuedu_icon_shanchu=0x7f0e0218;
    public static final int yuyue_icon_next=0x7f0e0219;
    public static final int yuyuejijian_pic_jijian=0x7f0e021a;
    public static final int ywjs_pic_jg=0x7f0e021b;
    public static final int ywjs_pic_lc=0x7f0e021c;
    public static final int yykd_icon_delete=0x7f0e021d;
    public static final int yykd_icon_nd=0x7f0e021e;
    public static final int zanting_icon_tx=0x7f0e021f;
    public static final int zd_icon_tixing=0x7f0e0220;
    /**
     * Two names that differ only by a prefix, agree and disagree, still sort by full name and hold
     * the adjacent values 0x0221 and 0x0222.
     */
    public static final int zf_icon_agree=0x7f0e0221;
    public static final int zf_icon_disagree=0x7f0e0222;
    public static final int zhanghao_icon=0x7f0e0223;
    public static final int zhifu_icon_huabei=0x7f0e0224;
    public static final int zhifu_icon_weixin=0x7f0e0225;
    public static final int zhifu_icon_weixinfen=0x7f0e0226;
    public static final int zhifu_icon_wxxcx=0x7f0e0227;
    public static final int zl_bg=0x7f0e0228;
    public static final int zl_icon_chakan=0x7f0e0229;
    public static final int zl_icon_sj=0x7f0e022a;
    public static final int zl_zt_ycy=0x7f0e022b;
    public static final int zl_zt_ywc=0x7f0e022c;
    public static final int zy_btn_saoyisao=0x7f0e022d;
    public static final int zy_icon_cxdw=0x7f0e022e;
    public static final int zy_icon_deleted=0x7f0e022f;
    public static final int zy_icon_dingdan=0x7f0e0230;
    public static final int zy_icon_dingwei=0x7f0e0231;
    public static final int zy_icon_logo=0x7f0e0232;
    public static final int zy_icon_map_daohang=0x7f0e0233;
    public static final int zy_icon_shujia=0x7f0e0234;
    public static final int zyd_closed=0x7f0e0235;
    /**
     * Last entry, with low half 0x0236 = 566. Counting from 0x0000 that makes 567 fields, and its
     * decimal value is 2131623936 + 566 = 2131624502, far below the int limit of 2147483647. A
     * value typed here by hand that repeated one above would make two names share one id, which
     * the unbroken sequence currently rules out.
     */
    public static final int zz_wz_xssj=0x7f0e0236;

    /**
     * Making the only constructor private stops code outside the class from creating an instance,
     * and nothing in this class calls it.
     */
    private R$mipmap() {}
}
