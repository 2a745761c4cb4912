/*
 * Shows the photos of the PhotoBean passed as the "photo" extra in a ViewPager, one ImageView per
 * page, starting at its postion, with a "current/total" label. initView reads the bean and
 * installs an inline PagerAdapter that builds each page on demand and loads its image through
 * GlideUtils. It then jumps to the start page and fills the label, and setListener keeps the label
 * in step as the user swipes. The photos list is shared by the adapter and showIndex; a null list
 * gives no pages and a total of 0.
 */
package com.example.router.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.router.R;
import com.example.router.bean.PhotoBean;
import com.example.router.utils.GlideUtils;

import java.util.List;

/**
 * 描述：图片浏览：左右翻看 "photo"（PhotoBean）里的图片，从它的 postion 开始；点图片关闭。
 */
@Route(path = "/router/PhotoViewActivity")
public class PhotoViewActivity extends BaseActivity {
    private ViewPager viewPager;
    private TextView tvIndex;
    private List<String> photos;

    @Override
    protected int getLayoutId() {
        return R.layout.router_activity_photo_view;
    }

    @Override
    protected void initView() {
        viewPager = findViewById(R.id.view_pager);
        tvIndex = findViewById(R.id.tv_index);
        PhotoBean photoBean = (PhotoBean) getIntent().getSerializableExtra("photo");
        photos = photoBean.getPhotos();
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos == null ? 0 : photos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(PhotoViewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                GlideUtils.getInstance(PhotoViewActivity.this, photos.get(position), imageView, null);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The ImageView is both the page view and the key returned to the pager, which is
                // why isViewFromObject can compare by identity and destroyItem can cast the key
                // back to a View.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Set after the adapter is attached so the page exists; the label is filled directly here
        // rather than waiting on onPageSelected.
        viewPager.setCurrentItem(photoBean.getPostion());
        showIndex(photoBean.getPostion());
    }

    private void showIndex(int position) {
        // Example: position 2 of five photos reads "3/5".
        tvIndex.setText((position + 1) + "/" + (photos == null ? 0 : photos.size()));
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
    }
}
