/*
 * Screen for entering or correcting a payout account and name, launched for a result through
 * start(), which optionally passes existing values as the "mode" extra to prefill the fields.
 * Tapping save checks that both fields are filled and that the account matches a mobile-number or
 * email pattern, then calls mineViewMode.changeAccount. The view model's networkState drives a
 * loading dialog and the outcome toasts, and success sets RESULT_OK and finishes. mineViewMode is
 * lateinit, so the Dagger injection in initEvents has to run before initState observes it.
 */
package com.obredex.app.person.wallet

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import com.blankj.utilcode.util.RegexUtils
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.di.component.DaggerActivityComponent
import com.obredex.di.viewmode.MineViewMode
import com.obredex.di.viewmode.ViewModeProvider
import com.obredex.entity.local.AliAccount
import com.obredex.entity.local.NetworkState
import com.obredex.util.ClickSpan
import com.obredex.widget.dialog.WithdrawalTipDialog
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_fix_account.*

class FixAccountActivity : BaseActivity() {

    // Set only when the "mode" extra is present; otherwise it stays null.
    private var userInfo: AliAccount.AliUserInfo? = null

    @Inject
    lateinit var mineViewMode: MineViewMode

    override fun getLayoutId(): Int = R.layout.activity_fix_account

    override fun initView() {
        val spannableString =
            SpannableString("温馨提示：若您支付宝填写错误，导致提现失败，请重新填写正确的支付宝账户和姓名；平台将在3-5个工作日完成转账（节假日顺延）点击查看示意图")

        // Tapping the spanned range calls showTipDialog.
        val clickSpan = ClickSpan(::showTipDialog)

        // Both literals must stay identical, so indexOf finds the link phrase at the end of the
        // tip text.
        val startIndex =
            "温馨提示：若您支付宝填写错误，导致提现失败，请重新填写正确的支付宝账户和姓名；平台将在3-5个工作日完成转账（节假日顺延）点击查看示意图".indexOf(
                "点击查看示意图"
            )
        val endIndex = startIndex + "点击查看示意图".length

        spannableString.setSpan(clickSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        tv_tip.text = spannableString
        // A transparent highlight hides the press background, and LinkMovementMethod is what lets
        // the span receive clicks.
        tv_tip.highlightColor = Color.TRANSPARENT
        tv_tip.movementMethod = LinkMovementMethod.getInstance()

        if (intent.hasExtra("mode")) {
            userInfo = intent.getParcelableExtra("mode")
            et_account.setText(userInfo!!.alipay_account)
            // Puts the cursor after the last character of the prefilled account.
            et_account.setSelection(userInfo!!.alipay_account.length)
            et_username.setText(userInfo!!.alipay_name)
        }
        bt_save.setOnClickListener(::onSaveClick)
    }

    private fun onSaveClick(view: View?) {
        if (!validateInput()) return
        // The account passes if it matches either the exact mobile pattern or the email pattern.
        if (!RegexUtils.isMobileExact(et_account.text.toString())) {
            if (!RegexUtils.isEmail(et_account.text.toString())) {
                this.postToast("支付宝账号必须是邮箱或者手机号")
                return
            }
        }
        mineViewMode.changeAccount(
            et_account.text.toString(),
            et_username.text.toString()
        )
    }

    private fun showTipDialog(view: View) {
        WithdrawalTipDialog(mContext).show()
    }

    override fun initEvents() {
        super.initEvents()
        DaggerActivityComponent.builder().viewModeProvider(ViewModeProvider(this)).build()
            .injectFixAccountActivity(this)
    }

    override fun initState() {
        super.initState()
        mineViewMode.networkState.observe(this, ::handleState)
    }

    private fun handleState(it: NetworkState<*>?) {
        when (it) {
            is NetworkState.LOADING -> {
                // The loading dialog stays visible until the state reports completion.
                progressDialog.isShowLoading(!it.isComplete)
            }
            is NetworkState.ERROR -> {
                // Success arrives as an ERROR state with code 200; other codes show the failure
                // toast. Both toasts start with the title bar's right-hand text.
                when (it.code) {
                    200 -> {
                        this@FixAccountActivity.postToast("${title_view.rightTextTv.text}成功")
                        setResult(RESULT_OK)
                        finish()
                    }
                    else -> this@FixAccountActivity.postToast("${title_view.rightTextTv.text}失败")
                }
            }
            else -> {}
        }
    }

    override fun applyTitleBar() {
        super.applyTitleBar()
        title_view.titleTv.text = "收款账户"
        title_view.leftBackImageTv.setOnClickListener(::onBackClicked)
    }

    /**
     * 验证输入
     */
    private fun validateInput(): Boolean {
        // Spaces are removed before the emptiness check, so a field holding only spaces counts as
        // empty.
        if (TextUtils.isEmpty(et_account.text.toString().replace(" ", ""))) {
            this.postToast("请填写支付宝账号")
            return false
        }
        if (TextUtils.isEmpty(et_username.text.toString().replace(" ", ""))) {
            this.postToast("请填写姓名")
            return false
        }
        return true
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    companion object {
        fun start(
            activity: BaseActivity,
            requestCode: Int,
            mode: AliAccount.AliUserInfo? = null
        ) {
            val intent = Intent(activity, FixAccountActivity::class.java)
            // The extra is added only for a non-null mode, so hasExtra("mode") in initView is
            // false otherwise.
            mode?.let {
                intent.putExtra("mode", mode)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
