/*
 * Fragment with the patient_fragment_huizhen layout; during view setup it fills a list of four
 * title strings and sets the top bar and the title text through BaseFragment helpers.
 */
package com.dorvavia.patient.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.router.fragment.BaseFragment;
import com.dorvavia.patient.R;

import java.util.ArrayList;
import java.util.List;

public class HuiZhenFragment extends BaseFragment implements NetWorkListener {
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    private List<String> titles = new ArrayList<>();

    @Override
    public void Sucess(Object result) {

    }

    @Override
    public void Fail(Object result) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_huizhen;
    }

    @Override
    public void loadData() {

    }

    /**
     * Called with the inflated root; titles is never cleared here, so each call appends the four
     * strings again.
     */
    @Override
    public void initView(View mRootView) {
        titles.add("全部");
        titles.add("坐诊专家");
        titles.add("会诊专家");
        titles.add("转诊专家");
        setTopBar(40, llContent);
        setTitle("预约", tvTopbarTitle);
    }

    @Override
    public void setListener() {

    }

}
