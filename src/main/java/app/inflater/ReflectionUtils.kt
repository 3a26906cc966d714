/*
 * Reflection helpers to find a public method by name, invoke it, or set a field, swallowing the
 * exceptions they catch.
 */
package app.inflater

import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

// 反射相关工具方法

fun Class<*>.findMethod(methodName: String): Method? {
    var method: Method? = null
    // methods lists public methods including inherited ones; among overloads the first by name in
    // array order wins, and null means none matched.
    for (declaredMethod in this.methods) {
        val isAccessible = declaredMethod.name == methodName
        if (isAccessible) {
            //指定反射对象是可以访问的。此时不会检查Java的访问控制
            declaredMethod.isAccessible = true
            method = declaredMethod
            break
        }
    }
    return method
}

fun Method?.invokeMethod(target: Any, vararg args: Any) {
    val method = this ?: return
    try {
        method.invoke(target, *args)
    } catch (e: IllegalAccessException) {
    } catch (e: InvocationTargetException) {
    }
}

fun Field.setFieldValue(target: Any, value: Any) {
    try {
        this.set(target, value)
    } catch (e: IllegalAccessException) {
    }
}
