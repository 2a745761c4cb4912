/*
 * Shows a dropdown list of server-supplied strings under an anchor view and reports the one the
 * user taps. show() inflates a RecyclerView, sizes the window by type, opens it below the anchor
 * and then calls getData(). getData() sends the user token through MediaUsePresenter and, on
 * success, picks the unit, frequency or usage names from the response by type and hands them to
 * the adapter. A tap in the adapter is forwarded with its type to resultListener, and then the
 * window closes. type, adapter and popupWindow are set by show() and read later by the callbacks,
 * so show() must run before getData().
 */
package com.dorvavia.chat.popowindow;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.DensityUtil;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.adapter.MediaUserAdapter;
import com.dorvavia.chat.bean.MediaUseBean;
import com.dorvavia.chat.presenter.MediaUsePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SingleMediaPopowindow {
    private GiftCountPopowindow.onResultListener listener;
    /**
     * The activity and window of this instance's show(), that its callbacks act on.
     */
    private Activity activity;
    private PopupWindow popupWindow;
    /**
     * Chooses both the window width and which list of the response is shown: 1 is units, 2 is
     * frequencies, 3 is usages.
     */
    private int type;
    private onResultListener resultListener;
    private RecyclerView recyclerView;
    private MediaUserAdapter adapter;

    public void setResultListener(onResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public void setListener(GiftCountPopowindow.onResultListener listener) {

        this.listener = listener;
    }


    /**
     * drown is the anchor, and the popup opens directly under it with no offset. The context is
     * cast to Activity, so it must be one.
     */
    public void show(View drown, Context context, final int type) {
        this.type = type;
        View view = LayoutInflater.from(context).inflate(R.layout.chat_pop_single_media_item, null);
        activity = (Activity) context;
         recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MediaUserAdapter(context);
        // The adapter gets the same type, and it reports that type back through its listener with
        // each pick.
        adapter.setType(type);
        recyclerView.setAdapter(adapter);
        int width;
        // For example, type 1 gives a width of dp2px(context, 60), and types 2 and 3 give 190dp.
        // The height wraps the list.
        if (type == 1) {
             width = 60;
        } else {
             width = 190;
        }

        // The window is focusable and outside touches are allowed, so a tap outside the list
        // closes it.
        popupWindow = new PopupWindow(view, DensityUtil.dp2px(context, width), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.showAsDropDown(drown, 0, 0);


       getData();

       // The listener is attached after the window is shown and the request is started. A pick
       // forwards the type and text to resultListener and then closes this window.
       adapter.setListener(new MediaUserAdapter.onResultListener() {
           @Override
           public void result(int type, String result) {
               resultListener.result(type,result);
               popupWindow.dismiss();
           }
       });

    }


    /**
     * Sets the alpha of the activity's whole window, where 1 is fully opaque and lower values dim
     * it.
     */
    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }


    public interface onResultListener {
        void result(int type , String result);
    }

    /**
     * The request map carries only the token. The presenter reports back through the
     * NetWorkListener given here.
     */
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        MediaUsePresenter presenter = new MediaUsePresenter(new NetWorkListener() {
            @Override
            public void Sucess(Object data) {
                // Any other result object, and any failure, leave the list as it is.
                if (data instanceof MediaUseBean) {
                    MediaUseBean mediaUseBean = (MediaUseBean) data;
                    MediaUseBean.EntityBean entity = mediaUseBean.getEntity();
                    List<String> datas = new ArrayList<>();
                    // A type outside 1 to 3 matches no branch, so an empty list is passed on.
                    if (type == 1) {
                        List<MediaUseBean.EntityBean.UnitBean> unit = entity.getUnit();
                        for (int i = 0; i < unit.size(); i++) {
                            String unit1 = unit.get(i).getUnit();
                            datas.add(unit1);
                        }
                    }else if (type == 2) {
                        List<MediaUseBean.EntityBean.FrequencyBean> unit = entity.getFrequency();
                        for (int i = 0; i < unit.size(); i++) {
                            String unit1 = unit.get(i).getName();
                            datas.add(unit1);
                        }
                    }else if (type == 3) {
                        List<MediaUseBean.EntityBean.UsageBean> unit = entity.getUsage();
                        for (int i = 0; i < unit.size(); i++) {
                            String unit1 = unit.get(i).getName();
                            datas.add(unit1);
                        }
                    }
                    adapter.addData(datas);

                }
            }

            @Override
            public void Fail(Object data) {

            }
        });

        presenter.getData(map);
    }
}
