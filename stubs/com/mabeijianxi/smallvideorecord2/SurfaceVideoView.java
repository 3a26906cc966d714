// Stand-in for small-video-record2's SurfaceVideoView (obfuscated in the library; the app calls its members under
// those names): a SurfaceView that plays one video file with android.media.MediaPlayer.
package com.mabeijianxi.smallvideorecord2;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class SurfaceVideoView extends SurfaceView implements SurfaceHolder.Callback {

    /** Told when playback starts or stops. */
    public interface h_2 {
        void c(boolean isPlaying);
    }

    private MediaPlayer player;
    private String path;
    private boolean prepared;
    private boolean completed;
    private float volume = 1f;
    private MediaPlayer.OnPreparedListener onPrepared;
    private MediaPlayer.OnErrorListener onError;
    private MediaPlayer.OnInfoListener onInfo;
    private MediaPlayer.OnCompletionListener onCompletion;
    private h_2 onPlayState;

    public SurfaceVideoView(Context context) {
        this(context, null);
    }

    public SurfaceVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    /** The music stream's volume as a fraction of its maximum. */
    public static float p(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return max == 0 ? 0f : audio.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) max;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPrepared = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        onError = listener;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        onInfo = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        onCompletion = listener;
    }

    public void setOnPlayStateListener(h_2 listener) {
        onPlayState = listener;
    }

    public void setVideoPath(String videoPath) {
        path = videoPath;
        open();
    }

    private void open() {
        release();
        if (path == null) {
            return;
        }
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (onPrepared != null) {
                onPrepared.onPrepared(mp);
            }
        });
        player.setOnCompletionListener(mp -> {
            completed = true;
            notifyState(false);
            if (onCompletion != null) {
                onCompletion.onCompletion(mp);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            return onError != null && onError.onError(mp, what, extra);
        });
        player.setOnInfoListener((mp, what, extra) -> onInfo != null && onInfo.onInfo(mp, what, extra));
        try {
            player.setDataSource(path);
            if (getHolder().getSurface() != null && getHolder().getSurface().isValid()) {
                player.setDisplay(getHolder());
            }
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            if (onError != null) {
                onError.onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            }
        }
    }

    public void setVolume(float value) {
        volume = value;
        if (player != null) {
            player.setVolume(value, value);
        }
    }

    /** Starts or resumes playback. */
    public void y() {
        if (player != null && prepared) {
            completed = false;
            player.start();
            notifyState(true);
        }
    }

    public void u() {
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
            notifyState(false);
        }
    }

    /** Plays again from the start, opening the file anew when the player was released. */
    public void v() {
        if (player != null && prepared) {
            player.seekTo(0);
            y();
        } else {
            open();
        }
    }

    public boolean r() {
        return player != null && prepared && player.isPlaying();
    }

    /** True when playback reached the end or the player holds no prepared video. */
    public boolean s() {
        return completed || player == null || !prepared;
    }

    public void w() {
        release();
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        completed = false;
    }

    /** Volume keys change the music stream and the player follows it. */
    public boolean o(Context context, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        int direction;
        if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
            direction = AudioManager.ADJUST_RAISE;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) {
            direction = AudioManager.ADJUST_LOWER;
        } else {
            return false;
        }
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, 0);
        setVolume(p(context));
        return true;
    }

    private void notifyState(boolean playing) {
        if (onPlayState != null) {
            onPlayState.c(playing);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (player != null) {
            player.setDisplay(null);
        }
    }
}
