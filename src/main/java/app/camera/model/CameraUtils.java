/*
 * Static helpers for camera geometry and number handling: cropping a rectangle about its centre,
 * mapping normalized coordinates onto a -1000..1000 focus grid, parsing decimal or ratio strings,
 * and widening nullable numbers to Double. The parsing and conversion helpers return null for null
 * input, so callers can chain them over missing camera values.
 */
package app.camera.model;

import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CameraCharacteristics;

import androidx.annotation.NonNull;

import parsing.RatioParser;

public class CameraUtils {
    /**
     * Shrinks the rectangle by factor around its centre. For example, 0,0-1000x800 with factor 2.0
     * gives a 500x400 crop at left 250 and top 200. Integer division floors an odd margin.
     */
    public static Rect centerCropRect(Rect cameraRect, Double factor) {
        int newWidth = (int) (((double) cameraRect.width()) / factor);
        int newHeight = (int) (((double) cameraRect.height()) / factor);

        int l = cameraRect.left + ((cameraRect.width() - newWidth) / 2);
        int t = cameraRect.top + ((cameraRect.height() - newHeight) / 2);

        return new Rect(
                l,
                t,
                l + newWidth,
                t + newHeight
        );
    }

    /**
     * Maps 0..1 coordinates with 2000*(v-0.5). Left and top are clamped below at -1000, and right
     * and bottom above at 1000. For example, left 0.25 gives -500, and right 1.2 gives 1400,
     * clamped to 1000.
     */
    public static Rect toFocusArea(@NonNull RectF rectF) {
        return new Rect(
                Math.max(-1000, (int) (2000.0d * (((double) rectF.left) - 0.5d))),
                Math.max(-1000, (int) (2000.0d * (((double) rectF.top) - 0.5d))),
                Math.min(1000, (int) (2000.0d * (((double) rectF.right) - 0.5d))),
                Math.min(1000, (int) (2000.0d * (((double) rectF.bottom) - 0.5d)))
        );
    }

    public static Double parseDouble(String str) {
        if (str == null) {
            return null;
        }
        // Strings with a slash, such as "1/100", are handed to RatioParser. Anything else is tried
        // as a plain decimal and becomes null if it can't be parsed.
        if (str.contains("/")) {
            RatioParser tinyFraction = new RatioParser();
            return tinyFraction.parse(str);
        }
        try {
            return Double.valueOf(str);
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    public static Float getFocalLength(@NonNull CameraCharacteristics cameraCharacteristics) {
        float[] focalLengths = cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
        if (focalLengths == null) {
            return null;
        }
        // Only the first listed focal length is reported.
        return focalLengths[0];
    }

    public static Double floatToDouble(Float f) {
        if (f == null) {
            return null;
        }
        try {
            return (double) f;
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    public static Double intToDouble(Integer num) {
        if (num == null) {
            return null;
        }
        try {
            return (double) num;
        } catch (NumberFormatException unused) {
            return null;
        }
    }
}
