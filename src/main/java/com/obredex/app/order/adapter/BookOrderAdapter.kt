/*
 * Binds OrderDetail rows into three card layouts for a RecyclerView, picking the layout from each
 * item's view type as registered in init. convert first works out the status text to show,
 * rewriting it for bargain and assistance product orders, and then fills the views for that
 * layout. For the general card it also builds a TagFlowLayout of action tags whose labels depend
 * on that status, the order type, tagMode and returnMode. Button and tag clicks wired here go to
 * the private handlers at the bottom, which pass an integer code and the item to the
 * OrderDetailListener set through setActionListener. Holders are recycled, so each bind re-sets
 * most visibility, adapters and click listeners instead of relying on earlier state.
 */
package com.obredex.app.order.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sobot.chat.R
import com.obredex.entity.local.OrderDetail
import com.obredex.util.BigDecimalUtil
import com.obredex.util.ImageLoader
import com.obredex.util.SpannableUtils
import com.obredex.util.setVisible
import com.obredex.widget.flowlayout.FlowLayout
import com.obredex.widget.flowlayout.TagAdapter
import com.obredex.widget.flowlayout.TagFlowLayout

/**
 * 订单列表适配器
 *
 * tagMode区别： 0 时按订单状态显示操作标签，其他值时显示理赔相关标签
 */
