/*
 * Runs the security screens against StandIn. It covers the pattern and fingerprint locks shown
 * when the app comes back, confirming a desktop QR login, binding and closing a Google key, the
 * fund and login passwords, residence, closing the account, and binding an e-mail or phone. The
 * lock tests stop and restart an activity through Robolectric's lifecycle, then read the activity
 * the restart started from the shadow application. enterCodes fills the security check's codes and
 * submits. draw sends a one-finger touch sequence to the pattern view.
 */
package com.app.xt.account

import android.app.KeyguardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.lang.AppSettings
import com.app.xt.App
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.account.ui.QRLoginActivity
import com.app.xt.account.ui.QRLoginResultActivity
import com.app.xt.account.ui.safety.FingerAndGesturesActivity
import com.app.xt.account.ui.googleAuth.GoogleApproveActivity
import com.app.xt.account.ui.googleAuth.GoogleAuthTipsActivity
import com.app.xt.account.ui.googleAuth.GoogleNewAuthActivity
import com.app.xt.account.ui.googleAuth.GoogleReBindActivity
import com.app.xt.account.ui.safetys.SafetyCenterActivity
import com.app.xt.account.ui.safetys.SecurityAuthActivity
import com.app.xt.account.ui.safetys.SetSafetyPwdActivity
import com.app.xt.account.ui.safety.ResetSafetyPwdActivity
import com.app.xt.account.ui.safety.UpdatePwdActivity
import com.app.xt.account.ui.safety.DisableAccountActivity
import com.app.xt.account.ui.ResidenceAreaActivity
import com.app.xt.account.ui.email.EmailBindingActivity
import com.app.xt.account.ui.phone.PhoneBindingActivity
import com.app.xt.data.resp.FaBizType
import com.app.xt.toasts
import exchange.Countries
import com.app.xt.string
import exchange.StandIn
import exchange.Totp
import com.app.xt.app
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.settle
import com.app.xt.startedIntent
import com.app.xt.ui.act.MainActivity
import exchange.QrLogins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager
import java.time.Duration

