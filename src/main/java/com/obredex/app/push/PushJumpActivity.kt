/*
 * Opens the screen that a push payload points at. start() debounces launches and passes the JSON
 * through the "json" extra. initView reads "path" (or "android_path"), splits off the query and
 * parses it into a JumpData. It then either starts an app class named by the path, with typed
 * extras, or dispatches on the path through JumpPath to ARouter routes, screens or requests. When
 * isLogin() is false, every path except "index" goes to login instead. The activity closes itself
 * in initView's finally block unless a branch awaits a request, in which case the callback
 * finishes it; anything that throws falls back to PopupUtils.navigateByPath with the raw JSON.
 */
package com.obredex.app.push

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.tencent.bugly.crashreport.CrashReport
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.book.BookMainActivity
import com.obredex.app.book.card.MyCardPlanActivity
import com.obredex.app.book.index.BookDetailActivity
import com.obredex.app.book.index.SeriesActivity
import com.obredex.app.book.index.SeriesListActivity
import com.obredex.app.book.index.shop.BirdScoreInfoActivity
import com.obredex.app.book.index.shop.ScoreTaskActivity
import com.obredex.app.h5activity.DataRespo
import com.obredex.app.message.MessageDetailActivity
import com.obredex.app.order.BookOrderIndexActivity
import com.obredex.app.order.CardOrderDetailActivity
import com.obredex.app.order.NewOrderDetailActivity
import com.obredex.app.order.ReclaimOrderDetailActivity
import com.obredex.app.order.ScoreProductOrderActivity
import com.obredex.app.person.store.MembershipCardActivity
import com.obredex.entity.local.JumpData
import com.obredex.entity.remote.response.CardCategoryBean
import com.obredex.manager.AppPrefs
import com.obredex.util.CustomerServiceHelper
import com.obredex.util.PopupUtils
import com.obredex.util.UrlRouter
import com.obredex.util.activityScope
import com.obredex.util.isLogin
import com.obredex.util.navigation.LoginNavigationCallback
import com.obredex.util.startLoginActivity
import org.json.JSONObject

class PushJumpActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_push_jump
    }

    /**
     * Routing happens once, here; the payload must hold a "path" key, and an "android_path" key
     * replaces it when both are present.
     */
    override fun initView() {
        // With no payload there is nothing to route, so the activity closes at once.
        if (intent == null || !intent.hasExtra("json")) {
            this.finish()
            return
        }
        val json = intent.getStringExtra("json") ?: ""
        if (TextUtils.isEmpty(json)) {
            this.finish()
            return
        }
        LogUtils.d(json)
        var path = ""
        var jumpPath = ""
        var jumpData: JumpData? = null
        // A jump that waits for a request finishes in the request's callback, after it navigates.
        var finishInCallback = false
        // Every return inside this try still runs the finally below, so early exits also reach
        // onBackPressed unless finishInCallback was already set.
        try {
            val jsonObject = JSONObject(json)
            if (!jsonObject.has("path")) {
                this.finish()
                return
            }
            path = jsonObject.getString("path")
            if (jsonObject.has("android_path")) {
                path = jsonObject.getString("android_path")
            }

            // Only the index path may open without a login; for example "order/lists?tab=wait"
            // with isLogin() false starts login and routes nothing else.
            if (JumpPath.INDEX.nativePath != path.substringBefore("?") && !isLogin()) {
                startLoginActivity(mContext)
                this.finish()
                return
            }

            // jumpPath is the text before the first "?", e.g. "book/detail?id=12" gives
            // "book/detail"; it is the key matched against JumpPath below.
            jumpPath = if (path.contains("?")) {
                path.substring(0, path.indexOf("?"))
            } else {
                path
            }
            // jumpData is null when the path has no "?", so branches that use jumpData!! throw
            // there and end up in the outer catch.
            jumpData = parseJumpData(path)
            // A path naming an app class is started directly by class name; if the class cannot be
            // loaded or an extra cannot be written, the inner catches swallow the error and
            // routing continues with the when below.
            if (jumpPath.contains("com.obredex.app")) {
                try {
                    val jumpIntent = Intent(context, Class.forName(jumpPath))
                    try {
                        // With no "?", indexOf gives -1, so searchContent is the whole path; a
                        // class name without "=" then adds no extras.
                        val searchContent = path.substring(path.indexOf("?") + 1)
                        if (searchContent.contains("&")) {
                            val findParam = searchContent.split("&").toTypedArray()
                            for (fs in findParam) {
                                if (fs.contains("=")) {
                                    val paramData =
                                        fs.split("=")
                                    for (s in paramData) {
                                        // putTypedExtra reads only the first two pieces, so each
                                        // pass writes the same key and value; for "count=3" the
                                        // extra count ends up as the Int 3.
                                        putTypedExtra(paramData, jumpIntent)
                                    }
                                }
                            }
                        } else if (searchContent.isNotEmpty() && searchContent.contains("=")) {
                            val paramData =
                                searchContent.split("=")
                            for (data in paramData) {
                                putTypedExtra(paramData, jumpIntent)
                            }
                        }
                        // This return still triggers the finally, which closes this activity after
                        // the target has started.
                        startActivity(jumpIntent)
                        return
                    } catch (ex: Exception) {
                        //不做处理，继续按路径跳转
                    }
                } catch (ex: Exception) {
                    //不做处理
                }
            }
            // Each branch reads the fields parseJumpData set; JumpPath values with no branch, such
            // as "system" or "activity", reach the else branch.
            when (jumpPath) {
                JumpPath.FREE_ACTIVITY_LISTS.nativePath -> {
                    ARouter.getInstance().build("/basics/path/free_index_path")
                        .navigation(mActivity, LoginNavigationCallback())
                }
                JumpPath.BOOKLIST_LISTS.nativePath -> {
                    // A type of "bird" selects the bird list; any other or missing type selects
                    // talent.
                    ARouter.getInstance().build("/basics/path/book_list_path")
                        .withString("class_type", "recommend")
                        .withString("book_list_type", if (jumpData?.type == "bird") "bird" else "talent")
                        .navigation(mContext, LoginNavigationCallback())
                }
                JumpPath.BOOKLISTS_DETAIL.nativePath -> {
                    ARouter.getInstance().build("/basics/path/book_list_path")
                        .withString("class_type", "recommend")
                        .withString("book_list_type", if (jumpData?.type == "bird") "bird" else "talent")
                        .navigation(mContext, LoginNavigationCallback())
                }
                JumpPath.ASSISTANCE_LISTS.nativePath -> {
                    ARouter.getInstance().build("/basics/path/assistance_path")
                        .navigation(mContext, LoginNavigationCallback())
                }
                JumpPath.ASSISTANCE_DETAIL.nativePath -> {
                    // id is query text, and toInt throws on a non-number; the outer catch then
                    // sends the raw JSON to navigateByPath.
                    ARouter.getInstance().build("/basics/path/assistance_details_path")
                        .withInt("id", jumpData!!.id.toInt())
                        .navigation(mContext, LoginNavigationCallback())
                }
                JumpPath.MESSAGE.nativePath -> {
                    MessageDetailActivity.startById(mContext, jumpData!!.id)
                }
                JumpPath.INDEX.nativePath -> {
                    // The tab defaults to 0 when there is no query or no tab parameter.
                    BookMainActivity.launch(mActivity, jumpData?.tab?.toInt() ?: 0, false)
                }
                JumpPath.MIDDLE.nativePath -> {
                    // The string template writes "null" when jumpData is null, giving "show=null".
                    PopupUtils.navigateByPath("show=${jumpData}", mActivity)
                }
                JumpPath.BARGAIN_LISTS.nativePath -> {
                    ARouter.getInstance().build("/basics/path/bargain_index_path")
                        .navigation(mContext, LoginNavigationCallback())
                }
                JumpPath.GROUP_LISTS.nativePath -> {
                    ARouter.getInstance().build("/basics/path/spell_group_path")
                        .navigation(mContext, LoginNavigationCallback())
                }
                JumpPath.GROUP_DETAIL.nativePath -> {
                    ARouter.getInstance().build("/basics/path/spell_group_detail_path")
                        .withInt("group_type", jumpData!!.id.toInt())
                        .navigation(mActivity, LoginNavigationCallback())
                }
                JumpPath.BARGAIN_DETAIL.nativePath -> {
                    ARouter.getInstance().build("/basics/path/bargain_detail_path")
                        .withInt("bargain_id", jumpData!!.id.toInt())
                        .navigation(mContext, LoginNavigationCallback())
                }
                JumpPath.COUPON_LISTS.nativePath -> {
                    ARouter.getInstance().build("/basics/path/coupon_path")
                        .navigation(mContext, LoginNavigationCallback())
                }
                JumpPath.COURSE_LIST.nativePath -> {
                    // Reads the stored store address; with no address, or with merchant_id 0, the
                    // store address picker opens with is_course set instead of the course list.
                    val address = AppPrefs.getStoreAddress()
                    if (address != null && address.merchant_id != 0) {
                        ARouter.getInstance().build("/basics/path/course_list_path")
                            .withInt("merchant_id", address.merchant_id)
                            .navigation(mActivity, LoginNavigationCallback())
                    } else {
                        ARouter.getInstance().build("/basics/path/store_address_path")
                            .withTransition(
                                R.anim.slide_in_right,
                                R.anim.slide_zoom_out
                            )
                            .withBoolean("is_course", true)
                            .navigation(mActivity, LoginNavigationCallback())
                    }
                }
                JumpPath.BUY_CARD.nativePath -> {
                    // jumpData is a local var captured by lambdas, so the compiler cannot
                    // smart-cast it and needs !! even after the null check.
                    val cardId = if (jumpData != null) jumpData!!.id else null
                    // With no card id, the card plan list opens and this return lets the finally
                    // close the activity.
                    if (jumpData == null || cardId == null) {
                        ARouter.getInstance()
                            .build("/basics/path/card_plan_path")
                            .navigation(mContext, LoginNavigationCallback())
                        return

                    }else {
                        // The user must be known before the request; otherwise a toast and the
                        // login screen are shown, and the finally closes this activity.
                        if (AppPrefs.getUser() == null) {
                            postToast("请先登录")
                            startLoginActivity(mContext)
                            return
                        }
                        // This must be set before the asynchronous call so that the finally leaves
                        // the activity open for the progress dialog and the callback.
                        finishInCallback = true
                        progressDialog.show()
                        DataRespo.getCardInfo(activityScope(), cardId) { it ->
                            progressDialog.dismiss()
                            // A null response closes the activity without navigating anywhere.
                            it?:return@getCardInfo finish()
                            val card = it.card_info
                            // Missing card fields get defaults: price and deposit 0.0, the three
                            // counts 0, type 1; cardNum is always 1. A price of "29.9" becomes
                            // 29.9.
                            val bean = CardCategoryBean()
                            bean.card_id = cardId;
                            bean.name = card?.name;
                            bean.img = card?.img;
                            bean.price = card?.price?.toDouble()?:0.toDouble();//卡价格
                            bean.total_use_times = card?.total_use_times?.toInt()?:0 //月借书次数
                            bean.one_rent_num = card?.one_rent_num?.toInt()?:0; //一次可借阅几本
                            bean.parallel = card?.parallel?.toInt()?:0; //并行借阅几本
                            bean.cardNum = 1
                            bean.deposit = card?.deposit?.toDouble()?:0.0;
                            bean.type = card?.type?.toInt()?:1;
                            bean.origin_price = card?.origin_price
                            ARouter.getInstance()
                                .build("/basics/path/card_pay_path")
                                .withParcelable("bean", bean)
                                .navigation(mContext, LoginNavigationCallback())
                            // Finishing here replaces the finally's onBackPressed for this branch.
                            finish()
                        }
                    }

                }
                JumpPath.SCORE_TASK.nativePath -> {
                    ScoreTaskActivity.start(mActivity)
                }
                JumpPath.ORDER_LISTS.nativePath -> {
                    // parseOrderStatus turns the tab into a list mode, e.g. "refund" gives 7 and
                    // an unknown tab gives 0.
                    val orderStatus = parseOrderStatus(jumpData!!.tab)
                    BookOrderIndexActivity.launchWithMode(
                        mActivity,
                        orderStatus
                    )
                }
                JumpPath.ORDER_DETAIL.nativePath -> {
                    jumpData!!.run {
                        // Only book_order also passes type as a separate argument; a type not
                        // listed here opens nothing, and the activity still closes in the finally.
                        when (type) {
                            "book_order" -> NewOrderDetailActivity.start(
                                mActivity,
                                type,
                                id
                            )
                            "reclaim_order" -> ReclaimOrderDetailActivity.start(
                                mContext,
                                id
                            )
                            "product_order" -> ScoreProductOrderActivity.start(
                                mActivity,
                                id
                            )
                            "book_relet_order", "book_purchase_order", "card_order" -> {
                                CardOrderDetailActivity.start(
                                    mActivity,
                                    id,
                                    type
                                )
                            }
                        }
                    }
                }
                JumpPath.MY_BALANCE.nativePath -> {
                    ARouter.getInstance().build("/basics/path/my_wallet_path")
                        .navigation(mActivity, LoginNavigationCallback())
                }
                JumpPath.AGENT_INDEX.nativePath -> {
                    finishInCallback = true
                    // The target URL comes from the request, so the activity stays open until the
                    // callback opens it and finishes.
                    DataRespo.getAgentH5(activityScope()) {
                        UrlRouter.openPath(mContext, it)
                        finish()
                    }
                }
                JumpPath.SHOP_INDEX.nativePath -> {
                    ARouter.getInstance().build("/basics/path/mall_path")
                        .withBoolean("is_show_banner", true)
                        .navigation(mActivity, LoginNavigationCallback())
                }
                JumpPath.BOOK_DETAIL.nativePath -> {
                    BookDetailActivity.start(mActivity, jumpData?.id)
                }
                JumpPath.CUSTOMER.nativePath -> {
                    // The login check is repeated here; when it fails, login starts and the
                    // finally closes the activity.
                    if (!isLogin()) {
                        startLoginActivity(mContext)
                        return
                    }
                    CustomerServiceHelper.openCustomerService(
                        mContext,
                        AppPrefs.getUser()
                    )
                }
                JumpPath.CARD_LISTS.nativePath -> {
                    jumpData!!.run {
                        // The status picks the tab index: effect 0, activation 1, invalid 2; any
                        // other status opens nothing.
                        when (status) {
                            "effect" -> MyCardPlanActivity.startWithMerchant(mContext, 0, merchantId)
                            "invalid" -> MyCardPlanActivity.startWithMerchant(mContext, 2, merchantId)
                            "activation" -> MyCardPlanActivity.startWithMerchant(mContext, 1, merchantId)
                        }
                    }
                }
                JumpPath.BIRD_DETAIL.nativePath -> {
                    BirdScoreInfoActivity.launch(
                        mContext
                    )
                }
                JumpPath.SERIES_LIST.nativePath -> {
                    // Errors are reported through CrashReport instead of reaching the outer catch,
                    // so no fallback navigation happens for this branch.
                    try {
                        SeriesActivity.startWithClassType(
                            mContext,
                            "picture_book"
                        )
                    } catch (ex: Exception) {
                        CrashReport.postCatchedException(ex)
                    }

                }
                JumpPath.SERIES_DETAIL.nativePath -> {
                    try{
                        // A missing query makes jumpData!! throw; the exception is reported here
                        // and the activity closes without routing.
                        SeriesListActivity.startWithSeries(mContext, jumpData!!.keyword, 90)
                    }catch (ex: Exception) {
                        CrashReport.postCatchedException(ex)
                    }
                }
                JumpPath.SEARCH.nativePath -> {
                    try {
                        ARouter.getInstance().build("/basics/path/book_search_result_path")
                            .withString("keyword",jumpData?.keyword?:"")
                            .navigation(mActivity, LoginNavigationCallback())
                    } catch (ex: Exception) {
                        CrashReport.postCatchedException(ex)
                    }
                }
                JumpPath.SHOP_PAY_CARD.nativePath -> {
                    // Only an id that is present but empty opens the membership card list; a null
                    // jumpData or id skips this and requests card info with "" as the id.
                    if (jumpData?.id?.isEmpty() == true){
                        //跳转会员卡列表
                        MembershipCardActivity.start(mActivity,jumpData!!.merchantId)
                        return
                    }
                    if (AppPrefs.getUser() == null) {
                        postToast("请先登录")
                        startLoginActivity(mContext)
                        return
                    }
                    finishInCallback = true
                    progressDialog.show()
                    // Builds the payment bean the same way as BUY_CARD; merchant_id falls back to
                    // 90 only when jumpData is null.
                    DataRespo.getCardInfo(activityScope(),jumpData?.id?:"") { it ->
                        progressDialog.dismiss()
                        it?:return@getCardInfo finish()
                        val card = it.card_info
                        val bean = CardCategoryBean()
                        bean.card_id = jumpData?.id;
                        bean.name = card?.name;
                        bean.img = card?.img;
                        bean.price = card?.price?.toDouble()?:0.toDouble();//卡价格
                        bean.total_use_times = card?.total_use_times?.toInt()?:0 //月借书次数
                        bean.one_rent_num = card?.one_rent_num?.toInt()?:0; //一次可借阅几本
                        bean.parallel = card?.parallel?.toInt()?:0; //并行借阅几本
                        bean.cardNum = 1
                        bean.deposit = card?.deposit?.toDouble()?:0.0;
                        bean.type = card?.type?.toInt()?:1;
                        bean.origin_price = card?.origin_price
                        ARouter.getInstance()
                            .build("/basics/path/card_pay_path")
                            .withParcelable("bean", bean)
                            .withInt("merchant_id",jumpData?.merchantId?:90)
                            .navigation(mContext, LoginNavigationCallback())
                        finish()
                    }
                }
                else -> {
                    // Unknown paths are passed on whole, including their query.
                    PopupUtils.navigateByPath(path, mActivity)
                }
            }
        } catch (e: Exception) {
            // Any exception above, such as a failed !! or a number that does not parse, hands the
            // raw JSON string, not the path, to navigateByPath.
            PopupUtils.navigateByPath(json, mActivity)
        } finally {
            // onBackPressed closes this activity; branches that finish in a request callback skip
            // it.
            if (!finishInCallback) this.onBackPressed()
        }

    }

    /**
     * 解析跳转数据
     */
    private fun parseJumpData(urlGroup: String): JumpData? {
        // Without a query there is nothing to parse, and callers treat null as "no parameters".
        if (!urlGroup.contains("?")) {
            return null
        }
        val data = JumpData()
        val paramGroup =urlGroup.substring(urlGroup.indexOf("?") + 1)
        if (paramGroup.contains("&")) {
            val paramData =
                paramGroup.split("&").toTypedArray()
            // The loop variable reuses the name paramGroup, so inside the loop it means a single
            // "key=value" piece.
            for (paramGroup in paramData) {
                if (paramGroup.contains("=")) {
                    val kv =
                        paramGroup.split("=").toTypedArray()
                    // kv.contains matches the name on either side of "=", and the first match in
                    // the order id, tab, type, keyword, merchantId, status wins; "type=id"
                    // therefore sets id to "id". Unknown keys are ignored, and a repeated key
                    // overwrites the earlier value.
                    when {
                        kv.contains("id") -> {
                            data.id = kv[1]
                        }
                        kv.contains("tab") -> {
                            data.tab = kv[1]
                        }
                        kv.contains("type") -> {
                            data.type = kv[1]
                        }
                        kv.contains("keyword") -> {
                            data.keyword = kv[1]
                        }
                        kv.contains("merchantId") -> {
                            // toInt throws on a non-numeric merchantId; the exception propagates
                            // to initView's outer catch.
                            data.merchantId = kv[1].toInt()
                        }
                        kv.contains("status") -> {
                            data.status = kv[1]
                        }
                    }
                }
            }
        } else {
            // This single-parameter branch does not check for "=", so "?id" gives kv ["id"], and
            // kv[1] throws into initView's catch.
            val kv =
                paramGroup.split("=").toTypedArray()
            when {
                kv.contains("id") -> {
                    data.id = kv[1]
                }
                kv.contains("tab") -> {
                    data.tab = kv[1]
                }
                kv.contains("type") -> {
                    data.type = kv[1]
                }
                kv.contains("keyword") -> {
                    data.keyword = kv[1]
                }
                kv.contains("merchantId") -> {
                    data.merchantId = kv[1].toInt()
                }
                kv.contains("status") -> {
                    data.status = kv[1]
                }
            }
        }
        return data
    }



    /**
     * nativePath is compared exactly, and case-sensitively, with the path text before "?".
     */
    enum class JumpPath(val nativePath: String) {
        SYSTEM("system"),
        MESSAGE("message"),
        ACTIVITY("activity"),
        GROUP_LISTS("group/lists"),
        GROUP_DETAIL("group/detail"),
        BARGAIN_LISTS("bargain/lists"),
        BARGAIN_DETAIL("bargain/detail"),
        COUPON_LISTS("my/coupon/lists"),
        BUY_CARD("buy/card"),
        SCORE_TASK("score/task"),
        ORDER_LISTS("order/lists"),
        ORDER_DETAIL("order/detail"),
        MY_BALANCE("my/balance"),
        AGENT_INDEX("agent/index"),
        SHOP_INDEX("shop/index"),
        INDEX("index"),
        MIDDLE("middle"),
        BOOK_DETAIL("book/detail"),
        CARD_LISTS("my/card/lists"),
        BIRD_DETAIL("my/bird/detail"),
        CUSTOMER("customer"),
        SERIES_LIST("series/lists"),
        SERIES_DETAIL("series/detail"),
        SEARCH("search"),
        SHOP_PAY_CARD("shop/pay/card"),
        COURSE_LIST("course/list"),
        ASSISTANCE_LISTS("assistance/lists"),
        ASSISTANCE_DETAIL("assistance/detail"),
        BOOKLISTS_DETAIL("booklists/detail"),
        BOOKLIST_LISTS("booklist/lists"),
        FREE_ACTIVITY_LISTS("freeActivity/lists");
    }

    /**
     * Maps an order tab name to the numeric mode for the order list: 1 to 8 in the order below,
     * and 0 for any other text.
     */
    private fun parseOrderStatus(tab: String): Int {
        var status = 0
        when (tab) {
            "wait" -> { //待付款
                status = 1
            }
            "pay" -> {  //待起租
                status = 2
            }
            "receive" -> {  //租赁中
                status = 3
            }
            "return" -> { //待归还
                status = 4
            }
            "settlement" -> { //交易成功
                status = 5
            }
            "appraise" -> { // 待评论
                status = 6
            }
            "refund" -> { // 已退款
                status = 7
            }
            "overdue" -> { // 已逾期
                status = 8
            }
        }
        return status
    }


    /**
     * 按参数值的类型写入Intent
     */
    private fun putTypedExtra(
        splitParamGroup: List<String>,
        intent: Intent
    ) {
        // Index 0 is the extra's key and index 1 its value; any further pieces, as in "a=b=c", are
        // ignored.
        val param = splitParamGroup[1]
        // The checks run in this order: "5" becomes Int 5, "5.0" becomes Double 5.0, "true" and
        // "false" become Booleans, and anything else is stored as a String.
        if (isInteger(param)) {
            intent.putExtra(splitParamGroup[0], param.toInt())
        } else if (isDecimal(param)) {
            intent.putExtra(splitParamGroup[0], param.toDouble())
        } else if ("false" == param) {
            intent.putExtra(splitParamGroup[0], false)
        } else if ("true" == param) {
            intent.putExtra(splitParamGroup[0], true)
        } else {
            // Every "String" in the value is removed, so "123String" is stored as the String "123"
            // rather than as an Int.
            if (param.contains("String")) {
                intent.putExtra(splitParamGroup[0], param.replace("String", ""))
            } else {
                intent.putExtra(splitParamGroup[0], param)
            }

        }
    }


    /**
     * 判断是否为整型
     */
    private fun isInteger(str: String): Boolean {
        // Succeeds only within Int range: "2147483648" fails toInt and is tried next as a decimal.
        var bool = false
        try {
            str.toInt()
            bool = true
        } catch (ignored: NumberFormatException) {
        }

        return bool
    }

    /**
     * 判断是否为浮点数，包括double和float
     */
    private fun isDecimal(str: String): Boolean {
        // A value must both parse and contain ".", so "3." counts as a decimal, while "1e3" and
        // "2147483648" fall through and end up as Strings.
        var bool = false
        try {
            str.toDouble()
            bool = str.contains(".")
        } catch (ignored: NumberFormatException) {
        }

        return bool
    }

    companion object {
        /**
         * This is shared by every call in the process and updated on each call, whether or not
         * that call launched anything.
         */
        var lastJumpTime: Long = 0

        /** Other names Java callers use for this companion (PushJumpActivity.launcher / .companion). */
        @JvmField
        val launcher = this
        @JvmField
        val companion = this

        /**
         * Same as start.
         */
        fun jumpTo(context: Context, json: String) = start(context, json)

        fun start(context: Context, json: String) {
            // The gap is measured from the previous call even if that call was dropped, so calls
            // 400 ms apart, at 0, 400 and 800 ms, launch only the first.
            val duration = System.currentTimeMillis() - lastJumpTime
            //防止重复跳转
            lastJumpTime = System.currentTimeMillis()
            // A gap of exactly 500 ms is still dropped.
            if (duration <= 500) return
            val target = Intent(context, PushJumpActivity::class.java)
            // initView reads this extra back and closes at once if it is missing or empty.
            target.putExtra("json", json)
            context.startActivity(target)
        }
    }
}
