/*
 * Handles the intent that UmengNotifyClickActivity hands to onMessage and turns its "body" extra
 * into navigation. Without a login token it only opens the login screen. Otherwise it parses the
 * JSON into PushBean and routes by the custom part's type, either to MainActivity plus a call or
 * chat screen, or by posting an EventBus MessageEvent. When MainActivity is the root of a running
 * task the routing happens at once; otherwise the app's launch intent is started and the same
 * routing runs 3000 ms later on the main-thread handler. onMessage finishes the activity on every
 * path.
 */
package com.dorvavia.push.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library.bean.MessageEvent;
import com.example.router.sqlite.UserUtils;
import com.google.gson.Gson;
import com.dorvavia.push.PushBean;
import com.dorvavia.push.R;
import com.umeng.message.UmengNotifyClickActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MipushActivity extends UmengNotifyClickActivity {
    /**
     * Main-looper handler with no overrides, used only for the 3000 ms postDelayed in onMessage,
     * so the delayed routing runs on the UI thread even after finish() has been called.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mipush);
    }

    /**
     * super.onMessage runs before any routing, so the base class handles the intent first.
     */
    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
// An empty or missing token sends the user to login without reading the payload; control then
// drops to finish() at the end.
if (TextUtils.isEmpty(UserUtils.token())){
   ARouter.getInstance().build("/user/LoginActivity").navigation();
}else {
        // The "body" extra carries the whole push as JSON; PushBean mirrors it, and
        // getBody().getCustom() yields the fields the routes below read.
        String body = intent.getStringExtra("body");
        Gson gson = new Gson();
        Log.i("eweewew", body);

        PushBean pushBean = gson.fromJson(body, PushBean.class);

        PushBean.BodyBean.CustomBean custom=pushBean.getBody().getCustom();
        // An ordinary notification carries no custom part: it only opens the app.
        if (custom == null) {
            ARouter.getInstance().build("/app/MainActivity").navigation();
            finish();
            return;
        }
        // type and custom are captured by the delayed Runnable, so both stay effectively final; a
        // type matching none of the tests below ends in no navigation at all.
        String type=custom.getType();
        // MainActivity counts as running only when it is the root of one of the tasks
        // isExsitMianActivity inspects; in that case routing runs without waiting.
        if (isExsitMianActivity("com.dorvavia.patient.activity.MainActivity")) {

            // Both call screens get the doctor id as "user_id" and as "doctor_id", the patient id
            // as "patient_id1", and news_id turned into a String by concatenation.
            if (type.equals("videoCall")||type.equals("audioCall")) {

                if (TextUtils.equals(type, "videoCall")) {

                    // MainActivity is routed before the video screen, as for a voice call. The
                    // TSCall event is posted only after both routes.
                    ARouter.getInstance()
                            .build("/app/MainActivity")
                            .navigation();
                    ARouter.getInstance()
                            .build("/chat/ReceiveVideoActivity")
                            .withString("user_id", custom.getDoctor_id())
                            .withString("sortType", custom.getSortType())
                            .withString("doctor_id", custom.getDoctor_id())
                            .withString("patient_id1", custom.getPatient_id())
                            .withString("channel_id", custom.getChannel_id())
                            .withString("news_id", custom.getNews_id() + "")
                            .withString("plan_id", custom.getPlan_id())
                            .withString("planTime", custom.getPlanTime())
                            .navigation();
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setMessage("TSCall");
                    EventBus.getDefault().post(messageEvent);

                } else if (TextUtils.equals(type, "audioCall")) {
                    // Voice calls open ReciveVoiceActivity with the same extras the video screen
                    // gets.
                    ARouter.getInstance()
                            .build("/app/MainActivity")
                            .navigation();
                    ARouter.getInstance()
                            .build("/chat/ReciveVoiceActivity")
                            .withString("user_id", custom.getDoctor_id())
                            .withString("sortType", custom.getSortType())
                            .withString("doctor_id", custom.getDoctor_id())
                            .withString("patient_id1", custom.getPatient_id())
                            .withString("channel_id", custom.getChannel_id())
                            .withString("news_id", custom.getNews_id() + "")
                            .withString("plan_id", custom.getPlan_id())
                            .withString("planTime", custom.getPlanTime())
                            .navigation();
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setMessage("TSCall");
                    EventBus.getDefault().post(messageEvent);
                }


            }else{
                // "addNum" needs no screen; it only posts a MessageEvent carrying "addNum" for any
                // EventBus subscriber.
                if (TextUtils.equals(type, "addNum")) {
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setMessage("addNum");
                    EventBus.getDefault().post(messageEvent);

                }
                else {
                    // Nothing is routed when ChatActivity is the root of a running task. Otherwise
                    // only "newsValue" opens MainActivity and then the chat, with empty "newsId"
                    // and "way". Example: "newsValue" with no ChatActivity task opens the chat,
                    // while "other" does nothing.
                    if (!isExsitMianActivity("com.dorvavia.chat.activity.ChatActivity")) {
                        if (TextUtils.equals(type, "newsValue")) {
                            ARouter.getInstance()
                                    .build("/app/MainActivity")
                                    .navigation();

                            ARouter.getInstance().
                                    build("/chat/ChatActivity")
                                    .withString("patient_id", custom.getPatient_id())
                                    .withString("name", custom.getUsername())
                                    .withString("newsId", "")
                                    .withString("doctor_id", custom.getDoctor_id())
                                    .withString("user_Id", custom.getUser_id())
                                    .withString("way", "")
                                    .navigation();

                        }
                    }
                }
            }


        } else {

            // MainActivity is not the root of any inspected task, so the app's own launch intent
            // is started before any routing.
            launchApp(this);
            // The routes below run 3000 ms later on the main looper, after this activity has
            // finished; they repeat the immediate branch except that no TSCall event is posted for
            // calls.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (type.equals("videoCall")||type.equals("audioCall")) {

                      if (TextUtils.equals(type, "videoCall")) {

                            ARouter.getInstance()
                                    .build("/app/MainActivity")
                                    .navigation();
                            ARouter.getInstance()
                                    .build("/chat/ReceiveVideoActivity")
                                    .withString("user_id", custom.getDoctor_id())
                                    .withString("sortType", custom.getSortType())
                                    .withString("doctor_id", custom.getDoctor_id())
                                    .withString("patient_id1", custom.getPatient_id())
                                    .withString("channel_id", custom.getChannel_id())
                                    .withString("news_id", custom.getNews_id() + "")
                                    .withString("plan_id", custom.getPlan_id())
                                    .withString("planTime", custom.getPlanTime())
                                    .navigation();


                        } else if (TextUtils.equals(type, "audioCall")) {
                            ARouter.getInstance()
                                    .build("/app/MainActivity")
                                    .navigation();
                            ARouter.getInstance()
                                    .build("/chat/ReciveVoiceActivity")
                                    .withString("user_id", custom.getDoctor_id())
                                    .withString("sortType", custom.getSortType())
                                    .withString("doctor_id", custom.getDoctor_id())
                                    .withString("patient_id1", custom.getPatient_id())
                                    .withString("channel_id", custom.getChannel_id())
                                    .withString("news_id", custom.getNews_id() + "")
                                    .withString("plan_id", custom.getPlan_id())
                                    .withString("planTime", custom.getPlanTime())
                                    .navigation();

                        }


                    }else {
                        if (TextUtils.equals(type, "addNum")) {
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.setMessage("addNum");
                            EventBus.getDefault().post(messageEvent);

                        }
                        else {
                            // Same ChatActivity guard as in the immediate branch, but this chat
                            // route passes no "way" extra.
                            if (!isExsitMianActivity("com.dorvavia.chat.activity.ChatActivity")) {
                                if (TextUtils.equals(type, "newsValue")) {
                                    ARouter.getInstance()
                                            .build("/app/MainActivity")
                                            .navigation();

                                    ARouter.getInstance().
                                            build("/chat/ChatActivity")
                                            .withString("patient_id", custom.getPatient_id())
                                            .withString("name", custom.getUsername())
                                            .withString("newsId", "")
                                            .withString("doctor_id", custom.getDoctor_id())
                                            .withString("user_Id", custom.getUser_id())
                                            .navigation();

                                }
                            }
                        } }
                }
            }, 3000);
        }
}
        // Every path reaches this line except the custom-less one, which finishes on its own. A
        // Runnable posted above still runs afterwards, because the main looper keeps it queued
        // whatever happens to the activity.
        finish();
    }

    /**
     * Returns true only when a task's root activity has exactly this fully qualified class name. A
     * null name gives false, and an activity that sits above another in its task is not matched.
     */
    private boolean isExsitMianActivity(String name) {
        boolean flag = false;

        if (name == null)
            return flag;

        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 10 tasks reported are inspected, so a matching task beyond them reads as
        // absent.
        List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);

        for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
            if (taskInfo.baseActivity.getClassName().equals(name)) {
                flag = true;
                break;
            }
        }
        return flag;
    }



    /**
     * Starts the package's launch intent with FLAG_ACTIVITY_NEW_TASK from this activity, taking
     * the intent from the base context's package manager.
     */
    public void launchApp(Context context) {
        Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


}
