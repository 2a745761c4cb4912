/*
 * Fills a four-column grid with the action buttons shown under a chat, choosing them from two
 * codes. The constructor builds each candidate item, then picks a subset and an order from type
 * and healtype. It passes type, healtype, Pand and plan_id to ChatActionAdapter and then hands it
 * the chosen list.
 */
package com.dorvavia.chat.message;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.dorvavia.chat.R;
import com.dorvavia.chat.adapter.ChatActionAdapter;
import com.dorvavia.chat.bean.ActionBean;

import java.util.ArrayList;
import java.util.List;

public class ActionPannel {
    private ChatActionAdapter adapter;
    private List<ActionBean> actionBeans;

    public ActionPannel(View view, Context context, String patient_id, String type, String healtype, String Pand, String plan_id) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.gridview);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        actionBeans = new ArrayList<>();
        ActionBean actionBean1 = new ActionBean();
        actionBean1.setImageId(R.mipmap.img_chat_bottom_voice);
        actionBean1.setTitle("语音");
        ActionBean actionBean2 = new ActionBean();
        actionBean2.setImageId(R.mipmap.img_chat_bottm_take);
        actionBean2.setTitle("拍照");
        ActionBean actionBean3 = new ActionBean();
        actionBean3.setImageId(R.mipmap.img_chat_bottom_picture);
        actionBean3.setTitle("相册");
        ActionBean actionBean6 = new ActionBean();
        actionBean6.setImageId(R.mipmap.img_chat_bottom_video);
        actionBean6.setTitle("视频");
        ActionBean actionBean4 = new ActionBean();
        actionBean4.setImageId(R.mipmap.img_chat_bottom_openmedia);
        actionBean4.setTitle("发送病例");
        ActionBean actionBean7 = new ActionBean();
        actionBean7.setImageId(R.mipmap.img_chat_qxnum);
        actionBean7.setTitle("结束服务");
        ActionBean actionBean10 = new ActionBean();
        Log.i("antype", type);
        Log.i("anplan_healtype", healtype);
        // type "1" gets 拍照, 相册 and 发送病例. It then adds 视频 for healtype "1", or 视频 and 结束服务 for
        // healtype "3". For example, type "1" with healtype "3" yields five items.
        if (TextUtils.equals(type, "1")) {
            actionBeans.add(actionBean2);
            actionBeans.add(actionBean3);
            actionBeans.add(actionBean4);
            // healtype must not be null here, because equals is called on it.
            if (healtype.equals("1")) {
                actionBeans.add(actionBean6);
            } else if (healtype.equals("3")) {
                actionBeans.add(actionBean6);
                actionBeans.add(actionBean7);
            }
        } else {
            actionBeans.add(actionBean2);
            actionBeans.add(actionBean3);
            actionBeans.add(actionBean4);
            // Any other type shows the same three items, plus 结束服务 only when healtype is "3", so
            // there are at most four.
            if (healtype.equals("3")) {
                actionBeans.add(actionBean7);
            }
        }
        // The four codes are set on the adapter before addData supplies the items.
        adapter = new ChatActionAdapter(context);
        adapter.setType(type);
        adapter.setHealtype(healtype);
        adapter.setPand(Pand);
        adapter.setPlan_id(plan_id);
        adapter.addData(actionBeans);
        recyclerView.setAdapter(adapter);
    }
}
