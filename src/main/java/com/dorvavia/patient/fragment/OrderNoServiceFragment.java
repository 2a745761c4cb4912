/*
 * Lists orders filtered by state 5 in a single list with no paging or refresh. loadData sends the
 * token and the state through MyOrderListPresenter.getData, and Sucess adds the returned entries
 * to the adapter when the fragment is visible.
 */
package com.dorvavia.patient.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.OrderNoServiceAdapter;
import com.dorvavia.patient.bean.OrderList;
import com.dorvavia.patient.presenter.MyOrderListPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderNoServiceFragment extends BaseFragment implements NetWorkListener {
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    private OrderNoServiceAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_order;
    }

    @Override
    public void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        // The state is fixed and no page is sent, so every call makes the same request.
        map.put("state", 5);
        new MyOrderListPresenter(this).getData(map);
    }

    @Override
    public void initView(View view) {
        adapter = new OrderNoServiceAdapter(getActivity());
        recyclview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclview.setAdapter(adapter);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void Sucess(Object o) {
        // Replies that arrive while the fragment isn't visible are dropped; replies of other types
        // are ignored.
        if (isVisiable) {
            if (o instanceof OrderList) {
                setOrderList(o);
            }

        }
    }

    @Override
    public void Fail(Object data) {

    }

    private void setOrderList(Object data) {
        OrderList orderList = (OrderList) data;
        List<OrderList.EntityBean> entity = orderList.getEntity();
        // A null entity list is skipped. Nothing here clears the adapter before adding.
        if (entity != null) {
            adapter.addData(entity);
        }
    }
}
