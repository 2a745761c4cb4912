/*
 * Shows a press-to-talk recording overlay and turns touch events on a talk button into start,
 * cancel and stop calls on a VoiceRecorder. The caller forwards each touch to
 * onPressToSpeakBtnTouch. A down starts recording, and a move above the button's top edge switches
 * to the cancel hint. Release or cancel either discards the audio or stops it and hands the file
 * path and length to an EaseVoiceRecorderCallback. A main-looper handler, given to the recorder,
 * swaps the microphone level image and also hides the overlay on a delayed message. A screen-dim
 * wake lock is held from a successful start until stop or discard.
 */
package com.dorvavia.chat.recoder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ilike.voicerecorder.utils.CommonUtils;
import com.ilike.voicerecorder.widget.VoicePlayClickListener;
import com.dorvavia.chat.R;

import java.io.File;

@SuppressLint({"WrongViewCast"})
public class VoiceRecorderView extends RelativeLayout {

    // Level frames for micImage; any handler message other than 100 uses its what as an index
    // here, so those values must stay below this array's length, six by default.
    protected Drawable[] micImages;

    // Bound to the main looper, so the image and visibility changes run on the UI thread whichever
    // thread posts the message.
    protected Handler micImageHandler = new Handler(Looper.getMainLooper()){

        @Override
        public void handleMessage(Message msg) {
            // What 100 is this view's own delayed hide, posted 500 ms after a too-short or failed
            // recording and removed again by startRecording.
            if(msg.what == 100){
                setVisibility(View.INVISIBLE);
                return ;
            }
            micImage.setImageDrawable(micImages[msg.what]);
        }

    };

    protected VoiceRecorder voiceRecorder;
    protected ImageView micImage;

    protected PowerManager.WakeLock wakeLock;
    protected boolean isImagesCustom = false;
    protected LayoutInflater inflater;
    protected Context context;
    // Its background carries the cancel and too-short images; a null background is the normal
    // microphone state.
    private RelativeLayout rlCancel;
    protected String release_to_cancel = "";
    protected String move_up_to_cancel = "";

    public VoiceRecorderView(Context context) {
        super(context);
        init(context);
    }

