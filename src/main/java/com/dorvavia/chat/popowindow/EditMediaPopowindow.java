/*
 * Shows a bottom popup for editing one medicine entry of a template. It fills the fields from the
 * given bean and lets the user step the quantity and the number of days. The dose unit, frequency
 * and usage are picked from SingleMediaPopowindow lists, and the dose and a note are typed in. On
 * commit it copies the fields back into the same bean, posts a TempEvent with message "edittemp"
 * on the default EventBus, and sends the entry to the server through EditTempMediaPresenter. The
 * activity and popup live in static fields, so the latest show decides which popup the server
 * reply dismisses and which window has its dimming reset.
 */
package com.dorvavia.chat.popowindow;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.sqlite.UserUtils;
import com.google.gson.Gson;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.EditMediaBean;
import com.dorvavia.chat.bean.EditTempMedia;
import com.dorvavia.chat.bean.TempEvent;
import com.dorvavia.chat.bean.TemplateMedia;
import com.dorvavia.chat.presenter.EditTempMediaPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EditMediaPopowindow {
    private GiftCountPopowindow.onResultListener listener;

    public void setListener(GiftCountPopowindow.onResultListener listener) {
        this.listener = listener;
    }

    private static Activity activity; //界面
    private static PopupWindow popupWindow; //弹出窗口
    public void show(Context context, TemplateMedia.EntityBean.MbListBean.MedContentBean bean) {

        View view = LayoutInflater.from(context).inflate(R.layout.chat_pop_useranddosage_item,null) ;
        activity = (Activity) context;
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT values, so the popup spans the width and
        // wraps its height. It is focusable so the EditTexts can take keyboard input.
        popupWindow = new PopupWindow(view,-1,-2,true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(),Gravity.BOTTOM,0,0);
        // Dims the screen behind while the popup is open; the dismiss listener below restores full
        // opacity.
        backgroundAlpha(0.3f, (Activity) context);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f, activity);
            }
        });
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        TextView tvUserDay = (TextView) view.findViewById(R.id.tv_user_day);
        TextView tvAddCount = (TextView) view.findViewById(R.id.tv_add_media_count);
        view.findViewById(R.id.iv_opne_media_jia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter text is always a plain integer here, because it starts at the bean's
                // number or "1" and only these buttons change it.
                int i = Integer.parseInt(tvAddCount.getText().toString());
                tvAddCount.setText(""+ (i+1));
            }
        });
        view.findViewById(R.id.iv_opne_media_jian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = Integer.parseInt(tvAddCount.getText().toString());
                // Quantity never drops below 1. At 1, pressing minus leaves 1 and shows the toast.
                if (i > 1){
                    tvAddCount.setText(""+ (i-1));
                }else {
                    ToastUtils.showToast(context,"药品数量至少为1");
                }
            }
        });
        view.findViewById(R.id.iv_user_day_jian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Days never drop below 1, in the same way as the quantity.
                int i = Integer.parseInt(tvUserDay.getText().toString());
                if (i > 1){
                    tvUserDay.setText(""+ (i-1));
                }else {
                    ToastUtils.showToast(context,"用药天数至少为1天");
                }
            }
        });
        view.findViewById(R.id.iv_user_day_jia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = Integer.parseInt(tvUserDay.getText().toString());
                tvUserDay.setText(""+ (i+1));
            }
        });
        EditText etBz = (EditText) view.findViewById(R.id.et_bz);
        TextView etPinci = (TextView) view.findViewById(R.id.et_media_pinci);
        TextView tvGuiGe = (TextView) view.findViewById(R.id.tv_guige);
        EditText etValue = (EditText) view.findViewById(R.id.et_danci_value);
        TextView etDan = view.findViewById(R.id.et_danci_danwei);
        TextView etUser = view.findViewById(R.id.et_use);
        TextView tv_media_type = view.findViewById(R.id.tv_media_type);
        tvName.setText(bean.getMedicinal_name());
        tvGuiGe.setText(bean.getMedicinal_spec());
        etPinci.setText(bean.getFrequency());
        etValue.setText(bean.getDose()+"");
        etDan.setText(bean.getDose_unit());
        etUser.setText(bean.getUsage());
        // An empty or null num starts the counter at 1, so the steppers always have a number to
        // parse.
        if(TextUtils.isEmpty(bean.getNum()))
            tvAddCount.setText("1");
        else
            tvAddCount.setText(""+bean.getNum());
        // day_num is checked for null before toString is called. Null or empty text starts the
        // counter at 1.
        if(bean.getDay_num() == null || TextUtils.isEmpty(bean.getDay_num().toString()))
            tvUserDay.setText("1");
        else
            tvUserDay.setText(""+bean.getDay_num());
        tv_media_type.setText(bean.getCount_unit());
        view.findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The values are written into the caller's own bean before edit reads them. The
                // bean keeps the changes even if the request fails.
                bean.setBz(etBz.getText().toString());
                bean.setMedicinal_frequency(etPinci.getText().toString());
                bean.setFrequency(etPinci.getText().toString());
                bean.setDay_num(tvUserDay.getText().toString());
                bean.setNum(tvAddCount.getText().toString());
                bean.setDose(etValue.getText().toString());
                bean.setDose_unit(etDan.getText().toString());
                bean.setUsage(etUser.getText().toString());
                TempEvent tempEvent = new TempEvent();
                tempEvent.setMessage("edittemp");
                // The event is posted before the request is sent, so subscribers hear of the edit
                // whatever the server answers.
                EventBus.getDefault().post(tempEvent);
                edit(bean);
            }
        });
        etDan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each of these three lists is opened with its own type: 1 for dose unit, 2 for
                // frequency, 3 for usage. Each result handler accepts only its own type.
                SingleMediaPopowindow popowindow = new SingleMediaPopowindow();
                popowindow.setResultListener(new SingleMediaPopowindow.onResultListener() {
                    @Override
                    public void result(int type, String text) {
                        if (type == 1){
                            etDan.setText(text);
                        }
                    }
                });
                popowindow.show(etDan,context,1);
            }
        });
        etPinci.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleMediaPopowindow popowindow = new SingleMediaPopowindow();
                popowindow.setResultListener(new SingleMediaPopowindow.onResultListener() {
                    @Override
                    public void result(int type, String text) {
                        if (type == 2){
                            etPinci.setText(text);
                        }
                    }
                });
                popowindow.show(etPinci,context,2);
            }
        });
        etUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleMediaPopowindow popowindow = new SingleMediaPopowindow();
                popowindow.setResultListener(new SingleMediaPopowindow.onResultListener() {
                    @Override
                    public void result(int type, String text) {
                        if (type == 3){
                            etUser.setText(text);
                        }
                    }
                });
                popowindow.show(etUser,context,3);
            }
        });
    }

    /**
     * Sets the alpha of the whole activity window: 0.3 dims it while a popup is open, and 1
     * restores it.
     */
    public static void backgroundAlpha(float bgAlpha, Activity activity){
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }



    /**
     * type is sent as 1, and rp holds the entry as JSON. The frequency is read from getFrequency,
     * which commit also sets.
     */
    public void edit(TemplateMedia.EntityBean.MbListBean.MedContentBean medContentBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("type", 1);
        // dia_id comes from the entry itself, and the token comes from UserUtils.
        map.put("dia_id", medContentBean.getDia_id());
        EditMediaBean editMediaBean = new EditMediaBean();
        editMediaBean.setMedicinal_id(medContentBean.getMedicinal_id()); //药品id
        editMediaBean.setMedicinal_name(medContentBean.getMedicinal_name()); //药品名
        editMediaBean.setRetail_price(medContentBean.getRetail_price()); //零售价
        editMediaBean.setNum(medContentBean.getNum()); //数量
        editMediaBean.setId(medContentBean.getId());
        editMediaBean.setDose(medContentBean.getDose());
        editMediaBean.setDose_unit(medContentBean.getDose_unit());
        editMediaBean.setUsage(medContentBean.getUsage());
        editMediaBean.setMedicinal_frequency(medContentBean.getFrequency());
        // String concatenation turns these values into text, and a null becomes the literal text
        // "null" inside the JSON.
        editMediaBean.setDay_num(medContentBean.getDay_num()+"");
        editMediaBean.setBz(medContentBean.getBz()+"");
        Gson gson = new Gson();
        String json = gson.toJson(editMediaBean);
        map.put("rp", json);
        Log.i("eweewwe",json);
        EditTempMediaPresenter editTempMediaPresenter = new EditTempMediaPresenter(new NetWorkListener() {
            @Override
            public void Sucess(Object message) {
                // Only an EditTempMedia reply shows its message and closes the popup. On Fail the
                // popup stays open and the failure is shown.
                if (message instanceof EditTempMedia){

                    EditTempMedia editMediaBean1 = (EditTempMedia) message;
                    editMediaBean1.getStatus();
                    ToastUtils.showToast(activity,editMediaBean1.getMsg());
                    // popupWindow is the static field, so this closes the popup from the most
                    // recent show.
                    popupWindow.dismiss();
                }

            }

            @Override
            public void Fail(Object message) {
                ToastUtils.showToast(activity, String.valueOf(message));
            }
        });
        editTempMediaPresenter.getData(map);
    }
}
