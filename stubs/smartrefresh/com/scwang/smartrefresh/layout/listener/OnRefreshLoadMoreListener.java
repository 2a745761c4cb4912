// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (com.scwang.smartrefresh 1.x).
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
