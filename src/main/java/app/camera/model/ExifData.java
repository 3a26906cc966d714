/*
 * Holds a fixed set of photographic exposure values as nullable Doubles, filled from one of two
 * sources. One is EXIF attribute strings read through ExifInterface; the other is a camera2
 * TotalCaptureResult. The EXIF constructor parses each tag with CameraUtils.parseDouble, so a
 * missing or unparsable tag yields null. The capture-result constructor fills only aperture,
 * f-number, ISO, exposure time, focal length, subject distance and exposure bias, converting units
 * where needed, and sets every other field to null. Every field is final and set only in a
 * constructor, so an instance never changes after it is built.
 */
package app.camera.model;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;
import androidx.exifinterface.media.ExifInterface;

import util.Dispatcher;

public class ExifData {
    /**
     * From ApertureValue and FNumber combined by Dispatcher.firstNonNull with ApertureValue listed
     * first. The capture-result path takes it from LENS_APERTURE instead.
     */
    public final Double aperture;
    /**
     * Built from the same two EXIF values as aperture but with FNumber listed first. The
     * capture-result path copies aperture here.
     */
    public final Double fNumber;
    /**
     * From ISOSpeedRatings, or from SENSOR_SENSITIVITY, where a reported zero is stored as null.
     */
    public final Double iso;
    public final Double brightness;
    public final Double colorSpace;
    public final Double componentsConfiguration;
    public final Double contrast;
    /**
     * From ExposureBiasValue, or from CONTROL_AE_EXPOSURE_COMPENSATION, kept as the raw
     * compensation step count.
     */
    public final Double exposureBias;
    /**
     * In seconds. It is either the parsed EXIF string or SENSOR_EXPOSURE_TIME nanoseconds divided
     * by 1e9.
     */
    public final Double exposureTime;
    public final Double focalLength;
    public final Double gainControl;
    public final Double maxApertureValue;
    public final Double meteringMode;
    public final Double saturation;
    public final Double sensingMethod;
    public final Double spatialFrequencyResponse;
    public final Double subjectArea;
    /**
     * From SubjectDistance, or from the camera2 LENS_FOCUS_DISTANCE value, which that API reports
     * in diopters.
     */
    public final Double subjectDistance;
    public final Double subjectDistanceRange;
    public final Double whiteBalance;

    /**
     * All tags are read before any parsing. getAttribute gives null for an absent tag, and
     * parseDouble turns that null into a null field.
     */
    public ExifData(ExifInterface exifInterface) {
        String attribute = exifInterface.getAttribute("ApertureValue");
        String attribute2 = exifInterface.getAttribute("FNumber");
        String attribute3 = exifInterface.getAttribute("ExposureTime");
        String attribute4 = exifInterface.getAttribute("ISOSpeedRatings");
        String attribute5 = exifInterface.getAttribute("BrightnessValue");
        String attribute6 = exifInterface.getAttribute("FocalLength");
        String attribute7 = exifInterface.getAttribute("SubjectDistance");
        String attribute8 = exifInterface.getAttribute("ExposureBiasValue");
        String attribute9 = exifInterface.getAttribute("SubjectArea");
        String attribute10 = exifInterface.getAttribute("MeteringMode");
        String attribute11 = exifInterface.getAttribute("ColorSpace");
        String attribute12 = exifInterface.getAttribute("SensingMethod");
        String attribute13 = exifInterface.getAttribute("ComponentsConfiguration");
        String attribute14 = exifInterface.getAttribute("Saturation");
        String attribute15 = exifInterface.getAttribute("Contrast");
        String attribute16 = exifInterface.getAttribute("GainControl");
        String attribute17 = exifInterface.getAttribute("WhiteBalance");
        String attribute18 = exifInterface.getAttribute("SubjectDistanceRange");
        String attribute19 = exifInterface.getAttribute("MaxApertureValue");
        String attribute20 = exifInterface.getAttribute("SpatialFrequencyResponse");
        // Both parsed values are kept in locals because each one feeds two fields, aperture and
        // fNumber, in opposite argument order.
        Double parseDouble = CameraUtils.parseDouble(attribute);
        Double parseDouble2 = CameraUtils.parseDouble(attribute2);
        // ApertureValue is passed first here. The fNumber line below passes the same two values
        // the other way round.
        this.aperture = Dispatcher.firstNonNull(parseDouble, parseDouble2);
        this.exposureTime = CameraUtils.parseDouble(attribute3);
        this.iso = CameraUtils.parseDouble(attribute4);
        // Same pair with FNumber first, so these two fields differ only in which tag firstNonNull
        // receives first.
        this.fNumber = Dispatcher.firstNonNull(parseDouble2, parseDouble);
        this.brightness = CameraUtils.parseDouble(attribute5);
        this.focalLength = CameraUtils.parseDouble(attribute6);
        this.subjectDistance = CameraUtils.parseDouble(attribute7);
        this.exposureBias = CameraUtils.parseDouble(attribute8);
        this.subjectArea = CameraUtils.parseDouble(attribute9);
        this.meteringMode = CameraUtils.parseDouble(attribute10);
        this.colorSpace = CameraUtils.parseDouble(attribute11);
        this.sensingMethod = CameraUtils.parseDouble(attribute12);
        this.componentsConfiguration = CameraUtils.parseDouble(attribute13);
        this.saturation = CameraUtils.parseDouble(attribute14);
        this.contrast = CameraUtils.parseDouble(attribute15);
        this.gainControl = CameraUtils.parseDouble(attribute16);
        this.whiteBalance = CameraUtils.parseDouble(attribute17);
        this.subjectDistanceRange = CameraUtils.parseDouble(attribute18);
        this.maxApertureValue = CameraUtils.parseDouble(attribute19);
        this.spatialFrequencyResponse = CameraUtils.parseDouble(attribute20);
    }

