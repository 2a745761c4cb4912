// Stand-in for lcw ImagePicker (com.lcw.library:imagepicker 2.x): opens ImagePickerActivity, which
// hands the chosen paths back as the "selectItems" string-list extra.
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lcw.library.imagepicker.activity.ImagePickerActivity;

public class ImagePicker {
    private static final ImagePicker INSTANCE = new ImagePicker();
    private int maxCount = 1;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImagePicker setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(ImagePickerActivity.EXTRA_MAX_COUNT, maxCount);
        activity.startActivityForResult(intent, requestCode);
    }
}
