package com.app.xt

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.KeyEvent
import android.view.MotionEvent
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import exchange.StandIn
import java.io.File

/**
 * The start: does the phone's part. TestApp starts the exchange server's stand-in (stubs/exchange) and points the app
 * at it before App starts; -Dstart.deposit=<account>:<coin>:<amount> first credits an account of it through its
 * deposit call (and -Dstart.review=<account>:<level> passes its identity check, the reviewer's part;
 * -Dstart.partner=<account>:<paid> settles its waiting card order, the card partner's; -Dstart.push=<account> hands its newest
 * letter to NotifyService, the messaging service's). Then it launches the launcher activity (or -Dstart.activity=<class>, with
 * -Dstart.extras="key=value,key:i=1,key:b=true,key:l=2"), types into views (-Dstart.type="id_name=text;id_name=text"),
 * clicks views (-Dstart.click="id_name,id_name"), and runs -Dstart.steps (and the services the app starts), each on the window on top then (a dialog's
 * or popup's included), following the activity a step opens and going back to the one below when it closes:
 * "open:<class>?<extras>" (a screen opened after the steps before it, as -Dstart.activity opens one; extras as -Dstart.extras, "key:e=<enum class>.<NAME>" an enum), "type:id_name=text" (text "code:<address>" types the last code the stand-in sent there, "totp:<account>" the code of the account's Google key, bound or being bound), "tap:id_name" ("outer_id/id_name": the one inside another), "tap:'text shown'" (or "tap:'text shown'#2", the second), "draw:id_name=0,1,2,5,8" (a finger over
 * a pattern view's cells), "back", "away" (the app sent to the background and brought back), "pick:photo" or
 * "pick:qr:<text>" (the phone's picker hands the screen a photo, or the image of a QR code of the text), "scan:<text>"
 * (the scanner on top reads a QR code of the text; text "qrlogin:<device>" is a code the stand-in issues for a waiting
 * device's QR login), "notification" (the newest notification tapped), "finger" or "finger:wrong" (with -Dstart.fingerprint=true the phone has an enrolled finger:
 * the owner's finger, or another, on the sensor), "wait" (each step waits for the app's requests to
 * be answered; "wait" only waits). Last it writes target/start/<activity>.png and the texts on screen
 * (target/start/<activity>.txt, also printed). Run by `mvn -B test -Dtest=StartApp` (see README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// the phone's screen is the 1080 x 1920 px that each screen is laid out on and drawn at, so that the windows over it
// (dialogs, popups) are placed by their gravity on the same screen
@Config(qualifiers = "w1080dp-h1920dp")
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
        extras(intent, System.getProperty("start.extras"))
        System.getProperty("start.deposit")?.takeIf { it.isNotBlank() }?.let {
            val (account, coin, amount) = it.split(':')
            StandIn.deposit(account, coin, amount.toBigDecimal())
        }
        // the reviewer's part: -Dstart.review=<account>:<level> passes the account's primary (1) or advanced (2) identity check
        System.getProperty("start.review")?.takeIf { it.isNotBlank() }?.let {
            exchange.Kyc.review(exchange.Accounts.find(it.substringBefore(':'))!!, it.substringAfter(':').toInt(), approve = true)
        }
        // the card partner's part: -Dstart.partner=<account>:<paid> settles the account's waiting card order, paid (true) or not
        System.getProperty("start.partner")?.takeIf { it.isNotBlank() }?.let {
            val account = exchange.Accounts.find(it.substringBefore(':'))!!.id
            exchange.CardPay.partnerResult(exchange.CardPay.book.orders.first { o -> o.account == account && o.status == "NEW" }.id, it.substringAfter(':').toBoolean())
        }
        // the messaging service's part: -Dstart.push=<account> hands the account's newest letter to NotifyService, as FCM does
        System.getProperty("start.push")?.takeIf { it.isNotBlank() }?.let {
            Robolectric.buildService(com.app.xt.service.NotifyService::class.java, Intent(app, com.app.xt.service.NotifyService::class.java).apply {
                exchange.Messages.push(exchange.Messages.of(exchange.Accounts.find(it)!!).first()).forEach { (k, v) -> putExtra(k, v) }
            }).create().startCommand(0, 1)
        }
        // the phone has a camera, and its owner allows the camera, microphone and storage the app asks for
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY, true)
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setImportance(android.app.NotificationManager.IMPORTANCE_DEFAULT)
        // -Dstart.fingerprint=true: the phone has a fingerprint sensor with its owner's finger enrolled, and a screen lock
        if (java.lang.Boolean.getBoolean("start.fingerprint")) {
            shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_FINGERPRINT, true)
            fingerprints.apply { setIsHardwareDetected(true); setDefaultFingerprints(1) }
            shadowOf(app.getSystemService(android.app.KeyguardManager::class.java)).setIsKeyguardSecure(true)
        }
        launch(intent)
        System.getProperty("start.type")?.split(';')?.filter { it.contains('=') }?.forEach { step("type:$it") }
        System.getProperty("start.click")?.split(',')?.filter { it.isNotBlank() }?.forEach { step("tap:${it.trim()}") }
        System.getProperty("start.steps")?.split(';')?.filter { it.isNotBlank() }?.forEach { step(it.trim()) }
        save(screens.last().get())
    }

    /** The activities started so far, the one on top last. */
    private val screens = ArrayList<ActivityController<out Activity>>()

    private fun step(step: String) {
        println("Step: $step")
        // a screen may still be on its way (one the app opens once a request is answered): wait up to ten seconds for the step's view
        val until = System.currentTimeMillis() + 10_000
        while (true) try { act(step, topWindow()); break } catch (e: IllegalStateException) {
            if (e.message?.startsWith("no view") != true || System.currentTimeMillis() > until) throw e
            Thread.sleep(100)
            // the screen draws its next frames meanwhile, as the phone does: a list lays out the rows its answer brought
            screens.last().get().frames()
            follow()
        }
        screens.last().get().frames()
        // the animations that the phone's render thread plays meanwhile end as they end there (a check box's tick or a radio
        // button's mark: drawn here, they never passed their first frame, and a checked box stayed drawn empty)
        windows().forEach { it.jumpDrawablesToCurrentState() }
        // and drawn once, as the phone draws each frame: scrolls that move on in drawing (a pager's page turn) end
        screens.last().get().window.decorView.draw(frame)
        follow()
        // what the app told its user meanwhile, as the phone's toasts show it
        val toasts = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        toasts.drop(toastsSeen).forEach { t -> println("Toast: " + (t.view?.let { v -> texts(v).joinToString(" ") }
            ?: org.robolectric.shadows.ShadowToast::class.java.getDeclaredField("text").apply { isAccessible = true }.get(shadowOf(t)))) }
        toastsSeen = toasts.size
    }

    /** The phone's fingerprint sensor. */
    private val fingerprints: org.robolectric.shadows.ShadowFingerprintManager get() = org.robolectric.shadow.api.Shadow.extract(
        RuntimeEnvironment.getApplication().getSystemService(android.hardware.fingerprint.FingerprintManager::class.java))
    private var toastsSeen = 0

    private val frame by lazy { Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)) }

    private fun act(step: String, root: View) {
        when {
            step.startsWith("type:") -> {
                val (id, text) = step.removePrefix("type:").split('=', limit = 2)
                // as a finger does, the field takes the focus first (some forms keep a value when it leaves)
                editText(find(root, id)).apply { requestFocus() }.setText(expand(text))
            }
            // "tap:'text'#2": the second view showing that text
            step.startsWith("tap:'") -> step.removePrefix("tap:'").let { tapText(root, it.substringBeforeLast("'"), it.substringAfterLast("'#", "1").toInt()) }
            step.startsWith("tap:") -> reach(find(root, step.removePrefix("tap:"), ::reachable), step).performClick()
            step == "back" -> listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach {
                root.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK))
            }
            // a finger drawn over the cells of a pattern view (0 to 8, row by row): "draw:<id>=0,1,2,5,8"
            step.startsWith("draw:") -> {
                val (id, cells) = step.removePrefix("draw:").split('=', limit = 2)
                val view = find(root, id)
                val points = cells.split(',').map { it.trim().toInt() }
                    .map { view.width / 3f * (it % 3 + 0.5f) to view.height / 3f * (it / 3 + 0.5f) }
                points.forEachIndexed { i, (x, y) ->
                    view.dispatchTouchEvent(MotionEvent.obtain(0, i.toLong(), if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, x, y, 0))
                }
                view.dispatchTouchEvent(MotionEvent.obtain(0, points.size.toLong(), MotionEvent.ACTION_UP, points.last().first, points.last().second, 0))
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            }
            // "open:<class>?<extras>": a screen that nothing in the app opens, opened as -Dstart.activity opens one, after the steps before it
            step.startsWith("open:") -> RuntimeEnvironment.getApplication().let { app ->
                app.startActivity(Intent().setClassName(app, step.removePrefix("open:").substringBefore('?'))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).also { extras(it, step.substringAfter('?', "")) })
            }
            step == "away" -> screens.last().pause().stop().restart().resume()
            step.startsWith("pick:") -> {
                while (screens.size > 1 && screens.last().get().javaClass.name.startsWith("com.luck.picture")) screens.last().get().finish().also { follow() }
                val what = step.removePrefix("pick:")
                val file = File(RuntimeEnvironment.getApplication().cacheDir, "picked${screens.size}.png")
                val image = if (what.startsWith("qr:")) qrcode.QrCodeUtils.createQrCode(expand(what.removePrefix("qr:")))
                    else Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(-0x7f7f80) }
                file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
                result(188, Intent().putParcelableArrayListExtra(com.luck.picture.lib.config.PictureConfig.EXTRA_RESULT_SELECTION,
                    arrayListOf(com.luck.picture.lib.entity.LocalMedia().apply { compressPath = file.path; path = file.path })))
            }
            step.startsWith("scan:") -> {
                screens.last().get().finish()
                follow()
                result(com.google.zxing.integration.android.IntentIntegrator.REQUEST_CODE,
                    Intent().putExtra(com.google.zxing.client.android.Intents.Scan.RESULT, expand(step.removePrefix("scan:"))))
            }
            // the finger on the newest notification shown (a push's)
            step == "notification" -> { shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager::class.java))
                .allNotifications.maxBy { it.`when` }.contentIntent.send(); settle() }
            // the owner's finger on the sensor ("finger"), or another one ("finger:wrong")
            step == "finger" -> { fingerprints.authenticationSucceeds(); settle() }
            step == "finger:wrong" -> { fingerprints.authenticationFails(); settle() }
            step != "wait" -> error("unknown step $step")
        }
    }

    /** Puts "key=value,key:i=1,key:b=true,key:l=2,key:e=<enum class>.<CONSTANT>" on [intent]. */
    private fun extras(intent: Intent, spec: String?) = spec?.split(',')?.filter { it.contains('=') }?.forEach {
        // "<port>" in a value is the stand-in's port, which it picks at its start
        val (key, value) = it.replace("<port>", "${StandIn.port}").split('=', limit = 2)
        when (key.substringAfter(':', "s")) {
            "i" -> intent.putExtra(key.substringBefore(':'), value.toInt())
            "l" -> intent.putExtra(key.substringBefore(':'), value.toLong())
            "b" -> intent.putExtra(key.substringBefore(':'), value.toBoolean())
            "e" -> intent.putExtra(key.substringBefore(':'), Class.forName(value.substringBeforeLast('.')).enumConstants
                .first { c -> (c as Enum<*>).name == value.substringAfterLast('.') } as java.io.Serializable)
            else -> intent.putExtra(key.substringBefore(':'), value)
        }
    }

    /** Hands the screen on top what it asked for with [code] (a picker's or the scanner's answer). */
    private fun result(code: Int, data: Intent) {
        Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(screens.last().get(), code, Activity.RESULT_OK, data)
        settle()
    }

    /** Launches what the app started, and closes what finished, until neither is left. */
    private fun follow() {
        while (true) {
            // a service the app started runs, as on the phone
            val service = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
            if (service?.component != null) {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildService(Class.forName(service.component!!.className) as Class<android.app.Service>, service).create().startCommand(0, 1)
                settle()
                continue
            }
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val top = screens.lastOrNull()
            when {
                next != null && next.component != null -> {
                    // as on the phone: the screen below stops once the new one has started
                    top?.pause()
                    launch(next)
                    top?.stop()
                }
                top != null && top.get().isFinishing && screens.size > 1 -> {
                    top.pause()
                    screens.removeAt(screens.size - 1)
                    // a screen that ends with a result hands it to the screen that asked for it
                    val done = shadowOf(top.get())
                    if (done.resultCode != Activity.RESULT_CANCELED) runCatching {
                        shadowOf(screens.last().get()).receiveResult(top.get().intent, done.resultCode, done.resultIntent)
                    }
                    // as on the phone: the screen below comes back before the closed one stops (the app is never all stopped)
                    screens.last().restart().resume()
                    top.stop().destroy()
                    // as the phone destroys a screen: the windows it left shown (a dialog of its own) close with it
                    closeWindows(top.get())
                    screens.last().get().frames()
                }
                else -> return
            }
        }
    }

    /** Removes the windows that [activity] still shows (a dialog it never dismissed), as the phone's ActivityThread does
     *  when it destroys the screen (WindowManagerGlobal.closeAll with the screen's token); Robolectric's destroy removes
     *  only the screen's own window. */
    private fun closeWindows(activity: Activity) {
        android.view.WindowManagerGlobal.getInstance().closeAll(activity.activityToken, activity.javaClass.name, "Activity")
        settle()
    }

    private fun launch(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        screens += Robolectric.buildActivity(cls, intent).setup()
        screens.last().get().frames()
    }

    /** The root views of the windows shown, the one on top first: a dialog's or popup's over the activity's. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        return views.filterIsInstance<View>().filter { it.isShown && it.isAttachedToWindow }.reversed()
            .ifEmpty { listOf(screens.last().get().window.decorView) }
    }

    private fun topWindow(): View = windows().first()

    /** The shown view of that id on the window on top, or on the first window below it that shows one (a pager's
     *  hidden pages may hold views of the same id before it). */
    private fun find(root: View, idName: String, usable: (View) -> Boolean = { true }): View {
        // "outer/inner": the view of id inner inside the one of id outer (two alike widgets, each with its own button)
        val ids = idName.split('/').map { root.resources.getIdentifier(it, "id", root.context.packageName) }
        fun all(v: View, id: Int): List<View> = listOf(v).filter { it.id == id } + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), id) } } ?: emptyList())
        // the one on screen first
        val shown = ids.fold(windows()) { views, id -> views.flatMap { all(it, id) } }.filter(View::isShown)
        return shown.filter(usable).firstOrNull { v -> IntArray(2).also(v::getLocationOnScreen)[0] in 0 until v.rootView.width }
            ?: shown.firstOrNull(usable) ?: shown.firstOrNull() ?: error("no view with id $idName on the windows shown")
    }

    /** A view that a finger can reach: shown, with a size, and (once its scrolling parents have brought it in, as a
     *  finger scrolls to it) with some of its area inside its window. */
    private fun reachable(v: View): Boolean {
        if (!v.isShown || v.width == 0 || v.height == 0) return false
        v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return v.getGlobalVisibleRect(android.graphics.Rect())
    }

    /** [v] if a finger can reach it, else the step fails and says why (a "no view" failure, which the step waits on
     *  while the screen may still lay it out). */
    private fun reach(v: View, step: String): View = v.takeIf(::reachable) ?: IntArray(2).also(v::getLocationOnScreen).let {
        error("no view that a finger can reach for $step: ${v.javaClass.simpleName} ${v.width}x${v.height} at ${it[0]},${it[1]}" +
            if (v.isShown) "" else ", not shown")
    }

    /** "code:<address>" is the last code the stand-in sent there, "totp:<account>" the account's Google code now. */
    private fun expand(text: String): String = when {
        text.startsWith("code:") -> StandIn.lastCode(text.removePrefix("code:")) ?: error("no code sent to ${text.removePrefix("code:")}")
        text.startsWith("totp:") -> exchange.Accounts.find(text.removePrefix("totp:"))!!.props
            .let { exchange.Totp.code(it["googleKey"] ?: it["googleSecret"]!!) }
        text.startsWith("qrlogin:") -> exchange.QrLogins.issue(text.removePrefix("qrlogin:"), "192.0.2.10").qrKey
        else -> text
    }

    /** The view itself, or the first text field inside it (an input widget that wraps its field). */
    private fun editText(v: View): EditText = v as? EditText
        ?: (0 until (v as ViewGroup).childCount).firstNotNullOf { i -> runCatching { editText(v.getChildAt(i)) }.getOrNull() }

    /** Taps the [nth] view showing [text] (or the nearest clickable view holding it). */
    private fun tapText(root: View, text: String, nth: Int = 1) {
        val shown = mutableListOf<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.toString().trim() == text) shown += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        for (window in windows()) if (shown.isEmpty()) walk(window)
        // the ones on screen first, as find() takes them (a pager's page beside the screen holds the same texts), and only
        // those that a finger can reach
        val ordered = shown.sortedBy { v -> IntArray(2).also(v::getLocationOnScreen)[0] !in 0 until v.rootView.width }
        var view: View? = ordered.filter(::reachable).getOrNull(nth - 1) ?: ordered.getOrNull(nth - 1)?.let { reach(it, "tap:'$text'") }
            ?: error("no view shows '$text' on the windows shown")
        while (view != null && !view.isClickable) view = view.parent as? View
        (view ?: shown.first()).performClick()
    }

    private fun save(activity: Activity) {
        val root = activity.window.decorView
        if (root.width == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // a dialog or popup on top is drawn over the screen where it stands
        val top = topWindow().takeIf { it !== root }
        top?.let { val at = IntArray(2).also(it::getLocationOnScreen); canvas.translate(at[0].toFloat(), at[1].toFloat()); drawNow(it, canvas) }
        val dir = File("target/start").apply { mkdirs() }
        val base = activity.javaClass.simpleName
        File(dir, "$base.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = mutableListOf<String>()
        collect(root, texts)
        top?.let { collect(it, texts) }
        File(dir, "$base.txt").writeText(texts.joinToString("\n"))
        println("Screen: ${activity.javaClass.name} -> ${File(dir, "$base.png").absolutePath}")
        texts.forEach { println("  $it") }
        StandIn.log.filter { it.endsWith(" 404") }.distinct().forEach { println("Stand-in did not answer: $it") }
        if (java.lang.Boolean.getBoolean("start.requests")) StandIn.log.forEach { println("Request: $it") }
    }

    /** Draws [v] as the phone draws a frame of its window, at the clock's time: a popup's show animation (begun when
     *  it was shown) is drawn where it stands by now, not at its first frame. */
    private fun drawNow(v: View, canvas: Canvas) {
        View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }.get(v)?.let { info ->
            info.javaClass.getDeclaredField("mDrawingTime").apply { isAccessible = true }.setLong(info, android.os.SystemClock.uptimeMillis())
        }
        v.draw(canvas)
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}
