/*
 * Shows a single card for choosing a product's specification and buying it, with two levels of
 * choices. The first-level options are skuList, and the second-level options are the list inside
 * the chosen group. setData must run before binding, because the bind and getSelectedSku read
 * skuList through !!. Each rebind resets the isSelect flags from selectedGroup and selectedSub.
 * Tag clicks change those indexes and call notifyDataSetChanged, which re-binds the whole card.
 * Quantity buttons edit the chosen SkuInfo.num in place, and the buy and cart buttons forward to
 * the listener.
 */
package com.obredex.app.book.index.shop.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.bugly.crashreport.CrashReport
import com.obredex.R
import com.obredex.app.base.SimpleItemClickListener
import com.obredex.entity.local.ShopProductDetail
import com.obredex.util.BigDecimalUtil
import com.obredex.util.SpannableUtils
import com.obredex.util.StringUtils
import com.obredex.util.ToastUtils
import com.obredex.util.toNumberString
import com.obredex.widget.flowlayout.FlowLayout
import com.obredex.widget.flowlayout.TagAdapter
import com.obredex.widget.flowlayout.TagFlowLayout

/**
 *商品规格adapter
 */

class ProductSkuAdapter(
    private val isPreview: Boolean = false,
    private val isGift: Boolean = false
) : DelegateAdapter.Adapter<BaseViewHolder>() {
    /**
     * Only used to choose the visibility set when the card is neither a gift nor a preview: above
     * 0 shows bottom_view, otherwise shows layout_purchase.
     */
    private var layoutMode: Int = 0

    /**
     * First-level options; each entry may carry a second-level list in its own list field.
     */
    private var skuList: List<ShopProductDetail.SkuInfo>? = null
    /**
     * Index into skuList.
     */
    private var selectedGroup: Int = 0  //所选规格
    /**
     * Index into skuList[selectedGroup].list; it is ignored when that list is empty.
     */
    private var selectedSub: Int = 0 //所选子规格

    private var productInfo: ShopProductDetail.ProductInfo? = null


    /**
     * Taken from the first parent in onCreateViewHolder and used for toasts, strings and tag
     * inflation, so it is null until a holder is created.
     */
    private var context: Context? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    private var listener: SimpleItemClickListener? = null

    /**
     * Returns the group itself when it has no second level, otherwise the chosen child. It throws
     * if setData has not run.
     */
    fun getSelectedSku(): ShopProductDetail.SkuInfo {
        return if (StringUtils.isEmptyList(skuList!![selectedGroup].list)) skuList!![selectedGroup] else skuList!![selectedGroup].list[selectedSub]
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * sku is the option captured at the last bind. Its sku2_title is looked up in the new group so
     * the same second-level choice carries over. For example, if "Red" was chosen and the new
     * group's list is [Blue, Red], selectedSub becomes 1; if there is no match, it becomes 0.
     * Returning false leaves click handling to the flow layout.
     */
    private fun onSku1Selected(sku: ShopProductDetail.SkuInfo, position: Int, view: View, parent: FlowLayout): Boolean {
        selectedGroup = position
        if (!StringUtils.isEmptyList(skuList!![selectedGroup].list)) {
            val findFirst = skuList!![selectedGroup].list.find {
                sku.sku2_title == it.sku2_title
            }
            selectedSub =
                if (findFirst == null) 0 else skuList!![selectedGroup].list.indexOf(findFirst)
        }
        notifyDataSetChanged()
        return false
    }

    private fun onSku2Selected(view: View, position: Int, parent: FlowLayout): Boolean {
        selectedSub = position
        notifyDataSetChanged()
        return false
    }

    /**
     * Reads the count from the TextView rather than sku.num and subtracts with scale 0. The result
     * never goes below 1: "1" gives "0", which is reset to "1".
     */
    private fun onMinusClick(sku: ShopProductDetail.SkuInfo, tvBuyNum: TextView, view: View) {
        sku.num = BigDecimalUtil.sub(tvBuyNum.text.toString(), "1", 0)
        if (sku.num.toInt() < 1)
            sku.num = "1"
        tvBuyNum.text = sku.num
    }

    /**
     * Two caps are checked in order, stock first, then the product's limit_num. A null stock or a
     * null limit counts as 0, so the plus button is refused. For example, with stock "5" and the
     * count showing "5", 6 > 5 shows the stock toast and the count stays.
     */
    private fun onPlusClick(tvBuyNum: TextView, sku: ShopProductDetail.SkuInfo, view: View) {
        if (tvBuyNum.text.toString().toInt() + 1 > (sku.stock?.toInt() ?: 0)) {
            ToastUtils.showToast(context, "库存不足")
            return
        } else if (tvBuyNum.text.toString().toInt() + 1 > (productInfo?.limit_num?.toInt() ?: 0)) {
            ToastUtils.showToast(context, "超过购物数量")
            return
        }
        sku.num = BigDecimalUtil.add(tvBuyNum.text.toString(), "1", 0)
        tvBuyNum.text = sku.num

    }

    /**
     * Buy and cart both report position 0, so the listener tells them apart only by the clicked
     * view's id.
     */
    private fun onBuyClick(view: View) {
        listener?.onItemClick(view, 0)
    }

    private fun onCartClick(view: View) {
        listener?.onItemClick(view, 0)
    }

    /**
     * The whole bind is wrapped in a try block. A null skuList or a null original_price throws
     * here, and the exception is reported to Bugly instead of crashing, leaving the card partly
     * bound.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        try {
            holder.setText(R.id.tv_title, productInfo?.title ?: "")
            // The same choice as getSelectedSku. The click handlers below capture this object, so
            // plus and minus change this option's num.
            var sku =
                if (StringUtils.isEmptyList(skuList!![selectedGroup].list)) skuList!![selectedGroup] else skuList!![selectedGroup].list[selectedSub]
            // All flags are cleared first so that only the current group and its chosen child stay
            // marked; the tag views read isSelect for their background and text colour.
            skuList?.forEach {
                it.isSelect = false
            }
            skuList!![selectedGroup].isSelect = true
            skuList!![selectedGroup].list.forEach {
                it.isSelect = false
            }
            sku.isSelect = true

            // A gift outside preview shows the gift label. Otherwise the plain price is shown when
            // score is null or 0, and the styled text built from price and score is shown when
            // score is nonzero.
            var price = sku.getPriceShow(productInfo?.type ?: "")

            var priceShow: CharSequence?

            val styledPrice =
                SpannableUtils.styleText(price, sku.score, 18f, 0)
            if (isGift && !isPreview) {
                priceShow = "赠品"
            } else {
                priceShow =
                    if (sku.score?.toInt() ?: 0 == 0) price else styledPrice
            }


            holder.setText(
                R.id.tv_price,
                priceShow
            )
            val tvDiscountPrice = holder.getView<TextView>(R.id.tv_discount_price)
            // Assigning rather than OR-ing replaces any other paint flags with strike-through.
            tvDiscountPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            tvDiscountPrice.text =
                context?.resources?.getString(R.string.text_old_price) + toNumberString(
                    sku.original_price!!
                )

            holder.setText(R.id.tv_sku_value, productInfo?.attr1_title ?: "")
            // setVisible switches between visible and invisible, so the second-level row keeps its
            // space when the group has no children.
            holder.setVisible(R.id.fl_sku2_layout, !StringUtils.isEmptyList(skuList!![selectedGroup].list))
            holder.setText(R.id.tv_sku2_value, productInfo?.attr2_title ?: "")
            holder.setText(R.id.tv_stock, "库存" + sku.stock + "件")
            holder.setVisible(R.id.tv_add_cart, !isPreview)
            holder.setVisible(R.id.tv_save, isPreview)

            val flSkuLayout = holder.getView<TagFlowLayout>(R.id.fl_sku_layout)
            // Built over the full first-level list, one tag per group, labelled with sku1_title.
            flSkuLayout.adapter = object : TagAdapter<ShopProductDetail.SkuInfo>(skuList!!) {
                override fun getView(
                    parent: FlowLayout?,
                    position: Int,
                    t: ShopProductDetail.SkuInfo?
                ): View {
                    val inflate =
                        LayoutInflater.from(context).inflate(R.layout.item_product_sku, flSkuLayout, false)
                    val tv = inflate.findViewById<TextView>(R.id.tv_sku)
                    tv.text = t?.sku1_title ?: ""
                    tv.setBackgroundResource(if (t?.isSelect == true) R.drawable.bg_product_sku_item_selected else R.drawable.bg_product_sku_item_normal)
                    tv.setTextColor(
                        ColorUtils.getColor(if (t?.isSelect == true) R.color.colorText else R.color.colorText2)
                    )
                    return inflate
                }
            }
            flSkuLayout.setOnTagClickListener { view, position, parent ->
                onSku1Selected(sku, position, view, parent)
            }


            val flSku2Layout = holder.getView<TagFlowLayout>(R.id.fl_sku2_layout)
            // Built over the current group's children, labelled with sku2_title; the adapter is
            // empty when the group has no children.
            flSku2Layout.adapter = object : TagAdapter<ShopProductDetail.SkuInfo>(skuList!![selectedGroup].list) {
                override fun getView(
                    parent: FlowLayout?,
                    position: Int,
                    t: ShopProductDetail.SkuInfo?
                ): View {
                    val inflate =
                        LayoutInflater.from(context).inflate(R.layout.item_product_sku, flSkuLayout, false)
                    val tv = inflate.findViewById<TextView>(R.id.tv_sku)
                    tv.text = t?.sku2_title ?: ""
                    tv.setBackgroundResource(if (t?.isSelect == true) R.drawable.bg_product_sku_item_selected else R.drawable.bg_product_sku_item_normal)
                    tv.setTextColor(
                        ColorUtils.getColor(if (t?.isSelect == true) R.color.colorText else R.color.colorText2)
                    )
                    return inflate
                }
            }

            flSku2Layout.setOnTagClickListener { view, position, parent ->
                onSku2Selected(view, position, parent)
            }

            val tvBuyNum = holder.getView<TextView>(R.id.tv_buy_num)
            holder.setOnClickListener(R.id.iv_minus) { v -> onMinusClick(sku, tvBuyNum, v) }
            holder.setOnClickListener(R.id.iv_plus) { v -> onPlusClick(tvBuyNum, sku, v) }
            holder.setOnClickListener(R.id.tv_buy_now) { v -> onBuyClick(v) }
            holder.setOnClickListener(R.id.tv_add_cart) { v -> onCartClick(v) }

            // In this library, setGone(id, true) shows the view and false makes it gone. Gift
            // hides the purchase area and the old price. Preview shows the old price only. Normal
            // mode shows tv_sku2_value only when the second-level adapter has items.
            if (isGift) {
                holder.setGone(R.id.tv_sold, false)
                holder.setGone(R.id.tv_sku2_value, false)
                holder.setGone(R.id.layout_purchase, false)
                holder.setGone(R.id.tv_discount_price, false)
            } else if (isPreview) {
                holder.setGone(R.id.tv_sold, false)
                holder.setGone(R.id.tv_sku2_value, false)
                holder.setGone(R.id.layout_purchase, false)
                holder.setGone(R.id.tv_discount_price, true)
            } else {
                if (layoutMode > 0) {
                    holder.setGone(R.id.tv_sold, true)
                    holder.setGone(R.id.tv_sku2_value, flSku2Layout.adapter.count != 0)
                    holder.setGone(R.id.tv_discount_price, true)
                    holder.setGone(R.id.bottom_view, true)
                    holder.setGone(R.id.layout_purchase, false)
                } else {
                    holder.setGone(R.id.tv_sold, true)
                    holder.setGone(R.id.tv_sku2_value, flSku2Layout.adapter.count != 0)
                    holder.setGone(R.id.tv_discount_price, true)
                    holder.setGone(R.id.bottom_view, false)
                    holder.setGone(R.id.layout_purchase, true)
                }
            }

        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * All holders use one layout because getItemCount is always 1.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (context == null) context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_product_sku_info, parent, false)
        return BaseViewHolder(view)
    }

    /**
     * Replaces the data and re-binds. selectedGroup and selectedSub keep their current values.
     */
    fun setData(skuList: List<ShopProductDetail.SkuInfo>, productInfo: ShopProductDetail.ProductInfo, layoutMode: Int) {
        this.skuList = skuList
        this.productInfo = productInfo
        this.layoutMode = layoutMode
        notifyDataSetChanged()
    }

    /**
     * 加入购物车或立即购买点击事件
     */
    fun setOnItemClickListener(listener: SimpleItemClickListener) {
        this.listener = listener
    }


}
