/*
 * Tracks the phone's call state from telephony broadcasts and answers an EventBus "Video_online"
 * message with a "Telonline" message when a phone call is off-hook. onReceive sets state to "1"
 * only for the off-hook call state, and to "0" for outgoing-call broadcasts, ringing and idle. The
 * subscriber reads the state held by this same instance.
 */
package com.dorvavia.chat.websocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.example.library.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Telonlin extends BroadcastReceiver {

    private static final String TAG = "message";
    /**
     * "1" while a call is off-hook, "0" otherwise; null until the first broadcast arrives.
     */
    private String state;


    /** 来电号码*/
    private static String mIncomingNumber = null;

    /** 来电标志*/
    private static boolean  mIncomingFlag = false;
    @Override
    public void onReceive(Context context, Intent intent) {


        //如果是去电（拨出）
        if(intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL)){
            mIncomingFlag = false;
            state="0";
            String phoneNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            Log.i(TAG, "call OUT:" + phoneNumber);

        }
        else{
            //查了下android文档，貌似没有专门用于接收来电的action,所以，非去电即来电.
            TelephonyManager tManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            // The call state is read from TelephonyManager rather than from the intent, and
            // "incoming_number" is read from the extras in each branch.
            switch (tManager.getCallState()) {
                case TelephonyManager.CALL_STATE_RINGING:
                    mIncomingNumber = intent.getStringExtra("incoming_number");
                    Log.i(TAG, "RINGING :"+ mIncomingNumber);
                    state = "0";
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    mIncomingNumber = intent.getStringExtra("incoming_number");
                    Log.i(TAG, "RINGING :"+ mIncomingNumber);
                    Log.i(TAG, "incoming ACCEPT :"+ mIncomingNumber);
                    state="1";

                    break;
                case TelephonyManager.CALL_STATE_IDLE:

                    mIncomingNumber = intent.getStringExtra("incoming_number");
                    Log.i(TAG, "RINGING :"+ mIncomingNumber);
                    Log.i(TAG, "incoming IDLE");
                    state = "0";
                    break;
            }
        }


    }



    public void setMessage(){
        Log.i("ttttt","ttttt");
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setMessage("Telonline");
        EventBus.getDefault().post(messageEvent);

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Replies only to "Video_online", and only while state is "1", by posting "Telonline"
        // through setMessage; it runs on the main thread.
        if("Video_online".equals(event.getMessage())){
            Log.i("333","333");
            if(state.equals("1")){
                setMessage();
            }

        }
    }
}
