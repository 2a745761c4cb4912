/*
 * Handles a tap on an incoming video call notification. It stops a ringtone built from the raw
 * tishi resource and opens ReceiveVideoActivity with all of the tapped intent's extras.
 */
package com.dorvavia.chat.chatapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import com.dorvavia.chat.R;
import com.dorvavia.chat.activity.ReceiveVideoActivity;

public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String doctor = intent.getStringExtra("doctor_id");
        // doctor_id is read here only for this log.
        Log.i("doctorvideo", doctor);
        String packageName = context.getPackageName();
        //获得该铃声的URI
        String notify=R.raw.tishi+"";
        String uriPath = "android.resource://" + packageName + "/" + notify;
        Uri uri = Uri.parse(uriPath);
        Ringtone ringtone = RingtoneManager.getRingtone(context, uri);
        ringtone.stop();
        // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an activity. The
        // call's extras go on to the call screen.
        Intent intent2=new Intent(context,ReceiveVideoActivity.class).putExtras(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent2);
    }
}
