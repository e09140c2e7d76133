/*
 * Collects invoice request details for a list of orders and submits them through the injected
 * InvoiceViewMode. The order list and an is_click flag come from the launching intent, and the
 * summed amount is shown. When clickable, tapping the amount opens InvoiceOrderActivity, and a
 * later intent carrying a list is handled in onNewIntent. Commit runs validateForm, then passes
 * the orders, title type and field texts to commitApply. LiveData from the view model drives the
 * toasts and, on success, the return to InvoiceManagementActivity.
 */
package com.obredex.app.person.invoicemanagement

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.RegexUtils
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.di.component.DaggerActivityComponent
import com.obredex.di.viewmode.InvoiceViewMode
import com.obredex.di.viewmode.ViewModeProvider
import com.obredex.entity.local.KpInvoiceMode
import com.obredex.event.EventBusMode
import com.obredex.util.DecimalUtils
import com.obredex.view.TitleView

import javax.inject.Inject

import org.simple.eventbus.EventBus

/**
 * Created desc: 发票 开票申请.
 */
class ApplyInvoiceActivity : BaseActivity() {

    /**
     * The orders to invoice; set in initView and replaced whenever onNewIntent receives a list.
     */
    private lateinit var dataList: List<KpInvoiceMode>
    /**
     * When false, the amount row shows no arrow and ignores taps, so the order list cannot be
     * changed.
     */
    private var clickable = true

    @Inject
    lateinit var viewMode: InvoiceViewMode

    override fun getLayoutId(): Int {
        return R.layout.activity_apply_invoice
    }

    override fun initView() {
        dataList = intent.getParcelableArrayListExtra("list")
        clickable = intent.getBooleanExtra("is_click", true)
        val amount = calculateTotalAmount()
        // A zero sum, including the 0.00 from an empty list, shows 请选择, which validateForm later
        // treats as no orders chosen.
        findViewById<TextView>(R.id.tv_amount).text = if (amount.toFloat() == 0F) "请选择" else amount + "元"
        if (clickable) {
            findViewById<TextView>(R.id.tv_amount).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_right, 0)
        } else {
            findViewById<TextView>(R.id.tv_amount).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    override fun initEvents() {
        super.initEvents()
        // viewMode is lateinit, so injection must happen before initState or the commit click
        // reach it; otherwise access throws UninitializedPropertyAccessException.
        DaggerActivityComponent.builder().viewModeProvider(ViewModeProvider(this)).build().inject(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.hasExtra("list")) {
            dataList = intent.getParcelableArrayListExtra("list")
            // The total of the new list replaces the amount text, with 元 appended.
            findViewById<TextView>(R.id.tv_amount).text = calculateTotalAmount() + "元"
        }
    }

    override fun setClickListener() {
        super.setClickListener()
        // The images act as tap targets for the boxes; they only ever check their box, and
        // unchecking happens through the other box's listener.
        findViewById<ImageView>(R.id.iv_cb2).setOnClickListener {
            findViewById<CheckBox>(R.id.cb_2).isChecked = true
        }
        findViewById<ImageView>(R.id.iv_cb1).setOnClickListener {
            findViewById<CheckBox>(R.id.cb_1).isChecked = true
        }
        // Keeps the boxes mutually exclusive. Checking cb_1 clears cb_2 and hides the tax number
        // label and field; checking cb_2 does the reverse and shows them. Unchecking does nothing
        // here.
        findViewById<CheckBox>(R.id.cb_1).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<CheckBox>(R.id.cb_2).isChecked = false
                findViewById<ImageView>(R.id.iv_cb2).setBackgroundResource(R.mipmap.ic_no_checked)
                findViewById<ImageView>(R.id.iv_cb1).setBackgroundResource(R.mipmap.ic_checked)
                findViewById<TextView>(R.id.tv_6).visibility = View.GONE
                findViewById<EditText>(R.id.et_duty_number).visibility = View.GONE
            }
        }

