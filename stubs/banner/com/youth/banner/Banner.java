// Stand-in for the youth Banner (com.youth.banner:banner 1.4.x): a ViewPager of ImageViews filled
// by the ImageLoader, a row of dots for the current page, clicks to OnBannerListener, and pages
// that advance by themselves every few seconds once start() has run.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    /**
     * The 3000 ms gap between pages is fixed here; the library lets callers set it with
     * setDelayTime.
     */
    private static final int DELAY = 3000;
    /** Banner styles and indicator gravities as the callers pass them (BannerConfig values). */
    private static final int NOT_INDICATOR = 0, LEFT = 5, RIGHT = 7;

    private final ViewPager pager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int style = 1;
    private int gravity = Gravity.CENTER_HORIZONTAL;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                // Wraps from the last page to page 0 with an ordinary backward scroll, so 3 images
                // go 0, 1, 2, 0; the library pads the pages so that the loop keeps scrolling
                // forward.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size());
            }
            // Touching the banner never pauses this loop here, unlike the library, which stops
            // auto-play on touch down and restarts it on release.
            handler.postDelayed(this, DELAY);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDots(position);
            }
        });
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        style = bannerStyle;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        gravity = type == LEFT ? Gravity.LEFT : type == RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Builds the pages from the images set so far and starts the auto-advance. */
    public Banner start() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView view = new ImageView(container.getContext());
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (imageLoader != null) {
                    imageLoader.displayImage(container.getContext(), images.get(position), view);
                }
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.OnBannerClick(position);
                        }
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        lp.gravity = Gravity.BOTTOM | gravity;
        lp.bottomMargin = dp(8);
        indicator.setLayoutParams(lp);
        indicator.removeAllViews();
        // Every style except 0 gets this same row of dots; the library's number and title styles,
        // which show text such as "2/5" or a caption, are not drawn here.
        for (int i = 0; style != NOT_INDICATOR && images.size() > 1 && i < images.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(dp(6), dp(6));
            p.setMargins(dp(3), 0, dp(3), 0);
            indicator.addView(dot, p);
        }
        showDots(0);
        handler.removeCallbacks(advance);
        handler.postDelayed(advance, DELAY);
        return this;
    }

    private void showDots(int current) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == current ? Color.WHITE : 0x88FFFFFF);
            indicator.getChildAt(i).setBackground(d);
        }
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pager.getAdapter() != null) {
            handler.removeCallbacks(advance);
            handler.postDelayed(advance, DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }
}
