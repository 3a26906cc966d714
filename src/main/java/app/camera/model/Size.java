/*
 * Immutable width-by-height pair with value equality and a text form of "WIDTHxHEIGHT", such as
 * 640x480.
 */
package app.camera.model;

public final class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public String toString() {
        return this.width + "x" + this.height;
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof Size) {
            Size size = (Size) obj;
            return this.width == size.width && this.height == size.height;
        }
        return false;
    }

    /**
     * Rotates width by 16 bits before XOR with height so swapped dimensions usually hash apart.
     * For example, 640x480 hashes to (640<<16)^480 = 41943520.
     */
    public int hashCode() {
        int w = this.width;
        return this.height ^ ((w << 16) | (w >>> 16));
    }
}
