package app.camera.model;

import com.iproov.sdk.cameray.const_;

import java.util.List;

/**
 * Picks one size from the list for the given camera type.
 */
public interface SizeSelector {
    Size2 selectSize(const_ cameraType, List<Size2> list);
}
