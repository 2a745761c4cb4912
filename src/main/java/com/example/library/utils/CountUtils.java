/*
 * Runs a countdown of the set length in milliseconds, reporting whole seconds left through the
 * listener each second and calling complete at the end unless cancelled. setListener and setTime
 * should come before sendCode.
 */
package com.example.library.utils;

import android.os.CountDownTimer;

public class CountUtils {
    private CountDownTimer timer;

    private long time = 0;
    private boolean isFinish = true;
    private CountDownListener listener;




    public CountUtils(long time) {
        this.time = time;
    }


    public interface CountDownListener {

        void Value(String value);

        void complete();
    }

    public CountDownListener getListener() {
        return listener;
    }

    public void setListener(CountDownListener listener) {
        this.listener = listener;
    }

    //发送验证码倒计时
    public void sendCode() {


        timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds are truncated: 59500 ms left gives "59".
                String value = String.valueOf((int) (millisUntilFinished / 1000));
                if (listener != null) {
                    listener.Value(value);
                }
            }

            @Override
            public void onFinish() {

                // isFinish stays false after cancelCount, so no later finish reaches complete,
                // even for a new countdown.
                if(isFinish && listener != null) {
                    listener.complete();
                }
            }
        };



        if (timer != null) {
            timer.start();
        }
    }

    public void cancelCount() {
        isFinish = false;
        timer.cancel();
    }

     public long getTime() {
        return time;
     }

    public void setTime(long time) {
        this.time = time;
    }

    public void setFinish() {
        // Calls onFinish directly; sendCode must have run, since timer is null until then.
        timer.onFinish();
    }
}
