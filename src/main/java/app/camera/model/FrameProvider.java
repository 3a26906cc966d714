/*
 * Supplies a frame's bitmap, plane bytes, preview bitmap and timestamp.
 */
package app.camera.model;

import android.graphics.Bitmap;

public interface FrameProvider {
    Bitmap getBitmap(int i);

    byte[] getPlaneBytes(int i);

    Bitmap getPreview(int i);

    long getTimestamp();
}
