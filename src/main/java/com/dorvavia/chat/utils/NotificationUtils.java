/*
 * Builds and posts a notification for a SoceketOpenBean that opens ChatActivity with the bean's
 * type as an extra. sendNotification picks the path by SDK level. On 26 and up it registers
 * channels and builds a Notification.Builder on channel "2"; below that it uses NotificationCompat
 * with default sound. The bean's news_id is both the notification id and, through its string hash,
 * the PendingIntent request code. The NotificationManager is kept in a static field so
 * cancelNotication can later remove a notification by that id.
 */
package com.dorvavia.chat.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.dorvavia.chat.R;
import com.dorvavia.chat.activity.ChatActivity;
import com.dorvavia.chat.bean.SoceketOpenBean;

public class NotificationUtils extends ContextWrapper {
    public static final String name="channel_patient";
    public static final String id="channel_patient";
    /**
     * Static and assigned only by getManager, so cancelNotication does nothing until some instance
     * has called it.
     */
    private static NotificationManager manager;
    public NotificationUtils(Context base) {
        super(base);
    }

    /**
     * Registers the high-importance channel_patient channel; because it goes through getManager,
     * it also assigns the static manager.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public void createNotificationChannel(){
        //通知通道的重要程度
        NotificationChannel mchannel= new NotificationChannel(id,name, NotificationManager.IMPORTANCE_HIGH);
        getManager().createNotificationChannel(mchannel);
    }


    private NotificationManager getManager(){
        manager= (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        return manager;
    }

    /**
     * 兼容8.0以上版本解决状态通知栏无法显示的问题
     */
    @SuppressLint("NewApi")
    public Notification.Builder getChannelNotification(SoceketOpenBean pushBean, Context context){

        Intent intent=new Intent(context,ChatActivity.class);
        intent.putExtra("type",pushBean.getType());
        // The request code follows news_id, so each notification keeps its own PendingIntent
        // and "type" extra; FLAG_UPDATE_CURRENT only refreshes the one for the same news_id.
        PendingIntent pendingIntent=PendingIntent.getActivity(context,String.valueOf(pushBean.getNews_id()).hashCode(),
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Channel "2" is registered on every call; registering an existing id again does not fail,
        // and the builder below posts to this channel, not channel_patient.
        NotificationChannel channel = new NotificationChannel("2", "患者端", NotificationManager.IMPORTANCE_HIGH);

        channel.enableVibration(true);//开启震动提醒
        channel.enableLights(true);
        channel.setBypassDnd(true);//开启绕过免打扰模式
        channel.setShowBadge(true);//设置桌面角标
        channel.setLightColor(Color.parseColor("#F26343"));
        NotificationManager manager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel);

        Notification.Builder builder=new Notification.Builder(this,"2");
        builder.setContentTitle("测试").setContentText("测试").setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.icon_video).setAutoCancel(true);
        return builder;
    }

    /**
     *
     * 兼容8.0版本以下
     */
    public NotificationCompat.Builder getNotification_25(SoceketOpenBean pushBean, Context context){

        Intent intent=new Intent(context,ChatActivity.class);
        intent.putExtra("type",pushBean.getType());
        PendingIntent pendingIntent=PendingIntent.getActivity(context,String.valueOf(pushBean.getNews_id()).hashCode(),
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The builder is created without a channel id, which is what this pre-26 path needs.
        return new NotificationCompat.Builder(context).setContentTitle("测试").setContentText("测试").
                setSmallIcon(R.mipmap.icon_video).setAutoCancel(true).setContentIntent(pendingIntent);
    }

    /**
     *
     * 发送通知
     */
    public void sendNotification(SoceketOpenBean pushBean, Context context){
        //如果当前的Android版本为8.0及以上，看下面方法发送
        if(Build.VERSION.SDK_INT>=26){
            // Must run before the notify call below, because it is what assigns the static manager
            // used there.
            createNotificationChannel();
            Notification notification=getChannelNotification(pushBean,context).build();
            // Integer.parseInt throws NumberFormatException unless news_id is a decimal int;
            // "1024" posts under id 1024 and replaces an earlier notification with that id.
            manager.notify(Integer.parseInt(pushBean.getNews_id()),notification);
        }else {
            Notification notification=getNotification_25(pushBean,context).build();
            //设置声音
            notification.defaults |= Notification.DEFAULT_SOUND;
            getManager().notify(Integer.parseInt(pushBean.getNews_id()),notification);
        }

    }


    /**
     *
     * 取消通知
     */
    public static void cancelNotication(int id){
        if(manager!=null){
            manager.cancel(id);
        }
    }
}
