package com.dorvavia.patient.pop;

import com.example.library.net.BaseBean;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.presenter.AddressPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 删除地址确认框: 确定 sends my/delAddress and, when the server answers status 1, reports the row
 * position to the listener.
 */
public class DeleteAddressPopowindow extends CancelPopowindow implements NetWorkListener {
    private int postion;

    @Override
    protected String text() {
        return "您确定要删除该地址吗";
    }

    @Override
    protected void confirm(String id, int postion) {
        this.postion = postion;
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("token", UserUtils.token());
        request(map);
    }

    protected void request(Map<String, Object> map) {
        new AddressPresenter(this).deleteAddress(map);
    }

    /**
     * The answer of this box's own request.
     */
    @Override
    public void Sucess(Object o) {
        if (o instanceof BaseBean) {
            BaseBean answer = (BaseBean) o;
            ToastUtils.showToast(activity, answer.getMsg());
            popupWindow.dismiss();
            if (answer.getStatus() == 1 && listener != null) {
                listener.selete(postion);
            }
        }
    }

    @Override
    public void Fail(Object message) {
        popupWindow.dismiss();
    }

    /**
     * Also the callback of CancelPopowindow, BackMoneyPopowindow, DeletePatientPopowindow and
     * ShouHuoPopowindow: gets back the position handed to show.
     */
    public interface onDeleteListener {
        void selete(int postion);
    }
}
