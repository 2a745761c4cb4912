/*
 * Copies whatever text the given TextView shows at the moment init() is called to the system
 * clipboard as plain text, then confirms with a toast.
 */
package com.dorvavia.patient.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.example.library.tool.ToastUtils;

/**
 * Copies the text a TextView shows (an order or logistics number) to the clipboard.
 */
public class CopyButtonLibrary {
    private final Context context;
    private final TextView textView;

    public CopyButtonLibrary(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    public void init() {
        String text = textView.getText().toString();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service the method returns early, so nothing is copied and no toast
        // appears.
        if (clipboard == null) {
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showToast(context, "已复制");
    }
}
