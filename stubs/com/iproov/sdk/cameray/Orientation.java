// Stand-in for the iProov SDK's camera orientation (com.iproov.sdk.cameray.Orientation).
package com.iproov.sdk.cameray;

public enum Orientation {
    PORTRAIT,
    LANDSCAPE,
    REVERSE_PORTRAIT,
    REVERSE_LANDSCAPE
}
