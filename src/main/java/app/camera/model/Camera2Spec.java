/*
 * Describes a camera that carries both a numeric index and a separate string id from the caller,
 * and reports const_.CAMERA2 as its type.
 */
package app.camera.model;

import androidx.annotation.NonNull;

import com.iproov.sdk.cameray.break_;
import com.iproov.sdk.cameray.const_;

public class Camera2Spec implements CameraSpec {

    @NonNull
    public final String id;

    public final int index;

    @NonNull
    public final break_ lensFacing;

    public Camera2Spec(int index, @NonNull break_ cameraLensFacing, String id) {
        this.index = index;
        this.lensFacing = cameraLensFacing;
        this.id = id;
    }

    @NonNull
    public break_ getLensFacing() {
        return this.lensFacing;
    }

    @NonNull
    public const_ getCameraType() {
        return const_.CAMERA2;
    }

    /**
     * Returns the id given to the constructor unchanged, not one derived from the index.
     */
    @NonNull
    public String getId() {
        return id;
    }

    public int getIndex() {
        return this.index;
    }

    @NonNull
    public String toString() {
        // Prints the id and lens facing but leaves out the index.
        return "Camera2Spec{id='" + id + "', cameraLensFacing=" + lensFacing + '}';
    }

}