/** The security jobs on the exchange's stand-in: gesture and fingerprint lock, QR-code login, the security centre's settings. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // a sandbox of their own: other tests' screens still listen on the app's bus
class SecurityJobsTest : ScreenTest() {
    /**
     * Runs before every test, so popups are shown and found under this test's application.
     */
    @Before
    fun popupsOfThisTest() = freshPopups()

    @Test
    fun aGestureSetIsAskedForWhenTheAppReturnsAndAWrongOneIsRefused() {
        logIn()
        // FingerAndGesturesActivity opens with type 1 here. The lock below is expected to open
        // with type 2.
        val setup = Robolectric.buildActivity(FingerAndGesturesActivity::class.java,
            Intent(app, FingerAndGesturesActivity::class.java).putExtra("type", 1)).setup()
        // Cells are numbered row by row: 0, 1, 2 is the top row, then 5 and 8 run down the right
        // column.
        val pattern = listOf(0, 1, 2, 5, 8)
        // The screen gets the same pattern twice. Only after the second draw is gesturesInfo
        // expected to hold something.
        setup.get().mBinding.patternLockerView.draw(pattern)
        setup.get().mBinding.patternLockerView.draw(pattern)
        assertTrue(AppSettings.gesturesInfo.isNotEmpty())
        // The setup screen is destroyed so it plays no part in the stop and restart below.
        setup.pause().stop().destroy()

        // The app goes to the background and comes back: the lock screen opens first
        val screen = Robolectric.buildActivity(QRLoginResultActivity::class.java).setup()
        screen.pause().stop()
        // The list of started activities is cleared right before the restart, so
        // nextStartedActivity is the one the restart started.
        shadowOf(app).clearNextStartedActivities()
        screen.restart()
        val lockIntent = shadowOf(app).nextStartedActivity
        assertEquals(FingerAndGesturesActivity::class.java.name, lockIntent.component!!.className)
        assertEquals(2, lockIntent.getIntExtra("type", 0))

        val lock = launch(FingerAndGesturesActivity::class.java, lockIntent)
        // A different pattern: down the left column, then along the bottom row.
        lock.mBinding.patternLockerView.draw(listOf(0, 3, 6, 7, 8))
        // Idling the main looper for two seconds runs whatever the screen posted with a delay
        // after the draw, before isFinishing is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(lock.isFinishing)
        lock.mBinding.patternLockerView.draw(pattern)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(lock.isFinishing)
    }

    @Test
    fun aFingerprintTurnedOnIsAskedForWhenTheAppReturnsAndAnotherFingerIsRefused() {
        logIn()
        // a phone with a fingerprint sensor, its owner's finger enrolled, and a screen lock
        val sensor: ShadowFingerprintManager = Shadow.extract(app.getSystemService(FingerprintManager::class.java))
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        sensor.setIsHardwareDetected(true)
        sensor.setDefaultFingerprints(1)
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
        // the security centre's fingerprint switch: the screen asks for the finger at once
        val turnOn = Robolectric.buildActivity(FingerAndGesturesActivity::class.java,
            Intent(app, FingerAndGesturesActivity::class.java).putExtra("type", 0)).setup()
        // The shadow reports a match, and idle delivers the callback. The switch must then be on
        // and the screen finished.
        sensor.authenticationSucceeds()
        idle()
        assertTrue(AppSettings.hasFinger && turnOn.get().isFinishing)
        turnOn.pause().stop().destroy()

        val screen = Robolectric.buildActivity(QRLoginResultActivity::class.java).setup()
        screen.pause().stop()
        shadowOf(app).clearNextStartedActivities()
        screen.restart()
        // The lock screen is launched from the intent the restart started. It must have type 2,
        // unlike the type 0 used to turn the fingerprint on.
        val lock = launch(FingerAndGesturesActivity::class.java, shadowOf(app).nextStartedActivity)
        assertEquals(2, lock.intent.getIntExtra("type", 0))
        // A failed read must leave the lock open. Only the following success finishes it.
        sensor.authenticationFails()
        idle()
        assertFalse(lock.isFinishing)
        sensor.authenticationSucceeds()
        idle()
        assertTrue(lock.isFinishing)
    }

    @Test
    fun aScannedQrCodeIsConfirmedByTheSignedInUser() {
        val account = logIn()
        // StandIn issues a QR login for a desktop client. Passing its qrKey to the main screen's
        // view model does what scanning the code would.
        val code = QrLogins.issue("Desktop browser", "192.0.2.10")
        val main = launch(MainActivity::class.java)
        main.viewModel().getPrivateKey(code.qrKey)
        settle()
        val confirm = launch(QRLoginActivity::class.java, main.startedIntent()!!)
        assertTrue(com.app.xt.texts(confirm.window.decorView).contains("Desktop browser"))
        confirm.binding.btnLogin.tapAndSettle()

        // After confirming, the QR login belongs to this account. Its new token is one of the
        // account's tokens, but not the session the phone itself uses.
        assertEquals(account.id, code.account)
        assertTrue(code.token!! in account.tokens)
        assertEquals(QRLoginResultActivity::class.java.name, confirm.startedIntent()!!.component!!.className)
        assertNotEquals(App.userInfo.token, code.token)
    }
    /** The security centre, its items loaded. */
    private fun openCentre() = launch(SafetyCenterActivity::class.java).also { settle() }

    @Test
    fun theSecurityCentreBindsAGoogleKeyWithACodeOfTheIssuedKey() {
        val account = logIn()
        val centre = openCentre()
        // The Google item leads through GoogleApproveActivity and GoogleAuthTipsActivity to
        // GoogleNewAuthActivity, each opened with the previous screen's startedIntent().
        centre.mBinding.llClickGoogleAuth.tapAndSettle()
        val approve = launch(GoogleApproveActivity::class.java, centre.startedIntent()!!)
        approve.mBinding.tvNext.tapAndSettle()
        val next = approve.startedIntent()!!
        assertEquals(GoogleAuthTipsActivity::class.java.name, next.component!!.className)
        val tips = launch(GoogleAuthTipsActivity::class.java, next)
        tips.mBinding.tvNext.tapAndSettle()
        val issue = launch(GoogleNewAuthActivity::class.java, tips.startedIntent()!!)
        settle()
        // googleSecret is the key StandIn issued, and the screen must show it. googleKey only
        // equals it after the check is passed with a code made from that key.
        val key = account.props["googleSecret"]!!
        assertEquals(key, issue.binding.tipView.text.toString())
        issue.binding.titleView.tapAndSettle()
        val bind = launch(SecurityAuthActivity::class.java, issue.startedIntent()!!)
        bind.enterCodes(account.email!!, Totp.code(key))
        assertEquals(key, account.props["googleKey"])
        assertTrue(bind.isFinishing)
        // A freshly opened centre must show the Google item as bound.
        val refreshed = openCentre()
        assertEquals(string(R.string.bound), refreshed.mBinding.tvGoogleAuth.text.toString())
    }

    @Test
    fun closingTheGoogleKeyAsksForBothCodesThenANewKeyIsBound() {
        val account = logIn()
        val key = Totp.newKey()
        // The key is put straight on the account, so the centre opens with Google already bound.
        account.props["googleKey"] = key
        val refreshed = openCentre()
        refreshed.mBinding.llClickGoogleAuth.tapAndSettle()
        popupView(R.id.finishBtn).tapAndSettle()
        val close = launch(SecurityAuthActivity::class.java, refreshed.startedIntent()!!)
        // The closing check takes the e-mailed code and a code of the current key. It must remove
        // googleKey, then lead on to issuing a new one.
        close.enterCodes(account.email!!, Totp.code(key))
        assertEquals(null, account.props["googleKey"])
        val again = launch(GoogleNewAuthActivity::class.java, close.startedIntent()!!)
        settle()
        val newKey = account.props["googleSecret"]!!
        again.binding.titleView.tapAndSettle()
        val rebind = launch(GoogleReBindActivity::class.java, again.startedIntent()!!)
        // The rebind takes a code made from the newly issued googleSecret. googleKey must then
        // hold that new key.
        rebind.type(R.id.googleCodeInput, Totp.code(newKey))
        rebind.binding.xtButton.tapAndSettle()
        assertEquals(newKey, account.props["googleKey"])
    }

    @Test
    fun theFundPasswordIsSetAndResetAndTheLoginPasswordChanged() {
        val account = logIn()
        // The fund password screen opens with FaBizType.LOGIN as its type extra. Submitting one
        // password must store it as safePwd.
        val set = launch(SetSafetyPwdActivity::class.java, "type" to FaBizType.LOGIN)
        set.type(R.id.safetyPwdInput, "Fund2024")
        set.binding.submitButton.tapAndSettle()
        assertEquals("Fund2024", account.props["safePwd"])

        // The reset asks for the emailed code, the login password and the new fund password twice
        val reset = launch(ResetSafetyPwdActivity::class.java)
        // Tapping errorText makes StandIn send a code. The test then puts that code in
        // oldPwdInput, the login password in confirmPwdInput, and the new fund password in both
        // codeInput and phoneInput.
        reset.mBinding.errorText.tapAndSettle()
        reset.mBinding.oldPwdInput.setText(StandIn.lastCode(account.email!!))
        reset.mBinding.confirmPwdInput.setText("Wrong0pass")
        reset.mBinding.codeInput.setText("Fund2025")
        reset.mBinding.phoneInput.setText("Fund2025")
        reset.mBinding.agreeCheck.isChecked = true
        // title is the control tapped to submit. With a wrong login password the toast must say so
        // and safePwd must stay as it was.
        reset.mBinding.title.tapAndSettle()
        assertTrue(toasts().contains("Incorrect login password"))
        reset.mBinding.confirmPwdInput.setText(account.password)
        Thread.sleep(500) // a button takes one tap in half a second
        reset.mBinding.title.tapAndSettle()
        assertEquals("Fund2025", account.props["safePwd"])

        // type 1 on the change screen. tvPostDynamicCode asks for the e-mailed code that
        // etDynamicCode then takes.
        val change = launch(UpdatePwdActivity::class.java, "type" to 1)
        change.mBinding.tvPostDynamicCode.tapAndSettle()
        change.mBinding.etDynamicCode.setText(StandIn.lastCode(account.email!!))
        change.mBinding.etOldPwd.setText(account.password)
        change.mBinding.etNewPwd.setText("Changed0Pwd")
        change.mBinding.etNewPwd2.setText("Changed0Pwd")
        change.mBinding.checkBox.isChecked = true
        change.mBinding.titleView.tapAndSettle()
        assertEquals("Changed0Pwd", account.password)
    }

    @Test
    fun theCentresPasswordItemTakesTheOldPasswordAndTheNewOneTwiceWithTheCodes() {
        val account = logIn()
        val centre = openCentre()
        centre.mBinding.llClickUpdatePwd.tapAndSettle()
        popupView(R.id.finishBtn).tapAndSettle()
        val check = launch(SecurityAuthActivity::class.java, centre.startedIntent()!!)
        settle()
        check.type(R.id.oldPwdInput, account.password)
        check.type(R.id.newPwdInput, "Changed0Pwd")
        // The confirmation lacks the last character of the new password, so the check must refuse
        // with the mismatch toast.
        check.type(R.id.confirmPwdInput, "Changed0Pw")
        check.mBinding.authButton.tapAndSettle()
        assertTrue(toasts().contains(string(R.string.passwords_do_not_match)))

        check.type(R.id.confirmPwdInput, "Changed0Pwd")
        Thread.sleep(500) // a button takes one tap in half a second
        // The Google code is empty. The account from logIn gets no googleKey in this test, so only
        // the e-mailed code is filled.
        check.enterCodes(account.email!!, "")
        assertEquals("Changed0Pwd", account.password)
        assertFalse(App.userInfo.isLogin) // the centre ends the session the old password began
    }

    @Test
    fun theResidenceIsSetAndTheAccountClosed() {
        val account = logIn()
        val residence = launch(ResidenceAreaActivity::class.java)
        settle()
        // Confirming without picking anything must store the id of the first entry in
        // Countries.list as the residence.
        residence.mBinding.confirm.tapAndSettle()
        assertEquals(Countries.list.first()["id"], account.props["residence"])

        val close = launch(DisableAccountActivity::class.java)
        close.mBinding.firstCheckBox.isChecked = true
        close.mBinding.secondCheckBox.isChecked = true
        // With both boxes checked, firstText starts the closing and finishBtn confirms it. The
        // account must then be marked disabled and lose all its tokens.
        close.mBinding.firstText.tapAndSettle()
        popupView(R.id.finishBtn).tapAndSettle()
        assertEquals("1", account.props["disabled"])
        assertTrue(account.tokens.isEmpty())
    }
    @Test
    fun anEmailIsBoundWithItsCodeAndThePhonesCode() {
        // The user logs in with a phone number, so the screen asks for the phone's code as well as
        // the new e-mail's.
        val account = logIn("6591234567")
        val bind = launch(EmailBindingActivity::class.java)
        // aX023 takes the new address, aX032 its code, aX05 the phone's code and aX06 the fund
        // password. aX013 submits.
        bind.mBinding.aX023.setText("new@mail.example.com")
        bind.mBinding.tvPostEmailCode.tapAndSettle()
        bind.mBinding.tvPostPhoneCode.tapAndSettle()
        bind.mBinding.aX032.setText(StandIn.lastCode("new@mail.example.com"))
        bind.mBinding.aX05.setText(StandIn.lastCode("6591234567"))
        bind.mBinding.aX06.setText("Fund2024")
        bind.mBinding.aX013.tapAndSettle()
        assertEquals("new@mail.example.com", account.email)
        assertTrue(bind.isFinishing)
    }

    @Test
    fun aPhoneIsBoundWithItsTextedCodeAndTheEmailedOne() {
        val account = logIn("ann@mail.example.com")
        App.userInfo.email = account.email // as the log-in's user fetch leaves it
        val bind = launch(PhoneBindingActivity::class.java, "type" to 1)
        // etNewPhone takes the new number. Both codes are requested before anything is filled in.
        bind.mBinding.etNewPhone.setText("15550002")
        bind.mBinding.tvPostPhoneCode.tapAndSettle()
        bind.mBinding.tvPostEmailCode.tapAndSettle()
        bind.mBinding.etNewPhoneCode.setText(StandIn.lastCode("15550002"))
        bind.mBinding.etSafePwd.setText("Fund2024")
        // A fixed code the test expects not to match the one that was e-mailed.
        bind.mBinding.etEmailCode.setText("000000")
        bind.mBinding.tvConfirm.tapAndSettle()
        assertEquals(null, account.phone) // not the e-mailed code
        bind.mBinding.etEmailCode.setText(StandIn.lastCode("ann@mail.example.com"))
        // The sleep lets the second tap on tvConfirm through, after the half-second in which a
        // repeated tap is ignored.
        Thread.sleep(500) // a button takes one tap in half a second
        bind.mBinding.tvConfirm.tapAndSettle()
        assertEquals("15550002", account.phone)
    }
}