class BookOrderAdapter constructor(
    dataList: MutableList<OrderDetail>,
    val tagMode: Int = 0,
    val returnMode: Int = 0
) : BaseMultiItemQuickAdapter<OrderDetail, BaseViewHolder>(dataList) {

    /**
     * Receives every action code produced by the click handlers below. It stays null until
     * setActionListener is called, and while it is null each handler's call is skipped, so clicks
     * have no effect.
     */
    private var listener: OrderDetailListener? = null;

    /**
     * Pay button handler for course cards (view type 1). It forwards code 23 with the bound item;
     * the clicked view is not used.
     */
    private fun onPayClick(item: OrderDetail, view: View) {
        listener?.onOrderDetailChanged(23, item);
    }

    /**
     * Handler for the "通知好友" button on view type 3 cards, which is shown only when give_phone is
     * non-empty. It forwards code 11.
     */
    private fun onNotifyFriendClick(item: OrderDetail, view: View) {
        listener?.onOrderDetailChanged(11, item);
    }

    /**
     * Maps each itemType to its layout for BaseMultiItemQuickAdapter. convert switches on the same
     * numbers through helper.itemViewType. Type 2 has no case of its own in convert and is handled
     * by its else branch.
     */
    init {
        addItemType(1, R.layout.item_order_list_course)
        addItemType(2, R.layout.item_order_list_wallet)
        addItemType(3, R.layout.item_order_list_express)
    }

    /**
     * Replaces any previous listener. Set it before rows can be clicked, otherwise the clicks are
     * dropped.
     */
    fun setActionListener(listener: OrderDetailListener) {
        this.listener = listener
    }

    /**
     * Runs once per bind of a recycled holder. The order matters: status_name is worked out first
     * because the type 1 and type 3 button logic and the whole tag selection switch on it, not on
     * item.statusName.
     */
    override fun convert(helper: BaseViewHolder, item: OrderDetail) {

        // Merchant orders (is_merchant_order == 1) get the "·体验店" suffix after orderTypeShow, e.g.
        // "借阅·体验店"; any other value shows orderTypeShow unchanged.
        helper.setText(R.id.order_item_tv_label, if (item.is_merchant_order == 1) {
            "${item.orderTypeShow}·体验店"
        } else {
            item.orderTypeShow
        })
        // Local copy of the server status. Only product orders with a show_rate_progress may
        // rewrite it, and the rewritten value is what every later branch compares against.
        var status_name = item.statusName

        // The rewrite applies only to product_order rows that carry a show_rate_progress object.
        // Other orders keep statusName as is.
        if ("product_order" == item.order_type) {
            if (item.show_rate_progress != null) {
                // For bargain orders, "待付款" and "已取消" are kept so the pay button and the cancelled
                // tags still appear. Every other status is replaced by a bargain outcome.
                if (item.is_bargain == 1) { //砍价
                    status_name = if (status_name == "待付款" || status_name == "已取消") {
                        status_name
                    } else {
                        // Maps the progress status: "buy" or "success" gives "已完成", "develop"
                        // gives "砍价中", and anything else, including a null status, gives "砍价失败".
                        // Example: statusName "已支付" with progress "develop" is shown as "砍价中".
                        if ("buy" == item.show_rate_progress?.status) {
                            "已完成"
                        } else if ("develop" == item.show_rate_progress?.status) {
                            "砍价中"
                        } else if ("success" == item.show_rate_progress?.status) {
                            "已完成"
                        } else {
                            "砍价失败"
                        }
                    }
                } else if (item.is_assistance == 1) {
                    // Assistance orders are rewritten whatever statusName was, even "待付款":
                    // "develop" gives "助力中", "success" gives "助力完成", and any other value gives
                    // "助力失败". Rewritten labels such as "砍价中" or "助力中" match no tag case later and
                    // fall into the else branches.
                    status_name = if ("develop" == item.show_rate_progress?.status) {
                        "助力中"
                    } else if ("success" == item.show_rate_progress?.status) {
                        "助力完成"
                    } else {
                        "助力失败"
                    }
                }
            }
        }
        // Shows the possibly rewritten status, not the raw statusName.
        helper.setText(R.id.order_item_tv_status, status_name)

        val view = helper.getView<View>(R.id.line)
        val viewTwo = helper.getView<View>(R.id.order_item_view)
        val tvTwo = helper.getView<TextView>(R.id.order_item_tv_pay_two)
        // In this BaseViewHolder, setGone(id, true) makes the view VISIBLE and false makes it
        // GONE, so the insurance tag appears only when is_had_insure == 1.
        helper.setGone(R.id.order_item_iv_insure_tag, item.is_had_insure == 1)
        // The courier label is gone when deliver_name is null or empty. Its text is still set on
        // the next line, but it stays hidden in that case.
        helper.setGone(R.id.order_item_iv_name, !TextUtils.isEmpty(item.deliver_name))
        helper.setText(R.id.order_item_iv_name, item.deliver_name + "邮")

        // Type 1 is the course card, type 3 the card-type order, and every other type, including
        // 2, takes the else branch that builds the book and tag area.
        when (helper.itemViewType) {
            1 -> {
                // Loads the course logo with a transform parameter of 5 into iv_course_logo.
                ImageLoader.loadTransformedImage(helper.getView(R.id.iv_course_logo), mContext, item.logo, 5)
                helper.setText(R.id.order_item_title, item.title)
                // Price text is the goodsPrice string resource followed by pay_amount, with no
                // extra formatting.
                helper.setText(R.id.orderDetailPrice, StringUtils.getString(R.string.goodsPrice) + item.pay_amount)
                // Course date and time are shown exactly as received from the item fields.
                helper.setText(R.id.tvTime, "开课时间：${item.date} ${item.course_time}")

                // Only an unpaid course shows the second button, and the button is bound to
                // onPayClick. For other statuses only the separator is hidden; tvTwo's visibility
                // and text are not set here.
                if (status_name == "待付款") {
                    viewTwo.visibility = View.VISIBLE
                    tvTwo.visibility = View.VISIBLE
                    tvTwo.text = "立即支付"
                    // The listener is set again on every bind so that a recycled holder never
                    // keeps a lambda holding an earlier row's item.
                    tvTwo.setOnClickListener { view -> onPayClick(item, view) }
                } else {
                    viewTwo.visibility = View.GONE
                }

            }
            // Card orders show a fixed remote image fit-centred in the same logo view used by
            // course cards.
            3 -> {
                ImageLoader.loadImageFitCenter(helper.getView(R.id.iv_course_logo), "https://m.rental-app.example/xcximg/home/ordercard.png")
                helper.setText(R.id.order_item_title, item.card_name)

                // setVisible uses INVISIBLE rather than GONE, so this recipient label keeps its
                // space when give_phone is empty.
                helper.setVisible(R.id.order_item_tv_man, !TextUtils.isEmpty(item.give_phone))

                val money = StringUtils.getString(R.string.goodsPrice)
                helper.setText(R.id.orderDetailPrice, SpannableUtils.styleText(money + item.pay_amount, money, 13f, 0))
                // create_time is in seconds and is multiplied by 1000 for millis2String's default
                // pattern. A null create_time becomes 0, which formats as the epoch.
                helper.setText(R.id.tvTime, "创建时间：" + TimeUtils.millis2String((item.create_time?.toLong() ?: 0L) * 1000))
                // The badge shows when group_id is non-empty and numerically non-zero, or when
                // user_bargain_id is non-zero. Example: group_id null and user_bargain_id "12"
                // shows the badge. This uses INVISIBLE when false.
                helper.setVisible(R.id.group_tag, (item.group_id.isNullOrEmpty().not() && item.group_id?.toFloat() != 0f) || item.user_bargain_id.toFloat() != 0f)
                // The label is "拼团" whenever group_id is non-empty, including "0"; otherwise it is
                // "砍价". Example: group_id "0" with user_bargain_id "5" shows a visible badge
                // reading "拼团".
                helper.setText(R.id.group_tag, if (item.group_id.isNullOrEmpty().not()) "拼团" else "砍价")
                // The pre-sale mark is visible only when tyg is non-empty.
                helper.setGone(R.id.press_sale, TextUtils.isEmpty(item.tyg).not())
                // Chooses the second button from the possibly rewritten status. Unlisted statuses
                // hide both the separator and the divider.
                when (status_name) {
                    "待付款" -> {
                        viewTwo.visibility = View.VISIBLE
                        tvTwo.visibility = View.VISIBLE
                        tvTwo.text = "立即支付"
                        // Unpaid card orders route their pay button through onNotifyClick, which
                        // sends code 13, not through onPayClick.
                        tvTwo.setOnClickListener { view -> onNotifyClick(item, view) }
                    }
                    "砍价退款完成",
                    "退款完成",
                    "已支付",
                    "已完成",
                    "拼团退款完成" -> {
                        // Finished or refunded card orders only offer notifying the recipient.
                        // Without give_phone the button is hidden entirely.
                        viewTwo.visibility = View.GONE

                        if (TextUtils.isEmpty(item.give_phone)) {
                            tvTwo.visibility = View.GONE
                        } else {
                            view.visibility = View.VISIBLE
                            viewTwo.visibility = View.VISIBLE
                            tvTwo.visibility = View.VISIBLE
                            tvTwo.text = "通知好友"
                            tvTwo.setOnClickListener { view -> onNotifyFriendClick(item, view) }
                        }
                    }
                    "已取消" -> {
                        // Cancelled card orders keep the separator visible but hide the button
                        // itself.
                        viewTwo.visibility = View.VISIBLE
                        tvTwo.visibility = View.GONE
                    }
                    else -> {
                        // Any other status hides the button separator and the divider. tvTwo keeps
                        // whatever visibility the recycled holder had.
                        viewTwo.visibility = View.GONE
                        view.visibility = View.GONE
                    }
                }

            }
            else -> {
                // General order card. It fills header fields, then the cover strip, count text,
                // time text and finally the action tags.
                helper.setText(R.id.order_item_tv_card_name, item.card_name)
                // Group badge is shown for any positive is_group.
                helper.setGone(R.id.group_tag, item.is_group > 0)
                // Forces the tag container visible on every bind. Branches below may hide it for
                // this row only, and without this reset a recycled holder would keep a hidden
                // container.
                helper.setGone(R.id.tag_container, true)
                // Each payment icon is shown only when pay_type equals its value, so at most one
                // of the two appears.
                helper.setGone(R.id.order_item_iv_pay_type_12, item.pay_type == 12)
                helper.setGone(R.id.order_item_iv_pay_type_17, item.pay_type == 17)
                helper.setGone(R.id.order_item_tv_package, !TextUtils.isEmpty(item.package_title))
                helper.setText(R.id.order_item_tv_package, item.package_title)
                // 最多取前三本的封面
                val imageList = ArrayList<String>()
                // Builds the count line and collects up to three cover URLs. Every list element is
                // still counted, so a five-book order shows three covers but counts five.
                val countText = if ("book_order" == item.order_type || "book_relet_order" == item.order_type) {
                    var quota = "0"
                    // Sums each book's quota as decimal strings through BigDecimalUtil.add,
                    // starting from "0". A null books list leaves the count at 0 and no covers. A
                    // null img_medium becomes an empty entry, so the strip keeps a slot for it.
                    item.books?.forEachIndexed { index, bookDetail ->
                        if (index < 3) {
                            imageList.add(bookDetail.img_medium ?: "")
                        }
                        quota = BigDecimalUtil.add(bookDetail.quota, quota)
                    }
                    // A package order replaces the summed quota with package_quota, so the
                    // book-space figure follows the package, not the books. The item count still
                    // comes from books.size.
                    if (!TextUtils.isEmpty(item.package_title)) {
                        quota = BigDecimalUtil.Number2Int(item.package_quota)
                    }
                    "共${item.books?.size ?: 0}件(${BigDecimalUtil.Number2Int(quota)}书位)"
                } else if ("product_order" == item.order_type) {
                    // Product orders count units, not lines: order_item entries with num 2 and 3
                    // give "共5件" although there are only two lines. DEF_DIV_ZERO is passed to each
                    // add.
                    var packages = "0"
                    item.order_item?.forEachIndexed { index, bookDetail ->
                        if (index < 3) {
                            imageList.add(bookDetail.img)
                        }
                        packages = BigDecimalUtil.add(bookDetail.num, packages, BigDecimalUtil.DEF_DIV_ZERO)
                    }
                    "共${BigDecimalUtil.Number2Int(packages)}件"
                } else if ("reclaim_order" == item.order_type || "reclaim_return_order" == item.order_type) {
                    var packages = "0"
                    // Reclaim and reclaim-return orders count units from book_list the same way as
                    // product orders, with no book-space figure.
                    item.book_list?.forEachIndexed { index, bookDetail ->
                        if (index < 3) {
                            imageList.add(bookDetail.img_medium ?: "")
                        }
                        packages = BigDecimalUtil.add(bookDetail.num, packages, BigDecimalUtil.DEF_DIV_ZERO)
                    }
                    "共${BigDecimalUtil.Number2Int(packages)}件"
                } else {
                    // Any other order type reads book_list instead of books, summing quota and
                    // counting list size. Example: three entries gives "共3件(…书位)".
                    var quota = "0"
                    item.book_list?.forEachIndexed { index, bookDetail ->
                        if (index < 3) {
                            imageList.add(bookDetail.img_medium ?: "")
                        }
                        quota = BigDecimalUtil.add(bookDetail.quota, quota)
                    }
                    "共${item.book_list?.size ?: 0}件(${BigDecimalUtil.Number2Int(quota)}书位)"
                }
                helper.setText(R.id.order_item_title, countText)
                // A new horizontal LinearLayoutManager and BooksAdapter are attached on every
                // bind, so the strip never shows covers left over from the holder's previous row.
                val recyclerView = helper.getView<RecyclerView>(R.id.order_item_rv_books)
                recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                // The adapter receives the collected cover URLs together with item.books,
                // whichever list the covers came from.
                recyclerView.adapter = BooksAdapter(imageList, item.books)
                // Rental-type orders show a date range and the listed purchase, product and
                // reclaim types show the creation time. Only book_relet_order uses the "续租时间"
                // label.
                val timeText = if ("book_purchase_order" != item.order_type
                    && "product_order" != item.order_type
                    && "reclaim_order" != item.order_type
                    && "reclaim_return_order" != item.order_type) {
                    val label = if ("book_relet_order" == item.order_type) "续租时间" else "借阅时间"
                    // rent_start_time and rent_end_time are seconds stored as strings. Empty or
                    // null becomes 0 (the epoch), and a non-numeric value makes toLong throw.
                    val start = if (TextUtils.isEmpty(item.rent_start_time)) 0L else item.rent_start_time!!.toLong()
                    // Both range ends use the date-only pattern, while the creation-time form uses
                    // millis2String's default pattern.
                    val startText = TimeUtils.millis2String(start * 1000, "yyyy-MM-dd")
                    val end = if (TextUtils.isEmpty(item.rent_end_time)) 0L else item.rent_end_time!!.toLong()
                    "${label}：${startText} 至 ${TimeUtils.millis2String(end * 1000, "yyyy-MM-dd")}"
                } else {
                    "创建时间：" + TimeUtils.millis2String((item.create_time?.toLong() ?: 0L) * 1000)
                }
                helper.setText(R.id.tvTime, timeText)

                // tagMode 0 chooses tags from the order status. Any other value uses the
                // claim-related tags in the else branch below.
                if (tagMode == 0) {
                    val tagContainer = helper.getView<TagFlowLayout>(R.id.tag_container)
                    // Each case builds its tag list, installs an adapter and a click handler, or
                    // hides the container. The handlers match on these exact label strings, so a
                    // label changed here must also be changed in its handler.
                    when (status_name) {
                        "已取消" -> {
                            // Cancelled orders offer "加入书架" only for book_order; every other order
                            // type hides the container for this bind.
                            if ("book_order" == item.order_type) {
                                // Each tag is inflated from item_order_tag into tagContainer
                                // without being attached. The last position gets the primary style
                                // and earlier ones the normal style, so a single tag is always
                                // primary.
                                val adapter = object : TagAdapter<String>(listOf("加入书架")) {
                                    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                                        val tagView = LayoutInflater.from(mContext).inflate(R.layout.item_order_tag, tagContainer, false)
                                        val tvTag = tagView.findViewById<TextView>(R.id.tv_tag)
                                        tvTag.text = t ?: ""
                                        if (position == count - 1) {
                                            tvTag.setBackgroundResource(R.drawable.bg_order_tag_primary)
                                            tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_primary))
                                        } else {
                                            tvTag.setBackgroundResource(R.drawable.bg_order_tag_normal)
                                            tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_normal))
                                        }
                                        return tagView
                                    }
                                }
                                tagContainer.setAdapter(adapter)
                                // onRentTagClick looks up the label through this same adapter
                                // instance, which is why the adapter is kept in a local.
                                tagContainer.setOnTagClickListener { view, position, parent -> onRentTagClick(adapter, item, view, position, parent) }
                            } else {
                                tagContainer.setVisible(false)
                            }
                        }
                        "已发货" -> {
                            // Shipped orders only get the logistics tag when they are
                            // reclaim-return orders.
                            if ("reclaim_return_order" == item.order_type) {
                                tagContainer.setAdapter(object : TagAdapter<String>(listOf("查看物流")) {
                                    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                                        val tagView = LayoutInflater.from(mContext).inflate(R.layout.item_order_tag, tagContainer, false)
                                        val tvTag = tagView.findViewById<TextView>(R.id.tv_tag)
                                        tvTag.text = t ?: ""
                                        tvTag.setBackgroundResource(R.drawable.bg_order_tag_primary)
                                        tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_primary))
                                        return tagView
                                    }
                                })
                                // This single tag needs no label lookup: any click sends code 29.
                                tagContainer.setOnTagClickListener { view, position, parent -> onLogisticsTagClick(item, view, position, parent) }
                            } else {
                                tagContainer.setVisible(false)
                            }
                        }
                        "已完成" -> {
                            // Completed book orders may show a bill tag and a review tag.
                            // Completed reclaim orders may show a return request. Any other
                            // completed order hides the container.
                            if ("book_order" == item.order_type) {
                                val tags = mutableListOf<String>()
                                // The bill tag needs claim_book "0" and has_lose_money "1"
                                // together. The review tag is dropped only when status is "12", so
                                // both tags or neither can appear.
                                if ("0" == item.claim_book && "1" == item.has_lose_money) {
                                    tags.add("查看账单")
                                }
                                if (item.status != "12") {
                                    tags.add("查看评价")
                                }
                                // An empty list hides the container instead of installing an
                                // adapter with no tags.
                                if (tags.size > 0) {
                                    val adapter = object : TagAdapter<String>(tags) {
                                        override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                                            val tagView = LayoutInflater.from(mContext).inflate(R.layout.item_order_tag, tagContainer, false)
                                            val tvTag = tagView.findViewById<TextView>(R.id.tv_tag)
                                            tvTag.text = t ?: ""
                                            if (position == count - 1) {
                                                tvTag.setBackgroundResource(R.drawable.bg_order_tag_primary)
                                                tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_primary))
                                            } else if ("查看账单" == t) {
                                                tvTag.setBackgroundResource(R.drawable.bg_order_tag_bill)
                                                tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_bill))
                                            } else {
                                                tvTag.setBackgroundResource(R.drawable.bg_order_tag_normal)
                                                tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_normal))
                                            }
                                            return tagView
                                        }
                                    }
                                    tagContainer.setAdapter(adapter)
                                    // Both labels produced above are handled by
                                    // onViewBillTagClick.
                                    tagContainer.setOnTagClickListener { view, position, parent -> onViewBillTagClick(adapter, item, view, position, parent) }
                                } else {
                                    tagContainer.setVisible(false)
                                }
                            } else if ("reclaim_order" == item.order_type) {
                                // A completed reclaim order offers "申请寄回" only when
                                // need_return_pay == 1.
                                if (item.need_return_pay == 1) {
                                    tagContainer.setAdapter(object : TagAdapter<String>(listOf("申请寄回")) {
                                        override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                                            val tagView = LayoutInflater.from(mContext).inflate(R.layout.item_order_tag, tagContainer, false)
                                            val tvTag = tagView.findViewById<TextView>(R.id.tv_tag)
                                            tvTag.text = t ?: ""
                                            tvTag.setBackgroundResource(R.drawable.bg_order_tag_primary)
                                            tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_primary))
                                            return tagView
                                        }
                                    })
                                    // onReturnApplyTagClick ignores position and sends code 26.
                                    tagContainer.setOnTagClickListener { view, position, parent -> onReturnApplyTagClick(item, view, position, parent) }
                                } else {
                                    tagContainer.setVisible(false)
                                }
                            } else {
                                tagContainer.setVisible(false)
                            }
                        }
                        "待付款" -> {
                            // Unpaid orders get pay tags by order type. book_order also gets
                            // "加入书架", and any unlisted type hides the container.
                            when (item.order_type) {
                                "book_order" -> {
                                    // Two tags: "加入书架" at position 0 in normal style and "立即支付" at
                                    // position 1 in primary style.
                                    tagContainer.setAdapter(object : TagAdapter<String>(listOf("加入书架", "立即支付")) {
                                        override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                                            val tagView = LayoutInflater.from(mContext).inflate(R.layout.item_order_tag, tagContainer, false)
                                            val tvTag = tagView.findViewById<TextView>(R.id.tv_tag)
                                            tvTag.text = t ?: ""
                                            if (position == count - 1) {
                                                tvTag.setBackgroundResource(R.drawable.bg_order_tag_primary)
                                                tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_primary))
                                            } else {
                                                tvTag.setBackgroundResource(R.drawable.bg_order_tag_normal)
                                                tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_normal))
                                            }
                                            return tagView
                                        }
                                    })
                                    // onPayOrShelfTagClick dispatches by position, not label, so
                                    // the order of this list must stay in step with that handler.
                                    tagContainer.setOnTagClickListener { view, position, parent -> onPayOrShelfTagClick(item, view, position, parent) }
                                }
                                "reclaim_return_order" -> {
                                    // Reclaim-return orders pay through code 27 via
                                    // onReturnPayTagClick.
                                    tagContainer.setAdapter(object : TagAdapter<String>(listOf("立即支付")) {
                                        override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                                            val tagView = LayoutInflater.from(mContext).inflate(R.layout.item_order_tag, tagContainer, false)
                                            val tvTag = tagView.findViewById<TextView>(R.id.tv_tag)
                                            tvTag.text = t ?: ""
                                            tvTag.setBackgroundResource(R.drawable.bg_order_tag_primary)
                                            tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_primary))
                                            return tagView
                                        }
                                    })
                                    tagContainer.setOnTagClickListener { view, position, parent -> onReturnPayTagClick(item, view, position, parent) }
                                }
                                "book_relet_order" -> {
                                    // Renewal orders pay through code 17. Only one tag exists, so
                                    // the last-position rule always draws it primary.
                                    tagContainer.setAdapter(object : TagAdapter<String>(listOf("立即支付")) {
                                        override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                                            val tagView = LayoutInflater.from(mContext).inflate(R.layout.item_order_tag, tagContainer, false)
                                            val tvTag = tagView.findViewById<TextView>(R.id.tv_tag)
                                            tvTag.text = t ?: ""
                                            if (position == count - 1) {
                                                tvTag.setBackgroundResource(R.drawable.bg_order_tag_primary)
                                                tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_primary))
                                            } else {
                                                tvTag.setBackgroundResource(R.drawable.bg_order_tag_normal)
                                                tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_normal))
                                            }
                                            return tagView
                                        }
                                    })
                                    // onRentPayTagClick ignores which tag was hit.
                                    tagContainer.setOnTagClickListener { view, position, parent -> onRentPayTagClick(item, view, position, parent) }
                                }
                                "book_purchase_order" -> {
                                    tagContainer.setAdapter(object : TagAdapter<String>(listOf("立即支付")) {
                                        override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                                            val tagView = LayoutInflater.from(mContext).inflate(R.layout.item_order_tag, tagContainer, false)
                                            val tvTag = tagView.findViewById<TextView>(R.id.tv_tag)
                                            tvTag.text = t ?: ""
                                            if (position == count - 1) {
                                                tvTag.setBackgroundResource(R.drawable.bg_order_tag_primary)
                                                tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_primary))
                                            } else {
                                                tvTag.setBackgroundResource(R.drawable.bg_order_tag_normal)
                                                tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_normal))
                                            }
                                            return tagView
                                        }
                                    })
                                    tagContainer.setOnTagClickListener { view, position, parent -> onPurchasePayTagClick(item, view, position, parent) }
                                }
                                "product_order" -> {
                                    tagContainer.setAdapter(object : TagAdapter<String>(listOf("立即支付")) {
                                        override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                                            val tagView = LayoutInflater.from(mContext).inflate(R.layout.item_order_tag, tagContainer, false)
                                            val tvTag = tagView.findViewById<TextView>(R.id.tv_tag)
                                            tvTag.text = t ?: ""
                                            if (position == count - 1) {
                                                tvTag.setBackgroundResource(R.drawable.bg_order_tag_primary)
                                                tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_primary))
                                            } else {
                                                tvTag.setBackgroundResource(R.drawable.bg_order_tag_normal)
                                                tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_normal))
                                            }
                                            return tagView
                                        }
                                    })
                                    // Same single pay tag as the purchase case, dispatched through
                                    // onProductPayTagClick.
                                    tagContainer.setOnTagClickListener { view, position, parent -> onProductPayTagClick(item, view, position, parent) }
                                }
                                else -> tagContainer.setVisible(false)
                            }
                        }
                        "待发货" -> {
                            tagContainer.setVisible(true)
                            // Awaiting-shipment reclaim orders show a logistics tag once a return
                            // express id exists, otherwise a courier-booking tag. A
                            // return-with-books tag is added only when returnMode is 1.
                            if ("reclaim_order" == item.order_type) {
                                val tags = mutableListOf<String>()
                                // Example: a non-empty return_expressid with returnMode 1 gives
                                // ["查看物流", "随书寄回中"], and the second tag is primary because it is
                                // last.
                                if (!item.return_expressid.isNullOrEmpty()) {
                                    tags.add("查看物流")
                                    if (returnMode == 1) {
                                        tags.add("随书寄回中")
                                    }
                                } else {
                                    // Example: no return_expressid with returnMode 0 gives only
                                    // ["预约快递"], drawn primary.
                                    tags.add("预约快递")
                                    if (returnMode == 1) {
                                        tags.add("随书寄回")
                                    }
                                }
                                val adapter = object : TagAdapter<String>(tags) {
                                    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                                        val tagView = LayoutInflater.from(mContext).inflate(R.layout.item_order_tag, tagContainer, false)
                                        val tvTag = tagView.findViewById<TextView>(R.id.tv_tag)
                                        tvTag.text = t ?: ""
                                        if (position == count - 1) {
                                            tvTag.setBackgroundResource(R.drawable.bg_order_tag_primary)
                                            tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_primary))
                                        } else {
                                            tvTag.setBackgroundResource(R.drawable.bg_order_tag_normal)
                                            tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_normal))
                                        }
                                        return tagView
                                    }
                                }
                                tagContainer.setAdapter(adapter)
                                // onExpressTagClick matches the four possible labels built above.
                                tagContainer.setOnTagClickListener { view, position, parent -> onExpressTagClick(adapter, item, view, position, parent) }
                            } else if (item.is_merchant_order == 1) {
                                tagContainer.setAdapter(object : TagAdapter<String>(listOf("到店取货")) {
                                    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                                        val tagView = LayoutInflater.from(mContext).inflate(R.layout.item_order_tag, tagContainer, false)
                                        val tvTag = tagView.findViewById<TextView>(R.id.tv_tag)
                                        tvTag.text = t ?: ""
                                        if (position == count - 1) {
                                            tvTag.setBackgroundResource(R.drawable.bg_order_tag_primary)
                                            tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_primary))
                                        } else {
                                            tvTag.setBackgroundResource(R.drawable.bg_order_tag_normal)
                                            tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_normal))
                                        }
                                        return tagView
                                    }
                                })
                                // The pickup tag sends code 4, the same code as "确认收货" in
                                // onPickupTagClick.
                                tagContainer.setOnTagClickListener { view, position, parent -> onHandleTagClick(item, view, position, parent) }
                            } else {
                                tagContainer.setVisible(false)
                            }
                        }
                        "待处理" -> {
                            // "去处理" is the only tag and therefore always last, so the primary
                            // style is always applied.
                            tagContainer.setAdapter(object : TagAdapter<String>(listOf("去处理")) {
                                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                                    val tagView = LayoutInflater.from(mContext).inflate(R.layout.item_order_tag, tagContainer, false)
                                    val tvTag = tagView.findViewById<TextView>(R.id.tv_tag)
                                    tvTag.text = t ?: ""
                                    // There is no else branch; with a single tag no other style is
                                    // ever needed.
                                    if (position == count - 1) {
                                        tvTag.setBackgroundResource(R.drawable.bg_order_tag_primary)
                                        tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_primary))
                                    }
                                    return tagView
                                }
                            })
                            // Sends code 10, the same code as the claim handler in the tagMode
                            // branch.
                            tagContainer.setOnTagClickListener { view, position, parent -> onHandleTagClick2(item, view, position, parent) }
                        }
                        "已退款", "退款中", "退款完成" -> {
                            // Refunded or refunding orders offer "加入书架" except product and
                            // reclaim-return orders, which hide the container.
                            if ("product_order" != item.order_type && "reclaim_return_order" != item.order_type) {
                                val adapter = object : TagAdapter<String>(mutableListOf("加入书架")) {
                                    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                                        val tagView = LayoutInflater.from(mContext).inflate(R.layout.item_order_tag, tagContainer, false)
                                        val tvTag = tagView.findViewById<TextView>(R.id.tv_tag)
                                        tvTag.text = t ?: ""
                                        if (position == count - 1) {
                                            tvTag.setBackgroundResource(R.drawable.bg_order_tag_primary)
                                            tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_primary))
                                        } else {
                                            tvTag.setBackgroundResource(R.drawable.bg_order_tag_normal)
                                            tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_normal))
                                        }
                                        return tagView
                                    }
                                }
                                tagContainer.setAdapter(adapter)
                                // onBillTagClick only reacts to "加入书架".
                                tagContainer.setOnTagClickListener { view, position, parent -> onBillTagClick(adapter, item, view, position, parent) }
                            } else {
                                tagContainer.setVisible(false)
                            }
                        }
                        "待归还" -> {
                            // Builds the tags for orders awaiting return. Order matters because
                            // the last tag is primary and onReceiveTagClick dispatches by label.
                            val tags = mutableListOf<String>()
                            // Orders whose origin_order_type is "overdue_order" (a null value
                            // counts as empty) only get "续租".
                            if ((item.origin_order_type ?: "") == "overdue_order") {
                                tags.add("续租")
                            } else {
                                // "买断" is offered only when overdue_status is exactly 0.
                                if (item.overdue_status == 0) {
                                    tags.add("买断")
                                }
                                // Example: returning "1", overdue_status 0 and showSpoilStatus() >
                                // 0 gives ["买断", "报损", "续租", "查询物流"], with "查询物流" primary.
                                if ("1" == item.returning) {
                                    if (item.showSpoilStatus() > 0) {
                                        tags.add("报损")
                                    }
                                    tags.add("续租")
                                    tags.add("查询物流")
                                } else {
                                    if (item.showSpoilStatus() > 0) {
                                        tags.add("报损")
                                    }
                                    tags.add("续租")
                                    // When not yet returning, the last tag is "预约快递" for
                                    // merchant_id 90 and "预约归还" for any other merchant.
                                    tags.add(if (item.merchant_id != 90) "预约归还" else "预约快递")
                                }
                            }
                            val adapter = object : TagAdapter<String>(tags) {
                                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                                    val tagView = LayoutInflater.from(mContext).inflate(R.layout.item_order_tag, tagContainer, false)
                                    val tvTag = tagView.findViewById<TextView>(R.id.tv_tag)
                                    tvTag.text = t ?: ""
                                    if (position == count - 1) {
                                        tvTag.setBackgroundResource(R.drawable.bg_order_tag_primary)
                                        tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_primary))
                                    } else if ("查看报损" == t) {
                                        tvTag.setBackgroundResource(R.drawable.bg_order_tag_bill)
                                        tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_bill))
                                    } else {
                                        tvTag.setBackgroundResource(R.drawable.bg_order_tag_normal)
                                        tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_normal))
                                    }
                                    return tagView
                                }
                            }
                            tagContainer.setAdapter(adapter)
                            // onReceiveTagClick maps each label; "报损" and "查看报损" share code 19.
                            tagContainer.setOnTagClickListener { view, position, parent -> onReceiveTagClick(adapter, item, view, position, parent) }
                        }
                        "待收货" -> {
                            // Orders awaiting receipt always end with "确认收货", which is primary,
                            // preceded by "查询物流" and an optional "报损".
                            val tags = mutableListOf<String>()
                            if (item.showSpoilStatus() > 0) {
                                tags.add("报损")
                            }
                            tags.add("查询物流")
                            tags.add("确认收货")
                            val adapter = object : TagAdapter<String>(tags) {
                                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                                    val tagView = LayoutInflater.from(mContext).inflate(R.layout.item_order_tag, tagContainer, false)
                                    val tvTag = tagView.findViewById<TextView>(R.id.tv_tag)
                                    tvTag.text = t ?: ""
                                    if (position == count - 1) {
                                        tvTag.setBackgroundResource(R.drawable.bg_order_tag_primary)
                                        tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_primary))
                                    } else if ("查看报损" == t) {
                                        tvTag.setBackgroundResource(R.drawable.bg_order_tag_bill)
                                        tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_bill))
                                    } else {
                                        tvTag.setBackgroundResource(R.drawable.bg_order_tag_normal)
                                        tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_normal))
                                    }
                                    return tagView
                                }
                            }
                            tagContainer.setAdapter(adapter)
                            // onPickupTagClick handles these three labels by name.
                            tagContainer.setOnTagClickListener { view, position, parent -> onPickupTagClick(adapter, item, view, position, parent) }
                        }
                        "待结算" -> {
                            // Orders awaiting settlement build their base tags first and then
                            // insert "报损" at index 1.
                            val tags = mutableListOf<String>()
                            // Any overdue_status other than 1 gets the full set: "买断" only for 0,
                            // then "续租", then "查询物流" when a return express id exists, else "预约快递".
                            if (item.overdue_status != 1) {
                                if (item.overdue_status == 0) {
                                    tags.add("买断")
                                }
                                tags.add("续租")
                                tags.add(if (!TextUtils.isEmpty(item.return_expressid)) "查询物流" else "预约快递")
                                if (item.showSpoilStatus() > 0) {
                                    // At least two tags exist by this point, so index 1 is always
                                    // in range. Example: overdue_status 0 with no express id gives
                                    // ["买断", "报损", "续租", "预约快递"]; with overdue_status 2 it gives
                                    // ["续租", "报损", "预约快递"].
                                    tags.add(1, "报损")
                                }
                            } else {
                                // overdue_status 1 offers renewal only.
                                tags.add("续租")
                            }
                            val adapter = object : TagAdapter<String>(tags) {
                                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                                    val tagView = LayoutInflater.from(mContext).inflate(R.layout.item_order_tag, tagContainer, false)
                                    val tvTag = tagView.findViewById<TextView>(R.id.tv_tag)
                                    tvTag.text = t ?: ""
                                    if (position == count - 1) {
                                        tvTag.setBackgroundResource(R.drawable.bg_order_tag_primary)
                                        tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_primary))
                                    } else if ("查看报损" == t) {
                                        tvTag.setBackgroundResource(R.drawable.bg_order_tag_bill)
                                        tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_bill))
                                    } else {
                                        tvTag.setBackgroundResource(R.drawable.bg_order_tag_normal)
                                        tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_normal))
                                    }
                                    return tagView
                                }
                            }
                            tagContainer.setAdapter(adapter)
                            // onShelfTagClick covers every label this case can produce.
                            tagContainer.setOnTagClickListener { view, position, parent -> onShelfTagClick(adapter, item, view, position, parent) }
                        }
                        "待评价" -> {
                            // Orders awaiting review get an optional bill tag under the same
                            // claim_book and has_lose_money rule as completed orders. "评价" is
                            // always last and primary.
                            val tags = mutableListOf<String>()
                            if ("0" == item.claim_book && "1" == item.has_lose_money) {
                                tags.add("查看账单")
                            }
                            tags.add("评价")
                            val adapter = object : TagAdapter<String>(tags) {
                                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                                    val tagView = LayoutInflater.from(mContext).inflate(R.layout.item_order_tag, tagContainer, false)
                                    val tvTag = tagView.findViewById<TextView>(R.id.tv_tag)
                                    tvTag.text = t ?: ""
                                    if (position == count - 1) {
                                        tvTag.setBackgroundResource(R.drawable.bg_order_tag_primary)
                                        tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_primary))
                                    } else if ("查看账单" == t) {
                                        tvTag.setBackgroundResource(R.drawable.bg_order_tag_bill)
                                        tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_bill))
                                    } else {
                                        tvTag.setBackgroundResource(R.drawable.bg_order_tag_normal)
                                        tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_normal))
                                    }
                                    return tagView
                                }
                            }
                            tagContainer.setAdapter(adapter)
                            // onOverdueTagClick sends 7 for the bill tag and 9 for "评价".
                            tagContainer.setOnTagClickListener { view, position, parent -> onOverdueTagClick(adapter, item, view, position, parent) }
                        }
                        else -> tagContainer.setVisible(false)
                    }
                } else {
                    // Claim mode ignores the status and shows at most one tag, depending on
                    // abnormal_status.
                    val tagContainer = helper.getView<TagFlowLayout>(R.id.tag_container)
                    // Claim rows show "去处理" unless claim_book is not "1" and claim_info is empty
                    // at the same time. Example: claim_book "0" with non-empty claim_info still
                    // shows the tag.
                    if ("claim" == item.abnormal_status) {
                        if ("1" != item.claim_book && item.claim_info.isEmpty()) {
                            tagContainer.visibility = View.GONE
                        } else {
                            tagContainer.visibility = View.VISIBLE
                            tagContainer.setAdapter(object : TagAdapter<String>(listOf("去处理")) {
                                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                                    val tagView = LayoutInflater.from(mContext).inflate(R.layout.item_order_tag, tagContainer, false)
                                    val tvTag = tagView.findViewById<TextView>(R.id.tv_tag)
                                    tvTag.text = t ?: ""
                                    if (position == count - 1) {
                                        tvTag.setBackgroundResource(R.drawable.bg_order_tag_primary)
                                        tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_primary))
                                    }
                                    return tagView
                                }
                            })
                            tagContainer.setOnTagClickListener { view, position, parent -> onClaimHandleTagClick(item, view, position, parent) }
                        }
                    } else {
                        // Non-claim rows show "查看账单" only when claim_book is "0" and
                        // has_lose_money is "1". Any other pair hides the container.
                        if ("0" != item.claim_book || "1" != item.has_lose_money) {
                            tagContainer.visibility = View.GONE
                        } else {
                            tagContainer.visibility = View.VISIBLE
                            tagContainer.setAdapter(object : TagAdapter<String>(listOf("查看账单")) {
                                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                                    val tagView = LayoutInflater.from(mContext).inflate(R.layout.item_order_tag, tagContainer, false)
                                    val tvTag = tagView.findViewById<TextView>(R.id.tv_tag)
                                    tvTag.text = t ?: ""
                                    // This single tag always uses the bill style, unlike the
                                    // status-mode adapters, where the last tag is always primary.
                                    tvTag.setBackgroundResource(R.drawable.bg_order_tag_bill)
                                    tvTag.setTextColor(ColorUtils.getColor(R.color.order_tag_text_bill))
                                    return tagView
                                }
                            })
                            // Sends code 7, the same bill code used in status mode.
                            tagContainer.setOnTagClickListener { view, position, parent -> onClaimBillTagClick(item, view, position, parent) }
                        }
                    }
                }
            }

        }
        // Runs after every type branch, so the divider is gone at the end of each bind, whatever a
        // branch set it to.
        helper.setGone(R.id.line, false)
        // These child clicks go to the adapter's item-child click listener registered by the
        // caller, not to OrderDetailListener.
        helper.addOnClickListener(R.id.order_item_tv_package, R.id.view_book)
    }

    /**
     * Tag handlers share one shape: they read the label from the adapter, send its code, and
     * return a Boolean to TagFlowLayout. An unmatched label sends nothing.
     */
    private fun onPickupTagClick(adapter: TagAdapter<String>, item: OrderDetail, view: View, position: Int, parent: FlowLayout?): Boolean {
        when (adapter.getItem(position)) {
            "查询物流" -> listener?.onOrderDetailChanged(3, item) ?: return false
            "确认收货" -> listener?.onOrderDetailChanged(4, item) ?: return false
            "报损", "查看报损" -> listener?.onOrderDetailChanged(19, item) ?: return false
        }
        return false
    }

    /**
     * Sends code 4 for any position and returns true whether or not a listener is set.
     */
    private fun onHandleTagClick(item: OrderDetail, view: View, position: Int, parent: FlowLayout?): Boolean {
        listener?.onOrderDetailChanged(4, item) ?: return true
        return true
    }

    /**
     * Sends code 10 and returns true whether or not a listener is set.
     */
    private fun onHandleTagClick2(item: OrderDetail, view: View, position: Int, parent: FlowLayout?): Boolean {
        listener?.onOrderDetailChanged(10, item) ?: return true
        return true
    }

    /**
     * "预约快递" and "预约归还" share code 8. An unmatched label, or a null listener, still returns false.
     */
    private fun onReceiveTagClick(adapter: TagAdapter<String>, item: OrderDetail, view: View, position: Int, parent: FlowLayout?): Boolean {
        when (adapter.getItem(position)) {
            "续租" -> listener?.onOrderDetailChanged(6, item) ?: return false
            "买断" -> listener?.onOrderDetailChanged(5, item) ?: return false
            "预约快递", "预约归还" -> listener?.onOrderDetailChanged(8, item) ?: return false
            "报损", "查看报损" ->  listener?.onOrderDetailChanged(19, item) ?: return false
            "查询物流" -> listener?.onOrderDetailChanged(3, item) ?: return false
        }
        return false
    }
    /**
     * Sends code 29 for the single logistics tag and returns true.
     */
    private fun onLogisticsTagClick(item: OrderDetail, view: View, position: Int, parent: FlowLayout?): Boolean {
        listener?.onOrderDetailChanged(29, item) ?: return true
        return true
    }

    /**
     * Only the bill tag (7) and "评价" (9) are mapped; any other label returns false without a call.
     */
    private fun onOverdueTagClick(adapter: TagAdapter<String>, item: OrderDetail, view: View, position: Int, parent: FlowLayout?): Boolean {
        when (adapter.getItem(position)) {
            "查看账单" -> listener?.onOrderDetailChanged(7, item) ?: return false
            "评价" -> listener?.onOrderDetailChanged(9, item) ?: return false
        }
        return false
    }

    /**
     * Claim "去处理" shares code 10 with onHandleTagClick2 and returns true.
     */
    private fun onClaimHandleTagClick(item: OrderDetail, view: View, position: Int, parent: FlowLayout?): Boolean {
        listener?.onOrderDetailChanged(10, item) ?: return true
        return true
    }
    /**
     * Sends code 7 and returns false on both paths.
     */
    private fun onClaimBillTagClick(item: OrderDetail, view: View, position: Int, parent: FlowLayout?): Boolean {
        listener?.onOrderDetailChanged(7, item) ?: return false
        return false
    }

    private fun onPayOrShelfTagClick(item: OrderDetail, view: View, position: Int, parent: FlowLayout?): Boolean {
        when (position) {
            0 -> listener?.onOrderDetailChanged(0, item)
            1 -> listener?.onOrderDetailChanged(2, item)
        }
        return false
    }

    /**
     * Maps the settlement labels. "归还中" also sends code 8 but none of the lists built in convert
     * contain it.
     */
    private fun onShelfTagClick(adapter: TagAdapter<String>, item: OrderDetail, view: View, position: Int, parent: FlowLayout?): Boolean {
        when (adapter.getItem(position)) {
            "续租" -> listener?.onOrderDetailChanged(6, item) ?: return false
            "买断" -> listener?.onOrderDetailChanged(5, item) ?: return false
            "归还中" -> listener?.onOrderDetailChanged(8, item) ?: return false
            "预约快递", "预约归还" -> listener?.onOrderDetailChanged(8, item) ?: return false
            "报损", "查看报损" -> listener?.onOrderDetailChanged(19, item) ?: return false
            "查询物流" -> listener?.onOrderDetailChanged(3, item) ?: return false
        }
        return false
    }

    /**
     * Used for refunded rows. Only "加入书架" (code 0) is dispatched.
     */
    private fun onBillTagClick(adapter: TagAdapter<String>, item: OrderDetail, view: View, position: Int, parent: FlowLayout?): Boolean {
        when (adapter.getItem(position)) {
            "加入书架" -> listener?.onOrderDetailChanged(0, item)
        }
        return false
    }

    /**
     * Renewal payment sends code 17 for any position and returns false.
     */
    private fun onRentPayTagClick(item: OrderDetail, view: View, position: Int, parent: FlowLayout?): Boolean {
        listener?.onOrderDetailChanged(17, item)
        return false
    }

    /**
     * Purchase payment sends code 16 and returns false.
     */
    private fun onPurchasePayTagClick(item: OrderDetail, view: View, position: Int, parent: FlowLayout?): Boolean {
        listener?.onOrderDetailChanged(16, item)
        return false
    }

    /**
     * Product payment also sends code 16, so the listener cannot tell it apart from a purchase
     * payment by code alone.
     */
    private fun onProductPayTagClick(item: OrderDetail, view: View, position: Int, parent: FlowLayout?): Boolean {
        listener?.onOrderDetailChanged(16, item)
        return false
    }

    /**
     * Cancelled book orders only map "加入书架" to code 0, the same code onBillTagClick uses.
     */
    private fun onRentTagClick(adapter: TagAdapter<String>, item: OrderDetail, view: View, position: Int, parent: FlowLayout?): Boolean {
        when (adapter.getItem(position)) {
            "加入书架" -> listener?.onOrderDetailChanged(0, item)
        }
        return false
    }

    /**
     * Completed book orders send 7 for the bill tag and 9 for the review tag, the same codes as
     * onOverdueTagClick.
     */
    private fun onViewBillTagClick(adapter: TagAdapter<String>, item: OrderDetail, view: View, position: Int, parent: FlowLayout?): Boolean {
        when (adapter.getItem(position)) {
            "查看账单" -> listener?.onOrderDetailChanged(7, item) ?: return false
            "查看评价" -> listener?.onOrderDetailChanged(9, item) ?: return false
        }
        return false
    }

    /**
     * Bound to the pay button of unpaid card orders (type 3). It sends code 13, unlike the course
     * pay button's 23.
     */
    private fun onNotifyClick(item: OrderDetail, view: View) {

        listener?.onOrderDetailChanged(13, item);

    }

    /**
     * Reclaim-return payment sends code 27 and returns false.
     */
    private fun onReturnPayTagClick(item: OrderDetail, view: View, position: Int, parent: FlowLayout?): Boolean {
        listener?.onOrderDetailChanged(27, item)
        return false
    }

    /**
     * The return request sends code 26. This handler returns true, unlike most pay handlers.
     */
    private fun onReturnApplyTagClick(item: OrderDetail, view: View, position: Int, parent: FlowLayout?): Boolean {
        listener?.onOrderDetailChanged(26, item)
        return true
    }

    private fun onExpressTagClick(adapter: TagAdapter<String>, item: OrderDetail, view: View, position: Int, parent: FlowLayout?): Boolean {
        when (adapter.getItem(position)) {
            "随书寄回中", "随书寄回" -> listener?.onOrderDetailChanged(21, item)?:return false
            "预约快递" -> listener?.onOrderDetailChanged(22, item)?:return false
            "查看物流" -> listener?.onOrderDetailChanged(25, item)?:return false
        }
        return false
    }



}
