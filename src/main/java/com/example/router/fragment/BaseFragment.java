package com.example.router.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.router.activity.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：碎片基类。onCreateView 里加载布局、绑定控件，再依次调用 initView、loadData、setListener。
 * A pager drops the views of tabs it has left and asks for them again on its way back: the view
 * made first is kept and handed back then, with its rows, so that initView, loadData and
 * setListener run once for the fragment. isVisiable is true from then on, and what initView
 * registers on the EventBus stays registered, until the fragment is destroyed; answers that arrive
 * later are dropped by the subclasses.
 */
public abstract class BaseFragment extends Fragment {
    protected boolean isVisiable;
    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view != null) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return view;
        }
        view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        isVisiable = true;
        initView(view);
        loadData();
        setListener();
        return view;
    }

    @Override
    public void onDestroy() {
        isVisiable = false;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract void loadData();

    public abstract void setListener();

    public void setTitle(String title, TextView textView) {
        textView.setText(title);
    }

    public void setTopBar(int dp, View bar) {
        BaseActivity.setTopBar(getActivity(), dp, bar);
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void finishRereshOrLoading(SmartRefreshLayout refreshLayout) {
        BaseActivity.finishRereshOrLoading(refreshLayout);
    }

    public boolean loginActivity() {
        return BaseActivity.loginActivity();
    }
}
