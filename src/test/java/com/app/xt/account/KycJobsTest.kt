package com.app.xt.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.account.ui.kyc.PrimaryAuthUploadActivity
import com.app.xt.account.ui.safetys.SecurityAuthActivity
import com.app.xt.account.ui.reset.ResetAuthResultActivity
import com.app.xt.account.ui.reset.ResetAuthSelectActivity
import com.app.xt.account.ui.reset.ResetKycAuthActivity
import com.app.xt.texts
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.uikit.textview.XTSmartEditText
import android.view.View
import exchange.Accounts
import exchange.Totp
import com.app.xt.app
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.settle
import com.app.xt.startedIntent
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import exchange.Kyc
import exchange.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Identity verification on the exchange's stand-in. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // a sandbox of their own: other tests' screens still listen on the app's bus
class KycJobsTest : ScreenTest() {
    @Before
    fun popupsOfThisTest() = freshPopups()

    @Test
    fun thePrimaryVerificationGoesToReviewWithItsThreePhotosAfterTheEmailedCode() {
        val account = logIn()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val upload = launch(PrimaryAuthUploadActivity::class.java, "countryId" to "1", "countryCode" to "65",
            "realName" to "Ann Lee", "cardId" to "S1234567A", "cardType" to "1", "cardName" to "Passport")
        listOf(upload.mBinding.leftFrame, upload.mBinding.centerFrame, upload.mBinding.rightFrame).forEachIndexed { i, frame ->
            frame.tapAndSettle()
            upload.pickPhoto(File(app.cacheDir, "id$i.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) })
        }
        upload.mBinding.submitButton.tapAndSettle()
        assertEquals(3, Kyc.book.uploads.size)

        val check = launch(SecurityAuthActivity::class.java, upload.startedIntent()!!)
        settle()
        check.type(R.id.codeEditText, StandIn.lastCode(account.email!!)!!)
        assertEquals("1", account.props["kycStatus"])
        assertEquals("Ann Lee", account.props["realName"])
        assertTrue(upload.isFinishing)
    }
    @Test
    fun aLostGoogleKeyIsResetWithTheEmailedCodeAndAnIdentityPhoto() {
        val account = Accounts.register("fay@mail.example.com", "Passw0rd1")
        account.props += mapOf("googleKey" to Totp.newKey(), "kycStatus" to "2", "realName" to "Fay Ng", "cardId" to "E7654321", "cardType" to "1")
        val login = launch(LoginActivity::class.java)
        login.type(R.id.et_account, "fay@mail.example.com")
        login.type(R.id.et_password, "Passw0rd1")
        login.mBinding.btnLogin.tapAndSettle()
        val google = launch(SecurityAuthActivity::class.java, login.startedIntent()!!)
        google.window.decorView.findViewById<View>(R.id.primaryText).tapAndSettle()

        val select = launch(ResetAuthSelectActivity::class.java, google.startedIntent()!!)
        select.mBinding.tvGoogleReset.tapAndSettle()
        select.mBinding.button.tapAndSettle()
        val check = launch(SecurityAuthActivity::class.java, select.startedIntent()!!)
        check.window.decorView.findViewById<XTSmartEditText>(R.id.emailCodeInput).sendText.tapAndSettle()
        check.type(R.id.emailCodeInput, StandIn.lastCode("fay@mail.example.com")!!)
        check.mBinding.authButton.tapAndSettle()

        val kyc = launch(ResetKycAuthActivity::class.java, check.startedIntent()!!)
        settle()
        assertTrue(texts(kyc.window.decorView).contains("Fay Ng"))
        kyc.pickPhoto(File(app.cacheDir, "me.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) })
        kyc.mBinding.btnSubmit.tapAndSettle()
        val reset = Kyc.book.resets.single()
        assertEquals(5, reset.resetType)
        assertTrue(reset.authImg!!.endsWith("/me.jpg"))
        assertEquals(ResetAuthResultActivity::class.java.name, kyc.startedIntent()!!.component!!.className)
    }
}

/** The picture the picker hands back (its compressed copy), as PictureSelector returns it to the screen. */
fun Activity.pickPhoto(photo: File) {
    val data = Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION,
        arrayListOf(LocalMedia().apply { compressPath = photo.path; path = photo.path }))
    javaClass.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
        .apply { isAccessible = true }.invoke(this, 188, Activity.RESULT_OK, data)
}
