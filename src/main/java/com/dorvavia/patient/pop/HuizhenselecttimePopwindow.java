/*
 * Bottom sheet for choosing one consultation time and adding it to, changing it in, or removing it
 * from a caller's list of times. Each list entry is a JSON array string whose first element is the
 * time shown. show displays the sheet at once; in mode 2 it edits entry termId, otherwise it adds
 * a new entry. The start-time picker fills listArr, the confirm button serializes listArr with
 * Gson into the caller's list, and the listener receives either that list or listArr. The caller's
 * list is changed in place.
 */
package com.dorvavia.patient.pop;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.library.tool.DateUtils;
import com.example.library.tool.DensityUtil;
import com.example.library.tool.ToastUtils;
import com.example.router.utils.TimeSelector;
import com.google.gson.Gson;
import com.dorvavia.patient.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class HuizhenselecttimePopwindow {

    private PopupWindow popupWindow;
    /**
     * Filled by ButterKnife.bind in show through the generated binding class, which throws if a
     * view id is missing.
     */
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private Activity activity;
    @BindView(R.id.tv_choice_time_start_text)
    TextView tvChoiceTimeStartText;
    @BindView(R.id.tv_true)
    TextView tvTrue;
    public HuizhenselecttimePopwindow() {
    }
    /**
     * Times picked in the current session. It is cleared on every show and by each pick, so it
     * holds at most one entry.
     */
    private List<String> listArr = new ArrayList<>();
    private String dateStart, dateEnd;
    private  List<String>dataArr= new ArrayList<>();
    // 添加一个接口，用来传递值
    private onChoiceListener listener;

    /**
     * After a delete, Choice receives the edited list; after a confirm, it receives listArr.
     */
    public interface onChoiceListener {
        public void Choice(List<String> titles);
    }

    // 设置监听的方法
    public void setListener(onChoiceListener listener) {
        this.listener = listener;
    }

    /**
     * @param mode 2 为修改，其他为新增
     */

    public void show(Context context, int mode ,List<String> list, int termId) {
        // The list must be mutable, because entries are removed, replaced or added in it directly.
        activity = (Activity) context;
        listArr.clear();
        View view = LayoutInflater.from(context).inflate(R.layout.pop_item_consutation_choicetime, null);
        ButterKnife.bind(this, view);
        // Full width and 400 dp tall, anchored to the bottom of the decor view, and shown right
        // away rather than in a separate call.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 400), true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.3f, (Activity) context);

        // The loop comes down to reading list.get(termId) when termId is in range. An out-of-range
        // termId leaves the start text as the layout set it.
        if (mode==2){
            tvCancel.setText("删除");
            tvTrue.setText("修改");
            for (int j=0;j<list.size();j++ ){
                if (j==termId){
                    Log.i("weeewew","当前的时间值" +list.get(j));
                     String timeArr=   list.get(j);

                    try {
                        // Only element 0 is shown, so for an entry ["A","B"] the label shows A. A
                        // malformed entry is logged and the label keeps its layout text.
                        JSONArray jsonArray = new JSONArray(timeArr);
                        for (int n=0;n<jsonArray.length();n++){
                            Log.i("weeewew","当前值"+jsonArray.get(n));
                            if (n==0){
                                tvChoiceTimeStartText.setText(jsonArray.getString(n));
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }


        /**
         * 设置弹窗消失时的事件
         */
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f, activity);
            }
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In mode 2, cancel deletes the edited entry and reports the shorter list before
                // closing. In other modes it only closes.
                if (mode==2){
                    list.remove(termId);
                    listener.Choice(list);
                }
                popupWindow.dismiss();

            }
        });

        view.findViewById(R.id.tv_true).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 建立Gson对象
                    if (mode==2){
                        // A time picked here is in listArr already; else the row keeps its own.
                        if (listArr.isEmpty()) {
                            listArr.add((String) tvChoiceTimeStartText.getText());
                        }


                        // For listArr holding X, json is the text ["X"], which replaces entry
                        // termId.
                        Gson gson = new Gson();
                        String json = gson.toJson(listArr);
                        list.set(termId,json);
                        Log.i("weeewew","点击修改的list"+String.valueOf(list));
                    }else {
                        Gson gson = new Gson();
                        String json = gson.toJson(listArr);
                        // With no time picked, the toast shows and the method returns before
                        // dismiss, so the sheet stays open for another try.
                        if (listArr.size()==0){
                            ToastUtils.showToast(view.getContext(),"请先选择会诊时间");
                            return;
                        }
                        list.add(json);
                        Log.i("weeewew","点击确认的list"+String.valueOf(list));
                    }



                    // The listener gets listArr, the picked time alone, not list. Callers read the
                    // updated entries from their own list reference.
                    popupWindow.dismiss();
                    listener.Choice(listArr);
                    Log.i("weeewew", "确认" + String.valueOf(listArr)+"list"+String.valueOf(list));
                }
            });
        view.findViewById(R.id.tv_choice_time_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("weeewew", "点击开始时间");
                // The two strings bound the range the picker allows, and the handler runs once the
                // user confirms a time.
                TimeSelector timeSelector = new TimeSelector(view.getContext(), new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        String dateFormat = DateUtils.getDateFormat(time);
                        String dateMin = DateUtils.getHourAndMin(time);
                        // The stored value and the label are the date part followed by the hour
                        // and minute, both formatted by DateUtils.
                        dateStart = dateFormat + dateMin;
                        // Clearing first keeps only the latest pick.
                        listArr.clear();
                        listArr.add(dateStart);
                        tvChoiceTimeStartText.setText(dateStart);


                    }
                }, "2010-1-1 00:00", "2050-1-1 00:00");
                timeSelector.setMode(TimeSelector.MODE.YMDHM);
                timeSelector.show();
                // Called after show, it preselects the current year, month, day, hour and minute.
                timeSelector.setChoice2(DateUtils.getCurrentDateStr("yyyy"), DateUtils.getCurrentDateStr("MM"), DateUtils.getCurrentDateStr("dd"), DateUtils.getCurrentDateStr("HH"), DateUtils.getCurrentDateStr("mm"));
            }
        });
    }

    /**
     * 设置背景的半透明
     */
    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        // Sets the alpha of the whole activity window: 0.3 dims it while the sheet is up, and 1
        // restores it on dismiss.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
