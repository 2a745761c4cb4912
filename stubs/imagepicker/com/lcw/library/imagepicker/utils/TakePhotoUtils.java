// Stand-in for lcw ImagePicker's TakePhotoUtils: starts the camera app (request code 2) writing the
// photo to a new file, whose path is kept in mFilePath for the caller's onActivityResult.
// The file is shared through a FileProvider with authority <package>.imagepicker.provider.
package com.lcw.library.imagepicker.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

public class TakePhotoUtils {
    public static String mFilePath;

    public static void showCamera(Context context) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return;
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        mFilePath = file.getAbsolutePath();
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(context, context.getPackageName() + ".imagepicker.provider", file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ((Activity) context).startActivityForResult(intent, 2);
    }
}
