/*
 * Contract for picking one size from candidate sizes for a camera type.
 */
package app.camera.model;

import com.iproov.sdk.cameray.const_;

import java.util.List;

public interface SizeSelector {
    Size selectSize(const_ cameraType, List<Size> list);
}