/** Fills the security check's codes (the e-mail code it has sent on request, and the Google code) and confirms. */
fun SecurityAuthActivity.enterCodes(email: String, google: String) {
    // sendText is tapped first so StandIn has an e-mailed code to return. The `!!` on lastCode
    // fails the test if none was sent.
    window.decorView.findViewById<com.app.xt.uikit.textview.XTSmartEditText>(R.id.emailCodeInput).sendText.tapAndSettle()
    type(R.id.emailCodeInput, StandIn.lastCode(email)!!)
    // The Google field is typed into even when google is empty.
    type(R.id.googleCodeInput, google)
    mBinding.authButton.tapAndSettle()
}

/** Draws [cells] (0 to 8, row by row) on the 3 x 3 grid with one finger. */
fun View.draw(cells: List<Int>) {
    // An unlaid-out view has width 0, which would send every touch to (0, 0), so it is laid out at
    // 900 x 900 first.
    if (width == 0) layout(0, 0, 900, 900)
    val time = SystemClock.uptimeMillis()
    cells.forEachIndexed { i, cell ->
        val x = width / 3f * (cell % 3 + 0.5f)
        val y = height / 3f * (cell / 3 + 0.5f)
        // The first cell gets ACTION_DOWN and the rest get ACTION_MOVE, with event times one
        // millisecond apart. An ACTION_UP at the last cell ends the stroke.
        val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
        dispatchTouchEvent(MotionEvent.obtain(time, time + i, action, x, y, 0))
        if (i == cells.lastIndex) dispatchTouchEvent(MotionEvent.obtain(time, time + i + 1, MotionEvent.ACTION_UP, x, y, 0))
    }
    // idle runs what the view posted in reply to the touches before the caller checks the result.
    idle()
}
