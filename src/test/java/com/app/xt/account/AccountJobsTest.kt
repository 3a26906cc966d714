/*
 * Runs the account screens end to end against StandIn's in-memory Accounts. Each test launches an
 * activity, types into its fields and taps its buttons, then checks two things: the app's
 * App.userInfo and the server-side account record. Screens are chained by passing one activity's
 * startedIntent() to launch for the next one. Codes the server sent are read back with
 * StandIn.lastCode. The top-level helpers at the end (freshPopups, tapAndSettle, type, popupView)
 * are also used by the other screen tests in this package.
 */
package com.app.xt.account

import android.app.Activity
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.EditText
import com.app.xt.App
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.account.ui.ForgetPwdActivity
import com.app.xt.account.ui.SetPwdActivity
import com.app.xt.account.ui.safety.AttestLoginActivity
import com.app.xt.account.ui.safetys.SecurityAuthActivity
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.settle
import com.app.xt.startedIntent
import com.app.xt.toasts
import com.app.xt.ui.act.MainActivity
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.ui.act.login.RegisterActivity
import com.app.xt.ui.act.mine.MineActivity
import com.app.xt.wallets.wallet.ui.WalletFragment
import exchange.Accounts
import exchange.StandIn
import exchange.Totp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/** The account jobs on the exchange's stand-in: register, log in (with a second factor), log out, forgotten password. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // a sandbox of their own: other tests' screens still listen on the app's bus
class AccountJobsTest : ScreenTest() {
    /**
     * Runs before every test, so BasePopup's statics point at this test's application and hold no
     * popup left over from an earlier test.
     */
    @Before
    fun popupsOfThisTest() = freshPopups()

    @Test
    fun registerWithAnEmailItsCodeAndAPasswordLogsTheUserIn() {
        // The register screen sends the e-mail and password. StandIn then keeps a code for that
        // address, which is read below once the submit has settled.
        val register = launch(RegisterActivity::class.java)
        register.type(R.id.nameInput, "ann@mail.example.com")
        register.type(R.id.passwordInput, "Passw0rd1")
        register.mBinding.submitButton.tapAndSettle()

        // The `!!` fails the test at once if the submit produced no code for this address.
        val code = StandIn.lastCode("ann@mail.example.com")!!
        // The check screen opens with the intent the register screen started, so it gets that
        // screen's extras. settle lets its first requests finish before the code is typed.
        val auth = launch(SecurityAuthActivity::class.java, register.startedIntent()!!)
        settle()
        // type settles after setting the text, so the registration and session checked below are
        // complete by the next line.
        auth.type(R.id.codeEditText, code)

        // Both sides are checked: the server record keeps the password exactly as typed, and the
        // app's session belongs to that record's id.
        val account = Accounts.find("ann@mail.example.com")!!
        assertEquals("Passw0rd1", account.password)
        assertEquals(account.id, App.userInfo.userId)
        assertTrue(App.userInfo.isLogin)
        val main = launch(MainActivity::class.java)
        // The assets tab is tapped by index TAB_ASSETS in tabMain. After settling, exactly one
        // WalletFragment must be attached.
        main.mBinding.tabMain.getChildAt(MainActivity.TAB_ASSETS).tapAndSettle()
        assertEquals(1, main.supportFragmentManager.fragments.filterIsInstance<WalletFragment>().size)
    }

    @Test
    fun loginAsksAnAccountWithAGoogleKeyForItsCode() {
        val account = Accounts.register("bob@mail.example.com", "Passw0rd1")
        // A fresh TOTP key is stored on the account before logging in. The test expects the login
        // to stop at the security check instead of starting a session.
        account.props["googleKey"] = Totp.newKey()
        val login = logInThroughTheApp("bob@mail.example.com", "Passw0rd1")
        val auth = launch(SecurityAuthActivity::class.java, login.startedIntent()!!)
        val right = Totp.code(account.props["googleKey"]!!)
        // This picks a code that is never the right one. "000000" is typed unless that happens to
        // be the right code, in which case "111111" is typed, so the refusal cannot pass by
        // chance.
        auth.type(R.id.vCodeEt, if (right == "000000") "111111" else "000000")
        // The toast must carry StandIn's WRONG_CODE text, and the wrong code must leave the user
        // signed out.
        assertTrue(toasts().contains(exchange.Users.WRONG_CODE))
        assertFalse(App.userInfo.isLogin)

        // The right code comes from the same key via Totp.code. It completes the login under the
        // account's id and finishes the check screen.
        auth.type(R.id.vCodeEt, right)
        assertEquals(account.id, App.userInfo.userId)
        assertTrue(auth.isFinishing)
    }

    @Test
    fun logOutEndsTheSession() {
        // logIn returns the StandIn account now signed in. Its tokens are checked below to be
        // emptied by the log-out.
        val account = logIn()
        val mine = launch(MineActivity::class.java)
        settle()
        mine.mBinding.tvClickLoginOut.tapAndSettle()
        // The log-out asks for confirmation in a popup. popupView finds its finishBtn in the top
        // windows.
        popupView(R.id.finishBtn).tapAndSettle()
        assertFalse(App.userInfo.isLogin)
        // The log-out must clear the session on the phone and also every token the server holds
        // for the account.
        assertTrue(account.tokens.isEmpty())
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheServersMessage() {
        // The account is created directly on StandIn, not through the register screen, and then
        // logged in with a different password.
        Accounts.register("cy@mail.example.com", "Passw0rd1")
        logInThroughTheApp("cy@mail.example.com", "Wrong0pass")
        // The toast is matched against literal text, so the message shown must be the one in the
        // server's reply.
        assertTrue(toasts().contains("Incorrect account or password"))
        assertFalse(App.userInfo.isLogin)
    }

    /** Login approval turned on in the security settings: the next log-in asks for the e-mailed code. */
    @Test
    fun loginApprovalTurnedOnAsksTheNextLogInForTheEmailedCode() {
        val account = logIn()
        // The current token is kept so the last assertion can show the second log-in started a new
        // session.
        val session = App.userInfo.token
        val approval = launch(AttestLoginActivity::class.java)
        settle()
        // The option tapped here, confirmed with the e-mailed code, is the one the test expects
        // StandIn to store as loginAuth "3".
        approval.mBinding.llClickLogin3.tapAndSettle()
        popupView(R.id.tv_sms_title).tapAndSettle()
        (popupView(R.id.edit_sms_code) as EditText).setText(StandIn.lastCode(account.email!!))
        popupView(R.id.tv_confirm).tapAndSettle()
        assertEquals("3", account.props["loginAuth"])

        val login = logInThroughTheApp(account.email!!, account.password)
        val auth = launch(SecurityAuthActivity::class.java, login.startedIntent()!!)
        settle()
        // After the same credentials, the check screen now wants the newest e-mailed code.
        auth.type(R.id.codeEditText, StandIn.lastCode(account.email!!)!!)
        assertEquals(account.id, App.userInfo.userId)
        assertNotEquals(session, App.userInfo.token)
    }

    @Test
    fun forgottenPasswordIsResetWithTheEmailedCode() {
        val account = Accounts.register("eve@mail.example.com", "Passw0rd1")
        val forget = launch(ForgetPwdActivity::class.java)
        // The reset starts from the e-mail address alone. The check screen that follows takes the
        // code sent to it.
        forget.type(R.id.inputText, "eve@mail.example.com")
        forget.binding.actionButton.tapAndSettle()
        val auth = launch(SecurityAuthActivity::class.java, forget.startedIntent()!!)
        settle()
        auth.type(R.id.codeEditText, StandIn.lastCode("eve@mail.example.com")!!)
        // The password screen opens with the intent the check screen started after the right code,
        // so it carries that screen's extras.
        val set = launch(SetPwdActivity::class.java, auth.startedIntent()!!)
        set.type(R.id.passwordInput, "NewPassw0rd")
        set.type(R.id.confirmPasswordInput, "NewPassw0rd")
        set.mBinding.submitButton.tapAndSettle()
        // After both password fields match and submit, the screen must finish.
        assertTrue(set.isFinishing)

        // Logging in with the new password and getting this account's id proves the server stored
        // the reset password.
        logInThroughTheApp("eve@mail.example.com", "NewPassw0rd")
        assertEquals(account.id, App.userInfo.userId)
    }

    /**
     * Fills the login screen and taps its button without asserting anything. It returns the
     * activity so callers can take the intent it started (the check screen) or look at toasts.
     */
    private fun logInThroughTheApp(account: String, password: String): LoginActivity {
        val login = launch(LoginActivity::class.java)
        login.type(R.id.et_account, account)
        login.type(R.id.et_password, password)
        login.mBinding.btnLogin.tapAndSettle()
        return login
    }
}

