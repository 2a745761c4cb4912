package com.dorvavia.chat.recoder;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

/**
 * Records one voice message at a time with MediaRecorder (AMR narrow band, .amr) into the app's
 * "voice" folder. While recording it sends the microphone level (0..5, an index into
 * VoiceRecorderView's six mic images) to the view's handler every 100 ms.
 */
public class VoiceRecorder {
    private static final int LEVELS = 6;

    private final Handler handler;
    private MediaRecorder recorder;
    private boolean isRecording = false;
    private long startTime;
    private File file;
    private boolean customNaming = false;
    private String customName;

    private final Runnable level = new Runnable() {
        @Override
        public void run() {
            if (!isRecording) {
                return;
            }
            int amplitude = recorder.getMaxAmplitude();
            handler.sendEmptyMessage(Math.min(LEVELS - 1, amplitude * LEVELS / 0x8000));
            handler.postDelayed(this, 100);
        }
    };

    public VoiceRecorder(Handler micImageHandler) {
        this.handler = micImageHandler;
    }

    /** Starts a new recording; a recording still running is dropped first. Throws when the
     *  microphone can't be opened (e.g. no permission). */
    public void startRecording(Context context) throws IOException {
        discardRecording();
        File dir = context.getExternalFilesDir("voice");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "voice");
        }
        dir.mkdirs();
        String name = customNaming && customName != null ? customName : System.currentTimeMillis() + ".amr";
        file = new File(dir, name);
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(file.getAbsolutePath());
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            release();
            throw e;
        }
        isRecording = true;
        startTime = SystemClock.elapsedRealtime();
        handler.post(level);
    }

    /** Stops and deletes the recording in progress. */
    public void discardRecording() {
        if (recorder == null) {
            return;
        }
        stop();
        if (file != null) {
            file.delete();
        }
    }

    /**
     * Stops the recording and returns its length in whole seconds: 0 when it was too short to
     * keep, 401 when nothing was written (the microphone was not available).
     */
    public int stopRecoding() {
        if (recorder == null) {
            return 0;
        }
        boolean stopped = stop();
        if (file == null || !file.isFile() || file.length() == 0) {
            return 401;
        }
        int seconds = stopped ? (int) ((SystemClock.elapsedRealtime() - startTime) / 1000) : 0;
        if (seconds == 0) {
            file.delete();
        }
        return seconds;
    }

    public boolean isRecording() {
        return isRecording;
    }

    public String getVoiceFilePath() {
        return file == null ? null : file.getAbsolutePath();
    }

    public String getVoiceFileName() {
        return file == null ? null : file.getName();
    }

    /** With custom naming on, the next recordings are saved under the given file name. */
    public void isCustomNamingFile(boolean isCustomNamingFile, String fileName) {
        customNaming = isCustomNamingFile;
        customName = fileName;
    }

    /** Returns false when MediaRecorder had no audio to finish the file with. */
    private boolean stop() {
        boolean ok = true;
        if (isRecording) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                ok = false;
            }
        }
        release();
        return ok;
    }

    private void release() {
        isRecording = false;
        handler.removeCallbacks(level);
        recorder.release();
        recorder = null;
    }
}
