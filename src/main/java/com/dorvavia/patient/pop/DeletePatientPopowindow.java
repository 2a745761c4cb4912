package com.dorvavia.patient.pop;

import android.content.Context;

import com.dorvavia.patient.bean.ChoicePatientList;
import com.dorvavia.patient.presenter.PatientListPresenter;

import java.util.Map;

/**
 * 删除就诊人确认框: 确定 sends my/delPatient (id, patient_id) and, when the server answers status 1,
 * reports the row position to the listener.
 */
public class DeletePatientPopowindow extends DeleteAddressPopowindow {
    private ChoicePatientList.EntityBean.DataBean bean;

    public void show(Context context, ChoicePatientList.EntityBean.DataBean bean, int postion) {
        this.bean = bean;
        show(context, bean.getId(), postion);
    }

    @Override
    protected String text() {
        return "您确定要删除该就诊人吗";
    }

    @Override
    protected void request(Map<String, Object> map) {
        map.put("patient_id", bean.getPatient_id());
        new PatientListPresenter(this).delete(map);
    }
}
