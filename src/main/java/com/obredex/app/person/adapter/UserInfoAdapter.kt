/*
 * Draws the user-centre header as one vlayout block: membership card state, coupon, follow, fan
 * and score counts, avatar and nickname, and a four-column grid of order types. Data comes from
 * userInfo, orderTypes and the user stored in AppPrefs. Every tap becomes an int passed to the
 * single IndexChangeListener: a clicked view's id, or an order type's orderType. The context is
 * taken in onCreateViewHolder and read during binding. Each bind rebuilds the grid adapter and
 * sets all click handlers again.
 */
package com.obredex.app.person.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.app.base.IndexChangeListener
import com.obredex.config.OptionLists
import com.obredex.entity.local.OrderTypeBean
import com.obredex.entity.local.UserCenterInfo
import com.obredex.manager.AppPrefs
import com.obredex.util.DecimalUtils
import com.obredex.util.ImageLoader

/**
 * Created desc: 用户信息及订单类型列表.
 */
class UserInfoAdapter : DelegateAdapter.Adapter<BaseViewHolder>() {
    /**
     * Taken from the parent on first view creation; binding uses it for the avatar loader and the
     * grid layout manager.
     */
    private var context: Context? = null
    private var clickListener: IndexChangeListener? = null
    /**
     * Assigning a new list calls notifyDataSetChanged, which rebinds the block and builds a new
     * grid adapter from that list.
     */
    var orderTypes: List<OrderTypeBean> = OptionLists.orderTypes
        @SuppressLint("NotifyDataSetChanged")
        set(orderBean) {
            field = orderBean
            notifyDataSetChanged()
        }

    /**
     * Unlike orderTypes, assigning this sends no notification, so callers must trigger a rebind to
     * show new counts or card state.
     */
    var userInfo = UserCenterInfo()

    /**
     * These view handlers all pass the clicked view's id, so the listener tells the targets apart
     * by resource id.
     */
    private fun onAvatarClick(view: View) {
        clickListener?.onIndexChanged(view.id)
    }

    private fun onVipCardClick(view: View) {
        clickListener?.onIndexChanged(view.id)
    }

    private fun onVipBadgeClick(view: View) {
        clickListener?.onIndexChanged(view.id)
    }

    private fun onFansClick(view: View) {
        clickListener?.onIndexChanged(view.id)
    }

    private fun onFollowClick(view: View) {
        clickListener?.onIndexChanged(view.id)
    }

    private fun onCouponClick(view: View) {
        clickListener?.onIndexChanged(view.id)
    }

    private fun onScoreClick(view: View) {
        clickListener?.onIndexChanged(view.id)
    }

