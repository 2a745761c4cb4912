// Stand-in for ilike voicerecorder's VoiceProvider: holds the playback settings, in which the
// speaker is on (the library's default).
package com.ilike.voicerecorder.utils;

public class VoiceProvider {
    private static final VoiceProvider INSTANCE = new VoiceProvider();
    private final SettingsProvider settingsProvider = new SettingsProvider() {
        @Override
        public boolean isSpeakerOpened() {
            return true;
        }
    };

    public static VoiceProvider getInstance() {
        return INSTANCE;
    }

    public SettingsProvider getSettingsProvider() {
        return settingsProvider;
    }

    public interface SettingsProvider {
        boolean isSpeakerOpened();
    }
}
