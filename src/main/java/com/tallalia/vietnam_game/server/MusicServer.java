/*
 * Plays two kinds of audio through static MediaPlayer fields shared by every caller: one looping
 * background track in mp, and one short effect at a time in mp1. Volumes come from the saved
 * "bg_music" and "tap_music" settings as percentages, so the default 60 becomes 0.6. Every public
 * method except setVolume does nothing while isSHowAudio is false. stop pauses the background
 * player, so a later play resumes it with start, but it releases the effect player.
 */
package com.tallalia.vietnam_game.server;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.tallalia.vietnam_game.InitApp;

public class MusicServer {
    private static MediaPlayer mp = null;
    /**
     * Global switch checked at the top of play, playOne, stopOne and stop; clearing it also makes
     * stop and stopOne leave current players running.
     */
    public static boolean isSHowAudio =true;
    private static   MediaPlayer mp1;

    public static void play(Context context, int id) {
        if (isSHowAudio) {
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // The track is created only on the first call; later calls just resume mp, so a
            // different id passed afterwards is not loaded.
            if (null == mp) {
                mp = MediaPlayer.create(context, id);
                mp.setAudioAttributes(new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build());
                mp.setVolume(InitApp.getInt("bg_music", 60) / 100f, InitApp.getInt("bg_music", 60) / 100f);

                    mp.setLooping(true);
                    mp.start();
            } else {
                   mp.start();
            }

        }
    }
    /**
     * Re-reads the "bg_music" setting into an existing background player; before the first play
     * there is nothing to update.
     */
    public static void setVolume(){
        if ( mp!=null){
            mp.setVolume(InitApp.getInt("bg_music", 60) / 100f, InitApp.getInt("bg_music", 60) / 100f);
        }
    }
    public static void playOne(Context context, int id) {
        if (isSHowAudio) {
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // Releases any effect still playing, so only one effect player exists at a time.
            stopOne();
            mp1= MediaPlayer.create(context, id);
            mp1.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build());
            mp1.setVolume(InitApp.getInt("tap_music", 60) / 100f, InitApp.getInt("tap_music", 60) / 100f);
            mp1.setLooping(false);
            mp1.start();
            // When the effect finishes, it is released, and mp1 is cleared if it still refers to it.
            mp1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.release();
                    if (mp1 == mediaPlayer) {
                        mp1 = null;
                    }
                }
            });
        }
    }
    /**
     * Variant that hands completion to the caller's listener, which then decides whether
     * mediaPlayer is released; it does not call stopOne first.
     */
    public static void playOne(Context context, int id,MediaPlayer.OnCompletionListener onCompletionListener) {
        if (isSHowAudio) {
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            mp1= MediaPlayer.create(context, id);
            mp1.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build());
            mp1.setVolume(InitApp.getInt("tap_music", 60) / 100f, InitApp.getInt("tap_music", 60) / 100f);
            mp1.setLooping(false);
            mp1.start();
            mp1.setOnCompletionListener(onCompletionListener);
        }
    }
    public static void stopOne(){
        if (isSHowAudio) {
            if (mp1 != null) {
                mp1.stop();
                mp1.release();
                mp1 = null;
            }
        }
    }
    public static void stop(Context context) {
        if (isSHowAudio) {
            if (mp != null) {
                mp.pause();
            }
            if (mp1 != null) {
                mp1.stop();
                mp1.release();
                mp1 = null;
            }
        }
    }
}
