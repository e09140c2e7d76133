/*
 * Lists the deductions taken from the user's deposit, with their total shown in the tip above the
 * list. The rows come from deductList.detail_list through DepositAdapter, with an empty view when
 * there are none. Each row has two tappable children: tv_type opens CompensateForBreakActivity for
 * that record, and tv_operation opens its order detail.
 */
package com.obredex.app.person.wallet

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.order.NewOrderDetailActivity
import com.obredex.app.order.compensatebreak.CompensateForBreakActivity
import com.obredex.app.person.adapter.DepositAdapter
import com.obredex.entity.local.DepositMode
import com.obredex.util.DecimalUtils
import com.obredex.widget.EmptyViewHelper
import kotlinx.android.synthetic.main.activity_deposit_detail.*
import java.util.Locale

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/basics/path/deposit_detail_path",extras = 1)
class DepositDetailActivity : BaseActivity() {
    /**
     * The name "mode" must match the extra key read in the injector. Injection has to happen
     * before initView reads deductList; opened without one, the screen shows no records.
     */
    @Autowired(name = "mode")
    var deductList = DepositMode.DeductList(detail_list = ArrayList())
    /**
     * Assigned in initView; onItemChildClick reads rows from its data.
     */
    private lateinit var depositAdapter:DepositAdapter

    /**
     * 返回点击事件
     * @DepositDetailActivity.onBackClick
     */
    private fun onBackClick(view: View) {
        onBackPressed()
    }



    /**
     * 扣押金综合记录点击事件：补缴/查看明细
     * @DepositDetailActivity.onItemChildClick
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
        // Only the two ids below react; taps on any other child do nothing.
        if (view!!.id == R.id.tv_type) {

            // need_pay "yes" passes 0 and any other value 1; merchant_id must parse as an integer
            // or parseInt throws.
            CompensateForBreakActivity.start(activity,depositAdapter.data?.get(i)!!.id,if(depositAdapter.data?.get(i)!!.need_pay=="yes") 0 else 1
                ,Integer.parseInt(depositAdapter.data?.get(i)!!.merchant_id))
        } else if (view.id == R.id.tv_operation) {//查看明细
            // order_type and id tell NewOrderDetailActivity which order to load.
            val orderType=depositAdapter.data?.get(i)!!.order_type
            NewOrderDetailActivity.loaddata(this,orderType,depositAdapter.data?.get(i)!!.id)
        }
    }

    /**
     * 界面资源获取
     * @DepositDetailActivity.getLayoutId
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_deposit_detail
    }

    override fun initView() {
        rv_list.layoutManager = LinearLayoutManager(activityContext)
        depositAdapter  = DepositAdapter(deductList.detail_list)
        depositAdapter.bindToRecyclerView(rv_list)
        depositAdapter.setEmptyView(
            R.layout.view_empty, rv_list
        )
        EmptyViewHelper(depositAdapter.emptyView).setImageRes(R.mipmap.default_allow_order)
            .setTvTip("暂未扣押金")
        // The total is all_dec_deposit after formatTwoDecimals, inserted at %s with the locale
        // fixed to Locale.CHINA.
        tv_tip.text=String.format(Locale.CHINA,"累积扣押金%s元",DecimalUtils.formatTwoDecimals(deductList.all_dec_deposit))
        // Child clicks reach onItemChildClick only for views the adapter registers as clickable.
        depositAdapter.setOnItemChildClickListener { adapter, view, i -> onItemChildClick(adapter, view, i) }
    }

    override fun applyTitleBar() {
        super.applyTitleBar()
        title_view.titleTv.text="扣押明细"
        title_view.leftBackImageTv.setOnClickListener { (onBackClick(it)) }
    }
}
