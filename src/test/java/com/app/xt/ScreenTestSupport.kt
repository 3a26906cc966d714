package com.app.xt

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.app.xt.account.UserInfoUseCase
import com.app.xt.apiservices.account.data.LoginResp
import com.app.xtlib.base.act.BaseDBActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.app.xtlib.util.RxBus
import exchange.Account
import io.reactivex.rxjava3.subjects.ReplaySubject
import sun.misc.Unsafe
import exchange.Accounts
import exchange.StandIn
import exchange.Streams
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal
import java.time.Duration
import io.reactivex.rxjava3.schedulers.Schedulers
import com.app.xt.spot.websocket.ETFIndexWebSocketManager
import com.app.xt.spot.websocket.MarginWebSocketManager
import com.app.xt.spot.websocket.XT4PrivateSpotWebSocketManager
import com.app.xt.spot.websocket.XT4PublicSpotWebSocketManager
import com.app.xt.websocket.XTWebSocketManager
import com.app.xt.websocket.futures.xt.XTFuturesDemoMarketPushWebSocketManager
import com.app.xt.websocket.futures.xt.XTFuturesDemoUserWebSocketManager
import com.app.xt.websocket.futures.xt.XTFuturesMarketPushWebSocketManager
import com.app.xt.websocket.futures.xt.XTFuturesUserWebSocketManager
import org.robolectric.android.controller.ActivityController
import rxhttp.RxHttpPlugins

/**
 * A test of the app's screens: App starts Koin in each test's application; the global context is closed after each.
 * The exchange server's stand-in (TestApp) starts each test from its seed, and saves nothing.
 */
@RunWith(RobolectricTestRunner::class)
abstract class ScreenTest {
    @Before
    fun standInFromSeed() = StandIn.reset()

    /** The app's event bus replays every event the process posted; each test starts as a fresh process does. */
    @Before
    fun freshEventBus() {
        val field = RxBus::class.java.getDeclaredField("eventSubject")
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), ReplaySubject.create<Any?>().toSerialized())
    }

    /** ARouter keeps the application it was first started with (its statics outlive a test): it starts on this one. */
    @Before
    fun routerOnThisApp() {
        ARouter.openDebug()
        ARouter.getInstance().destroy()
        ARouter.init(app)
    }

    /**
     * The test's screens close as a user leaves the app (their subscriptions end), and what they left running stops:
     * the app's timers on RxJava's schedulers and its calls on their way, which would reach the next test's stand-in.
     * Then the global context closes.
     */
    @After
    fun closeScreens() {
        opened.asReversed().forEach { screen ->
            if (!screen.get().isDestroyed) listOf(screen::pause, screen::stop, screen::destroy).forEach { runCatching { it() } }
        }
        opened.clear()
        Schedulers.shutdown()
        Schedulers.start()
        RxHttpPlugins.getOkHttpClient().dispatcher.cancelAll()
        // the app's stream managers are the process's: the next test's start connects them anew, as a fresh process
        // does (their listeners hear onConnected, which loads the first snapshots)
        val url = XTWebSocketManager::class.java.getDeclaredField("url").apply { isAccessible = true }
        listOf(XT4PublicSpotWebSocketManager.getInstance(), XT4PrivateSpotWebSocketManager.getInstance(),
            MarginWebSocketManager.getInstance(), ETFIndexWebSocketManager.getInstance(), XTFuturesUserWebSocketManager.INSTANCE,
            XTFuturesMarketPushWebSocketManager.INSTANCE, XTFuturesDemoUserWebSocketManager.INSTANCE,
            XTFuturesDemoMarketPushWebSocketManager.INSTANCE).forEach { url.set(it, "") }
        stopKoin()
    }
}

/** The screens the test started, to close after it. */
private val opened = mutableListOf<ActivityController<*>>()

