// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): hosts its
// content view; a pull down at the top asks for a refresh, reaching the end (or a pull up there) asks
// for the next page; the finish calls end those states. No header or footer is drawn.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;

    private final int touchSlop;
    private final float triggerDistance;
    private float downY;
    private int dragDirection; // 1 pulling down, -1 pulling up, 0 none

    private final ViewTreeObserver.OnScrollChangedListener scrollListener = this::checkReachedEnd;
    private final RecyclerView.OnScrollListener listScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            checkReachedEnd();
        }
    };
    private RecyclerView listView;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Release distance is a fixed 60 dp of content travel, and content moves half the finger
        // travel, so at density 3 the finger must move 360 px; the library measures the pull
        // against its header height instead.
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    /** Pure scroll mode: the content only scrolls; neither refresh nor load-more starts. */
    public SmartRefreshLayout setEnablePureScrollMode(boolean enabled) {
        if (enabled) {
            setEnableRefresh(false);
            setEnableLoadMore(false);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Turns load-more on unless the caller set it off itself. */
    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    /** Starts a refresh after the given delay in milliseconds. */
    public boolean autoRefresh(int delayed) {
        postDelayed(this::autoRefresh, delayed);
        return true;
    }

    @Override
    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        refreshing = true;
        // The listener runs on a later turn of the message loop with no header shown, whereas the
        // library first animates its header open.
        post(() -> {
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
        return true;
    }

    private void startLoadMore() {
        loading = true;
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        // Here this only blocks further load-more until resetNoMoreData; nothing marks the end of
        // the list as the library's footer does.
        noMoreData = true;
        return this;
    }

    @Override
    public SmartRefreshLayout resetNoMoreData() {
        noMoreData = false;
        return this;
    }

    private boolean canLoadMore() {
        return enableLoadMore && loadMoreListener != null && !noMoreData && !refreshing && !loading;
    }

    /** The view inside the content that scrolls: a list, scroll view or web view, else the content. */
    private View scrollTarget() {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        View found = findScrollable(content);
        return found != null ? found : content;
    }

    private static View findScrollable(View view) {
        if (view == null || view.getVisibility() == GONE) {
            return null;
        }
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolled to the end of a list that has scrolled: the next page is asked for. */
    private void checkReachedEnd() {
        View target = scrollTarget();
        if (target != null && canLoadMore() && target.canScrollVertically(-1) && !target.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    /** The window reports scrolls when it draws; a RecyclerView also reports them itself. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        View target = scrollTarget();
        if (target instanceof RecyclerView) {
            listView = (RecyclerView) target;
            listView.addOnScrollListener(listScrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        if (listView != null) {
            listView.removeOnScrollListener(listScrollListener);
            listView = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View target = scrollTarget();
                if (target == null || refreshing || loading) {
                    break;
                }
                if (dy > touchSlop && enableRefresh && !target.canScrollVertically(-1)) {
                    dragDirection = 1;
                } else if (dy < -touchSlop && canLoadMore() && !target.canScrollVertically(1)) {
                    dragDirection = -1;
                }
                break;
            default:
                break;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float offset = (ev.getY() - downY) / 2;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    onInterceptTouchEvent(ev);
                }
                if (content != null && dragDirection != 0) {
                    // Only the content moves, by half the finger travel, because no header or
                    // footer is laid out; the library drags its header or footer into view along
                    // with the content.
                    content.setTranslationY(dragDirection > 0 ? Math.max(0, offset) : Math.min(0, offset));
                }
                return dragDirection != 0;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.animate().translationY(0).start();
                }
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(offset) >= triggerDistance;
                if (released && dragDirection > 0) {
                    autoRefresh();
                } else if (released && dragDirection < 0) {
                    startLoadMore();
                }
                dragDirection = 0;
                return true;
            default:
                return dragDirection != 0;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /** The content's layout params, with margins. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
