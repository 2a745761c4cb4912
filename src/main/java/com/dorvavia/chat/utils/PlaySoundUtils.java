/*
 * Plays voice messages from a URL through one shared MediaPlayer and animates the tapped ImageView
 * while it plays. getInstance lazily creates the singleton and player and, once, routes audio to
 * the speaker or the earpiece from the VoiceProvider speaker setting. start stops the previous
 * animation, resets the player and prepares the new source asynchronously. The prepared listener
 * starts playback and the animation, and the completion listener restores the idle icon. Static
 * animator, playingView and playingUserType record which single view is animating.
 */
package com.dorvavia.chat.utils;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.widget.ImageView;

import com.ilike.voicerecorder.utils.VoiceProvider;
import com.dorvavia.chat.R;

import java.io.IOException;

public class PlaySoundUtils {
    private static PlaySoundUtils mediaPlayUtils;
    public static MediaPlayer player;
    private static AnimationDrawable animator;
    private static ImageView playingView;
    private static int playingUserType;

    public static PlaySoundUtils getInstance(Context context){

        // Double-checked creation under the class lock; audio routing is set only here, so later
        // speaker-setting changes don't reach an existing player.
        if(mediaPlayUtils==null){
            synchronized (PlaySoundUtils.class){
                if(mediaPlayUtils==null){
                    mediaPlayUtils=new PlaySoundUtils();
                    player=new MediaPlayer();
                    AudioManager audioManager;

                    audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                    //判断是否开启了扬声器
                    if(VoiceProvider.getInstance().getSettingsProvider().isSpeakerOpened()){
                        // Speaker on: normal mode with the ring stream; otherwise in-call mode on
                        // the voice-call stream, which plays through the earpiece.
                        audioManager.setMode(AudioManager.MODE_NORMAL);
                        audioManager.setSpeakerphoneOn(true);
                        player.setAudioStreamType(AudioManager.STREAM_RING);
                    }else{
                        audioManager.setSpeakerphoneOn(false);
                        audioManager.setMode(AudioManager.MODE_IN_CALL);
                        player.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
                    }
                }
            }
        }

        return mediaPlayUtils;
    }





    public static void stop(){
        try {
            player.stop();
        }catch (Exception e){

        }

    }

    public MediaPlayer getPlayer(){
        return player;
    }

    /**
     * Does nothing when no view is animating; otherwise stops the frames, restores the right icon
     * for user type 0 or the left one for others, and clears playingView so a second call is a
     * no-op.
     */
    private static void stopAnimation(){
        if(playingView==null){
            return;
        }
        animator.stop();
        if(playingUserType==0){
            playingView.setImageResource(R.drawable.img_chat_voice_play_right);
        }else {
            playingView.setImageResource(R.drawable.img_chat_voice_play_left);
        }
        playingView=null;
    }


    public static void start(Context context,String url,ImageView imageView,int usertype) {
            MediaPlayer player = PlaySoundUtils.getInstance(context).getPlayer();
        try {
            // Stopping the previous message's animation first keeps only one bubble animating when
            // a new one is tapped mid-playback.
            stopAnimation();
            // reset returns the shared player to idle, which must happen before setDataSource can
            // take a new URL.
            player.reset();
            player.setDataSource(url);
            // Preparation finishes later, so playback and the animation are started from the
            // prepared listener rather than here.
            player.prepareAsync();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    showAnimation(imageView,usertype);
                    player.start();
                }
            });
            //设置播放完毕后回调
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    animator.stop();
                    // Clearing playingView here makes a later stopAnimation skip this finished
                    // view.
                    playingView=null;
                    if(usertype==0){
                        imageView.setImageResource(R.drawable.img_chat_voice_play_right);
                    }else {
                        imageView.setImageResource(R.drawable.img_chat_voice_play_left);
                    }
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning true marks the error handled, so the player does not go on to call
                    // the completion listener.
                    return true;
                }
            });
        } catch (IOException e) {
            Log.i("weewewewwewe",e.toString());
            e.printStackTrace();
        }
    }




    public static void showAnimation(ImageView imageView,int usertype){
        if(usertype==0){
            imageView.setImageResource(R.drawable.voice_to_play);
        }else {
            imageView.setImageResource(R.drawable.voice_to_play_left);
        }

        // The cast requires the drawable just set to be an AnimationDrawable; it is kept so
        // stopAnimation and the completion listener can stop it.
        animator= (AnimationDrawable) imageView.getDrawable();
        animator.start();
        playingView=imageView;
        playingUserType=usertype;
    }
}
