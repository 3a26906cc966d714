// Stand-in for ihsg's PatternLocker 2.x (com.github.ihsg.patternlocker.DefaultStyleDecorator): the locker's colours.
package com.github.ihsg.patternlocker;

/**
 * Holds four colours and a line width, fixed once built.
 */
public class DefaultStyleDecorator {
    public final int normalColor;
    public final int fillColor;
    public final int hitColor;
    public final int errorColor;
    public final float lineWidth;

    public DefaultStyleDecorator(int normalColor, int fillColor, int hitColor, int errorColor, float lineWidth) {
        this.normalColor = normalColor;
        this.fillColor = fillColor;
        this.hitColor = hitColor;
        this.errorColor = errorColor;
        this.lineWidth = lineWidth;
    }

    public int getHitColor() {
        return hitColor;
    }

    public int getErrorColor() {
        return errorColor;
    }
}
