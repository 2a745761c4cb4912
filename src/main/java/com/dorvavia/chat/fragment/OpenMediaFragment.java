/*
 * Keeps a list of medicines for a prescription, fed by EventBus events rather than by network
 * calls. initView registers the fragment on the default bus and sets up the adapter. Each
 * MedicinalBean posted on the bus is delivered on the main thread to Event, which adds it to the
 * adapter unless its type is 2. The add button opens AddMediaActivity, and getData lets the host
 * read the collected list back.
 */
package com.dorvavia.chat.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.router.fragment.BaseFragment;
import com.dorvavia.chat.R;
import com.dorvavia.patient.activity.AddMediaActivity;
import com.dorvavia.chat.adapter.OpenMediaAdapter;
import com.dorvavia.chat.bean.MediaList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenMediaFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private TextView tvAddMeidia;
    private TextView tvPreChuFang;
    private List<MediaList.EntityBean.MedicinalBean> medicinalBeans = new ArrayList<>();
    private OpenMediaAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.chat_fragment_openmedia_patient;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initView(View view) {
        // Registration happens only when the view is built, so items posted before that are not
        // received here.
        EventBus.getDefault().register(this);
        adapter = new OpenMediaAdapter(getActivity());
        init(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    private void init(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        tvAddMeidia = (TextView) view.findViewById(R.id.tv_add_media);
        tvPreChuFang = (TextView) view.findViewById(R.id.tv_pre_chufang);
    }

    @Override
    public void setListener() {
        tvPreChuFang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tvAddMeidia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddMediaActivity.class);
                startActivity(intent);
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MediaList.EntityBean.MedicinalBean openMediaEvent) {
        // Items of type 2 are skipped, so they never reach the adapter from this handler.
        if (openMediaEvent.getType() != 2) {
            adapter.adddData(openMediaEvent);
        }
    }

    public List<MediaList.EntityBean.MedicinalBean> getData() {
        // Returns the adapter's list, so it reflects every accepted event since the view was
        // built.
        return adapter.getData();
    }
}
