/*
 * Shows text through one shared Toast made on first use with the application context, so later
 * calls replace the visible text instead of stacking toasts.
 */
package com.example.library.tool;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static Toast toast;
    //复用同一个Toast，多次调用时直接更新文字
    public static void showToast(Context context, String toastText) {
        if(toast==null){
            toast = Toast.makeText(context.getApplicationContext(), "",
                    Toast.LENGTH_SHORT);
            toast.setText(toastText);
            toast.show();
        }else{
            toast.setText(toastText);
            toast.show();
        }
    }

    public static void showToast1(Context context, String toastText) {
        if(toast==null){
            // Duration is fixed when the Toast is created, so whichever of the two methods runs
            // first sets it for every later call.
            toast =Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG);
            toast.setText(toastText);
            toast.show();
        }else{
            toast.setText(toastText);
            toast.show();
        }
    }

    public static void cancel() {
        if(toast!=null){
            toast .cancel();
        }
    }


}
