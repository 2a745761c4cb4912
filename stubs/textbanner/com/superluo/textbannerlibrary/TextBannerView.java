// Stand-in for TextBannerView (com.superluo:textbannerview): shows one line of a list of strings
// at a time and moves up to the next every few seconds while started; a click reports the line
// shown.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.superluo.textbannerlibrary.interfaces.ITextBannerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TextBannerView extends ViewAnimator {
    private static final int INTERVAL = 3000;
    private final List<String> datas = new ArrayList<>();
    private ITextBannerItemClickListener listener;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            showNext();
            postDelayed(this, INTERVAL);
        }
    };

    public TextBannerView(Context context) {
        this(context, null);
    }

    /**
     * Attributes only reach ViewAnimator, and the library's own XML attributes, such as interval,
     * text colour and size, are not read, so lines keep the default TextView look and a fixed 3000
     * ms interval.
     */
    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = getDisplayedChild();
                if (listener != null && i < datas.size()) {
                    listener.onItemClick(datas.get(i), i);
                }
            }
        });
    }

    private static Animation slide(float fromY, float toY) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(300);
        return a;
    }

    public void setDatas(List<String> datas) {
        this.datas.clear();
        removeAllViews();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        for (String s : this.datas) {
            TextView view = new TextView(getContext());
            view.setText(s);
            view.setSingleLine();
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setGravity(Gravity.CENTER_VERTICAL);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        this.listener = listener;
    }

    public void startViewAnimator() {
        removeCallbacks(next);
        if (datas.size() > 1) {
            postDelayed(next, INTERVAL);
        }
    }

    public void stopViewAnimator() {
        removeCallbacks(next);
    }
}