    public VoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VoiceRecorderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    // All three constructors end here; the layout is inflated first because micImage and rlCancel
    // are looked up in it.
    @SuppressLint("InvalidWakeLockTag")
    private void init(Context context) {
        this.context=context;

        // 加载layout
        LayoutInflater.from(context).inflate(R.layout.chat_widget_voice_recorder, this);
        micImage = (ImageView) findViewById(R.id.mic_image);
        // The recorder gets the handler so it can post level updates that change micImage.
        voiceRecorder = new VoiceRecorder(micImageHandler);
        rlCancel=findViewById(R.id.rl_speek_conn);
        micImages = new Drawable[]{
                getResources().getDrawable(R.mipmap.img_chat_speek_one),
                getResources().getDrawable(R.mipmap.img_chat_speek_two),
                getResources().getDrawable(R.mipmap.img_chat_speek_three),
                getResources().getDrawable(R.mipmap.img_chat_speek_four),
                getResources().getDrawable(R.mipmap.img_chat_speek_five),
                getResources().getDrawable(R.mipmap.img_chat_speek_six),
                };

        // Acquired in startRecording and released in stopRecoding or discardRecording, so the
        // screen stays on only while recording.
        wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "voice");
        release_to_cancel=context.getString(R.string.release_to_cancel);
        move_up_to_cancel=context.getString(R.string.move_up_to_cancel);
    }


    // Returns true for down, move, up and cancel so the view keeps receiving the gesture; any
    // other action discards the recording and returns false.
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, EaseVoiceRecorderCallback recorderCallback) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                try {
                    // Stops a voice message that is playing so playback and recording don't
                    // overlap.
                    if (VoicePlayClickListener.isPlaying)
                        VoicePlayClickListener.currentPlayListener.stopPlayVoice();
                    v.setPressed(true);
                    startRecording();
                } catch (Exception e) {
                    // startRecording handles its own failures, so this catches only errors thrown
                    // before or outside it, such as stopping playback.
                    v.setPressed(false);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Negative y means the finger is above the top edge of the touched view: y = -12
                // shows the cancel hint, y = 30 the normal one.
                if (event.getY() < 0) {
                    showReleaseToCancelHint();
                } else {
                    showMoveUpToCancelHint();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.setPressed(false);
                // The same test decides the outcome on release, so lifting above the button
                // cancels instead of sending.
                if (event.getY() < 0) {
                    // discard the recorded audio.
                    discardRecording();


                } else {
                    // stop recording and send voice file
                    try {
                        int length = stopRecoding();
                        // 401 is the no-permission code only when no file was written; a
                        // recording of 401 seconds is still sent.
                        boolean noPermission = length == 401 && (getVoiceFilePath() == null
                                || new File(getVoiceFilePath()).length() == 0);
                        // Three outcomes: a length of 5 sends the file, 401 with no file written
                        // shows the permission toast, and 0 or a negative value shows the
                        // too-short image, then hides the overlay after 500 ms.
                        if (length > 0 && !noPermission) {
                            setVisibility(View.INVISIBLE);
                            if (recorderCallback != null){
                                recorderCallback.onVoiceRecordComplete(getVoiceFilePath(), length);}
                        } else if (noPermission) {
                            setVisibility(View.INVISIBLE);
                            Toast.makeText(context, R.string.Recording_without_permission, Toast.LENGTH_SHORT).show();
                        } else {
                            rlCancel.setVisibility(View.VISIBLE);
                            rlCancel.setBackgroundResource(R.mipmap.img_chat_speek_short);
                            micImage.setVisibility(View.GONE);
                            micImageHandler.sendEmptyMessageDelayed(100,500);

                        }
                    } catch (Exception e) {

                         // A failure while stopping is shown the same way as a too-short
                         // recording.
                         Log.i("ewwewewewe", e.toString());
                        e.printStackTrace();
                        rlCancel.setVisibility(View.VISIBLE);
                        rlCancel.setBackgroundResource(R.mipmap.img_chat_speek_short);
                        micImage.setVisibility(View.GONE);
                        micImageHandler.sendEmptyMessageDelayed(100,500);
                    }

                }
                return true;
            default:
                Log.i("ewwewewewe","stop");
                Log.i("wewewewe",event.getAction()+"");
                discardRecording();
                return false;
        }
    }

    // Pending hide messages are cleared first, otherwise a hide queued by a previous short
    // recording could hide the overlay during this one.
    public void startRecording() {
        micImageHandler.removeMessages(100);
        micImage.setVisibility(View.VISIBLE);
        rlCancel.setBackground(null);
        // Without external storage, nothing starts and no wake lock is taken.
        if (!CommonUtils.isSdcardExist()) {
            Toast.makeText(context, R.string.Send_voice_need_sdcard_support, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            wakeLock.acquire();
            this.setVisibility(View.VISIBLE);
            voiceRecorder.startRecording(context);
        } catch (Exception e) {
            e.printStackTrace();
            if (wakeLock.isHeld()){
                wakeLock.release();}

            if (voiceRecorder != null){
                voiceRecorder.discardRecording();}

            setVisibility(View.INVISIBLE);
            Toast.makeText(context, R.string.recoding_fail, Toast.LENGTH_SHORT).show();
            return;
        }

    }

    public void showReleaseToCancelHint() {
        rlCancel.setBackgroundResource(R.mipmap.img_chat_speek_cancel);
        micImage.setVisibility(View.GONE);
    }

    public void showMoveUpToCancelHint() {
        rlCancel.setBackground(null);
        micImage.setVisibility(View.VISIBLE);
    }

    // The lock is released in every case, but the overlay is hidden only when the recorder reports
    // it is recording; recorder exceptions are swallowed.
    public void discardRecording() {
        if (wakeLock.isHeld())
            wakeLock.release();
        try {
            // stop recording
            if (voiceRecorder.isRecording()) {
                voiceRecorder.discardRecording();
                setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
        }
    }


    // Releases the wake lock before stopping. The recorder's result is passed through unchanged,
    // and the touch handler treats values above 0, other than the no-permission code 401 with no
    // file written, as a recording length.
    public int stopRecoding() {
        if (wakeLock.isHeld())
            wakeLock.release();
        return voiceRecorder.stopRecoding();
    }

    public String getVoiceFilePath() {
        return voiceRecorder.getVoiceFilePath();
    }

    public String getVoiceFileName() {
        return voiceRecorder.getVoiceFileName();
    }


    public boolean isRecording() {
        return voiceRecorder.isRecording();
    }

    public void setCustomNamingFile(boolean file, String str) {
        voiceRecorder.isCustomNamingFile(file, str);
    }

    /**
     * Set recording animation
     *
     * @param animationDrawable
     */
    public void setDrawableAnimation(Drawable[] animationDrawable) {
        // Replaces the level frames; the new array's length bounds the indexes the handler can
        // use.
        micImages = null;
        micImages = animationDrawable;

    }

    /**
     * Set prompt for cancellation
     *
     * @param showReleaseToCancelHint
     */
    public void setShowReleaseToCancelHint(String showReleaseToCancelHint) {
        release_to_cancel = showReleaseToCancelHint;
    }


    /**
     * Set move up to cancel prompt
     *
     * @param showMoveUpToCancelHint
     */
    public void setShowMoveUpToCancelHint(String showMoveUpToCancelHint) {
        move_up_to_cancel = showMoveUpToCancelHint;
    }

    /**
     * Voice recording completed callback
     */
    public interface EaseVoiceRecorderCallback {
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }

}
