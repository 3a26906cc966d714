/*
 * Builds a View by loading the named class and calling its public (Context, AttributeSet)
 * constructor, or the (Context) one when the first is absent; reflection failures are printed and
 * yield null.
 */
package app.inflater

import inflation.ViewFactory
import android.content.Context
import android.util.AttributeSet
import android.view.View
import java.lang.reflect.InvocationTargetException

/**
 * 通过反射按类名实例化 View
 */
class LayoutInflaterFactory : ViewFactory {

    companion object {
        /**
         * These are the Context constructor signatures for inflating Views.
         */
        private val CONSTRUCTOR_SIGNATURE_1 = arrayOf<Class<*>>(Context::class.java)
        private val CONSTRUCTOR_SIGNATURE_2 =
            arrayOf<Class<*>>(Context::class.java, AttributeSet::class.java)
    }

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet?
    ): View? {

        try {
            // asSubclass throws ClassCastException for a non-View class, which is not in the
            // caught list below and so is rethrown.
            val clazz = Class.forName(name).asSubclass(View::class.java)
            val (constructor, os) = try {
                Pair(
                    clazz.getConstructor(*CONSTRUCTOR_SIGNATURE_2),
                    arrayOf<Any?>(context, attrs)
                )
            } catch (e: NoSuchMethodException) {
                // If this lookup also fails, its NoSuchMethodException leaves the inner try and
                // reaches the outer catch, giving null.
                Pair(
                    clazz.getConstructor(*CONSTRUCTOR_SIGNATURE_1),
                    arrayOf<Any>(context)
                )
            }

            constructor!!.isAccessible = true

            // A constructor that throws surfaces as InvocationTargetException.
            return constructor.newInstance(*os)

        } catch (e: Exception) {
            when (e) {
                is ClassNotFoundException -> e.printStackTrace()
                is NoSuchMethodException -> e.printStackTrace()
                is IllegalAccessException -> e.printStackTrace()
                is InstantiationException -> e.printStackTrace()
                is InvocationTargetException -> e.printStackTrace()
                else -> throw e
            }
            // Reached only after one of the five listed exceptions.
            return null
        }

    }
}
