package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/**
 * Opens the screen clazz; block fills the intent's extras. Started from a context that is not an
 * activity, the screen gets a new task.
 */
fun Context.go(clazz: KClass<out Activity>, block: (Intent.() -> Unit)? = null) {
    val intent = Intent(this, clazz.java)
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    block?.invoke(intent)
    startActivity(intent)
}

fun Fragment.go(clazz: KClass<out Activity>, block: (Intent.() -> Unit)? = null) =
    requireContext().go(clazz, block)

/** Opens clazz, then closes this screen. */
fun Activity.goAndFinish(clazz: KClass<out Activity>, block: (Intent.() -> Unit)? = null) {
    go(clazz, block)
    finish()
}

/** Opens clazz for a result that comes back to onActivityResult with requestCode. */
fun Activity.goForResult(clazz: KClass<out Activity>, requestCode: Int, block: (Intent.() -> Unit)? = null) {
    val intent = Intent(this, clazz.java)
    block?.invoke(intent)
    startActivityForResult(intent, requestCode)
}

fun Fragment.goForResult(clazz: KClass<out Activity>, requestCode: Int, block: (Intent.() -> Unit)? = null) {
    val intent = Intent(requireContext(), clazz.java)
    block?.invoke(intent)
    startActivityForResult(intent, requestCode)
}
