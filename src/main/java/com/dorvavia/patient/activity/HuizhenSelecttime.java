/*
 * Lets the user build a list of consultation times for one plan and submit them. The plan id
 * arrives as the "plan_id" extra, which Huizhenxuqiu sets after a consultation request succeeds.
 * Tapping the add icon opens HuizhenselecttimePopwindow on the shared data list, and its callback
 * clears the adapter and refills it from that list. The commit button joins the times into one
 * string and sends it, with the token and plan id, through HuizhenupPresenter. The presenter's
 * Sucess callback reaches setlist, which opens HuizhenDcoMoney when the status is 1.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.HuizhenSelecttimeAdapter;
import com.dorvavia.patient.bean.Huizhenup;
import com.dorvavia.patient.pop.HuizhenselecttimePopwindow;
import com.dorvavia.patient.presenter.HuizhenupPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HuizhenSelecttime extends BaseActivity implements NetWorkListener {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.tv_add_time)
    ImageView tvAddTime;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.recyclview_right)
    RecyclerView recyclview_right;
    /**
     * Read once from the launching intent in initView. It is sent back unchanged with the
     * submission and passed on in the next screen's intent.
     */
    private String plan_id;
    /**
     * Last list taken from the adapter or from the picker callback. The submission builds its
     * string from the adapter or from data, so this list is only logged there.
     */
    private List<String> newData;
    /**
     * The list that is handed to the picker; it starts empty. Once the adapter reports state 2 (a
     * row changed or taken out), the adapter's list replaces it and is what is submitted.
     */
    private List<String> data = new ArrayList<>();

    private HuizhenSelecttimeAdapter adapter;
    /**
     * Copied from the adapter on each add click and set to 1 in the picker callback. Only the
     * value 2 changes behaviour, and each click reads it again from the adapter.
     */
    private int state;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_huizhen_selecttime;
    }

    @Override
    protected void initView() {
        setTopBar(40, llContent);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTitle("选择会诊时间", tvTopbarTitle);
        adapter = new HuizhenSelecttimeAdapter(this);
        recyclview_right.setLayoutManager(new LinearLayoutManager(this));
        recyclview_right.setAdapter(adapter);
        tvTopbarCommit.setText("提交");
        setBack(ivTopbarBack);

        tvTopbarCommit.setVisibility(View.VISIBLE);
        ivTopbarBack.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        plan_id = intent.getStringExtra("plan_id");
        Log.i("plan_id", plan_id);


    }

    @Override
    protected void loadData() {

    }

    // 重新创建适配器，并把已选时间放进去
    public void init() {
        // A fresh adapter starts empty, so the current data list is added back. The click
        // listeners read the adapter field when they run, so from then on they act on this new
        // adapter.
        adapter = new HuizhenSelecttimeAdapter(this);
        recyclview_right.setLayoutManager(new LinearLayoutManager(this));
        recyclview_right.setAdapter(adapter);
        if (data != null) {

            Log.i("weeewew", "newData3" + data);
            adapter.addData(data);

        }

    }


    @Override
    protected void setListener() {

        tvAddTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HuizhenselecttimePopwindow choiceTimePopwindow = new HuizhenselecttimePopwindow();
                newData = adapter.getData();
                state = adapter.getState();

                // When the adapter reports 2, its list replaces data's contents before the picker
                // sees it. Any other state leaves data as it was, so earlier picks carry over.
                if (state == 2) {
                    data.clear();
                    data.addAll(newData);
                }

                Log.i("weeewew", "newData2" + newData + "state" + state);

                // data is passed to the picker directly, so the picker adds the time picked to
                // the list that is shown next.
                choiceTimePopwindow.show(HuizhenSelecttime.this, 1, data, 1);
                choiceTimePopwindow.setListener(new HuizhenselecttimePopwindow.onChoiceListener() {
                    @Override
                    public void Choice(List<String> data) {
                        newData = new ArrayList<>();
                        state = 1;
                        newData.addAll(data);
                        Log.i("weeewew", "newDatadata1" + data);

                        // Clears the adapter first so the times picked, the list handed to the
                        // picker (one JSON array a pick, as the adapter reads them; the picker
                        // hands back bare times), replace what is shown instead of adding to it.
                        adapter.cleanData();
                        adapter.addData(HuizhenSelecttime.this.data);

                    }
                });
            }
        });

    }

    @Override
    public void Sucess(Object message) {

        // Replies are ignored once isViewBound is false, and only Huizhenup results are handled.
        if (isViewBound) {
            if (message instanceof Huizhenup) {
                Log.i("hhhh", "hhhh");
                this.setlist(message);
            }
        }

    }

    @Override
    public void Fail(Object message) {

    }
    //提交时间的网络请求

    @OnClick(R.id.tv_topbar_commit)
    public void onClick(View v) {
        if (v.getId() == R.id.tv_topbar_commit) {

            Log.i("newData2", "newData2" + data + "newData" + newData);

            StringBuffer str5 = new StringBuffer();
            // Entries are appended with no separator: ["09:00", "14:00"] becomes "09:0014:00".
            // With state 2 the adapter's list is used, so removals made since the last add click
            // count. An empty list sends an empty string.
            for (String str : adapter.getState() == 2 ? adapter.getData() : data) {
                str5.append(str);
            }
            System.out.println(str5.toString());


            Map<String, Object> map = new HashMap<>();
            map.put("token", UserUtils.token());
            // The value is the StringBuffer object itself, not a String copy.
            map.put("date", str5);
            map.put("plan_id", plan_id);
            // The activity is the listener, so the reply arrives in Sucess. Fail does nothing, so
            // a failed request shows no message.
            new HuizhenupPresenter(this).getdata(map);


        }
    }

    public void setlist(Object message) {
        Huizhenup bean = (Huizhenup) message;
        int status = bean.getStatus();
        Log.i("status", String.valueOf(status));
        // Any status other than 1 leaves the user on this screen with no message.
        if (status == 1) {
            Intent intent = new Intent(this, HuizhenDcoMoney.class);
            intent.putExtra("plan_id", plan_id);

            startActivity(intent);

        }

    }
}