    public Double getIso() {
        return this.iso;
    }

    public Double getExposureBias() {
        return this.exposureBias;
    }

    public Double getMaxApertureValue() {
        return this.maxApertureValue;
    }

    public Double getMeteringMode() {
        return this.meteringMode;
    }

    public Double getSaturation() {
        return this.saturation;
    }

    public Double getAperture() {
        return this.aperture;
    }

    public Double getExposureTime() {
        return this.exposureTime;
    }

    public Double getSensingMethod() {
        return this.sensingMethod;
    }

    public Double getColorSpace() {
        return this.colorSpace;
    }

    public Double getFocalLength() {
        return this.focalLength;
    }

    public Double getBrightness() {
        return this.brightness;
    }

    public Double getSubjectDistanceRange() {
        return this.subjectDistanceRange;
    }

    public Double getWhiteBalance() {
        return this.whiteBalance;
    }

    public Double getComponentsConfiguration() {
        return this.componentsConfiguration;
    }

    public Double getFNumber() {
        return this.fNumber;
    }

    public Double getSpatialFrequencyResponse() {
        return this.spatialFrequencyResponse;
    }

    public Double getGainControl() {
        return this.gainControl;
    }

    public Double getSubjectArea() {
        return this.subjectArea;
    }

    public Double getContrast() {
        return this.contrast;
    }

    public Double getSubjectDistance() {
        return this.subjectDistance;
    }

    /**
     * Each get may return null when the device doesn't report that key, and the CameraUtils
     * helpers pass the null through instead of failing.
     */
    public ExifData(TotalCaptureResult totalCaptureResult) {
        this.aperture = CameraUtils.floatToDouble(totalCaptureResult.get(CaptureResult.LENS_APERTURE));
        // The capture result has only one aperture key, so the f-number copies it.
        this.fNumber = this.aperture;
        Integer num = totalCaptureResult.get(CaptureResult.SENSOR_SENSITIVITY);
        // A sensitivity of 0 is treated like a missing key and stored as null, so ISO is never 0.0
        // from this path.
        this.iso = (num == null || num.intValue() == 0) ? null : CameraUtils.intToDouble(num);
        Long l = totalCaptureResult.get(CaptureResult.SENSOR_EXPOSURE_TIME);
        // Nanoseconds become seconds; for example, 10,000,000 ns gives 0.01 s. Zero is stored as
        // null, like a missing value.
        this.exposureTime = (l == null || l.longValue() == 0) ? null : Double.valueOf(l.longValue() / 1.0E9d);
        this.focalLength = CameraUtils.floatToDouble(totalCaptureResult.get(CaptureResult.LENS_FOCAL_LENGTH));
        // Brightness and the fields after it are not read from the capture result and are set to
        // null.
        this.brightness = null;
        this.subjectDistance = CameraUtils.floatToDouble(totalCaptureResult.get(CaptureResult.LENS_FOCUS_DISTANCE));
        this.exposureBias = CameraUtils.intToDouble(totalCaptureResult.get(CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION));
        this.subjectArea = null;
        this.meteringMode = null;
        this.colorSpace = null;
        this.sensingMethod = null;
        this.componentsConfiguration = null;
        this.saturation = null;
        this.contrast = null;
        this.gainControl = null;
        this.whiteBalance = null;
        this.subjectDistanceRange = null;
        this.maxApertureValue = null;
        this.spatialFrequencyResponse = null;
    }

    /**
     * Lists all twenty fields in one line, printing absent values as "null".
     */
    @NonNull
    public String toString() {
        return "EXIFData{aperture=" + this.aperture + ", exposureTime=" + this.exposureTime + ", iso=" + this.iso + ", fNumber=" + this.fNumber + ", focalLength=" + this.focalLength + ", brightness=" + this.brightness + ", subjectDistance=" + this.subjectDistance + ", exposureBias=" + this.exposureBias + ", subjectArea=" + this.subjectArea + ", meteringMode=" + this.meteringMode + ", colorSpace=" + this.colorSpace + ", sensingMethod=" + this.sensingMethod + ", componentsConfiguration=" + this.componentsConfiguration + ", saturation=" + this.saturation + ", contrast=" + this.contrast + ", gainControl=" + this.gainControl + ", whiteBalance=" + this.whiteBalance + ", subjectDistanceRange=" + this.subjectDistanceRange + ", maxApertureValue=" + this.maxApertureValue + ", spatialFrequencyResponse=" + this.spatialFrequencyResponse + '}';
    }
}
