/*
 * Requests the consultation department list when the view is set up and shows it in a
 * RecyclerView. initView starts the request through DoctorGroupPresenter. The reply arrives in
 * Sucess, which passes only huizhensubject results to setOnLineDoctor. That method wraps each
 * entry in a ModuleOut carrying the entry's numeric id and attaches a new ExpandAdapter over the
 * list. Fail does nothing, so after a failed request no adapter is set.
 */
package com.dorvavia.patient.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.ExpandAdapter;
import com.dorvavia.patient.bean.ExpandBeanOut;
import com.dorvavia.patient.bean.huizhensubject;
import com.dorvavia.patient.modules.BaseModule;
import com.dorvavia.patient.modules.ModuleOut;
import com.dorvavia.patient.presenter.DoctorGroupPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 展开的树状图
 */
public class Tree extends BaseFragment implements NetWorkListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Rebuilt from scratch on every reply, so a later reply replaces the rows rather than
     * appending to them.
     */
    private List<BaseModule> beanOutList;
    private ExpandAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.tree;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initView(View view) {
        // The fetch starts here because loadData is empty.
        getsubject();
    }

    @Override
    public void setListener() {
    }

    public void getsubject() {
        Log.i("会诊科室", "会诊科室");
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("type", "huizhen");
        new DoctorGroupPresenter(this).huizhen(map);

    }

    @Override
    public void Sucess(Object o) {
        Log.i("执行成功", "执行成功");
        if (o instanceof huizhensubject) {
            setOnLineDoctor(o);
        }
    }

    @Override
    public void Fail(Object message) {

    }

    private void setOnLineDoctor(final Object o) {
        Log.i("hhhhh", "hhhhh");
        beanOutList = new ArrayList<>();
        huizhensubject params = (huizhensubject) o;
        List<huizhensubject.EntityBean> iterms = params.getEntity();
        int status = params.getStatus();
        Log.i("status", String.valueOf(status));
        // On any status other than 1 the loop is skipped, but the adapter below is still set with
        // an empty list, which clears any earlier rows.
        if (status == 1) {
            Log.i("kkkkk", "kkkkk");
            for (int i = 0; i < iterms.size(); i++) {
                Log.i("subject", iterms.get(i).getName());
                String id = iterms.get(i).getId();
                Log.i("hhhhh", id);
                // Ids arrive as strings; "12" becomes 12. A non-numeric id makes parseInt throw
                // NumberFormatException, so the adapter is never set for that reply.
                int a = Integer.parseInt(id);
                beanOutList.add(new ModuleOut(new ExpandBeanOut(iterms.get(i).getName()), a));
            }
        }
        // The layout manager and adapter are recreated on every reply, and the adapter takes the
        // list just built.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ExpandAdapter(beanOutList, getActivity());//创建适配器
        recyclerView.setAdapter(adapter);//设置适配器
    }
}
