/*
 * Keeps a small draggable overlay on screen while a call runs in the background, and takes the
 * user back into the call when it is tapped. onCreate adds the overlay through WindowManager and
 * wires its tap and drag handlers. onBind then stores the call details from the intent extras and,
 * through tz, opens the chat screen that matches the call type. A tap uses the same stored type to
 * start the matching call activity and finish the chat activity held in a static field. Dragging
 * moves the overlay by updating the shared wmParams, and onDestroy removes it.
 */
package com.dorvavia.chat.websocket;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorvavia.chat.R;
import com.dorvavia.chat.activity.CallVideoActivity;
import com.dorvavia.chat.activity.CallVideoGroupActivity;
import com.dorvavia.chat.activity.CallVoiceActivity;
import com.dorvavia.chat.activity.ChatActivity;
import com.dorvavia.chat.activity.QChatActivity;
import com.dorvavia.chat.activity.ReceiveVideoActivity;
import com.dorvavia.chat.activity.ReciveVoiceActivity;

public class FloatVideoWindowServer extends Service {


    private WindowManager mWindowManager;
    private LinearLayout smallSizePreviewLayout;
    private WindowManager.LayoutParams wmParams;
    private View mFloatingLayout;
    private LayoutInflater inflater;
    /**
     * Call kind taken from the bind extras; it selects both the chat screen opened in tz and the
     * call activity started on tap.
     */
    private String type;
    private String channel_id;
    private  String changeV;


    private boolean clickflag;

    private String plan_id;
    private String planTime;
    private String name;
    private String doctor_id;
    private String patient_id;
    private CallVideoGroupActivity callVideoGroupActivity;
    /**
     * Sent as the "type" extra to the call activity on tap, separate from the type used for
     * routing.
     */
    private String type1;

    /**
     * Returned by onBind so a bound client can reach this service instance directly.
     */
    public class MyBinder extends Binder {
        public FloatVideoWindowServer getService() {
            return FloatVideoWindowServer.this;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Every value comes from the bind intent's extras; the bundle and its "type" entry must be
        // present, because tz calls equals on type.
        Bundle bundle = intent.getExtras();
        type = bundle.getString("type");
        plan_id = bundle.getString("plan_id");
        planTime = bundle.getString("planTime");
        doctor_id = bundle.getString("doctor_id");
        patient_id = bundle.getString("patient_id");
         type1=bundle.getString("type1");
          name=bundle.getString("name");
         channel_id=bundle.getString("channel_id");
         changeV=bundle.getString("changeV");

        // Navigation runs at bind time, so binding the service also opens the chat screen.
        tz();
        return new MyBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.i("weeewew","------>onUnBind()");
        return super.onUnbind(intent);

    }


    public void tz(){
        // "ReceiveVideo", "ReciveVideo" and any unmatched type all open ChatActivity with the same
        // extras, including "suof"; only "HZVideo" opens QChatActivity, passing doctor_id as
        // group_id.
        if (type.equals("ReceiveVideo")){
            Log.i("jijijij","jijiiji");

            ARouter.getInstance()
                    .build("/chat/ChatActivity")
                    .withString("patient_id", patient_id)
                    .withString("plan_id", plan_id)
                    .withString("planTime", planTime)
                    .withString("name",name)
                    .withString("newsId", "")
                    .withString("doctor_id",doctor_id)
                    .withString("user_Id", "")// 用户id
                    .withString("type", "")
                    .withString("suof", "suof")
                    .navigation();
        }else if (type.equals("ReciveVideo")) {
            ARouter.getInstance()
                    .build("/chat/ChatActivity")
                    .withString("patient_id", patient_id)
                    .withString("plan_id", plan_id)
                    .withString("planTime", planTime)
                    .withString("name",name)
                    .withString("newsId", "")
                    .withString("doctor_id",doctor_id)
                    .withString("user_Id", "")// 用户id
                    .withString("type", "")
                    .withString("suof", "suof")
                    .navigation();
        }else if (type.equals("HZVideo")){
            ARouter.getInstance()
                    .build("/chat/QChatActivity")
                    .withString("group_id", doctor_id)
                    .withString("name",name)
                    .withString("patient_id",patient_id).navigation();
        }else{
            Log.i("klklklk","klklkl");
            ARouter.getInstance()
                    .build("/chat/ChatActivity")
                    .withString("patient_id", patient_id)
                    .withString("plan_id", plan_id)
                    .withString("planTime", planTime)
                    .withString("name",name)
                    .withString("newsId", "")
                    .withString("doctor_id",doctor_id)
                    .withString("user_Id", "")// 用户id
                    .withString("type", "")
                    .withString("suof", "suof")
                    .navigation();
        }
    }


