/*
 * Shows one invoice's details. The id passed in the launch intent goes to the view model, which
 * loads the detail and reports its loading state to the progress dialog. LiveData observers then
 * push either the result or an error message into the views. The view model is injected in
 * initEvents and the id is read in initView, so both must happen before initData2 and initState
 * use them.
 */
package com.obredex.app.person.invoicemanagement

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.di.viewmode.InvoiceViewMode
import com.obredex.di.viewmode.ViewModeProvider
import com.obredex.entity.local.InvoiceDetail
import com.obredex.di.component.DaggerActivityComponent
import com.obredex.util.setVisible
import com.obredex.view.TitleView
import javax.inject.Inject

class InvoiceDetailActivity : BaseActivity() {
    private lateinit var invoiceId: String
    @Inject
    lateinit var viewMode: InvoiceViewMode

    override fun initData2() {
        super.initData2()
        // The callback's value goes straight to the progress dialog as its loading state; the
        // detail itself arrives through the invoiceDetail observer, not here.
        viewMode.getInvoiceDetail(invoiceId) {
            progressDialog.isShowLoading(
                it
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_invoice_detail
    }

    override fun initView() {
        // Reads the id under the same "mode" key that start writes; the non-null assertion throws
        // if the activity was launched without that extra.
        invoiceId = intent.getStringExtra("mode")!!
    }

    override fun initEvents() {
        super.initEvents()
        // Builds the activity component with this activity and fills the @Inject viewMode field,
        // which initData2 and initState rely on.
        DaggerActivityComponent.builder()
            .viewModeProvider(ViewModeProvider(this))
            .build()
            .injectInvoiceDetailActivity(this)
    }

    override fun initState() {
        super.initState()
        viewMode.errorMessage.observe(this) { showErrorMessage(it) }
        viewMode.invoiceDetail.observe(this) { bindDetail(it) }
    }

    private fun showErrorMessage(message: String?) {
        if (!message.isNullOrEmpty()) {
            postToast(message)
        }
    }

    /**
     * A null detail leaves every view as it was laid out.
     */
    private fun bindDetail(detail: InvoiceDetail?) {
        if (detail != null) {
            findViewById<TextView>(R.id.tv_order_type).text =
                if (detail.unit == "corporate") "企业" else "个人"
            findViewById<TextView>(R.id.tv_invoice_head).text =
                if (detail.title.isNullOrEmpty()) "无" else detail.title
            findViewById<TextView>(R.id.tv_amount).text = detail.amount
            findViewById<TextView>(R.id.tv_email).text =
                if (detail.email.isNullOrEmpty()) "无" else detail.email

            // The tax-number label and value are only ever made visible here; an empty value
            // leaves them as laid out and never hides them.
            if (!TextUtils.isEmpty(detail.tax_number)) {
                findViewById<TextView>(R.id.tv_6).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_duty_number).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_duty_number).text = detail.tax_number
            }

            // Company phone first, then the mobile number
            val phoneView = findViewById<TextView>(R.id.tv_phone)
            // Starts as the placeholder; for example, an empty unit_telephone with a non-empty
            // mobile shows the mobile, and both empty keeps the placeholder.
            var phone: String? = "无"
            if (!TextUtils.isEmpty(detail.unit_telephone)) {
                phone = detail.unit_telephone
            } else if (!TextUtils.isEmpty(detail.mobile)) {
                phone = detail.mobile
            }
            phoneView.text = phone

            findViewById<TextView>(R.id.tv_cause).text =
                if (!TextUtils.isEmpty(detail.comment)) detail.comment else ""
            // The reason text and its label share one emptiness test, so they appear or hide
            // together.
            findViewById<TextView>(R.id.tv_cause).setVisible(!TextUtils.isEmpty(detail.comment))
            findViewById<TextView>(R.id.tv_7).setVisible(!TextUtils.isEmpty(detail.comment))
        }
    }

    override fun applyTitleBar() {
        super.applyTitleBar()
        findViewById<TitleView>(R.id.title_view).titleTv.text = "发票详情"
        findViewById<TitleView>(R.id.title_view).leftBackImageTv.setOnClickListener { onBackClicked(it) }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * Builds the launch intent with the id under the "mode" key, which must match the key read in
     * initView.
     */
    companion object Launcher {
        fun start(activity: BaseActivity, id: String) {
            val intent = Intent(activity, InvoiceDetailActivity::class.java)
            intent.putExtra("mode", id)
            activity.startActivity(intent)
        }
    }

}
