/*
 * Binds a group offer to a row. It picks the image from the card or product payload by type, then
 * fills the launch progress, the name, the member count with the captain price, the group-size
 * button text, and an icon for offers that are under way.
 */
package com.obredex.app.spell.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.obredex.R;
import com.obredex.entity.remote.response.CardInfoBean;
import com.obredex.entity.remote.response.SpellGroupIndexBean;
import com.obredex.util.ImageLoader;

import java.util.Locale;

public class SpellGroupIndexAdapter extends BaseQuickAdapter<SpellGroupIndexBean, BaseViewHolder> {

    public SpellGroupIndexAdapter() {
        super(R.layout.item_spell_group_index);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpellGroupIndexBean bean) {

        //设置拼团类型图片
        String imgPath;
        if ("card".equals(bean.getType())) {
            // The payload is round-tripped through JSON to turn the loosely typed field into a
            // CardInfoBean. A null payload serializes to "null" and comes back null. The bind then
            // returns before any view is set, so the row keeps what the layout or an earlier bind
            // left in it.
            CardInfoBean cardInfoBean = new Gson().fromJson(new Gson().toJson(bean.getCard_info()),
                    CardInfoBean.class);
            if (cardInfoBean == null) {
                return;
            }
            imgPath = "https://m.sharehost.example/xcximg/xcxpintuan/pt_pic230x230.png";
        } else {
            SpellGroupIndexBean.ProductInfoBean productInfoBean = new Gson().fromJson(new Gson().toJson(bean.getProduct_info()),
                    SpellGroupIndexBean.ProductInfoBean.class);
            if (productInfoBean == null) {
                return;
            }
            // Product rows show the product's own image; card rows use the fixed image above and
            // read nothing from the card payload.
            imgPath = productInfoBean.getProduct_src();
        }
        ImageLoader.loadTransformedImage(helper.getView(R.id.iv_card), mContext, imgPath, 5);

        ProgressBar progressBar = helper.getView(R.id.progress_bar);
        // Launched counts against the total: 2 of 10 shows "2" and "/10".
        progressBar.setMax(bean.getTotal());
        progressBar.setProgress(bean.getLaunch());

        helper.setText(R.id.progress_tv, String.valueOf(bean.getLaunch()));
        helper.setText(R.id.progress_total_tv, String.format(Locale.CHINA, "/%d", bean.getTotal()));

        helper.setText(R.id.tv_name, bean.getName());
        helper.setText(R.id.tv_describe, String.format(Locale.CHINA, "参团人数%d人" +
                "  团长价%s元", bean.getAttend(), bean.getCaptain_price()));
        helper.setText(R.id.go_group_tv, String.format(Locale.CHINA, "去拼团（%d人团）>  ", bean.getSuccess_number()));

        String state = bean.getIs_status();
        // The icon flag is true only for "going". Any other state, null included, passes false.
        if ("going".equals(state)) {
            helper.setGone(R.id.icon_join_iv, true);
        } else {
            helper.setGone(R.id.icon_join_iv, false);
        }

    }

}
