/*
 * Shows one row with the brand's customer-service phone number and, on tap, a bottom sheet that
 * offers to dial it. It is a single-item vlayout section. onCreateViewHolder stores the parent's
 * context, and the click handler set in onBindViewHolder later uses that context to build the
 * sheet and launch the dialer, so the handler relies on a view holder having been created first.
 */
package com.obredex.app.book.index.shop.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.util.SpannableUtils
import com.obredex.widget.BottomView

class BookPhoneAdapter(private val telephone: String) : DelegateAdapter.Adapter<BaseViewHolder>() {

    /**
     * Captured on the first onCreateViewHolder call and kept afterwards; both the bottom sheet and
     * the dial intent depend on it.
     */
    private var context: Context? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (null == context) {
            context = parent.context
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_book_phone, parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(helper: BaseViewHolder, position: Int) {
        val content = "品牌官方客服电话：%s".format(telephone)
        // The number is passed as the part of the text to style with the colour resource, so it is
        // marked apart from the prefix.
        val spannableText = SpannableUtils.styleText( content, telephone, 0f, R.color._11a0f5)
        helper.setText(R.id.tv_phone, spannableText)
        helper.getView<TextView>(R.id.tv_phone).setOnClickListener(View.OnClickListener {
            // With no number there is nothing to show or dial, so the tap is ignored and no sheet
            // opens.
            if (TextUtils.isEmpty(telephone)) {
                return@OnClickListener
            }
            val contactBottomView = BottomView(context, R.style.BottomViewTheme_Defalut, R.layout.view_bottom_contactus)
            contactBottomView.setWidthScale(0.9f)
            contactBottomView.setBottomMargin(10)
            val cancelView = contactBottomView.view.findViewById<TextView>(R.id.tv_title)
            val tvEmail = contactBottomView.view.findViewById<TextView>(R.id.tv_copy)
            val tvCancel = contactBottomView.view.findViewById<TextView>(R.id.tv_cancel)
            cancelView.text = telephone
            // The tv_copy view is reused here and relabelled as the dial action.
            tvEmail.text = "拨打"
            tvEmail.setOnClickListener {
                // The sheet is dismissed before the dialer opens. ACTION_DIAL only opens the
                // dialer with the number filled in, and the user still places the call.
                contactBottomView.dismissBottomView()
                val intent2 = Intent()
                intent2.action = Intent.ACTION_DIAL
                intent2.data = Uri.parse("tel:" + telephone)
                context?.startActivity(intent2)
            }
            tvCancel.setOnClickListener { contactBottomView.dismissBottomView() }

            contactBottomView.showBottomView(true)
        })
    }
}
