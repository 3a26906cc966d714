/*
 * Models the states a capture passes through and how each one is reported. Each subclass except
 * Idle overrides accept to call visitState first and then its own visit method, so a
 * CaptureVisitor sees each state twice, once generically and once by type. post runs that dispatch
 * through Dispatcher.execute. isInProgress, isTerminal and isReady default to false: Failure,
 * Success and Stopped are terminal, Session, Frame and Progress2 are in progress, and only a
 * Session with READY status is ready.
 */
package capture.state;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iproov.sdk.core.exception.IProovException;

import app.shell.StopReason;

import face.FaceData;

import util.Dispatcher;

import status.CaptureStatus;

import image.CaptureImage;

public abstract class CaptureState {

    /**
     * Holds the simple class name after the first toString call; Frame, Progress2 and Failure
     * reuse it through super.toString.
     */
    @Nullable public String cachedName;

    /**
     * Private, so post is the dispatcher route to the listener, although accept itself stays
     * public.
     */
    private void dispatch(@NonNull CaptureVisitor listener) {
        accept(listener);
    }

    /**
     * Base step of every dispatch: subclasses call this first, so visitState fires before the
     * typed visit method, and Idle gets only this call.
     */
    public void accept(@NonNull CaptureVisitor listener) {
        listener.visitState(this);
    }

    public boolean isInProgress() {
        return false;
    }

    public boolean isTerminal() {
        return false;
    }

    public boolean isReady() {
        return false;
    }

    /**
     * Hands the visit to Dispatcher.execute instead of calling the listener inline; the lambda
     * captures this state and the listener.
     */
    public final void post(@NonNull CaptureVisitor listener) {
        Dispatcher.execute(() -> dispatch(listener));
    }

    @NonNull
    @Override
    public String toString() {
        // Computed on first use and reused afterwards; getSimpleName yields names such as Frame or
        // Failure.
        if (cachedName == null) {
            cachedName = getClass().getSimpleName();
        }
        return cachedName;
    }

    /**
     * One method per concrete state, plus visitState, which receives every state including Idle.
     */
    public interface CaptureVisitor {

        void visitStopped(@NonNull CaptureState.Stopped stopped);
        void visitSuccess(@NonNull CaptureState.Success success);
        void visitFailure(@NonNull CaptureState.Failure failure);
        void visitPreparing(@NonNull CaptureState.Preparing preparing);
        void visitStart(@NonNull CaptureState.Start start);
        void visitSession(@NonNull CaptureState.Session session);
        void visitFrame(@NonNull CaptureState.Frame frame);
        void visitProgress(@NonNull Progress2 progress);
        void visitState(@NonNull CaptureState state);

    }

    /**
     * Carries no data and keeps every flag false; the controller holds one shared instance of it.
     */
    public static final class Idle extends CaptureState {

    }

    public static final class Start extends CaptureState {

        @Override
        public void accept(@NonNull CaptureVisitor listener) {
            super.accept(listener);
            listener.visitStart(this);
        }

    }

    public static final class Preparing extends CaptureState {

        @Nullable public final String label;

        public Preparing(@Nullable String label) {
            this.label = label;
        }

        @Nullable
        public String getLabel() {
            return label;
        }

        @Override
        public void accept(@NonNull CaptureVisitor listener) {
            super.accept(listener);
            listener.visitPreparing(this);
        }

    }

    /**
     * Carries a CaptureStatus and a face; the controller compares the statuses of consecutive
     * Sessions to drop repeats.
     */
    public static final class Session extends CaptureState {

        @NonNull public final CaptureStatus status;
        @NonNull public final FaceData sessionFace;

        public Session(CaptureStatus status, FaceData sessionFace) {
            this.status = status;
            this.sessionFace = sessionFace;
        }

        @Override
        public boolean isInProgress() {
            return true;
        }

        /**
         * Status is compared by identity, so only the READY constant counts; emitFrame builds a
         * face-only Frame only when this is true.
         */
        @Override
        public boolean isReady() {
            return status == CaptureStatus.READY;
        }

        @Override
        public void accept(@NonNull CaptureVisitor listener) {
            super.accept(listener);
            listener.visitSession(this);
        }

        @NonNull
        public CaptureStatus getStatus() {
            return status;
        }

