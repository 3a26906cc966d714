// Stand-in for SmartShow 3.x (com.coder.vincent.series.annotations.smart_toast.ToastView): marks the method that
// renders a toast's view.
package com.coder.vincent.series.annotations.smart_toast;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ToastView {
}
