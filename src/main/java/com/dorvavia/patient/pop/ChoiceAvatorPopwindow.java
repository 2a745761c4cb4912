package com.dorvavia.patient.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dorvavia.patient.R;
import com.lcw.library.imagepicker.ImagePicker;

/**
 * 更换头像: 从相册选择 opens the image picker for one picture; it comes back to the activity's
 * onActivityResult with requestCode 10 and "selectItems".
 */
public class ChoiceAvatorPopwindow {
    private PopupWindow popupWindow;

    /**
     * pic is the current avatar URL (null before the profile is loaded); the panel does not need it.
     */
    public void show(final Activity activity, String pic) {
        View view = LayoutInflater.from(activity).inflate(R.layout.patient_pop_choiceavator, null);
        view.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                ImagePicker.getInstance().setMaxCount(1).start(activity, 10);
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.3f, activity);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f, activity);
            }
        });
    }

    /**
     * 设置背景的半透明
     */
    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
