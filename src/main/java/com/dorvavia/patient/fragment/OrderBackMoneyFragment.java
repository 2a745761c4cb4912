/*
 * Lists the user's orders for one order state in a single RecyclerView. loadData sends the stored
 * token and state 6 to MyOrderListPresenter, which reports back through Sucess or Fail on this
 * fragment. Sucess passes an OrderList to setOrderList, which feeds its entries to the adapter
 * built in initView.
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
import com.dorvavia.patient.adapter.OrderBackMoneyAdapter;
import com.dorvavia.patient.bean.OrderList;
import com.dorvavia.patient.presenter.MyOrderListPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderBackMoneyFragment extends BaseFragment implements NetWorkListener {

    @BindView(R.id.recyclview)
    RecyclerView recyclview;

    private OrderBackMoneyAdapter adapter;
    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_order;
    }

    @Override
    public void loadData() {

        Map<String, Object> map = new HashMap();
        map.put("token", UserUtils.token());
        map.put("state", 6);
        new MyOrderListPresenter(this).getData(map);


    }

    @Override
    public void initView(View view) {
        adapter = new OrderBackMoneyAdapter(getContext());
        recyclview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclview.setAdapter(adapter);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void Sucess(Object o) {
        // Responses are ignored while isVisiable is false, and anything that is not an OrderList
        // is ignored as well.
        if (!isVisiable) {
            return;
        }

        if (o instanceof OrderList) {
            setOrderList(o);

        }

    }

    @Override
    public void Fail(Object message) {

    }


    /**
     * This appends to whatever the adapter already holds. A null entity list adds nothing, and a
     * failed request leaves the list unchanged.
     */
    private void setOrderList(Object o) {
        OrderList orderList = (OrderList) o;
        List<OrderList.EntityBean> entity = orderList.getEntity();
        if (entity != null) {
            adapter.addData(entity);
        }
    }
}
