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
import exchange.Account
import exchange.Accounts
import exchange.StandIn
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import rxhttp.RxHttpPlugins

/**
 * A test of the app's screens: App starts Koin in each test's application; the global context is closed after each.
 * The exchange server's stand-in (TestApp) starts each test from its seed, and saves nothing.
 */
@RunWith(RobolectricTestRunner::class)
abstract class ScreenTest {
    @Before
    fun standInFromSeed() = StandIn.reset()

    /** ARouter keeps the application it was first started with (its statics outlive a test): it starts on this one. */
    @Before
    fun routerOnThisApp() {
        ARouter.openDebug()
        ARouter.getInstance().destroy()
        ARouter.init(app)
    }

    @After
    fun stopApp() = stopKoin()
}

val app: Application get() = RuntimeEnvironment.getApplication()

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Lets the app's requests be answered: runs the main looper until no request is on its way to the stand-in
 * (the app's client has no call running, the stand-in none in hand) and none came for a while.
 */
fun settle(timeoutMs: Long = 15_000) {
    val end = System.currentTimeMillis() + timeoutMs
    var quiet = 0
    while (System.currentTimeMillis() < end && quiet < 4) {
        idle()
        val busy = StandIn.inFlight.get() > 0 || RxHttpPlugins.getOkHttpClient().dispatcher.runningCallsCount() > 0 ||
            System.currentTimeMillis() - StandIn.lastActivity < 100
        quiet = if (busy) 0 else quiet + 1
        Thread.sleep(25)
    }
    idle()
}

/** Starts a screen with the extras its callers pass, lets the main looper run and binds what is pending. */
fun <T : Activity> launch(cls: Class<T>, vararg extras: Pair<String, Any?>): T =
    launch(cls, Intent().putExtras(bundleOf(*extras)))

/** Starts a screen with the intent a caller built (e.g. its companion start(...)). */
fun <T : Activity> launch(cls: Class<T>, intent: Intent): T {
    val activity = Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()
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

fun View.tap() {
    performClick()
    idle()
}

fun string(id: Int, vararg args: Any): String = app.getString(id, *args)

/** The intent of the screen the activity started last, and its class name. */
fun Activity.startedIntent(): Intent? = shadowOf(this).nextStartedActivity

fun Activity.started(): String? = startedIntent()?.component?.className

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

/** Lets the main looper run until [done] holds (work that the app hands to other threads), for at most ten seconds. */
fun waitFor(done: () -> Boolean) {
    val until = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < until) {
        Thread.sleep(20)
        idle()
    }
}
