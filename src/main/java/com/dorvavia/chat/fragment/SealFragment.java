package com.dorvavia.chat.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.library.net.NetWorkListener;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.adapter.SealSugestAdapter;
import com.dorvavia.chat.bean.MediaList;
import com.dorvavia.chat.bean.PatintInfo;
import com.dorvavia.chat.presenter.ConfimPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Last step of PrescribingDrugsActivity: the prescription as it will be sent (patient, diagnoses,
 * medicines) and the doctor's signature. The activity hands in the diagnoses and medicines when
 * the page is reached, and the signature when one is chosen; it reads the patient back from
 * getPatientInfo when sending.
 */
public class SealFragment extends BaseFragment implements NetWorkListener {

    private TextView tvInfo;
    private TextView tvZhenDuan;
    private ImageView ivSign;
    private SealSugestAdapter adapter;
    private PatintInfo.EntityBean.UserInfoBean userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.chat_fragment_seal_patient;
    }

    @Override
    public void initView(View view) {
        tvInfo = (TextView) view.findViewById(R.id.tv_info);
        tvZhenDuan = (TextView) view.findViewById(R.id.tv_zhenduan);
        ivSign = (ImageView) view.findViewById(R.id.iv_sign);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SealSugestAdapter(getActivity());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("patient_id", getArguments().getString("patient_id"));
        new ConfimPresenter(this).getPatientInfo(map);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void Sucess(Object t) {
        if (t instanceof PatintInfo && ((PatintInfo) t).getEntity() != null) {
            // Kept even when the view is gone, because sending needs it.
            userInfo = ((PatintInfo) t).getEntity().getUserInfo();
            if (isVisiable && userInfo != null) {
                tvInfo.setText(userInfo.getName() + "  " + ("1".equals(userInfo.getSex()) ? "男" : "女") + "  " + userInfo.getAge() + "岁");
            }
        }
    }

    @Override
    public void Fail(Object t) {

    }

    public PatintInfo.EntityBean.UserInfoBean getPatientInfo() {
        return userInfo;
    }

    /**
     * Diagnoses one per line, numbered from 1.
     */
    public void setZhenDuan(List<String> zhenDuan) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < zhenDuan.size(); i++) {
            builder.append(i + 1).append(":").append(zhenDuan.get(i)).append(i < zhenDuan.size() - 1 ? "\n" : "");
        }
        tvZhenDuan.setText(builder);
    }

    public void setMedia(List<MediaList.EntityBean.MedicinalBean> media) {
        adapter.cleanData();
        adapter.addData(media);
    }

    /**
     * sign is the picture of the chosen signature.
     */
    public void setSign(String sign) {
        if (!TextUtils.isEmpty(sign)) {
            GlideUtils.getInstance(getActivity(), sign, ivSign, null);
        }
    }
}
