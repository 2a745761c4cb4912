package com.example.router.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library.tool.DensityUtil;
import com.example.library.utils.CommonUtils;
import com.example.router.sqlite.UserUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：页面基类。onCreate 里设置布局、绑定控件，再依次调用 initView、loadData、setListener。
 * isViewBound is true from the binding until onDestroy; answers that arrive later are dropped by
 * the subclasses.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected boolean isViewBound;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        isViewBound = true;
        initView();
        loadData();
        setListener();
    }

    @Override
    protected void onDestroy() {
        isViewBound = false;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void loadData();

    protected abstract void setListener();

    /**
     * The view finishes this screen when clicked.
     */
    public void setBack(View back) {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setTitle(String title, TextView textView) {
        textView.setText(title);
    }

    /**
     * Moves the bar below the transparent status bar: a bar of fixed height is made dp high below
     * it, any other bar at least that high.
     */
    public void setTopBar(int dp, View bar) {
        setTopBar(this, dp, bar);
    }

    public static void setTopBar(Context context, int dp, View bar) {
        int status = CommonUtils.getStatusHeight(context);
        int height = status + DensityUtil.dp2px(context, dp);
        ViewGroup.LayoutParams params = bar.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height = height;
            bar.setLayoutParams(params);
        } else {
            bar.setMinimumHeight(height);
        }
        bar.setPadding(bar.getPaddingLeft(), status, bar.getPaddingRight(), bar.getPaddingBottom());
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void startActivity(Class<?> clazz, int requestCode) {
        startActivityForResult(new Intent(this, clazz), requestCode);
    }

    public void startActivity(Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Ends the pull-to-refresh and the load-more of the list; the chat screens pass none until
     * the list was first pulled.
     */
    public static void finishRereshOrLoading(SmartRefreshLayout refreshLayout) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * True when nobody is logged in; the login screen is then opened.
     */
    public static boolean loginActivity() {
        if (TextUtils.isEmpty(UserUtils.token())) {
            ARouter.getInstance().build("/user/LoginActivity").navigation();
            return true;
        }
        return false;
    }
}
