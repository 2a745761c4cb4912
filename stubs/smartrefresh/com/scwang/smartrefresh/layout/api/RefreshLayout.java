// Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smartrefresh 1.x): the
// type the refresh callbacks receive.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
