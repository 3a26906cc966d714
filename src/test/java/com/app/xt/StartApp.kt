package com.app.xt

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: does the phone's part. Creates App from the manifest, launches the launcher activity (or
 * -Dstart.activity=<class>, with -Dstart.extras="key=value,key:i=1,key:b=true,key:l=2"), types into views
 * (-Dstart.type="id_name=text;id_name=text"), clicks views (-Dstart.click="id_name,id_name", following an
 * activity that a click starts), then writes target/start/<activity>.png and the texts on screen
 * (target/start/<activity>.txt, also printed). Run by `mvn -B test -Dtest=StartApp` (see README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val name = System.getProperty("start.activity")?.takeIf { it.isNotBlank() }
        val intent = if (name == null) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        } else {
            Intent().setClassName(app, name)
        }
        System.getProperty("start.extras")?.split(',')?.filter { it.contains('=') }?.forEach {
            val (key, value) = it.split('=', limit = 2)
            when (key.substringAfter(':', "s")) {
                "i" -> intent.putExtra(key.substringBefore(':'), value.toInt())
                "l" -> intent.putExtra(key.substringBefore(':'), value.toLong())
                "b" -> intent.putExtra(key.substringBefore(':'), value.toBoolean())
                else -> intent.putExtra(key.substringBefore(':'), value)
            }
        }
        var activity = launch(intent)
        System.getProperty("start.type")?.split(';')?.filter { it.contains('=') }?.forEach {
            val (id, text) = it.split('=', limit = 2)
            (find(activity, id) as EditText).setText(text)
            idle()
        }
        System.getProperty("start.click")?.split(',')?.filter { it.isNotBlank() }?.forEach { id ->
            find(activity, id.trim()).performClick()
            idle()
            shadowOf(activity).nextStartedActivity?.let { activity = launch(it) }
        }
        save(activity)
    }

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun find(activity: Activity, idName: String): View {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        return activity.findViewById(id) ?: error("no view with id $idName on ${activity.javaClass.name}")
    }

    private fun save(activity: Activity) {
        val root = activity.window.decorView
        if (root.width == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File("target/start").apply { mkdirs() }
        val base = activity.javaClass.simpleName
        File(dir, "$base.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = mutableListOf<String>()
        collect(root, texts)
        File(dir, "$base.txt").writeText(texts.joinToString("\n"))
        println("Screen: ${activity.javaClass.name} -> ${File(dir, "$base.png").absolutePath}")
        texts.forEach { println("  $it") }
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}
