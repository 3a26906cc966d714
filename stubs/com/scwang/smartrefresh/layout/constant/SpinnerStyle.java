// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout.constant.SpinnerStyle): how a header or
// footer moves while the content is pulled.
package com.scwang.smartrefresh.layout.constant;

public class SpinnerStyle {
    /** moves along with the content */
    public static final SpinnerStyle Translate = new SpinnerStyle(true);
    /** stays behind the content, which slides over it */
    public static final SpinnerStyle FixedBehind = new SpinnerStyle(false);

    public final boolean translates;

    private SpinnerStyle(boolean translates) {
        this.translates = translates;
    }
}
