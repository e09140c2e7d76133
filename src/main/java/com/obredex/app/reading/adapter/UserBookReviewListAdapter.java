/*
 * Binds a user's book review. Cover, title, shelf state, tag chips and author line come from
 * book_detail, followed by the review text, a praise button and an overlapping row of praiser
 * avatars. Collection and praise taps go to the adapter's child-click listener. Each bind builds
 * new tag and avatar adapters from the item. Only the avatar list's spacing decoration stays with
 * the holder across binds.
 */
package com.obredex.app.reading.adapter;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.local.ReadingCircleMessagePraiseBean;
import com.obredex.entity.local.UserBookReviewListBean;
import com.obredex.util.ImageLoader;
import com.obredex.widget.DrawableCenterTextView;
import com.obredex.widget.flowlayout.FlowLayout;
import com.obredex.widget.flowlayout.TagAdapter;
import com.obredex.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UserBookReviewListAdapter extends BaseQuickAdapter<UserBookReviewListBean.CommentListBean, BaseViewHolder> {
    public UserBookReviewListAdapter() {
        super(R.layout.item_user_book_review_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBookReviewListBean.CommentListBean item) {
        helper.addOnClickListener(R.id.iv_collection);
        helper.addOnClickListener(R.id.tv_praise);

        // The cover is the first entry of img_main, so that list must hold at least one image.
        ImageLoader.loadTransformedImageByView(helper.getView(R.id.iv_book)
                , item.getBook_detail().getImg_main().get(0)
                , 5);
        helper.setText(R.id.tv_title, item.getBook_detail().getTitle());

        // An is_shelf value of 1 shows the collected icon, and any other value shows the default.
        helper.setImageResource(R.id.iv_collection, item.getBook_detail().getIs_shelf() == 1
                ? R.mipmap.home_icon_collection_bigbang : R.mipmap.icon_collection_def);

        // 创建标签集合
        List<String> mVals = new ArrayList<>();
        // Tags are the age range, unless it is empty or "0-120岁", followed by every category in
        // cat_arr; with no tags the flow layout is hidden.
        if (!TextUtils.isEmpty(item.getBook_detail().getAge_range())
                && !"0-120岁".equals(item.getBook_detail().getAge_range())) {
            mVals.add(item.getBook_detail().getAge_range());
        }
        if (item.getBook_detail().getCat_arr() != null) {
            mVals.addAll(item.getBook_detail().getCat_arr());
        }
        TagFlowLayout tagFlowLayout = helper.getView(R.id.tag_layout);
        if (mVals.size() > 0) {
            tagFlowLayout.setAdapter(new TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    // Each chip is inflated fresh against the flow layout without attaching, then
                    // given the grey rounded background and dark text.
                    TextView childView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag_layout2,
                            tagFlowLayout, false);
                    childView.setBackgroundResource(R.drawable.shape_rectangle_solid_f4f4f4_radius_3dp);
                    childView.setText(o);
                    childView.setTextColor(ColorUtils.getColor(R.color.color_333333));
                    return childView;
                }
            });
            tagFlowLayout.setVisibility(View.VISIBLE);
        } else {
            tagFlowLayout.setVisibility(View.GONE);
        }

        // 作者信息
        TextView tvInfo = helper.getView(R.id.tv_info);
        // The info line is hidden only when all four author fields are empty.
        if (TextUtils.isEmpty(item.getBook_detail().getAuthor())
                && TextUtils.isEmpty(item.getBook_detail().getText_author())
                && TextUtils.isEmpty(item.getBook_detail().getImg_author())
                && TextUtils.isEmpty(item.getBook_detail().getTranslate_author())) {
            tvInfo.setVisibility(View.GONE);
        } else {
            tvInfo.setVisibility(View.VISIBLE);

            String auAuthor = item.getBook_detail().getAuthor();
            String auTextAuthor = !TextUtils.isEmpty(item.getBook_detail().getText_author())
                    ? String.format(Locale.CHINA, "%s[文]", item.getBook_detail().getText_author())
                    : "";
            String auImgAuthor = !TextUtils.isEmpty(item.getBook_detail().getImg_author())
                    ? String.format(Locale.CHINA, "%s[图]", item.getBook_detail().getImg_author())
                    : "";
            String auTranslateAuthor = !TextUtils.isEmpty(item.getBook_detail().getTranslate_author())
                    ? String.format(Locale.CHINA, "%s[译]", item.getBook_detail().getTranslate_author())
                    : "";

            // Each non-empty field adds a " /" segment, and [文], [图] and [译] mark text,
            // illustration and translation credits. The leading " /" is then cut, so author "A"
            // with text author "B" gives "A /B[文]".
            String info = (!TextUtils.isEmpty(item.getBook_detail().getAuthor())
                    ? String.format(Locale.CHINA, " /%s", auAuthor)
                    : "") +
                    (!TextUtils.isEmpty(item.getBook_detail().getText_author())
                            ? String.format(Locale.CHINA, " /%s", auTextAuthor)
                            : "") +
                    (!TextUtils.isEmpty(item.getBook_detail().getImg_author())
                            ? String.format(Locale.CHINA, " /%s", auImgAuthor)
                            : "") +
                    (!TextUtils.isEmpty(item.getBook_detail().getTranslate_author())
                            ? String.format(Locale.CHINA, " /%s", auTranslateAuthor)
                            : "");

            tvInfo.setText(
                    !TextUtils.isEmpty(info) && info.startsWith(" /")
                            ? info.substring(2)
                            : "");
        }

        TextView tvContent = helper.getView(R.id.tv_content);
        tvContent.setText(item.getContent());
        // Line count is only valid after layout, so the "more" label is checked in a posted task
        // and shown once the content reaches four lines.
        tvContent.post(() -> helper.setGone(R.id.tv_more, tvContent.getLineCount() >= 4));

        helper.setTextColor(R.id.tv_praise, ColorUtils.getColor(item.getIs_praise() == 1 ? R.color.color_d0021b : R.color.text_default));
        DrawableCenterTextView tvPraise = helper.getView(R.id.tv_praise);
        tvPraise.setCompoundDrawablesWithIntrinsicBounds(item.getIs_praise() == 1 ?
                        R.mipmap.praise_check : R.mipmap.praise, 0, 0, 0);
        // The count is capped at 9999 with a "+" suffix: 25 shows " 25" and 12000 shows " 9999+".
        helper.setText(R.id.tv_praise, String.format(Locale.CHINA, " %d%s",
                Math.min(item.getPraise_num(), 9999), item.getPraise_num() > 9999 ? "+" : ""));

        List<String> headList = new ArrayList<>();
        // praise_list must not be null; each praiser adds one face URL to the horizontal avatar
        // list.
        for (ReadingCircleMessagePraiseBean.PraiseListBean praise : item.getPraise_list()) {
            headList.add(praise.getFace());
        }
        UserInfoHeadAdapter userInfoHeadAdapter = new UserInfoHeadAdapter(headList);
        RecyclerView recyclerView = helper.getView(R.id.rv_praise);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(userInfoHeadAdapter);
        // The holder's RecyclerView is reused across binds, so the decoration is added only once;
        // adding it on every bind would stack the offsets.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // 头像之间重叠显示
                    if (parent.getChildAdapterPosition(view) != state.getItemCount() - 1) {
                        // A right offset of -20 pixels pulls the next avatar over this one; the
                        // last avatar gets no offset, so the row ends flush.
                        outRect.right = -20;
                    }
                }
            });
        }
    }
}
