/*
 * Decides whether a server-supplied download address points at a newer build and, if so, shows a
 * dialog with the release notes and the address, opening the address in whatever app handles the
 * link. checkUpdateInfo treats an empty address as already up to date. Otherwise it reads a dotted
 * version from the file name and compares it with the installed versionName through compare and
 * parse. The dialog appears only when the name has no version or that version is higher.
 */
package com.dorvavia.patient.fragment;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.example.library.tool.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 版本更新：服务器（my/getUpdateApp，带上本机 edition）说有新版本时，给出更新说明和下载地址。
 * 这里没有应用商店，也不自动安装：下载地址交给浏览器打开。
 */
public class UpdateManager {
    /**
     * Matches the first run of at least two dot-separated numbers, such as 5.5.6 in
     * patient_5.5.6.apk, so a lone number never matches.
     */
    private static final Pattern VERSION = Pattern.compile("(\\d+(?:\\.\\d+)+)");
    private final Context context;

    public UpdateManager(Context context) {
        this.context = context;
    }

    public void checkUpdateInfo(final String apkUrl, String content) {
        if (TextUtils.isEmpty(apkUrl)) {
            ToastUtils.showToast(context, "当前已是最新版本");
            return;
        }
        // 安装包文件名里带版本号时（如 patient_5.5.6.apk），不比本机新就不提示
        String fileName = Uri.parse(apkUrl).getLastPathSegment();
        Matcher matcher = VERSION.matcher(fileName == null ? "" : fileName);
        if (matcher.find() && compare(matcher.group(1), installedVersion()) <= 0) {
            ToastUtils.showToast(context, "当前已是最新版本");
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage((content == null ? "" : content) + "\n\n下载地址：" + apkUrl)
                .setPositiveButton("去下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl));
                            // Lets the intent start even when context is not an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            ToastUtils.showToast(context, "没有可打开下载地址的应用");
                        }
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    private String installedVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // A failed lookup counts as version 0, so any file version with a nonzero segment
            // counts as newer.
            return "0";
        }
    }

    /**
     * 按点分的各段数字比较，"5.10" 比 "5.9" 新。
     */
    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        // Missing segments count as 0, so 5.5 against 5.5.0 compares 5,5,0 with 5,5,0 and returns
        // 0.
        String[] y = (b == null ? "0" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            // Non-digits are stripped first, so 6beta parses as 6, and a segment with no digits or
            // one too long for an int gives 0.
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
