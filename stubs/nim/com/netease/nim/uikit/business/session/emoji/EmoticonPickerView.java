// Stand-in for NetEase NIM UIKit's EmoticonPickerView: an empty container (the app keeps a
// reference to it but shows emoji through FaceFragment).
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EmoticonPickerView extends LinearLayout {
    public EmoticonPickerView(Context context) {
        super(context);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