val app: Application get() = RuntimeEnvironment.getApplication()

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Lets the app's requests be answered: runs the main looper until no request is on its way to the stand-in
 * (the app's client has no call running, the stand-in none in hand), none came, nor any stream message went, for
 * a while, and the app's background work is done (no coroutine or RxJava worker thread running, each parked).
 */
fun settle(timeoutMs: Long = 15_000) {
    val end = System.currentTimeMillis() + timeoutMs
    var quiet = 0
    while (System.currentTimeMillis() < end && quiet < 4) {
        idle()
        val busy = StandIn.inFlight.get() > 0 || RxHttpPlugins.getOkHttpClient().dispatcher.runningCallsCount() > 0 ||
            System.currentTimeMillis() - StandIn.lastActivity < 250 || workerRunning()
        quiet = if (busy) 0 else quiet + 1
        Thread.sleep(25)
    }
    idle()
}

/** A coroutine (Dispatchers.IO/Default) or RxJava worker thread of the app is running, not parked waiting for work. */
private fun workerRunning() = Thread.getAllStackTraces().keys.any {
    it.state == Thread.State.RUNNABLE && (it.name.startsWith("DefaultDispatcher-worker") || it.name.startsWith("Rx"))
}

/**
 * Lets the screen draw its next frames until the app's requests are answered: its window laid out at a phone's size
 * (pagers whose pages come with an answer make them then) and the clock moved on so that scrolls settle.
 */
fun Activity.frames() = repeat(4) {
    window.decorView.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    settle()
}

/** Starts a screen with the extras its callers pass, lets the main looper run and binds what is pending. */
fun <T : Activity> launch(cls: Class<T>, vararg extras: Pair<String, Any?>): T =
    launch(cls, Intent().putExtras(bundleOf(*extras)))

/** Starts a screen with the intent a caller built (e.g. its companion start(...)). */
fun <T : Activity> launch(cls: Class<T>, intent: Intent): T {
    val activity = Robolectric.buildActivity(cls, intent.setClass(app, cls)).also { opened += it }.setup().get()
    idle()
    (activity as? BaseDBActivity<*>)?.mBinding?.executePendingBindings()
    return activity
}

/**
 * A signed-in user, as the login leaves it (the wallet and loan screens open only then): an account registered on
 * the stand-in (once), with a token it issued.
 */
fun logIn(login: String = "user@example.com", password: String = "Passw0rd1"): Account {
    val account = Accounts.find(login) ?: Accounts.register(login, password)
    App.userInfo = LoginResp(userId = account.id, openId = "open-${account.id}", token = Accounts.issueToken(account))
    // the session the login's user fetch keeps (UserInfoUseCase.fetchUserInfo), which isLoggedIn reads
    UserInfoUseCase.userInfo = App.userInfo
    return account
}

/** A signed-in user ([logIn]) whose spot account holds [amount] of [coin], as a deposit leaves it. */
fun fundedLogIn(coin: String, amount: String): Account = logIn().also { StandIn.deposit(it.id, coin, BigDecimal(amount)) }

fun View.tap() {
    performClick()
    idle()
}

fun string(id: Int, vararg args: Any): String = app.getString(id, *args)

/** The intent of the screen the activity started last, and its class name. */
fun Activity.startedIntent(): Intent? = shadowOf(this).nextStartedActivity

fun Activity.started(): String? = startedIntent()?.component?.className

/** A countdown's eight digits (days, hours, minutes, seconds), as the two RushDownTimerViews lay them out. */
fun countdownDigits(timer: View): String =
    listOf(R.id.tv_day_decade, R.id.tv_day_unit, R.id.tv_hour_decade, R.id.tv_hour_unit,
        R.id.tv_min_decade, R.id.tv_min_unit, R.id.tv_sec_decade, R.id.tv_sec_unit)
        .joinToString("") { timer.findViewById<TextView>(it).text }

/** The texts of every text view under [v]. */
fun texts(v: View?): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

fun Activity.shows(text: String) = text in texts(window.decorView)

fun webViewIn(v: View): WebView? = v as? WebView
    ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webViewIn(g.getChildAt(it)) } }

/** The message of the last toast (the app's toasts show it in their own view). */
@Suppress("DEPRECATION")
fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.smart_toast_message)?.text?.toString()

/** The texts of every toast shown so far, whichever toast helper showed it (a failed request's toast may come too). */
@Suppress("DEPRECATION")
fun toasts(): List<String> =
    shadowOf(app).shownToasts.flatMap { texts(it.view) } + listOfNotNull(ShadowToast.getTextOfLatestToast())

/** Every fragment of the screen, the pages' own child fragments included. */
fun FragmentActivity.allFragments(): List<Fragment> {
    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    return all(supportFragmentManager)
}

/** The class names of the screen's own fragments that show a view. */
fun FragmentActivity.shownPages(): List<String> =
    supportFragmentManager.fragments.filter { it.isAdded && it.view != null }.map { it.javaClass.name }

/** The classes of the resumed fragments: the page each pager shows, and what that page hosts. */
fun FragmentActivity.resumedPages(): List<Class<*>> = allFragments().filter { it.isResumed }.map { it.javaClass }

/** Turns a pager to [page] as its tab does, and lets the page start. */
fun androidx.viewpager2.widget.ViewPager2.turnTo(page: Int) {
    currentItem = page
    idle()
}

/** Lets the main looper run until [done] holds (work that the app hands to other threads), for at most thirty seconds (a loaded machine). */
fun waitFor(done: () -> Boolean) {
    val until = System.currentTimeMillis() + 30_000
    while (!done() && System.currentTimeMillis() < until) {
        Thread.sleep(20)
        idle()
    }
}

/**
 * Waits until the screen listens on the stand-in's stream [path] for [topic] (a socket of the path subscribed to it): what
 * the stand-in pushes before then is lost, as a server's push before the app subscribes.
 */
fun waitForSubscription(path: String, topic: String) = waitFor { Streams.sockets.any { it.path == path && topic in it.topics } }

/**
 * Waits until the app's stream [manager] is open on the stand-in's [path]: a screen subscribes as it opens, and only on an
 * open stream (it sends nothing again when the stream opens later).
 */
fun waitForOpen(manager: XTWebSocketManager, path: String) = waitFor { manager.isConnected() && Streams.sockets.any { it.path == path } }

/** The listeners [manager] hands its stream's messages to. */
fun listenersOf(manager: XTWebSocketManager) =
    XTWebSocketManager::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(manager) as List<*>

/** The root view of the window on top: a popup's or dialog's over the activity's. */
fun topWindow(): View {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
    return views.filterIsInstance<View>().last { it.isShown && it.isAttachedToWindow }
}

/** The view with [id] under [root], looked up child by child (a popup's window root may not look into its content). */
@Suppress("UNCHECKED_CAST")
fun <T : View> findIn(root: View, id: Int): T? = (if (root.id == id) root as T else null)
    ?: (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findIn<T>(g.getChildAt(it), id) } }