    @Override
    public void onCreate() {
        // The overlay is created with the service, before onBind supplies the call details that
        // the tap handler reads.
        super.onCreate();
          Log.i("kaishi","kaishi");
        initWindow();
        initFloating();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeView throws if the view is no longer attached; any exception is swallowed so
        // teardown continues.
        if (mFloatingLayout != null) {
            try {
                mWindowManager.removeView(mFloatingLayout);
            } catch (Exception e) {
            }
        }
    }

    private void initWindow() {

        Log.i("weeewew","12");
        // The application context's WindowManager holds the overlay, so it is not tied to any
        // activity window.
        mWindowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wmParams = new WindowManager.LayoutParams();
        wmParams.packageName = getPackageName();
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Not focusable and not touch-modal: the overlay takes touches only inside its bounds and
        // never takes key focus, so the app below stays usable.
        wmParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        // From Android O overlays must use TYPE_APPLICATION_OVERLAY; older versions use
        // TYPE_PHONE. Both require the draw-over-other-apps permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        Log.i("weeewew","initWindow");
        // Top-left gravity makes x and y offsets from the top-left corner, so the window starts 70
        // px right and 210 px down, and drags add to these offsets.
        wmParams.gravity = Gravity.LEFT | Gravity.TOP;
        wmParams.x = 70;
        wmParams.y = 210;
        inflater = LayoutInflater.from(getApplicationContext());
        mFloatingLayout = inflater.inflate(R.layout.alert_float_video_layout, null);
        mWindowManager.addView(mFloatingLayout, wmParams);
    }

    /**
     * Builds another set of overlay params using TYPE_TOAST and FLAG_WATCH_OUTSIDE_TOUCH; calling
     * it also replaces the shared wmParams field that dragging updates.
     */
    private WindowManager.LayoutParams getParams_2() {
        wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR |
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;


        return wmParams;
    }

