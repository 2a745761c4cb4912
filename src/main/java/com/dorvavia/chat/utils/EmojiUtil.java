package com.dorvavia.chat.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import java.io.IOException;

/**
 * Turns chat text into what the input box and the message bubbles show. This build ships no emoji
 * images: Unicode emoji are drawn by the system font and "[名称]" codes stay readable as text, so
 * no image span is built. Both methods keep `throws IOException`: their callers catch it.
 */
public class EmojiUtil {

    public static SpannableStringBuilder handlerEmojiEditText(String content, Context context) throws IOException {
        return new SpannableStringBuilder(content == null ? "" : content);
    }

    public static void handlerEmojiText(TextView textView, String content, Context context) throws IOException {
        textView.setText(handlerEmojiEditText(content, context));
    }
}
