/*
 * Draws a list of Path shapes, each in an optional colour, and rescales them when its bounds
 * change size. setPathsFromData parses path strings, and then computeBounds measures the union of
 * the shapes. That sets offsetX/offsetY and width/height and adopts the measured size as
 * baseWidth/baseHeight when they are unset. A later setBounds with a new size asks
 * PathParser.scalePaths for paths scaled by the ratio of that size to the base size. Opaque paint
 * draws the paths straight onto the canvas, while translucent paint renders them into a cached
 * bitmap that is blended as a whole and redrawn only when dirty.
 */
package app.camera.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import graphics.BaseDrawable;

public class PathDrawable extends BaseDrawable {
    /**
     * Current measured size of the path union. It falls back to 1x1 when the union is empty.
     */
    public int width = 1;
    public int height = 1;
    /**
     * Top-left of the path union. Drawing translates by its negation so the shapes start at the
     * bounds origin.
     */
    public int offsetX = 0;
    public int offsetY = 0;
    /**
     * Reference size that setBounds divides by to get scale factors; zero means it is not yet set.
     */
    public int baseWidth;
    public int baseHeight;
    /**
     * paths is what gets drawn. scaledPaths keeps the parsed originals and pathData the source
     * strings, and both go to PathParser when rescaling.
     */
    public List<Path> paths;
    public List<Path> scaledPaths;
    public List<String> pathData;
    public List<Integer> pathColors;
    /**
     * Offscreen copy used only for translucent paint. dirty forces it to be repainted on the next
     * draw.
     */
    public Bitmap cachedBitmap;
    public boolean dirty;

    /**
     * EMPTY_REGION is a shared scratch region refilled for each path in computeBounds.
     * INFINITE_REGION is the clip that lets Region.setPath keep the whole path.
     */
    public static final Region EMPTY_REGION = new Region();
    public static final Region INFINITE_REGION = new Region(
            Integer.MIN_VALUE, Integer.MIN_VALUE,
            Integer.MAX_VALUE, Integer.MAX_VALUE
    );

    /**
     * Reallocates only when the size differs, and marks the fresh blank bitmap dirty so draw fills
     * it.
     */
    public final void ensureBitmap(int width, int height) {
        if (cachedBitmap == null || width != cachedBitmap.getWidth() || height != cachedBitmap.getHeight()) {
            cachedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            dirty = true;
        }
    }