    private void initFloating() {
          smallSizePreviewLayout = (LinearLayout) mFloatingLayout.findViewById(R.id.small_size_preview);
        smallSizePreviewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Each type starts its call activity with FLAG_ACTIVITY_NEW_TASK, which a Service
                // needs because it has no activity task; type1 goes as the "type" extra. "Video"
                // sends an empty plan_id, and "ReciveVideo" opens ReciveVoiceActivity.
                if (type.equals("Video")) {
                    Intent intent = new Intent(FloatVideoWindowServer.this, CallVideoActivity.class);
                    intent.putExtra("type", type1);
                    intent.putExtra("plan_id", "");
                    intent.putExtra("planTime", planTime);
                    intent.putExtra("doctor_id", doctor_id);
                    intent.putExtra("patient_id", patient_id);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The chat activity's static instance1 is finished before the call activity
                    // starts, so the chat screen does not remain under the call.
                    ChatActivity.instance1.finish();
                    FloatVideoWindowServer.this.startActivity(intent);
                } else if (type.equals("Voice")) {
                    Intent intent = new Intent(FloatVideoWindowServer.this, CallVoiceActivity.class);
                    intent.putExtra("type", type1);
                    intent.putExtra("plan_id", plan_id);
                    intent.putExtra("planTime", planTime);
                    intent.putExtra("doctor_id", doctor_id);
                    intent.putExtra("patient_id", patient_id);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    ChatActivity.instance1.finish();
                    FloatVideoWindowServer.this.startActivity(intent);
                } else if (type.equals("ReceiveVideo")) {
                    Intent intent = new Intent(FloatVideoWindowServer.this, ReceiveVideoActivity.class);
                    intent.putExtra("type", type1);
                    intent.putExtra("plan_id", plan_id);
                    intent.putExtra("planTime", planTime);
                    intent.putExtra("doctor_id", doctor_id);
                    intent.putExtra("patient_id", patient_id);
                    intent.putExtra("channel_id", channel_id);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ChatActivity.instance1.finish();
                    FloatVideoWindowServer.this.startActivity(intent);

                } else if (type.equals("ReciveVideo")) {
                    Intent intent = new Intent(FloatVideoWindowServer.this, ReciveVoiceActivity.class);
                    intent.putExtra("type", type1);
                    intent.putExtra("plan_id", plan_id);
                    intent.putExtra("planTime", planTime);
                    intent.putExtra("doctor_id", doctor_id);
                    intent.putExtra("patient_id", patient_id);
                    intent.putExtra("channel_id", channel_id);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ChatActivity.instance1.finish();
                    FloatVideoWindowServer.this.startActivity(intent);

                }
                else if (type.equals("HZVideo")) {
                    Log.i("HZVideo","HZVideo");
                    // "HZVideo" passes doctor_id as plan_id, adds changeV, and finishes
                    // QChatActivity's instance1 rather than ChatActivity's.
                    Intent intent = new Intent(FloatVideoWindowServer.this, CallVideoGroupActivity.class);
                    intent.putExtra("type", type1);
                    intent.putExtra("plan_id", doctor_id);
                    intent.putExtra("planTime", planTime);
                    intent.putExtra("doctor_id", doctor_id);
                    intent.putExtra("patient_id", patient_id);
                    intent.putExtra("changeV", changeV);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    QChatActivity.instance1.finish();
                    FloatVideoWindowServer.this.startActivity(intent);

                }

            }
        });
        // The touch listener runs before the click listener, so it decides whether a release
        // counts as a tap.
        smallSizePreviewLayout.setOnTouchListener(new FloatingListener());
    }


    /**
     * Drag state shared across touch events: mTouchStart holds the last raw position,
     * mTouchCurrent the newest, and mStart and mStop the press and release positions.
     */
    private int mTouchStartX;
    private int mTouchStartY;
    private int mTouchCurrentX;
    private int mTouchCurrentY;
    private int mStartX;
    private int mStartY;
    private int mStopX;
    private int mStopY;
    private boolean isMove;

    private class FloatingListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Raw coordinates track the drag on screen; the down position is also kept
                    // to tell a tap from a drag on release.
                    isMove = false;
                    mTouchStartX = (int) event.getRawX();
                    mTouchStartY = (int) event.getRawY();
                    mStartX = (int) event.getRawX();
                    mStartY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    mTouchCurrentX = (int) event.getRawX();
                    mTouchCurrentY = (int) event.getRawY();
                    // Moves the window by the distance since the last event, then makes the
                    // current point the new reference; e.g. raw x 200 then 215 adds 15 to
                    // wmParams.x, and a next event at 220 adds 5.
                    wmParams.x += mTouchCurrentX - mTouchStartX;
                    wmParams.y += mTouchCurrentY - mTouchStartY;
                    mWindowManager.updateViewLayout(mFloatingLayout, wmParams);
                    mTouchStartX = mTouchCurrentX;
                    mTouchStartY = mTouchCurrentY;
                    break;
                case MotionEvent.ACTION_UP:
                    mStopX = (int) event.getRawX();
                    mStopY = (int) event.getRawY();
                    // A tap is a release within the system touch slop of the down position on
                    // screen.
                    int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                    // Compares release with press, not with the last move; with a slop of 8 px, a
                    // release 5 px away stays a tap and one 30 px away is a drag.
                    if (Math.abs(mStartX - mStopX) <= slop && Math.abs(mStartY - mStopY) <= slop) {

                    } else {
                        isMove = true;
                    }
                    break;
                default:
                    break;
            }
            // Returns true only on a release judged a drag, which consumes it so onClick does not
            // fire; all other events return false and reach the view's own handling, which fires
            // onClick on a tap.
            return isMove;
        }
    }
}
