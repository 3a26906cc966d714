/*
 * Read-only view of a camera's focal length, lens facing, orientation and frame size.
 */
package app.camera.model;

import com.iproov.sdk.cameray.Orientation;
import com.iproov.sdk.cameray.break_;

public interface CameraInfo {
    Float getFocalLength();

    break_ getLensFacing();

    Orientation getOrientation();

    Size getSize();
}
