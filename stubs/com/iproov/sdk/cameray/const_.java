// Stand-in for the iProov SDK's camera-API type (com.iproov.sdk.cameray.const_; the SDK ships under these names).
package com.iproov.sdk.cameray;

public enum const_ {
    CAMERA1,
    CAMERA2
}
