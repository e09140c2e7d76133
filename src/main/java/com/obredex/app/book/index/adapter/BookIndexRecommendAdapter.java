/*
 * Binds recommended books into a large card with cover, summary, score, join and borrow toggles, a
 * colored tag flow and a strip of overlapping borrower avatars. Each bind builds a fresh
 * TagAdapter for the flow layout, and a fresh UserInfoHeadAdapter with a horizontal
 * LinearLayoutManager for the avatar list, because holders are recycled across different books.
 * Taps on the main card area and on the borrow and join buttons all go to the adapter's
 * child-click listener, which tells them apart by view id.
 */
package com.obredex.app.book.index.adapter;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.app.reading.adapter.UserInfoHeadAdapter;
import com.obredex.entity.local.BookIndexRecommendBean;
import com.obredex.entity.local.UserListBean;
import com.obredex.util.DecimalUtils;
import com.obredex.util.ImageLoader;
import com.obredex.util.SpannableUtils;
import com.obredex.widget.flowlayout.FlowLayout;
import com.obredex.widget.flowlayout.TagAdapter;
import com.obredex.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BookIndexRecommendAdapter extends BaseQuickAdapter<BookIndexRecommendBean, BaseViewHolder> {


    public BookIndexRecommendAdapter() {
        super(R.layout.item_book_index_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookIndexRecommendBean item) {
        // Three ids register here; the listener receives the tapped view, so it can branch on
        // which one fired.
        helper.addOnClickListener(R.id.cl_mainBook, R.id.rl_borrow, R.id.rl_join_shuwu);

        ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.iv_icon), item.getImg_medium());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_desc, item.getSummary());
        // setVisible hides with INVISIBLE, so the score slot keeps its space in the layout when
        // the star level is zero.
        helper.setVisible(R.id.tv_score, item.getStar_level() > 0.0d);
        // The score is built from the star level and "2" passed to DecimalUtils at scale 1, then
        // styled at size 12 inside the text.
        String valueScore = DecimalUtils.multiplyWithScale(String.valueOf(item.getStar_level()), "2", 1);
        helper.setText(R.id.tv_score, SpannableUtils.buildStyledText(String.format(Locale.CHINA, "%s分", valueScore), valueScore, 12, 0, true));
        //加入书屋
        helper.setImageResource(R.id.iv_join_shuwu, item.getIs_join_shuwu() == 1 ? R.mipmap.ic_book_index_rec_shuwu_selected : R.mipmap.ic_book_index_rec_shuwu_normal);
        // Both the join icon and its label color switch on is_join_shuwu == 1; any other value
        // shows the normal state.
        helper.setTextColor(R.id.tv_join_shuwu, ColorUtils.getColor(item.getIs_join_shuwu() == 1 ? R.color.color_2BB06F : R.color.color_344647));
        //借阅
        helper.setImageResource(R.id.iv_borrow, item.getIs_shelf() == 1 ? R.mipmap.ic_book_index_rec_borrow_selected : R.mipmap.ic_book_index_rec_borrow_normal);
        // The borrow icon and label follow the same pattern, keyed on is_shelf == 1.
        helper.setTextColor(R.id.tv_borrow, ColorUtils.getColor(item.getIs_shelf() == 1 ? R.color.color_2BB06F : R.color.color_344647));

        TagFlowLayout flowLayout = helper.getView(R.id.tfl_tags);
        List<String> mVals = new ArrayList<>();
        // The age range is always the first entry, followed by every category name, so position 0
        // is the age tag and position 1 the first category.
        mVals.add(item.getAge_range());
        mVals.addAll(item.getCategory_list());
        if (mVals.size() > 0) {
            flowLayout.setVisibility(View.VISIBLE);
            flowLayout.setAdapter(new TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflated with attachToRoot false so the flow layout adds the view itself.
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_book_info_label_2,
                            flowLayout, false);
                    int colorId = R.color.color_339FA1;
                    // Positions 0 and 1 each get their own background and text color; positions 2
                    // and up share a third background with the default color.
                    if (position == 0) {
                        tv.setBackgroundResource(R.drawable.shape_transparent_cornering_light_2);
                        colorId = R.color.color_FF6A6D;
                    } else if (position == 1) {
                        tv.setBackgroundResource(R.drawable.shape_transparent_cornering_light_3);
                        colorId = R.color.color_FFA91E;
                    } else {
                        tv.setBackgroundResource(R.drawable.shape_transparent_cornering_light_1);
                    }
                    tv.setTextColor(ColorUtils.getColor(colorId));
                    tv.setText(s);
                    return tv;
                }
            });
        } else {
            flowLayout.setVisibility(View.INVISIBLE);
        }
        //头像列表
        if (item.getSales_num() > 0 && item.getBorrow_user_list() != null && item.getBorrow_user_list().size() > 0) {
            helper.setGone(R.id.tv_borrow_count, true);
            helper.setGone(R.id.rv_header_list, true);
            helper.setText(R.id.tv_borrow_count, String.format(Locale.CHINA, "%d人借过", item.getSales_num()));
            RecyclerView recyclerView = helper.getView(R.id.rv_header_list);
            List<String> urls = new ArrayList<>();
            // Collects each borrower's face URL in list order for the avatar adapter.
            for (UserListBean bean : item.getBorrow_user_list()) {
                urls.add(bean.getFace());
            }
            UserInfoHeadAdapter mAdapter = new UserInfoHeadAdapter(urls);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(mAdapter);
            // The RecyclerView survives rebinding, so the decoration is added only when none
            // exists; otherwise the offsets would stack on every bind.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Every avatar except the last gets a right offset of -20 pixels, which
                        // pulls the next avatar over it. With 3 avatars, positions 0 and 1 overlap
                        // their neighbour and position 2 keeps its normal edge.
                        int itemPosition = parent.getChildAdapterPosition(view);
                        //添加的是左右的边距，因为是横向，如果是竖向就变成上下间距
                        if (itemPosition != mAdapter.getData().size() - 1) {
                            //不是最后一项的时候
                            outRect.right = -20;
                        }
                    }
                });
            }
        } else {
            helper.setGone(R.id.tv_borrow_count, false);
            helper.setGone(R.id.rv_header_list, false);
        }
    }
}
