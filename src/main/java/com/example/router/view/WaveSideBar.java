/*
 * A vertical index bar that splits its height into equal slots, one per item. onDraw writes each
 * item centred in its slot with the current one in blue, and onTouchEvent maps the finger's height
 * to a slot, marks it current and tells the listener. The selection shared by drawing and touch is
 * current: -1 for none, and reset whenever the items change.
 */
package com.example.router.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 描述：字母索引条。竖排显示索引，手指按到哪一项就通知哪一项。
 */
public class WaveSideBar extends View {

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] indexItems = new String[0];
    private int current = -1;
    private OnSelectIndexItemListener listener;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setIndexItems(String... indexItems) {
        this.indexItems = indexItems;
        current = -1;
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexItems.length == 0) {
            return;
        }
        // The baseline adds a third of the text size to the slot's centre so the letters look
        // vertically centred.
        float itemHeight = (float) getHeight() / indexItems.length;
        for (int i = 0; i < indexItems.length; i++) {
            paint.setColor(i == current ? Color.parseColor("#2E7CF6") : Color.parseColor("#666666"));
            canvas.drawText(indexItems[i], getWidth() / 2f, itemHeight * i + itemHeight / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexItems.length == 0) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Example: height 260, 26 items, finger at y = 135 gives 135 / 260 × 26 = 13.5,
            // truncated to 13; the clamp below maps drags above the top or below the bottom to the
            // first or last item.
            int index = (int) (event.getY() / getHeight() * indexItems.length);
            index = Math.max(0, Math.min(indexItems.length - 1, index));
            // Only a change of slot notifies, so dragging within one slot calls the listener once.
            if (index != current) {
                current = index;
                invalidate();
                if (listener != null) {
                    listener.onSelectIndexItem(indexItems[index]);
                }
            }
            return true;
        }
        // Consumes ACTION_UP too; current is not reset on release, so the last item stays
        // highlighted.
        return action == MotionEvent.ACTION_UP || super.onTouchEvent(event);
    }
}
