// Stand-in for ilike voicerecorder's VoicePlayClickListener: only the "is a voice clip playing"
// state that the recorder view checks before it opens the microphone. Nothing in the app plays
// through this class, so the state stays idle unless a player sets it.
package com.ilike.voicerecorder.widget;

public class VoicePlayClickListener {
    public static boolean isPlaying = false;
    public static VoicePlayClickListener currentPlayListener = null;

    public void stopPlayVoice() {
        isPlaying = false;
        currentPlayListener = null;
    }
}
