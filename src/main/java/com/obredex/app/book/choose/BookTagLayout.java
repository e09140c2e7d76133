/*
 * Shows one group of selectable book tags as a titled four-column grid, and stores each tag's
 * chosen flag on the tag objects themselves so the owning screen can read the picks back through
 * getBean. setData must run before any interaction: it stores the group, gives the adapter at most
 * 16 tags, shows the expand bar only for larger groups and wires the tag and expand clicks. A tag
 * click applies either the single-pick rule or the group's multi-pick limit, then redraws the
 * grid. The expand bar switches between the first 16 tags and all of them.
 */
package com.obredex.app.book.choose;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obredex.R;
import com.obredex.app.book.adapter.BookTagAdapter;
import com.obredex.entity.remote.response.BookTagBean;
import com.obredex.entity.remote.response.SearchTagBean;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.util.StringUtils;
import com.obredex.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class BookTagLayout extends LinearLayout {

    /**
     * Kept from construction because setData builds a new GridLayoutManager with it on every call.
     */
    private Context context;
    private LinearLayout expandLayout;
    private ImageView expandIcon;
    private TextView titleView;
    private TextView infoView;
    private RecyclerView tagRecycler;

    private BookTagAdapter adapter;
    /**
     * The group's full tag list. The adapter may hold only part of it, but it holds the same tag
     * objects, so chosen flags set through either list are shared.
     */
    private List<BookTagBean> tagList;
    private SearchTagBean tagBean;

    /**
     * Starts false, which matches the truncated list that setData gives the adapter.
     */
    private boolean expanded = false;

    public BookTagLayout(Context context) {
        this(context, null);
    }

    public BookTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflates with this layout as the parent, so the child views exist before the lookups
        // below.
        LayoutInflater.from(context).inflate(R.layout.layout_choose_book_tag, this);
        titleView = findViewById(R.id.tv_choose_book_title);
        infoView = findViewById(R.id.tv_choose_book_info);
        tagRecycler = findViewById(R.id.rv_choose_book_tags);
        expandLayout = findViewById(R.id.ll_choose_book_tag_expand);
        expandIcon = findViewById(R.id.iv_choose_book_tag_expand);
        // Adds 17 px below and 20 px to the right of every tag cell; getItemOffsets takes raw
        // pixels, not dp.
        tagRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = 17;
                outRect.right = 20;
            }
        });
        adapter = new BookTagAdapter(context);
        tagRecycler.setAdapter(adapter);
    }

    public SearchTagBean getBean() {
        return tagBean;
    }

    /**
     * A null title or info shows as empty text, and info is wrapped in parentheses, so info "12"
     * shows "(12)". Each call registers the click listeners again.
     */
    public void setData(SearchTagBean searchTagBean) {
        tagBean = searchTagBean;
        tagList = searchTagBean.getData();
        titleView.setText(StringUtils.nullToEmpty(searchTagBean.getTitle()));
        infoView.setText(String.format("(%s)", StringUtils.nullToEmpty(searchTagBean.getInfo())));

        // Four columns, so the 16-tag cut fills four full rows.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        tagRecycler.setLayoutManager(layoutManager);
        // Only the first 16 tags are shown until the group is expanded
        if (tagList.size() > 16) {
            // subList is a view over tagList, so these 16 entries are the same objects whose flags
            // startSearch later reads.
            adapter.setTags(tagList.subList(0, 16));
            expandLayout.setVisibility(VISIBLE);
        } else {
            adapter.setTags(tagList);
            expandLayout.setVisibility(GONE);
        }

        // Expand-bar clicks go through ExpandClickListener, which calls onExpandClick on this
        // layout.
        ExtFunUtilKt.setOnSafeClickListener(expandLayout, 500, new ExpandClickListener(this));
        // The lambda captures this group, so onTagSelected applies its max pick count to the
        // clicked adapter position.
        adapter.setOnTagClickListener(position -> onTagSelected(searchTagBean, position));
    }

    /**
     * Returns null in place of Unit to fit the Kotlin function type that ExpandClickListener
     * implements.
     */
    public Unit onExpandClick(View view) {
        toggleExpand(view);
        return null;
    }

    /**
     * The single-pick clear covers every tag in the group; the multi-pick count only looks at the
     * tags currently handed to the adapter.
     */
    private void onTagSelected(SearchTagBean tagBean, Integer position) {
        // The position indexes the adapter's current list. Collapsed or expanded, that list starts
        // with tagList's first entry, so positions match tagList's order.
        BookTagBean bookTagBean = (BookTagBean) adapter.getTags().get(position);
        List<BookTagBean> tags = adapter.getTags();

        // Single pick: clicking an unchosen tag clears all of tagList and then chooses that tag,
        // and clicking the chosen tag clears it, which leaves none chosen.
        if (tagBean.getMax_pick() == 1) {
            if (!bookTagBean.isChoose()) {
                for (BookTagBean tag : tagList) {
                    tag.setChoose(false);
                }
                bookTagBean.setChoose(true);
            } else {
                bookTagBean.setChoose(false);
            }
        } else {
            // Multi pick with max 3: if 2 are chosen, an unchosen tag becomes chosen; if 3 are
            // chosen, it is refused with a toast showing the limit. A chosen tag is cleared either
            // way.
            List<BookTagBean> chooseTags = new ArrayList<>();
            for (BookTagBean tag : tags) {
                if (tag.isChoose()) {
                    chooseTags.add(tag);
                }
            }
            if (!bookTagBean.isChoose()) {
                if (chooseTags.size() < tagBean.getMax_pick()) {
                    bookTagBean.setChoose(!bookTagBean.isChoose());
                } else {
                    if (!bookTagBean.isChoose()) {
                        ToastUtils.showToast(getContext(), String.format("最多选择%s类", tagBean.getMax_pick()));
                    } else {
                        bookTagBean.setChoose(false);
                    }
                }
            } else {
                bookTagBean.setChoose(false);
            }
        }
        // Redraws every cell, because a single-pick change can alter many tags at once.
        adapter.notifyDataSetChanged();
    }

    /**
     * The expand bar that triggers this is visible only for groups of more than 16 tags, which
     * keeps subList(0, 16) in range.
     */
    private void toggleExpand(View view) {
        // Copies the shown tags into a new list, so the adapter's list is not a view over tagList.
        // The tag objects and their flags are still shared.
        List<BookTagBean> tagBeanList = new ArrayList<>();
        List<BookTagBean> shownTags;

        if (expanded) {
            expanded = false;
            expandIcon.setImageResource(R.drawable.icon_choose_book_collapse);
            shownTags = tagList.subList(0, 16);
        } else {
            expanded = true;
            expandIcon.setImageResource(R.drawable.icon_choose_book_expand);
            shownTags = tagList;
        }
        tagBeanList.addAll(shownTags);
        adapter.setTags(tagBeanList);
    }
}
