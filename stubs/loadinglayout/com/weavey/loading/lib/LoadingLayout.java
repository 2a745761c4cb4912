// Stand-in for weavey LoadingLayout (com.weavey.loading.lib): shows its content for Success and a
// plain text line instead of it for Loading, Empty, Error and No_Network.
package com.weavey.loading.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class LoadingLayout extends FrameLayout {
    public static final int Success = 0;
    public static final int Empty = 1;
    public static final int Error = 2;
    public static final int No_Network = 3;
    public static final int Loading = 4;

    private TextView statusView;

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub has no reload listener or retry button, unlike the library's layout, whose error
     * pages offer a reload action.
     */
    public void setStatus(int status) {
        if (statusView == null) {
            statusView = new TextView(getContext());
            statusView.setGravity(Gravity.CENTER);
            addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != statusView) {
                child.setVisibility(status == Success ? VISIBLE : GONE);
            }
        }
        statusView.setVisibility(status == Success ? GONE : VISIBLE);
        statusView.setText(status == Loading ? "加载中..." : status == Empty ? "暂无数据"
                : status == Error ? "加载失败" : status == No_Network ? "网络不可用" : "");
    }
}