/**
 * BasePopup keeps its application and the popups it showed in statics, which outlive a test: each test starts with
 * its own application and no popup of an earlier one.
 */
fun freshPopups() {
    // Uses reflection on BasePopup's private members in three steps. It empties the static queue
    // map of shown popups, sets the static mApplicationContext to null, and calls the private init
    // with the current app. The map and the field are read with get(null) and set(null, …) because
    // they are static.
    val queue = Class.forName("razerdp.basepopup.WindowManagerProxy\$PopupWindowQueueManager").getDeclaredField("sQueueMap")
    (queue.apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    razerdp.basepopup.BasePopupSDK::class.java.getDeclaredField("mApplicationContext").apply { isAccessible = true }.set(null, null)
    razerdp.basepopup.BasePopupSDK::class.java.getDeclaredMethod("init", android.content.Context::class.java)
        .apply { isAccessible = true }.invoke(razerdp.basepopup.BasePopupSDK.getInstance(), com.app.xt.app)
}

/**
 * performClick runs the click listener straight away. settle then lets what the listener posted or
 * requested finish, so the caller can assert on the result.
 */
fun View.tapAndSettle() {
    performClick()
    settle()
}

/** Types into the field with [id] (or the first field inside that view) and lets the app's requests be answered. */
fun Activity.type(id: Int, text: String) {
    // Depth-first search that returns the view itself if it is an EditText. Otherwise it returns
    // the first EditText among its descendants in child order, or null if there is none.
    fun field(v: View): EditText? = v as? EditText
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { field(g.getChildAt(it)) } }
    // Either `!!` fails the test: one if no view has the id, the other if that view holds no
    // EditText.
    field(window.decorView.findViewById(id)!!)!!.setText(text)
    settle()
}

/** A view of the popup or dialog shown over the screen (BasePopup's window finds no view by id itself). */
fun popupView(id: Int): View {
    // Same depth-first walk as in type, but it matches on the view id and starts with the view
    // itself.
    fun find(v: View): View? = if (v.id == id) v
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    // windowViews is reversed so the most recently added window, such as a popup over the screen,
    // is searched first. assertNotNull gives a plain assertion failure before the `!!`.
    return WindowManagerGlobal.getInstance().windowViews.reversed().firstNotNullOfOrNull { find(it) }.also { assertNotNull(it) }!!
}
