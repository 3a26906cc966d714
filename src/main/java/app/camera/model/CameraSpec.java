/*
 * Common contract for camera specs: lens facing, camera type, string id and index.
 */
package app.camera.model;

import com.iproov.sdk.cameray.break_;
import com.iproov.sdk.cameray.const_;

public interface CameraSpec {
    break_ getLensFacing();

    const_ getCameraType();

    String getId();

    int getIndex();
}