    /**
     * The grid adapter returns the clicked item without a type; it must be an OrderTypeBean, or
     * the cast throws ClassCastException.
     */
    private fun onOrderTypeClick(any: Any?) {
        clickListener?.onIndexChanged((any as OrderTypeBean).orderType)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun getItemCount(): Int {
        return 1
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // There are three card states. A positive vip_tag gives the member styling; for example,
        // vip_tag 2 gives the text 共有2张会员卡. A vip_tag of zero with a positive invalid_vip_tag
        // gives the ordinary styling with a link to the member page. Anything else, including a
        // negative vip_tag, gets the plain ordinary styling.
        if (userInfo.vip_tag > 0) {
            holder.setText(R.id.tv_vip_type, "会员")
            holder.setText(R.id.tv_look_detail, "立即查看  >")
            holder.setTextColor(R.id.tv_look_detail, ColorUtils.getColor(R.color.color_99693D))
            holder.setTextColor(R.id.tv_vip_type, ColorUtils.getColor(R.color.color_FFE8C7))
            holder.setTextColor(R.id.iv_vip_tag, ColorUtils.getColor(R.color.color_FED7A1))
            holder.setBackgroundRes(R.id.tv_vip_type, R.drawable.bg_item_back)
            holder.setBackgroundRes(R.id.tv_look_detail, R.drawable.bg_looked_detail)
            holder.setGone(R.id.tv_date, true)
            holder.setGone(R.id.iv_vip_tag, true)
            holder.setBackgroundRes(com.sobot.chat.R.id.iv_back, R.mipmap.ic_vip_back)
            holder.setText(R.id.iv_vip_tag, "共有" + userInfo.vip_tag + "张会员卡")
        } else if (userInfo.vip_tag == 0 && userInfo.invalid_vip_tag > 0) {
            holder.setText(R.id.tv_vip_type, "普通")
            holder.setText(R.id.tv_look_detail, "立即开通  >")
            holder.setText(R.id.iv_vip_tag, "我的会员  >")
            holder.setTextColor(R.id.tv_look_detail, ColorUtils.getColor(R.color.color_FED7A1))
            holder.setTextColor(R.id.tv_vip_type, ColorUtils.getColor(R.color.color_C4C4C4))
            holder.setTextColor(R.id.iv_vip_tag, ColorUtils.getColor(R.color.color_99693D))
            holder.setBackgroundRes(R.id.tv_vip_type, R.drawable.bg_commom_back)
            holder.setBackgroundRes(R.id.tv_look_detail, R.drawable.bg_item_back)
            holder.setVisible(R.id.tv_date, false)
            holder.setGone(R.id.iv_vip_tag, true)
            holder.setBackgroundRes(com.sobot.chat.R.id.iv_back, R.mipmap.ic_back_commom_second)
        } else {
            holder.setText(R.id.tv_vip_type, "普通")
            holder.setText(R.id.tv_look_detail, "立即开通  >")
            holder.setTextColor(R.id.tv_look_detail, ColorUtils.getColor(R.color.color_FED7A1))
            holder.setTextColor(R.id.tv_vip_type, ColorUtils.getColor(R.color.color_C4C4C4))
            holder.setBackgroundRes(R.id.tv_vip_type, R.drawable.bg_commom_back)
            holder.setBackgroundRes(R.id.tv_look_detail, R.drawable.bg_item_back)
            holder.setGone(R.id.tv_date, false)
            holder.setGone(R.id.iv_vip_tag, false)
            holder.setBackgroundRes(com.sobot.chat.R.id.iv_back, R.mipmap.ic_back_commom)
        }

        holder.setText(R.id.tv_couponNumber, userInfo.couponCount.toString())
        holder.setText(R.id.tv_follow_number, userInfo.follow_num.toString())
        holder.setText(R.id.tv_fans_number, userInfo.fans_num.toString())
        // The score text is shown as given. It is drawn at 18sp when DecimalUtils.isInteger
        // accepts it and at 12sp otherwise.
        holder.setText(R.id.tv_score_number, userInfo.score)
        (holder.getView(R.id.tv_score_number) as TextView).textSize = if (DecimalUtils.isInteger(userInfo.score)) 18.0f else 12f

        // The avatar and nickname come from the stored user, not from userInfo; a null user passes
        // null to both the image loader and the text.
        val user = AppPrefs.getUser()

        val civHead = holder.getView<ImageView>(R.id.civ_head)
        val rvOrder = holder.getView<RecyclerView>(R.id.rv)
        ImageLoader.loadCircleImage(civHead, context, user?.face)
        holder.setText(R.id.tv_vip_name, user?.nickname)
        // A new four-column layout manager and adapter are made on every bind, so the grid always
        // matches the current orderTypes.
        rvOrder.layoutManager = GridLayoutManager(context, 4)
        OrderStatusAdapter().apply {
            addItems(orderTypes)
            rvOrder.adapter = this
            // Setting the header listeners on each bind replaces the earlier ones, so the views
            // keep only the handlers from the latest bind.
            holder.setOnClickListener(R.id.civ_head) { onAvatarClick(it) }
            holder.setOnClickListener(R.id.iv_vip_tag) { onVipCardClick(it) }
            holder.setOnClickListener(com.sobot.chat.R.id.iv_back) { onVipBadgeClick(it) }
            holder.setOnClickListener(R.id.tv_mark_tag) { onFansClick(it) }
            holder.setOnClickListener(R.id.tv_fans_tag) { onFollowClick(it) }
            holder.setOnClickListener(R.id.tv_coupon_tag) { onCouponClick(it) }
            holder.setOnClickListener(R.id.tv_score_tag) { onScoreClick(it) }
            // Order type taps come in here and are passed on as the item's orderType, not a view
            // id.
            setListener { onOrderTypeClick(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (context == null) {
            context = parent.context
        }
        LayoutInflater.from(parent.context).inflate(R.layout.item_me_fragment_order, parent, false).apply {
            return BaseViewHolder(this)
        }
    }

    /**
     * Handlers read this field at click time, so a listener set after binding still gets taps;
     * taps before that are dropped.
     */
    fun setClickListener(listener: IndexChangeListener) {
        this.clickListener = listener
    }
}
