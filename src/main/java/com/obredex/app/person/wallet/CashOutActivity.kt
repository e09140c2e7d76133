/*
 * Lets the user withdraw an amount to a bound Alipay account. The amount arrives in the "mode"
 * extra set by start, and initData2 asks MineViewMode for the account. Two LiveData observers pass
 * the results on: the account goes to onAliAccountLoaded and the request state to
 * onNetworkStateChanged. The cash button validates and then calls applyCash. When no account is
 * bound, the user is sent to FixAccountActivity and onActivityResult reacts to the outcome.
 * mineViewMode is injected in initEvents, which has to happen before initState observes it and
 * initData2 calls it.
 */
package com.obredex.app.person.wallet

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.di.component.DaggerActivityComponent
import com.obredex.di.viewmode.MineViewMode
import com.obredex.di.viewmode.ViewModeProvider
import com.obredex.entity.local.AliAccount
import com.obredex.entity.local.NetworkState
import com.obredex.util.DecimalUtils
import kotlinx.android.synthetic.main.activity_cash_out.*

/**
 * 提现
 * @CashOutActivity
 */
class CashOutActivity : BaseActivity() {


    // Filled by the Dagger injection in initEvents; reading it earlier throws.
    lateinit var mineViewMode: MineViewMode
    // onActivityResult tells the account-row flow and the forced-bind flow apart by these two
    // codes.
    private val bindAccountRequestCode = 17

    private val fixAccountRequestCode = 18

    companion object {
        /**
         * The amount travels under the key "mode", which initView reads back.
         */
        fun start(activity: BaseActivity, amount: String) {
            val intent = Intent(activity, CashOutActivity::class.java)
            intent.putExtra("mode", amount)
            activity.startActivity(intent)
        }
    }

    /**
     * 验证提现金额
     * @CashOutActivity.validateAmount
     */
    private fun validateAmount(): Boolean {
        // Checks run in order and only the first failing one shows its toast; with an account set
        // and amount "0.5", the third branch fires and false is returned.
        when {
            TextUtils.isEmpty(tv_account.text) -> {
                postToast("请先绑定支付宝账号")
            }
            TextUtils.isEmpty(et_amount.text) -> {
                postToast("请输入提现金额")
            }
            // Compared as a float, so "1" and "1.00" pass and "0.99" is rejected.
            java.lang.Float.parseFloat(java.lang.String.valueOf(et_amount.text)) < 1 -> {
                postToast("提现金额1元起")
            }
            else -> {
                return true
            }
        }
        return false
    }

    /**
     * 支付宝账户变化回调
     * @CashOutActivity.onAliAccountLoaded
     */
    private fun onAliAccountLoaded(info: AliAccount.AliUserInfo?) {
        // A null account means none is bound, so the user is sent to bind one under
        // fixAccountRequestCode.
        if (info != null) {
            tv_account.text = info.alipay_account
        } else {
            postToast("请先绑定支付宝账号")
            FixAccountActivity.start(this, fixAccountRequestCode)
        }
    }

    /**
     * 网络状态变化回调
     * @CashOutActivity.onNetworkStateChanged
     */
    private fun onNetworkStateChanged(state: NetworkState<*>?) {
        // LOADING toggles the progress dialog; an ERROR state with code 200 is treated as success,
        // so its message is shown and the screen closes.
        when (state){
            is NetworkState.LOADING -> progressDialog.isShowLoading(!state.isComplete)
            is NetworkState.ERROR -> {
                postToast(state.msg)
                if(state.code==200){
                    onBackPressed()
                }
            }
            else -> {}
        }
    }

    /**
     * 返回点击事件
     * @CashOutActivity.onBackClick
     */
    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * 账户点击事件
     * @CashOutActivity.onAccountClick
     */
    private fun onAccountClick(view: View) {
        // Passes the current account, which is null if none has loaded yet.
        FixAccountActivity.start(this, bindAccountRequestCode, mineViewMode.aliUserInfo.value)
    }

    /**
     * 提现点击事件
     * @CashOutActivity.onCashOutClick
     */
    private fun onCashOutClick(view: View) {
        if (validateAmount()) {
            mineViewMode.applyCash(java.lang.String.valueOf(et_amount.text))
        }
    }

    /**
     * 提现记录点击事件
     * @CashOutActivity.onWithdrawalRecordClick
     */
    private fun onWithdrawalRecordClick(view: View) {
        startActivity(Intent(activityContext, WithdrawalRecordActivity::class.java))
    }

    override fun initData2() {
        super.initData2()
        // The result reaches onAliAccountLoaded through the observer set in initState;
        // onActivityResult calls this again to reload after binding.
        mineViewMode.getUserAliPay()
    }

    override fun initExtra() {
        super.initExtra()
        ll_account.setOnClickListener { onAccountClick(it) }
        tv_cash.setOnClickListener { onCashOutClick(it) }
        tv_withdrawal_record.setOnClickListener { onWithdrawalRecordClick(it) }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cash_out
    }

    override fun initView() {
        val amount = intent.getStringExtra("mode")
        // The amount from start is pre-filled, and the user may edit it before submitting.
        et_amount.setText(DecimalUtils.formatTwoDecimals(amount))
    }

    override fun initEvents() {
        super.initEvents()
        //初始化ViewMode
        DaggerActivityComponent.builder()
            .viewModeProvider(ViewModeProvider(this))
            .build()
            .inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The account-row flow only reloads on success. After the forced bind, cancelling leaves
        // no account, so this screen closes too.
        when (requestCode) {
            bindAccountRequestCode -> {
                if (resultCode == Activity.RESULT_OK) {
                    initData2()
                }

            }
            fixAccountRequestCode -> {
                if (resultCode == Activity.RESULT_CANCELED) {
                    onBackPressed()
                }
                if (resultCode == Activity.RESULT_OK) {
                    initData2()
                }
            }
        }
    }

    override fun initState() {
        super.initState()
        // Observers follow this activity's lifecycle, so updates stop once it is destroyed.
        mineViewMode.aliUserInfo.observe(this) { info -> onAliAccountLoaded(info) }
        /**网络状态*/
        mineViewMode.networkState.observe(this) { state -> onNetworkStateChanged(state) }


    }

    override fun applyTitleBar() {
        super.applyTitleBar()
        title_view.titleTv.text="我的押金"
        title_view.leftBackImageTv.setOnClickListener {onBackClick(it)  }
    }
}
