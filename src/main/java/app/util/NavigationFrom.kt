/*
 * Each function only hands its arguments to the extension of the same name on the context,
 * fragment or activity passed first. Intent flags, the extras block and the request code therefore
 * behave exactly as they do there.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

// The same navigation as Navigation.kt for callers that pass the starting screen as an argument:
// go(this, X::class) { ... }.

fun go(context: Context, clazz: KClass<out Activity>, block: (Intent.() -> Unit)? = null) = context.go(clazz, block)

fun go(fragment: Fragment, clazz: KClass<out Activity>, block: (Intent.() -> Unit)? = null) = fragment.go(clazz, block)

fun goForResult(activity: Activity, clazz: KClass<out Activity>, requestCode: Int, block: (Intent.() -> Unit)? = null) =
    activity.goForResult(clazz, requestCode, block)

fun goForResult(fragment: Fragment, clazz: KClass<out Activity>, requestCode: Int, block: (Intent.() -> Unit)? = null) =
    fragment.goForResult(clazz, requestCode, block)

/**
 * Unlike the other functions, it binds the target's type T to AppCompatActivity, so only
 * AppCompatActivity subclasses can be passed as clazz.
 */
fun <T : AppCompatActivity> startActivityFromActivity(activity: AppCompatActivity, clazz: KClass<T>, block: (Intent.() -> Unit)? = null) =
    activity.startActivityFromActivity(clazz, block)
