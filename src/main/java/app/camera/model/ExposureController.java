/*
 * Contract for computing an exposure time and an exposure index per camera type, and for reporting
 * a sensor limit.
 */
package app.camera.model;

import androidx.annotation.NonNull;

import com.iproov.sdk.cameray.const_;

import java.util.List;

public interface ExposureController {
    double computeExposureTime(@NonNull const_ cameraType, Float f);

    int computeExposureIndex(@NonNull const_ cameraType, Float f, List<Integer> list);

    Double getSensorLimit();
}
