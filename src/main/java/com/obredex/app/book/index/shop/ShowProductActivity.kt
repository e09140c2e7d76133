/*
 * Shows a two-column grid of products passed in through the launching Intent, with refresh and
 * load-more both disabled. start packs the mode, group type, group id, coupon flag and product
 * list as extras. initView reads them back into the delegated properties before building the grid.
 * A child click on any cell opens ShopProductDetailActivity with those same settings and the
 * item's product id.
 */
package com.obredex.app.book.index.shop

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.book.index.shop.adapter.ShowProductAdapter
import com.obredex.entity.local.ShopOrderInfo
import com.obredex.util.StringUtils
import kotlin.properties.Delegates
import kotlinx.android.synthetic.main.activity_show_product.*

class ShowProductActivity : BaseActivity() {
    private lateinit var products: List<ShopOrderInfo>

    // With Delegates.notNull, reading any of these before initView assigns them throws
    // IllegalStateException.
    private var typeIn by Delegates.notNull<Int>()
    private var groupType by Delegates.notNull<Int>()
    private var groupId by Delegates.notNull<Int>()
    private var isCoupons by Delegates.notNull<Boolean>()

    companion object {


        fun start(
            context: Context,
            typeIn_: Int=1,
            products: List<ShopOrderInfo>,
            groupType: Int = 0,
            groupId: Int = 0,
            isCoupons: Boolean = false
        ) {

            context.startActivity(Intent(context, ShowProductActivity::class.java).apply {
                putExtra("mode", typeIn_)
                putExtra("group_type", groupType)
                putExtra("group_id", groupId)
                putExtra("is_coupons", isCoupons)
                putParcelableArrayListExtra("list", products as ArrayList<ShopOrderInfo>)
            })
        }
    }

    override fun getLayoutId() = R.layout.activity_show_product

    override fun initView() {
        typeIn = intent.getIntExtra("mode", 1)
        // These fallbacks differ from start's defaults (1 here, 0 there), but they apply only when
        // an extra is absent, and start always writes all of them.
        groupType = intent.getIntExtra("group_type", 1)
        groupId = intent.getIntExtra("group_id", 1)
        isCoupons = intent.getBooleanExtra("is_coupons", false)
        products = intent.getParcelableArrayListExtra<ShopOrderInfo>("list")

        refresh_layout.setDisableRefresh(true)
        refresh_layout.setDisableLoadMore(true)

        // The span count of 2 gives the two-column grid that the spacing decoration below divides.
        rv_list.layoutManager = GridLayoutManager(mContext, 2)
        val adapter = ShowProductAdapter(products)
        rv_list.adapter = adapter
        //宫格分割线
        val spacing = com.obredex.util.DensityUtil.dp2px(mContext, 10f)
        rv_list.addItemDecoration(
            SpacingDecoration(
                spacing,
                ColorUtils.getColor(R.color.health_health_mess_color_7),
                IntArray(0)
            )
        )
        adapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            if (isClickIntervalPassed()) {
                val item = adapter.getItem(position)
                ShopProductDetailActivity.launcher.startFull(
                    this,
                    typeIn,
                    item!!.sku_info.product_id ?: "",
                    groupType,
                    groupId,
                    isCoupons
                )
            }
        }
    }

    // This passes space as both the divider width and height and spreads the excludeTypes array;
    // the empty array from initView leaves no view type excluded.
    class SpacingDecoration(private val space: Int, color: Int, excludeTypes: IntArray) :
        DefaultItemDecoration(color, space, space, *excludeTypes) {

    }

    override fun applyTitleBar() {
        super.applyTitleBar()
        title_view.leftBackImageTv.setOnClickListener { onBackPressed() }
        title_view.titleTv.text = "详情"
    }

}