        findViewById<CheckBox>(R.id.cb_2).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<CheckBox>(R.id.cb_1).isChecked = false
                findViewById<ImageView>(R.id.iv_cb2).setBackgroundResource(R.mipmap.ic_checked)
                findViewById<ImageView>(R.id.iv_cb1).setBackgroundResource(R.mipmap.ic_no_checked)
                findViewById<TextView>(R.id.tv_6).visibility = View.VISIBLE
                findViewById<EditText>(R.id.et_duty_number).visibility = View.VISIBLE
            }
        }

        findViewById<TextView>(R.id.tv_commit).setOnClickListener {
            if (validateForm()) {
                // The title type is personal when cb_1 is checked and corporate otherwise.
                // showDialog switches the progress dialog on and off.
                viewMode.commitApply(dataList, if (findViewById<CheckBox>(R.id.cb_1).isChecked) "personal" else "corporate",
                    findViewById<EditText>(R.id.et_invoice_head).text.toString(), findViewById<EditText>(R.id.et_duty_number).text.toString(),
                    findViewById<EditText>(R.id.et_phone).text.toString(), findViewById<EditText>(R.id.et_email).text.toString(), showDialog = { show ->
                        progressDialog.isShowLoading(show)
                    })
            }
        }
        findViewById<TextView>(R.id.tv_amount).setOnClickListener {
            if (clickable) {
                clearInputFocus()
                // Clears focus from all four fields, then gives a mutable copy of the orders to
                // the order picker.
                InvoiceOrderActivity.start(this, dataList.toMutableList())
            }
        }
    }

    override fun initState() {
        super.initState()
        viewMode.errorMessage.observe(this) {
            showMessage(it)
        }
        viewMode.submitSuccess.observe(this) {
            // Only a true value reacts: it shows a toast, posts event code 32 with no payload, and
            // returns to InvoiceManagementActivity. With clear-top and single-top set, this screen
            // is removed if that activity is already in the stack.
            if (it == true) {
                postToast("提交成功")
                EventBus.getDefault().post(EventBusMode(32, null))
                val intent = Intent(this@ApplyInvoiceActivity, InvoiceManagementActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            }
        }
    }

    /**
     * 获取inputForm表单数据格式是否正确
     */
    private fun validateForm(): Boolean {
        // The checks run in this order and the first failure wins; for example, an empty title
        // reports only 请填写发票抬头 even if every other field is blank. The tax number is required only
        // when cb_2 is checked, and the amount check depends on the 请选择 placeholder from initView.
        val errMsg = when {
            TextUtils.isEmpty(findViewById<EditText>(R.id.et_invoice_head).text) -> {
                "请填写发票抬头"
            }
            findViewById<CheckBox>(R.id.cb_2).isChecked && TextUtils.isEmpty(findViewById<EditText>(R.id.et_duty_number).text) -> {
                "请填写纳税人识别号"
            }
            TextUtils.isEmpty(findViewById<EditText>(R.id.et_phone).text) -> {
                "请填写联系电话"
            }
            !RegexUtils.isMobileExact(findViewById<EditText>(R.id.et_phone).text) -> {
                "请填写正确联系电话"
            }
            "请选择" == findViewById<TextView>(R.id.tv_amount).text.toString() -> {
                "请选择订单"
            }
            TextUtils.isEmpty(findViewById<EditText>(R.id.et_email).text) -> {
                "请填写邮箱地址"
            }
            !RegexUtils.isEmail(findViewById<EditText>(R.id.et_email).text) -> {
                "请填写正确的邮箱地址"
            }
            else -> {
                ""
            }
        }
        return if (errMsg.isEmpty()) {
            true
        } else {
            postToast(errMsg)
            false
        }
    }

    private fun clearInputFocus() {
        findViewById<EditText>(R.id.et_email).clearFocus()
        findViewById<EditText>(R.id.et_phone).clearFocus()
        findViewById<EditText>(R.id.et_duty_number).clearFocus()
        findViewById<EditText>(R.id.et_invoice_head).clearFocus()
    }

    private fun calculateTotalAmount(): String {
        // Amounts are added as strings with DecimalUtils.addStrings, starting from 0.00; an empty
        // list returns 0.00 unchanged.
        var totalAmount = "0.00"
        for (kpInvoiceMode in dataList) {
            totalAmount = DecimalUtils.addStrings(kpInvoiceMode.kp_amount, totalAmount).toString()
        }
        return totalAmount
    }

    private fun showMessage(msg: String?) {
        // Null or empty error messages are skipped, so no blank toast appears.
        if (!TextUtils.isEmpty(msg)) {
            postToast(msg)
        }
    }

    override fun applyTitleBar() {
        super.applyTitleBar()
        findViewById<TitleView>(R.id.title_view).apply {
            titleTv.text = "发票申请"
            leftBackImageTv.setOnClickListener { onBackPressed() }
        }
    }

    companion object {
        /**
         * data must be an ArrayList at runtime, or the cast throws ClassCastException. Clear-top
         * and single-top let a running instance get the new list in onNewIntent instead of opening
         * a second one.
         */
        fun start(activity: BaseActivity, data: List<KpInvoiceMode>, isClicked: Boolean = true) {
            val intent = Intent(activity, ApplyInvoiceActivity::class.java).apply {
                this.putParcelableArrayListExtra("list", data as ArrayList<KpInvoiceMode>)
                this.putExtra("is_click", isClicked)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }
}