        @NonNull
        public FaceData getSessionFace() {
            return sessionFace;
        }

        @NonNull
        @Override
        public String toString() {
            // Uses its own fixed class name plus the status, for example "Session (READY)", and
            // never fills cachedName.
            return Session.class.getSimpleName() + " (" + status + ")";
        }

    }

    /**
     * Either an image frame built with an index and a brightness, or a face-only frame built from
     * a ready Session; hasNoImage tells them apart, since only the face constructor leaves image
     * null.
     */
    public static final class Frame extends CaptureState {

        public final int index;
        public final CaptureImage image;
        public final float brightness;
        public final FaceData face;

        // sharpness is accepted but not kept
        public Frame(@NonNull CaptureImage image, int index, float sharpness, float brightness) {
            this.image = image;
            this.index = index;
            this.brightness = brightness;
            this.face = null;
        }

        /**
         * Face-only variant: image is null and index and brightness are zero, so these fields
         * carry no measurement here.
         */
        public Frame(FaceData face) {
            this.image = null;
            this.index = 0;
            this.brightness = 0;
            this.face = face;
        }

        public float getBrightness() {
            return brightness;
        }

        public boolean hasNoImage() {
            return image == null;
        }

        public int getIndex() {
            return index;
        }

        public FaceData getFace() {
            return face;
        }

        @Override
        public boolean isInProgress() {
            return true;
        }

        @Override
        public void accept(@NonNull CaptureVisitor listener) {
            super.accept(listener);
            listener.visitFrame(this);
        }

        @NonNull
        @Override
        public String toString() {
            // Appends the image's toString, and string concatenation prints "null" for face-only
            // frames.
            return super.toString() + " (" + image + ")";
        }
    }

    /**
     * Reached from Session, Frame or an earlier Progress2; the progress value is stored as given,
     * with no range check.
     */
    public static final class Progress2 extends CaptureState {

        public final double progress;

        @NonNull
        public final String message;

        public Progress2(double progress, @NonNull String message) {
            this.progress = progress;
            this.message = message;
        }

        @NonNull
        public String getMessage() {
            return message;
        }

        public double getProgress() {
            return progress;
        }

        @Override
        public boolean isInProgress() {
            return true;
        }

        @Override
        public void accept(@NonNull CaptureVisitor listener) {
            super.accept(listener);
            listener.visitProgress(this);
        }

        @NonNull
        @Override
        public String toString() {
            // Example: progress 0.5 with message Scanning prints "Progress2 (0.5 - Scanning)".
            return super.toString() + " (" + progress + " - " + message + ")";
        }

    }

    public static final class Failure extends CaptureState {

        @NonNull
        public final IProovException exception;

        public Failure(@NonNull IProovException exception) {
            this.exception = exception;
        }

        @NonNull
        public IProovException getException() {
            return exception;
        }

        /**
         * Terminal like Success and Stopped, so the controller refuses any later stop, fail or
         * succeed.
         */
        @Override
        public boolean isTerminal() {
            return true;
        }

        @Override
        public void accept(@NonNull CaptureVisitor listener) {
            super.accept(listener);
            listener.visitFailure(this);
        }

        @NonNull
        @Override
        public String toString() {
            return super.toString() + " - " + exception.getReason() + " - " + exception.getMessage();
        }

    }

    /**
     * Carries no data; the controller creates it through succeed, and it blocks any later outcome.
     */
    public static final class Success extends CaptureState {

        @Override
        public boolean isTerminal() {
            return true;
        }

        @Override
        public void accept(@NonNull CaptureVisitor listener) {
            super.accept(listener);
            listener.visitSuccess(this);
        }
    }

    /**
     * Records the StopReason passed to stop, and is terminal like Failure and Success.
     */
    public static final class Stopped extends CaptureState {

        @NonNull
        public final StopReason reason;

        public Stopped(@NonNull StopReason reason) {
            this.reason = reason;
        }

        @NonNull
        public StopReason getReason() {
            return reason;
        }

        @Override
        public boolean isTerminal() {
            return true;
        }

        @Override
        public void accept(@NonNull CaptureVisitor listener) {
            super.accept(listener);
            listener.visitStopped(this);
        }

    }

}
