/*
 * One Kotlin data class serves every kind of order. The constructor holds the shared fields, and
 * the body adds fields that stay outside equals(), hashCode(), toString() and copy(). Two methods
 * derive the list row type and the damage-report mode from those fields.
 */
package com.obredex.entity.local

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.obredex.entity.remote.response.BookOrderBean

/**
 * One order in the order lists and detail screens, whatever its order_type ("book_order",
 * "card_order", "book_relet_order", "book_purchase_order", "product_order", "lease_order",
 * "reclaim_order", "course_order", "reclaim_return_order"). The old book-order list builds it
 * positionally, so the constructor keeps this parameter order; every parameter has a default,
 * which also gives Gson a no-argument constructor. Flags are ints where 1 means yes.
 */
data class OrderDetail(
    var type: String = "",
    var order_id: String = "",
    var order_sn: String = "",
    var orderStatus: String = "",
    var status: String = "",
    var give_phone: String = "",
    @field:SerializedName("status_name") var statusName: String = "",
    @field:SerializedName("order_type_show") var orderTypeShow: String = "",
    var card_name: String = "",
    var pay_amount: String? = "",
    var claim_book: String = "",
    var returning: String = "",
    var order_deliver_company: String? = "",
    var order_deliver_expressid: String? = "",
    var order_logistics_name: String? = "",
    var claim_local: String? = null,
    var create_time: String? = null,
    var remark: String? = null,
    var return_expressid: String? = null,
    var return_deliver_company: String? = null,
    var return_logistics_name: String? = null,
    var rent_start_time: String? = null,
    var rent_end_time: String? = null,
    var abnormal_status: String? = null,
    var book_info: List<BookDetail>? = null,
    var big_book_info: List<BookDetail>? = null,
    var small_book_info: List<BookDetail>? = null,
    var claim_info: List<BookOrderBean.ClaimInfoBean> = emptyList(),
    var books: List<BookDetail>? = null,
    var is_purchased: String? = null,
    var order_item: List<OrderDetailContent>? = null,
    var show_rate_progress: ShowRateProgressBean? = null,
    var express_order: ExpressOrderBean? = null,
    var deliver: DeliverBean? = null,
    var group_id: String? = null,
    var tyg: String? = null,
    var user_card_id: String? = null,
    var logo: String? = null,
    var title: String? = null,
    var date: String? = null,
    var course_time: String? = null,
    var deliver_name: String? = null,
    var deliver_company: String? = null,
    var deliver_expressid: String? = null,
    var logistics_name: String? = null,
    var origin_order_type: String? = null,
    var order_type: String? = null,
    var freight: String? = null,
    var has_lose_money: String = "",
    var coupon_amount: String? = null,
    var score_amount: String? = null,
    var amount: String? = null,
    var pay_time: String? = null,
    var is_one_book_order: String = "0",
    var score: String? = null,
    var is_had_insure: Int = 0,
    var fact_score: String = "",
    var pay_type: Int = 0,
    var book_id: String? = null,
    var package_title: String? = null,
    var package_quota: String? = null,
    var is_claim_order: Int = 0,
    var id: String? = null,
    var group_type: String? = null,
    var address_name: String? = null,
    var is_group: Int = 0,
    var is_bargain: Int = 0,
    var is_assistance: Int = 0,
    var mobile: String? = null,
    var is_merchant_order: Int = 0,
    var merchant_nickname: String? = null,
    var merchant_id: Int = 0,
    var province: String? = null,
    var city: String? = null,
    var district: String? = null,
    var address: String? = null,
    var refund_logistics_name: String? = null,
    var refund_deliver_expressid: String? = null,
    var refund_deliver_company: String? = null,
    var store_name: String? = null,
    var lose_money: String? = null,
    var overdue_day: String? = null,
    var insure_amount: String? = null,
    var overdue_status: Int = 0,
    var need_return_pay: Int = 0,
    var can_spoil: Int = 0,
    var can_user_spoil: Int = 0,
    var manpower_spoil: Int = 0,
    var unit: String? = null,
    var book_order_type: String? = null
) : MultiItemEntity {

    // These are body properties, so two OrderDetail objects with equal constructor values compare
    // equal even if book_list or the flags below differ, and copy() resets these to their
    // defaults.
    var book_list: List<BookDetail> = emptyList()
    // is_spoil and is_user_spoil live here, outside the constructor, yet showSpoilStatus() reads
    // them alongside the constructor's can_spoil and can_user_spoil.
    var is_spoil: Int = 0
    var is_user_spoil: Int = 0
    var wechat_scene_id: Int = 0
    var assistance_id: Int = 0
    // user_bargain_id sits with the activity ids and, like them, is not a constructor parameter,
    // so positional construction cannot set it; it stays 0 until assigned.
    var user_bargain_id: Int = 0

    /** Money lines of a card order's detail: the book discount, books bought, liquidated damages and overdue fees. */
    var reduce_money: String = "0"
    // All four money lines are strings starting at "0", so a line never filled in still reads as
    // zero rather than null.
    var book_money: String = "0"
    var liquidated_money: String = "0"
    var overdue_money: String = "0"

    /**
     * The list row: 1 for a course order, 3 for a card order, 2 for every other order.
     */
    override fun getItemType(): Int = when (order_type) {
        "course_order" -> 1
        "card_order" -> 3
        else -> 2
    }

    /**
     * How a damaged book can be reported, as on the order detail: 0 when none of the four spoil
     * flags is set; 1 for a whole-order report (several books and no book chosen, or a single or
     * single-package order); 2 for a report on the chosen book.
     */
    fun showSpoilStatus(): Int {
        // Any one of the four flags at exactly 1 enables reporting; values such as 0 or 2 count as
        // unset.
        if (can_spoil != 1 && is_spoil != 1 && can_user_spoil != 1 && is_user_spoil != 1) {
            return 0
        }
        // unit is parsed leniently: null or non-numeric text counts as 0. && binds tighter than
        // ||, so the unit test pairs only with the book_id check. For example, unit "3" with
        // book_id null gives 1; unit "3" with book_id "42" and book_order_type null gives 2;
        // book_order_type "single" gives 1 whatever unit says.
        return if ((unit?.toIntOrNull() ?: 0) > 1 && book_id.isNullOrEmpty()
            || "single" == book_order_type || "single_package" == book_order_type) 1 else 2
    }
}
