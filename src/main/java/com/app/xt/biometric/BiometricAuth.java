/*
 * Answers whether fingerprint authentication can be used and starts it through an authenticator
 * built from the given Activity. The capability checks branch on API level: from API 28 they ask
 * FingerprintManagerCompat, and below it they ask the legacy authenticator. isBiometricAvailable
 * requires hardware, enrolled fingerprints and a secure keyguard together. authenticate hands the
 * caller's BiometricCallback to the authenticator, which reports the outcome through it.
 */
package com.app.xt.biometric;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

public class BiometricAuth {
    /**
     * Supplied by the caller of authenticate and passed unchanged to the authenticator, which
     * reports through it; onAuthError carries a numeric code together with its text.
     */
    public interface BiometricCallback {
        void onAuthSucceeded();

        void onAuthFailed();

        void onAuthError(int errMsgId, String errString);
    }

    /** Implementation of the {@link BiometricAuthenticator}. */
    public BiometricAuthenticator authenticator;


    public Activity activity;

    public BiometricAuth(Activity activity)
    {
        this.activity = activity;
        // The legacy authenticator is installed at every API level, so authenticate always goes
        // through it; the API 28 branches below affect only the capability queries.
        authenticator = new LegacyBiometricAuthenticator(activity);
    }

    public static BiometricAuth create(Activity activity)
    {
        return new BiometricAuth(activity);
    }

    public boolean hasEnrolledFingerprints2() {
        // Enrollment counts only when hardware is detected, so a device without a sensor yields
        // false before either manager is asked about fingerprints.
        if(isHardwareDetected2() == false) return false;
        if (isApi28OrLater()) {
            FingerprintManagerCompat mFingerprintManagerCompat = FingerprintManagerCompat.from(activity);
            return mFingerprintManagerCompat.hasEnrolledFingerprints();
        }else if(isSupported() == true)
        {
            // The cast holds only while the public authenticator field still refers to the
            // LegacyBiometricAuthenticator set in the constructor; assigning another
            // implementation makes this throw ClassCastException.
            return ((LegacyBiometricAuthenticator)authenticator).hasEnrolledFingerprints();
        }
        return false;
    }

    public boolean isBiometricAvailable()
    {
        // The && operands short-circuit left to right, so the keyguard is queried only after
        // hardware and enrollment have passed, and any single false check makes the whole result
        // false.
        if(isSupported() == true && isHardwareDetected2() == true &&
                hasEnrolledFingerprints2() == true && isKeyguardSecure2() == true)
        {
            return true;
        }else{
            return false;
        }
    }

    public boolean isHardwareDetected2() {
        if (isApi28OrLater()) {
            FingerprintManagerCompat mFingerprintManagerCompat = FingerprintManagerCompat.from(activity);
            return mFingerprintManagerCompat.isHardwareDetected();
        }else if(isSupported() == true)
        {
            return ((LegacyBiometricAuthenticator)authenticator).isHardwareDetected();
        }else{
            return false;
        }
    }

    public boolean isKeyguardSecure2() {
        KeyguardManager mKeyguardManager = (KeyguardManager)activity.getSystemService(Context.KEYGUARD_SERVICE);
        if(mKeyguardManager.isKeyguardSecure() == true){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Whether the device runs Android 9 (API 28) or later.
     */
    public final boolean isApi28OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * Always reports biometric support.
     */
    public final boolean isSupported() {
        return true;
    }

    /**
     * Starts authentication with a new cancellation signal.
     *
     * @param callback The callback to handle the result of this authentication process.
     */
    public void authenticate(@NonNull final BiometricCallback callback) {

        CancellationSignal cancellationSignal = new CancellationSignal();

        // Start authenticate fingerprint
        authenticator.startAuthentication(cancellationSignal, callback);
    }

}
