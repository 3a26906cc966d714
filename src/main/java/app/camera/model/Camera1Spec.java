/*
 * Describes a camera known only by its numeric index and reports const_.CAMERA1 as its type, so
 * its string id is built from that index.
 */
package app.camera.model;

import androidx.annotation.NonNull;

import com.iproov.sdk.cameray.break_;
import com.iproov.sdk.cameray.const_;

public class Camera1Spec implements CameraSpec {

    public final int index;
    @NonNull
    public final break_ lensFacing;

    public Camera1Spec(int index, @NonNull break_ cameraLensFacing) {
        this.index = index;
        this.lensFacing = cameraLensFacing;
    }

    @NonNull
    public break_ getLensFacing() {
        return this.lensFacing;
    }

    @NonNull
    public const_ getCameraType() {
        return const_.CAMERA1;
    }

    /**
     * The id is the index in decimal, e.g. index 1 gives "1", so it matches getIndex.
     */
    public String getId() {
        return getIndex() + "";
    }

    public int getIndex() {
        return this.index;
    }

    @NonNull
    public String toString() {
        return "Camera1Spec{index=" + this.index + ", cameraLensFacing=" + this.lensFacing + '}';
    }
}
