/*
 * Shows a single-row section with an auto-turning image banner, a new/used badge, a sale marker
 * and a freight-reduction notice. Callers feed it through setBanners, setReduction and
 * setCurrentAmount. Each of these stores its value and calls notifyDataSetChanged, so
 * onBindViewHolder redraws the row from the stored state. Tapping a banner page opens the
 * full-screen viewer over imageUrls, the list gathered in setBanners.
 */
package com.obredex.app.book.index.shop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.bigkoo.convenientbanner.ConvenientBanner
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.app.book.index.adapter.BannerViewHolder
import com.obredex.app.reading.BigImageActivity
import com.obredex.entity.local.ExpressReductionBean
import com.obredex.entity.remote.response.BannerListBean
import java.util.Locale

/**
 * position is handed to each banner page holder. A quantity of "new" selects the new badge and
 * background, and any other value selects the used ones.
 */
class ProductBannerAdapter(private val quantity: String = "new", val position: Int = 0, private val allowBadge: Boolean = false, private val allowPrice: Boolean = false, private val showSale: Boolean = false) : DelegateAdapter.Adapter<BaseViewHolder>() {

    private var banners: List<BannerListBean>? = null
    private var reduction: ExpressReductionBean.ReductionBean? = null

    private var currentAmount = "0"

    /**
     * Each banner's image URL in banner order, so a page index from the banner maps straight to
     * the viewer's list.
     */
    private val imageUrls = ArrayList<String>()

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order_banner, parent, false)
        return BaseViewHolder(view)
    }

    fun setReduction(reductionBean: ExpressReductionBean.ReductionBean) {
        this.reduction = reductionBean
        notifyDataSetChanged()
    }

    fun setBanners(banners: List<BannerListBean>) {
        this.banners = banners

        for (listBean in banners) {
            // Copies src into img so that img holds the source before the URLs are collected in
            // the next loop.
            listBean.img = listBean.src
        }

        for (bean in banners) {
            imageUrls.add(bean.img)
        }
        notifyDataSetChanged()
    }

    fun setCurrentAmount(currentAmount: String?) {
        this.currentAmount = currentAmount ?: "0"
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(helper: BaseViewHolder, position: Int) {
        // setGone takes a visibility flag here, so the badge is shown only when both allowBadge
        // and allowPrice are false.
        helper.setGone(R.id.iv_status, !allowBadge && !allowPrice)
        val convenientBanner = helper.getView<ConvenientBanner<BannerListBean>>(R.id.convenientBanner)
        convenientBanner.setPageIndicator(intArrayOf(R.drawable.tab_pagerindicator_normal, R.drawable.tab_pagerindicator_select))
        convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
        // Indicator dots and looping are turned on only when there is more than one page; a null
        // or single-banner list gets neither.
        convenientBanner.setPointViewVisible((banners?.size ?: 0) > 1)
        convenientBanner.setCanLoop((banners?.size ?: 0) > 1)
        // Bind runs again on every notifyDataSetChanged, and this check keeps auto-turning from
        // being restarted each time. The interval is 3000 ms.
        if (!convenientBanner.isTurning()) {
            convenientBanner.startTurning(3000)
        }
        convenientBanner.setPages({ BannerViewHolder.BannerImageHolder(this.position);}, banners)
        convenientBanner.setOnItemClickListener({ position -> BigImageActivity.startImageList(convenientBanner.context, imageUrls, position) })
        helper.setText(R.id.iv_status, if (quantity == "new") "全新" else "二手")
        helper.setBackgroundRes(R.id.iv_status, if (quantity == "new") R.drawable.bg_book_new else R.drawable.bg_book_used)
        helper.setVisible(R.id.tv_sale, showSale)

        val bean = reduction
        val minMoney = bean?.min_money ?: "0"
        if (bean != null && minMoney.toDouble() > 0) {
            helper.setVisible(R.id.iv_icon, true)
            helper.setText(R.id.tv_reduction_title, reduction?.title ?: "")
            helper.setText(R.id.tv_reduction, String.format(Locale.CHINA, "运费%s元", reduction?.freightMoney))
            // The freight line shows only while the current amount is below the threshold. For
            // example, with min_money "99", a currentAmount of "50" shows it and "120" hides it.
            helper.setGone(R.id.tv_reduction, currentAmount.toDouble() < minMoney.toDouble())
        } else {
            helper.setVisible(R.id.iv_icon, false)
            helper.setVisible(R.id.tv_reduction, false)
        }
    }
}
