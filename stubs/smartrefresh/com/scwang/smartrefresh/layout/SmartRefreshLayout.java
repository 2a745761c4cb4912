// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh:SmartRefreshLayout 1.x): hosts one
// content view; pulling down while the content is at its top calls onRefresh, pulling up while it
// is at its bottom calls onLoadMore (when enabled). finishRefresh/finishLoadMore end the states.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Shows the first child and, on a vertical drag past the touch slop, moves it by half the drag and
 * calls the listener on release, unlike the library, which draws a header or footer and starts a
 * refresh only when pulled past it.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean refreshing, loading;
    private float downY;
    /** +1 while pulling down to refresh, -1 while pulling up to load more, 0 otherwise. */
    private int pull;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Ends the state at once, with no closing animation, unlike the library, which slides the
        // header back first.
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (content == null || refreshing || loading) {
                    break;
                }
                if (dy > touchSlop && refreshListener != null && !content.canScrollVertically(-1)) {
                    pull = 1;
                } else if (dy < -touchSlop && enableLoadMore && loadMoreListener != null
                        && !content.canScrollVertically(1)) {
                    pull = -1;
                }
                break;
        }
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pull == 0) {
            // Content that takes no touches itself: watch the drag here.
            onInterceptTouchEvent(ev);
            return true;
        }
        View content = content();
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(pull > 0 ? Math.max(0, dy) / 2 : Math.min(0, dy) / 2);
                break;
            case MotionEvent.ACTION_UP:
                content.setTranslationY(0);
                if (pull > 0 && dy > touchSlop) {
                    refreshing = true;
                    refreshListener.onRefresh(this);
                } else if (pull < 0 && dy < -touchSlop) {
                    loading = true;
                    loadMoreListener.onLoadMore(this);
                }
                pull = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationY(0);
                pull = 0;
                break;
        }
        return true;
    }
}
