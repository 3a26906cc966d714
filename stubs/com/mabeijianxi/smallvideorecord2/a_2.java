// Stand-in for small-video-record2's MediaRecorderBase (the library ships obfuscated; the app calls it as
// com.mabeijianxi.smallvideorecord2.a_2). A camera and an FFmpeg encoder are a device and a native engine: this
// recorder keeps the session's parts and their timing, and its "encoding" joins the part files into the output
// file, then reports to the listeners as the library does.
package com.mabeijianxi.smallvideorecord2;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.mabeijianxi.smallvideorecord2.model.MediaObject;
import com.mabeijianxi.smallvideorecord2.model.VBRMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class a_2 {

    /** Recording settings, set by the app before it creates a recorder. */
    public static int r = 480;   // output height
    public static int s = 640;   // output width
    public static int t = 20;    // maximum frame rate
    public static int u = 8;     // minimum frame rate
    public static int v = 1;     // thumbnail capture time (s)
    public static int x = 580000; // video bit rate
    public static VBRMode w;
    /** Width of the running preview, known once the preview starts. */
    public static int y = 640;

    /** Recording errors. */
    public interface b {
        void a(int what, String message);

        void i(int what, int extra);
    }

    /** The preview is ready. */
    public interface c_2 {
        void d();
    }

    /** Encoding of the recorded parts. */
    public interface a_3 {
        void h();

        void onEncodeComplete();

        void g();
    }

    /** The camera in use (0 back, 1 front). */
    public int k = 0;

    protected b errorListener;
    protected c_2 preparedListener;
    protected a_3 encodeListener;
    protected MediaObject mediaObject;
    protected SurfaceHolder surfaceHolder;
    protected boolean previewing;
    protected boolean recording;
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void n(b listener) {
        errorListener = listener;
    }

    public void m(c_2 listener) {
        preparedListener = listener;
    }

    public void l(a_3 listener) {
        encodeListener = listener;
    }

    /** Starts a session named key in folder path. */
    public MediaObject o(String key, String path) {
        mediaObject = new MediaObject(key, path);
        return mediaObject;
    }

    public void q(SurfaceHolder holder) {
        surfaceHolder = holder;
    }

    /** Starts the preview and tells the prepared listener. */
    public void h() {
        previewing = true;
        y = s;
        if (preparedListener != null) {
            preparedListener.d();
        }
    }

    /** Switches between the back and the front camera. */
    public void v() {
        k = k == 0 ? 1 : 0;
    }

    /** Starts a new part; null when there is no session. */
    public MediaObject.MediaPart B() {
        if (mediaObject == null) {
            return null;
        }
        recording = true;
        return mediaObject.buildMediaPart(k);
    }

    /** Marks the recorder as recording into the session's current part. */
    public void z(boolean isRecording) {
        recording = isRecording;
    }

    /** Ends the current part. */
    public void A() {
        recording = false;
        if (mediaObject != null && mediaObject.getCurrentPart() != null) {
            mediaObject.getCurrentPart().stop();
        }
    }

    /** Ends recording and encodes the parts into the output file. */
    public void u() {
        A();
        if (mediaObject == null) {
            return;
        }
        if (encodeListener != null) {
            encodeListener.h();
        }
        final boolean done = joinParts(mediaObject);
        mainHandler.post(() -> {
            if (encodeListener == null) {
                return;
            }
            if (done) {
                encodeListener.onEncodeComplete();
            } else {
                encodeListener.g();
            }
        });
    }

    private static boolean joinParts(MediaObject media) {
        try (OutputStream out = new FileOutputStream(media.getOutputTempTranscodingVideoPath())) {
            byte[] buffer = new byte[8192];
            for (MediaObject.MediaPart part : media.medaParts) {
                File file = new File(part.mediaPath);
                if (!file.exists()) {
                    continue;
                }
                try (InputStream in = new FileInputStream(file)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public void y() {
        previewing = false;
    }

    public void j() {
        y();
        recording = false;
        surfaceHolder = null;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
