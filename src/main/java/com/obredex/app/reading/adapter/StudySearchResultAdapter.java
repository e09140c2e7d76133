/*
 * Binds a book search result with its cover, title, age range, category and quota, plus two action
 * icons chosen by the constructor flags. In choose mode the choose toggle is visible and the join
 * icon invisible, otherwise the reverse. Both clicks go to the adapter's child-click listener,
 * which tells them apart by view id.
 */
package com.obredex.app.reading.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.StudySearchBookBean;
import com.obredex.util.ImageLoader;

public class StudySearchResultAdapter extends BaseQuickAdapter<StudySearchBookBean, BaseViewHolder> {

    /**
     * Selects the article icon pair over the circle icon pair for the join state.
     */
    private boolean isAltJoinIcon;
    private boolean isChooseMode;

    public StudySearchResultAdapter(boolean isAltJoinIcon, boolean isChooseMode) {
        super(R.layout.item_study_search_result_layout);
        this.isAltJoinIcon = isAltJoinIcon;
        this.isChooseMode = isChooseMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudySearchBookBean item) {
        helper.addOnClickListener(R.id.iv_join);
        helper.addOnClickListener(R.id.iv_choose);

        ImageLoader.loadImageWithPlaceholder(helper.getView(R.id.iv_book), item.getImg_medium());

        // Shelf marks "package" and "single_package" prefix the title with the exclusive icon and
        // a space; any other mark shows the plain title.
        helper.setText(R.id.tv_title, !"package".equals(item.getShelf_mark())
                && !"single_package".equals(item.getShelf_mark())
                ? item.getTitle()
                : new SpanUtils().appendImage(R.mipmap.home_page_icon_exclusive, 1).append(" ").append(item.getTitle()).create());
        // A "0-120岁" range is treated like an empty one, and the label is hidden.
        if (!TextUtils.isEmpty(item.getAge_range()) && !"0-120岁".equals(item.getAge_range())) {
            helper.setText(R.id.tv_age, item.getAge_range());
            helper.setGone(R.id.tv_age, true);
        } else {
            helper.setGone(R.id.tv_age, false);
        }
        if (!TextUtils.isEmpty(item.getCategory())) {
            helper.setText(R.id.tv_theme, item.getCategory());
            helper.setGone(R.id.tv_theme, true);
        } else {
            helper.setGone(R.id.tv_theme, false);
        }
        // setVisible keeps the hidden icon's space in the layout, unlike the setGone calls above.
        helper.setVisible(R.id.iv_join, !isChooseMode);
        helper.setVisible(R.id.iv_choose, isChooseMode);
        helper.setImageResource(R.id.iv_join, isAltJoinIcon ?
                (item.getHas_join() == 1 ? R.mipmap.article_icon_join : R.mipmap.article_icon_no_join) :
                (item.getHas_join() == 1 ? R.mipmap.circle_icon_join : R.mipmap.circle_icon_no_join));
        helper.setImageResource(R.id.iv_choose, item.isChoose() ? R.mipmap.choose : R.mipmap.no_choose);
        // 书位说明
        helper.setText(R.id.tv_shuwei, String.format("%s书位", item.getQuota()));
    }
}
