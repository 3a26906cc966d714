/*
 * Launches the identity confirmation and certification screens with given input. It checks that
 * the confirmation repeats the entered name and country, and that a form with only the name filled
 * keeps its continue button unclickable.
 */
package com.app.xt.jumio.ui

import app.util.toJsonWithNulls
import com.app.xt.ScreenTest
import com.app.xt.data.JumioComfirmBean
import com.app.xt.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The identity document screens. */
class JumioScreensTest : ScreenTest() {
    @Test
    fun theConfirmationShowsWhatWasEntered() {
        // The checks read the third value as the name and the second as the country.
        val bean = JumioComfirmBean("", "France", "Ann Lee", "1990-01-02", "Passport", "33", "FR", "X1")
        val activity = launch(JumioInfoComfirmActivity::class.java, "ObjectBean" to bean.toJsonWithNulls())
        assertEquals("Ann Lee", activity.binding.inputNameTv.text.toString())
        assertEquals("France", activity.binding.countryNameTv.text.toString())
    }

    @Test
    fun theCertificationFormCannotContinueUntilItIsFilled() {
        val activity = launch(PrimaryCertActivity::class.java)
        activity.mBinding.realNameEt.setText("Ann Lee")
        assertFalse(activity.mBinding.continueTv.isClickable)
    }
}
