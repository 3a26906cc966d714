/*
 * Wraps FingerprintManagerCompat for one activity. The two checks report whether a sensor exists
 * and whether fingerprints are enrolled. startAuthentication links the platform cancellation
 * signal to the compat one and maps each compat callback onto the matching BiometricCallback
 * method.
 */
package com.app.xt.biometric;

import android.app.Activity;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

/**
 * Fingerprint authenticator on FingerprintManagerCompat, reporting to a
 * {@link BiometricAuth.BiometricCallback}.
 */
public class LegacyBiometricAuthenticator implements BiometricAuthenticator {

    private final FingerprintManagerCompat fingerprintManager;

    public LegacyBiometricAuthenticator(Activity activity) {
        fingerprintManager = FingerprintManagerCompat.from(activity);
    }

    public boolean isHardwareDetected() {
        return fingerprintManager.isHardwareDetected();
    }

    public boolean hasEnrolledFingerprints() {
        return fingerprintManager.hasEnrolledFingerprints();
    }

    @Override
    public void startAuthentication(@NonNull final CancellationSignal cancellationSignal,
                                    @NonNull final BiometricAuth.BiometricCallback callback) {
        // Cancelling the caller's signal cancels the compat signal the manager listens to.
        final androidx.core.os.CancellationSignal signal = new androidx.core.os.CancellationSignal();
        cancellationSignal.setOnCancelListener(signal::cancel);
        // The scan uses no crypto object, flags 0 and a null handler, so it is not tied to a key.
        fingerprintManager.authenticate(null, 0, signal, new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                callback.onAuthSucceeded();
            }

            @Override
            public void onAuthenticationFailed() {
                // Called for a finger that was read but not recognised; the scan keeps going until
                // success, error or cancel.
                callback.onAuthFailed();
            }

            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                // The error text may be null, so it is converted only when present.
                callback.onAuthError(errMsgId, errString == null ? null : errString.toString());
            }
        }, null);
    }
}
