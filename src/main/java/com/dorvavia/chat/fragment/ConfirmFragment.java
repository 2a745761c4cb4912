/*
 * Shows a read-only confirmation screen for one patient: the patient's name, sex and age, plus a
 * description text returned by the server. loadData builds one request map from the token and the
 * patient_id argument and hands it to two separate ConfimPresenter calls. Each result arrives
 * through Sucess, which routes it by its class to setConfirm or setPatientInfo. Failures are
 * ignored, and results that arrive while the fragment is not visible are dropped.
 */
package com.dorvavia.chat.fragment;

import android.view.View;
import android.widget.TextView;

import com.example.library.net.NetWorkListener;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.ConfirmMedia;
import com.dorvavia.chat.bean.PatintInfo;
import com.dorvavia.chat.presenter.ConfimPresenter;

import java.util.HashMap;
import java.util.Map;

public class ConfirmFragment extends BaseFragment implements NetWorkListener {


    private TextView tvInfo;
    private TextView tvDes;
    private String patient_id;

    @Override
    public int getLayoutId() {
        return R.layout.chat_fragment_confirm_patient;
    }

    @Override
    public void loadData() {
        // patient_id must be present in the fragment arguments, and the same map serves both
        // requests.
        patient_id = getArguments().getString("patient_id");
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("patient_id", patient_id);
        new ConfimPresenter(this).getData(map);
        new ConfimPresenter(this).getPatientInfo(map);
    }

    @Override
    public void initView(View view) {
        tvInfo = (TextView) view.findViewById(R.id.tv_info);
        tvDes = (TextView) view.findViewById(R.id.tv_des);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void Sucess(Object t) {
        if (isVisiable) {
            if (t instanceof ConfirmMedia) {
                setConfirm(t);
            }
            if (t instanceof PatintInfo) {
                setPatientInfo(t);
            }
        }
    }

    private void setPatientInfo(Object t) {
        PatintInfo patintInfo = (PatintInfo) t;
        PatintInfo.EntityBean entity = patintInfo.getEntity();
        if (entity != null) {
            PatintInfo.EntityBean.UserInfoBean userInfo = entity.getUserInfo();
            if (userInfo != null) {
                // Sex "1" shows 男 and any other value shows 女. A null sex would throw here.
                tvInfo.setText(userInfo.getName() + "  " + (userInfo.getSex().equals("1") ? "男" : "女") + "  " + userInfo.getAge() + "岁");
            }
        }

    }

    private void setConfirm(Object t) {
        ConfirmMedia confirmMedia = (ConfirmMedia) t;
        ConfirmMedia.EntityBean bean = confirmMedia.getEntity();
        // Leaves tvDes unchanged when the response carries no entity.
        if (bean != null) {
            String data = bean.getData();
            tvDes.setText(data);
        }
    }

    @Override
    public void Fail(Object t) {

    }

    public void getPatientInfo() {
    }

}