    /**
     * Sets an explicit offset and size and also makes them the base size, so later setBounds
     * scaling is measured against these values.
     */
    public void setOffsetAndSize(int offsetX, int offsetY, int width, int height) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.width = width;
        this.baseWidth = this.width;
        this.height = height;
        this.baseHeight = this.height;
        final Rect bounds = getBounds();
        // Calls super directly so this resize keeps the current paths instead of rescaling them.
        super.setBounds(bounds.left, bounds.top, bounds.left + this.width, bounds.top + this.height);
    }

    /**
     * Used for the cached bitmap. The translation moves the union's top-left to 0,0 of the bitmap.
     */
    public final void drawPaths(Canvas canvas) {
        canvas.translate(-offsetX, -offsetY);
        if (paths != null) {
            for (int i = 0; i < paths.size(); i++) {
                // A path beyond the colour list keeps whatever colour the paint last had.
                if (pathColors != null && i < pathColors.size()) {
                    paint.setColor(pathColors.get(i));
                }
                canvas.drawPath(paths.get(i), paint);
            }
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        final Rect bounds = getBounds();
        int w = bounds.width();
        int h = bounds.height();

        // opaque: draw the paths directly; otherwise render them into a bitmap
        // and blend the entire thing
        if (paint.getAlpha() == 255) {
            // Save and restore keep the translation from leaking into the caller's canvas.
            canvas.save();
            // Shifts to the bounds origin and back by the union offset. For example, bounds left
            // 10 with offsetX 4 draws path x=4 at canvas x=10.
            canvas.translate(bounds.left - offsetX, bounds.top - offsetY);
            if (paths != null) {
                for (int i = 0; i < paths.size(); i++) {
                    if (pathColors != null && i < pathColors.size()) {
                        paint.setColor(pathColors.get(i));
                    }
                    canvas.drawPath(paths.get(i), paint);
                }
                paint.setAlpha(255);
            }
            canvas.restore();
        } else {
            // The cache always matches the current bounds, e.g. 100x50 bounds need a 100x50
            // bitmap.
            ensureBitmap(w, h);
            // The cache is repainted when ensureBitmap reallocated or new path data marked it
            // dirty.
            if (dirty) {
                cachedBitmap.eraseColor(Color.TRANSPARENT);
                Canvas bitmapCanvas = new Canvas(cachedBitmap);

                // setColor also replaces the paint's alpha with each colour's alpha, so the alpha
                // is restored afterwards for blending the bitmap.
                int alpha = paint.getAlpha();
                drawPaths(bitmapCanvas);
                paint.setAlpha(alpha);
                dirty = false;
            }
            // The translucent paint is applied once to the whole bitmap, so overlapping paths
            // don't stack their translucency.
            canvas.drawBitmap(cachedBitmap, bounds.left, bounds.top, paint);
        }
    }

    /**
     * Measures the union of all path bounds through Region in integer pixels. For example, paths
     * spanning x 2..30 and y 5..25 give offset 2,5 and size 28x20. Returns false when there are no
     * paths or the union has no width or height.
     */
    public boolean computeBounds() {
        Integer top = null;
        Integer left = null;
        Integer right = null;
        Integer bottom = null;
        if (paths != null) {
            Region region = EMPTY_REGION;
            for (Path p : paths) {
                region.setPath(p, INFINITE_REGION);
                Rect r = region.getBounds();

                top = Math.min(top == null ? r.top : top, r.top);
                left = Math.min(left == null ? r.left : left, r.left);
                right = Math.max(right == null ? r.right : right, r.right);
                bottom = Math.max(bottom == null ? r.bottom : bottom, r.bottom);
            }
        }

        offsetX = (left == null ? 0 : left);
        offsetY = (top == null ? 0 : top);

        width = (right == null ? 0 : right - offsetX);
        height = (bottom == null ? 0 : bottom - offsetY);

        // The base size is adopted only while unset, so after a reset the first measurement
        // becomes the fixed reference for scaling.
        if (baseWidth == 0) {
            baseWidth = width;
        }

        if (baseHeight == 0) {
            baseHeight = height;
        }

        final Rect bounds = getBounds();
        // Bounds are resized only for a non-empty union. Otherwise they keep their previous size.
        if (width != 0 && height != 0) {
            super.setBounds(bounds.left, bounds.top, bounds.left + width, bounds.top + height);
            return true;
        }

        // On an empty union, unset base sizes become 1, which keeps setBounds scale factors
        // finite.
        if (baseWidth == 0) {
            baseWidth = 1;
        }
        if (baseHeight == 0) {
            baseHeight = 1;
        }

        width = height = 1;

        return false;
    }

    /**
     * Replaces the colour list. Colour i is applied to path i in drawing order.
     */
    public void setColors(int... colors) {
        pathColors = new ArrayList<>();
        for (int color : colors) {
            pathColors.add(color);
        }
    }

    /**
     * Resetting the base size makes computeBounds adopt the new shapes' size as the reference, and
     * dirty forces the cache to repaint.
     */
    public boolean setPathsFromData(String... paths) {
        baseWidth = baseHeight = 0;
        dirty = true;

        pathData = new ArrayList<>();

        // paths and scaledPaths start as the same list. setBounds later replaces paths with the
        // list from PathParser.scalePaths, while scaledPaths keeps the parsed originals.
        this.paths = scaledPaths = new ArrayList<>();

        for (String p : paths) {
            pathData.add(p);
            scaledPaths.add(PathParser.parsePath(p));
        }

        // Returns whether the parsed paths enclose a non-empty area.
        return computeBounds();
    }

    /**
     * Scales all four edges, including left and top, by one factor so the aspect ratio holds. For
     * example, 0,0-40x20 with height 60 gives scale 3 and 0,0-120x60.
     */
    public void scaleHeight(int height) {
        Rect bounds = getBounds();
        float scale = 1.0f * height / bounds.height();
        setBounds((int) (scale * bounds.left),
                (int) (scale * bounds.top),
                (int) (scale * bounds.right),
                (int) (scale * bounds.bottom));
    }

    /**
     * Width counterpart of scaleHeight, with the same uniform scaling of all edges.
     */
    public void scaleWidth(int width) {
        Rect bounds = getBounds();
        float scale = 1.0f * width / bounds.width();
        setBounds((int) (scale * bounds.left),
                (int) (scale * bounds.top),
                (int) (scale * bounds.right),
                (int) (scale * bounds.bottom));
    }

    /**
     * Paths are rescaled only when parsed paths exist and the size changes; a pure move keeps
     * them. For example, base 40x20 resized to 80x60 gives scale factors 2.0 and 3.0.
     */
    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        final int width = right - left;
        final int height = bottom - top;

        if (scaledPaths == null || scaledPaths.size() <= 0 || (width == this.width && height == this.height)) {
            super.setBounds(left, top, right, bottom);
        } else {
            // The old offsets are kept so they can be scaled if the rescaled paths turn out empty.
            int offsetX = this.offsetX;
            int offsetY = this.offsetY;

            float scaleX = 1.0f * width / baseWidth;
            float scaleY = 1.0f * height / baseHeight;
            paths = PathParser.scalePaths(scaleX, scaleY, scaledPaths, pathData);

            // Bounds are set first because computeBounds keeps left and top and then resets right
            // and bottom to the measured size of the scaled paths.
            super.setBounds(left, top, right, bottom);
            if (!computeBounds()) {
                this.width = width;
                this.height = height;

                // Scales the old offset with the size. For example, offsetX 4 with base width 40
                // and new width 80 becomes 8.
                this.offsetX = (int) (1.0f * offsetX * width / baseWidth);
                this.offsetY = (int) (1.0f * offsetY * height / baseHeight);
                super.setBounds(left, top, right, bottom);
            }
        }
    }

    /**
     * Routes Rect bounds through the int overload so rescaling applies either way.
     */
    @Override
    public void setBounds(@NonNull Rect bounds) {
        setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
