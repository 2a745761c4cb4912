/*
 * Reads the whole file at path into memory in 8 KB chunks and returns it as one line of Base64
 * with no line breaks; any IOException, including a missing file, gives an empty string.
 */
package com.example.router.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 描述：图片文件转 Base64 文字（上传用）。读不到文件时为空串。
 */
public class ImageBase64 {

    public static String imageToBase64(String path) {
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Output is about 4/3 of the file size, since every 3 bytes become 4 characters: a 3
            // MB image yields roughly 4 MB of text.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
