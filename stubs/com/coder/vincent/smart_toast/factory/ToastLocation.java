// Stand-in for SmartShow 3.x (com.coder.vincent.smart_toast): where a toast shows; two equal locations mean the
// same place.
package com.coder.vincent.smart_toast.factory;

import java.util.Objects;

public final class ToastLocation {
    public final int gravity;
    public final int xOffset;
    public final int yOffset;

    public ToastLocation(int gravity, int xOffset, int yOffset) {
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ToastLocation)) return false;
        ToastLocation other = (ToastLocation) o;
        return gravity == other.gravity && xOffset == other.xOffset && yOffset == other.yOffset;
    }

    @Override
    public int hashCode() {
        return Objects.hash(gravity, xOffset, yOffset);
    }
}
