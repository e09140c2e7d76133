/*
 * Shows how a deposit was used to cover charges: a list with three amount rows (damage,
 * liquidated, overdue) and a highlighted total below it. start writes five String extras and
 * initView reads back the same keys, so the key names in both places must match.
 */
package com.obredex.app.order.compensatebreak

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.order.adapter.DeductDepositAdapter
import com.obredex.entity.local.LiquidatedBean
import com.obredex.util.SpannableUtils
import com.obredex.util.setOnSafeClickListener
import kotlinx.android.synthetic.main.activity_claim_detail.*

class ClaimDetailActivity : BaseActivity() {

    private lateinit var totalAmount: String
    private lateinit var damageAmount: String
    private lateinit var liquidatedAmount: String
    private lateinit var overdueAmount: String

    // The title bar's back arrow is set up here, separately from initView.
    override fun initExtra() {
        super.initExtra()
        title_view.leftBackImageTv.setOnSafeClickListener {
            onBackPressed()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_claim_detail

    override fun initView() {
        title_view.titleTv.text = "押金抵扣明细"
        totalAmount = intent.getStringExtra("AMOUNT")
        damageAmount = intent.getStringExtra("damageAmount")
        liquidatedAmount = intent.getStringExtra("liquidatedAmount")
        overdueAmount = intent.getStringExtra("overdueAmount")
        val remark = intent.getStringExtra("remark")
        val bookList = mutableListOf<LiquidatedBean>()
        bookList.add(LiquidatedBean("赔偿抵扣", if (!TextUtils.isEmpty(damageAmount) && damageAmount.toDouble() != 0.0) damageAmount else "0"))
        // Only the liquidated row gets the remark; the overdue row gets an empty one.
        bookList.add(LiquidatedBean("违约抵扣", if (!TextUtils.isEmpty(liquidatedAmount) && liquidatedAmount.toDouble() != 0.0) liquidatedAmount else "0", remark))
        bookList.add(LiquidatedBean("逾期抵扣", if (!TextUtils.isEmpty(overdueAmount) && overdueAmount.toDouble() != 0.0) overdueAmount else "0", ""))
        recycler_view_book.layoutManager = LinearLayoutManager(mContext)
        val adapter = DeductDepositAdapter(bookList)
        recycler_view_book.adapter = adapter
        // totalAmount is not zero-checked like the rows. For "12.5" the text is "合计押金抵扣12.5元", and
        // totalAmount is passed to colorText together with color_1487fa.
        tv_relax.text = SpannableUtils.colorText("合计押金抵扣${totalAmount + '元'}", totalAmount, R.color.color_1487fa)
    }

    companion object Launcher {
        /**
         * All five values are non-null Strings, matching the lateinit fields and reads in
         * initView.
         */
        fun start(context: Context, totalAmount: String, damageAmount: String, liquidatedAmount: String, overdueAmount: String, remark: String) {
            val intent = Intent(context, ClaimDetailActivity::class.java)
            intent.putExtra("AMOUNT", totalAmount)
            intent.putExtra("damageAmount", damageAmount)
            intent.putExtra("liquidatedAmount", liquidatedAmount)
            intent.putExtra("overdueAmount", overdueAmount)
            intent.putExtra("remark", remark)
            context.startActivity(intent)
        }
    }
}
