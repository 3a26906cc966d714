// Stand-in for the iProov SDK's lens facing (com.iproov.sdk.cameray.break_; the SDK ships under these names).
package com.iproov.sdk.cameray;

public enum break_ {
    FRONT,
    BACK,
    EXTERNAL
}
