/*
 * Plays one video from an intent URL in a VideoView with standard media controls. A cover image
 * fills the screen until the player is prepared, and then playback starts on its own. Pausing the
 * activity pauses the video, and destroying it stops playback.
 */
package com.dorvavia.patient.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;

import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.utils.GlideUtils;
import com.dorvavia.patient.R;

/**
 * 健康讲堂视频播放。Extras: content (video URL), title, pic (cover, shown until the video is ready).
 */
public class PlayDirectlyActivity extends BaseActivity {

    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_topbar_title)
    TextView tvtopbartitle;
    @BindView(R.id.iv_topbar_back)
    ImageView ivtopbarback;
    @BindView(R.id.logo)
    ImageView logo;
    private VideoView videoView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_directly;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivtopbarback);
        ivtopbarback.setVisibility(View.VISIBLE);
        setTitle(getIntent().getStringExtra("title"), tvtopbartitle);
        setTopBar(40, llMainTopbar);
        // No placeholder is passed for the cover.
        GlideUtils.getInstance(this, getIntent().getStringExtra("pic"), logo, null);
        videoView = findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        // Preparation starts once loadData sets the URI; hiding the cover there keeps it shown
        // through loading and on any URL that never prepares.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                logo.setVisibility(View.GONE);
                videoView.start();
            }
        });
    }

    @Override
    protected void loadData() {
        String content = getIntent().getStringExtra("content");
        // Without a URL the toast is shown and no source is set, so the cover stays up and nothing
        // plays.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(this, "视频地址为空");
            return;
        }
        // Surrounding whitespace is trimmed before parsing so it does not end up in the URI.
        videoView.setVideoURI(Uri.parse(content.trim()));
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing keeps the video from playing on while the screen is in the background.
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // stopPlayback runs before super.onDestroy, while the view is still attached.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
