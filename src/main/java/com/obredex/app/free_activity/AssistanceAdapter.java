/*
 * Binds each bargain entry into its row: a title, a fixed image, a progress bar, two counts with
 * colored numbers, an optional tag icon and a horizontal strip of participant head images. The
 * strip gets a new UserInfoHeadAdapter on every bind, while its overlap decoration is added only
 * once per row view.
 */
package com.obredex.app.free_activity;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.app.reading.adapter.UserInfoHeadAdapter;
import com.obredex.entity.local.UserListBean;
import com.obredex.entity.remote.response.BargainIndexListBean;
import com.obredex.util.ImageLoader;
import com.obredex.util.SpannableUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 砍价列表Adapter适配
 */

public class AssistanceAdapter extends BaseQuickAdapter<BargainIndexListBean, BaseViewHolder> {

    public AssistanceAdapter() {
        super(R.layout.item_assistance);
    }

    @Override
    protected void convert(BaseViewHolder helper, BargainIndexListBean item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.ivImage), "https://testm.readshop.example/xcximg/xcxzhuli/z-detail.jpg");
        ProgressBar progressBar = helper.getView(R.id.pb_progress);
        // Max is set before progress because setProgress clamps to the current maximum; with
        // give_num 10 and total 4 the bar is 40% full.
        progressBar.setMax(item.getGive_num());
        progressBar.setProgress(item.getTotal());

        // Formats finished/total, for example 3/5, and passes the finished number's text so that
        // part gets the color.
        helper.setText(R.id.tvHelpProgress, SpannableUtils.styleText(
                String.format(Locale.CHINA, "%d/%d", item.getMy_finish(), item.getMy_total()),
                String.valueOf(item.getMy_finish()), 0, R.color.color_FF5856));

        helper.setText(R.id.tvHelpCount, SpannableUtils.styleText(
                String.format(Locale.CHINA, "活动累计 %d 人参与", item.getJoin_num()),
                String.valueOf(item.getJoin_num()), 0, R.color.color_FF5856));

        // The tag icon is visible only when the tag is non-empty, and each of the two known tag
        // texts picks its own drawable.
        helper.setGone(R.id.ivTag, !TextUtils.isEmpty(item.getTag()));
        if ("已参加".equals(item.getTag())) {
            helper.setImageResource(R.id.ivTag, R.drawable.yicanjiai);
        } else if ("已完成".equals(item.getTag())) {
            helper.setImageResource(R.id.ivTag, R.drawable.yiwancheng);
        }

        List<String> headImageList = new ArrayList<>();
        // Faces are collected in join-list order, so the strip shows participants in that order.
        for (UserListBean join : item.getJoin_list()) {
            headImageList.add(join.getFace());
        }
        UserInfoHeadAdapter headAdapter = new UserInfoHeadAdapter(headImageList);
        RecyclerView recyclerView = helper.getView(R.id.arv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(headAdapter);
        // A recycled row view keeps its decorations, so without this check each rebind would add
        // another offset and the overlap would grow.
        if (recyclerView.getItemDecorationCount() == 0) {
            // overlap the head images, except the last one
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // With three heads, positions 0 and 1 get a right offset of -20 pixels and
                    // position 2 keeps its full width.
                    if (parent.getChildAdapterPosition(view) != state.getItemCount() - 1) {
                        outRect.right = -20;
                    }
                }
            });
        }
    }
}
