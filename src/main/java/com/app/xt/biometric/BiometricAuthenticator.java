package com.app.xt.biometric;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;

/**
 * The common interface for fingerprint authenticators.
 */
public interface BiometricAuthenticator {
    /**
     * Starts authentication with the given cancellation signal and the
     * callback so that developers can receive the result of the
     * operation.
     *
     * @param cancellationSignal The cancellation signal used for cancelling
     *                           the fingerprint identification.
     * @param callback           The callback to receive the result of the
     *                           operation.
     */
    void startAuthentication(
            @NonNull final CancellationSignal cancellationSignal,
            @NonNull final BiometricAuth.BiometricCallback callback);
}
