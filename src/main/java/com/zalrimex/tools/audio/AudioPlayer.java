package com.zalrimex.tools.audio;

import android.media.MediaPlayer;

/**
 * The app-wide audio player; pages stop it when they pause.
 */
public class AudioPlayer {

    private static MediaPlayer sPlayer;

    /**
     * Stops and releases the current playback; does nothing when nothing plays.
     */
    public static synchronized void stopPlay() {
        if (sPlayer == null) {
            return;
        }
        try {
            sPlayer.stop();
        } catch (IllegalStateException ignored) {
            // not started yet
        }
        sPlayer.release();
        sPlayer = null;
    }
}
