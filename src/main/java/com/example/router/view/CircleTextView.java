/*
 * Draws two filled discs centred in the view before the text: a full-size disc in the stroke
 * colour, then a smaller one in the back colour, leaving a ring an eighth of the radius wide.
 * Defaults are red with a transparent ring, and both setters repaint at once.
 */
package com.example.router.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 描述：圆形文字（未读角标、步骤圆点）：背景色的圆，外加一圈描边色。
 */
public class CircleTextView extends TextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int backColor = Color.RED;
    private int strokeColor = Color.TRANSPARENT;

    public CircleTextView(Context context) {
        this(context, null);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Set after super, so they override any gravity and textColor given in XML.
        setTextColor(Color.WHITE);
    }

    public void setBackColor(int color) {
        backColor = color;
        invalidate();
    }

    public void setMyStorkColor(int color) {
        strokeColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        // Example: a 40 by 30 view gets radius 15, ring 1.875 and inner disc 13.125; the smaller
        // side sets the size so the circle fits inside the view.
        float stroke = radius / 8f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(strokeColor);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        paint.setColor(backColor);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - stroke, paint);
        // Text is drawn last so it sits on top of the discs.
        super.onDraw(canvas);
    }
}
