/*
 * Shows how a breach amount breaks down, as a list of grouped rows under a total, with a popup
 * tip. start writes the tip, total, book list and optional extra bean into the Intent. The lazy
 * properties read these back when initView first uses them. liquidatedList marks book entries as
 * type 1 and the extra bean as type 2, and puts a titled type 0 row before each group;
 * LiquidateDetailAdapter receives the result as its data.
 */
package com.obredex.app.order.compensatebreak

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.order.adapter.LiquidateDetailAdapter
import com.obredex.entity.local.LiquidatedBean
import com.obredex.util.PopupWindowHelper
import com.obredex.util.SpannableUtils
import com.obredex.view.TitleView

class LiquidatedDetailActivity : BaseActivity() {
    private lateinit var mAdapter: LiquidateDetailAdapter
    /**
     * Lazy, so the Intent is read only when initView first touches these values.
     */
    private val tip: String by lazy { intent.getStringExtra("dot_tip") }
    private val liquidatedAmount: String by lazy { intent.getStringExtra("AMOUNT") }
    /**
     * Example: two books and a bean priced "20" give [row "包装违约" with an empty price, book1,
     * book2, row "其他违约" with "20", bean]. With no books the first titled row is left out, and with
     * no bean the last two rows are absent.
     */
    private val liquidatedList: List<LiquidatedBean> by lazy {
        var bean: LiquidatedBean? = null
        if (intent.hasExtra("bean")) {
            bean = intent.getParcelableExtra<LiquidatedBean>("bean")
            // Type 2 marks the standalone bean's row, book rows get 1, and the group title rows
            // get 0.
            bean.type = 2
        }
        val list = intent.getParcelableArrayListExtra<LiquidatedBean>("book_list")
        list.forEach {
            it.type = 1
        }
        val lists: MutableList<LiquidatedBean> = mutableListOf()
        if (list.size > 0) {
            lists.add(LiquidatedBean("包装违约", "", type = 0))
            lists.addAll(list)
        }
        if (bean != null) {
            lists.add(LiquidatedBean("其他违约", bean.price, type = 0))
            lists.add(bean)
        }
        lists
    }

    override fun getLayoutId(): Int = R.layout.activity_liquidated_detail

    companion object {
        fun start(context: Context, tip: String, amount: String, liquidatedList: List<LiquidatedBean>, bean: LiquidatedBean?) {
            val intent = Intent(context, LiquidatedDetailActivity::class.java)
            intent.putExtra("dot_tip", tip)
            intent.putExtra("AMOUNT", amount)
            val list = mutableListOf<LiquidatedBean>()
            liquidatedList.forEach {
                if (TextUtils.isEmpty(it.remark)) list.add(it)
            }
            list.forEach { it.remark = "" }
            // The whole input list goes into book_list, and it is cast to ArrayList, so the caller
            // must pass one.
            intent.putParcelableArrayListExtra("book_list", liquidatedList as ArrayList<LiquidatedBean>)
            bean?.run {
                // A null or empty remark is set to "" before the bean is attached.
                remark = if (!TextUtils.isEmpty(remark)) remark else ""
                intent.putExtra("bean", bean)
            }
            context.startActivity(intent)
        }
    }

    override fun initView() {
        findViewById<TitleView>(R.id.title_view).titleTv.text = "违约金明细"
        findViewById<TitleView>(R.id.title_view).leftBackImageTv.setOnClickListener { onBackPressed() }
        findViewById<RecyclerView>(R.id.rv_info).layoutManager = LinearLayoutManager(activityContext)
        // The lazily built list comes from mutableListOf, so this cast holds.
        mAdapter = LiquidateDetailAdapter(liquidatedList as MutableList<LiquidatedBean>)
        findViewById<RecyclerView>(R.id.rv_info).adapter = mAdapter
        // Tapping the info icon toggles a popup at the icon that shows the tip text.
        findViewById<ImageView>(R.id.iv_icon).setOnClickListener { PopupWindowHelper.togglePopupAtLocation(activityContext, it, tip) }
        // Only the amount inside the sentence is coloured, e.g. "15" within "合计违约15元".
        findViewById<TextView>(R.id.tv_info).text = SpannableUtils.colorText("合计违约${liquidatedAmount}元", liquidatedAmount, R.color.free_tab_selected)
    }
}
