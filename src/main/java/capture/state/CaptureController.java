/*
 * Drives one capture as a state machine: each public method checks the current state and, if the
 * move is allowed, passes a new CaptureState to transition, which stores it and posts it to the
 * listener; otherwise it returns null and leaves the state as it is. Its methods are synchronized,
 * so each check and the switch that follows it happen together. The flow runs from the shared idle
 * state through Start, Preparing, Session, Frame and Progress2 to a terminal Stopped, Failure or
 * Success.
 */
package capture.state;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iproov.sdk.core.exception.IProovException;

import app.shell.StopReason;

import util.TimedCache;

import status.CaptureStatus;

import image.CaptureImage;

public final class CaptureController {

    /**
     * Compared by identity in start; no shown method puts it back once left, so a controller can
     * start only once.
     */
    @NonNull
    public static final CaptureState idleState = new CaptureState.Idle();

    @NonNull
    public final CaptureState.CaptureVisitor listener;

    @NonNull
    public volatile CaptureState state = idleState;

    @NonNull
    public final TimedCache<CaptureStatus> throttle = new TimedCache<>(750L);

    public CaptureController(@NonNull CaptureState.CaptureVisitor listener) {
        this.listener = listener;
    }

    @Nullable
    public synchronized CaptureState.Progress2 updateProgress(double progress, @NonNull String message) {
        // Progress is reported only after a session has begun, and a Progress2 may follow another
        // Progress2.
        if (state instanceof CaptureState.Session || state instanceof CaptureState.Frame || state instanceof CaptureState.Progress2) {
            return transition(new CaptureState.Progress2(progress, message));
        }
        return null;
    }

    @Nullable
    public synchronized CaptureState.Frame addFrame(@NonNull CaptureImage image, int index, float sharpness, float brightness) {
        if (state instanceof CaptureState.Start || state instanceof CaptureState.Frame) {
            return transition(new CaptureState.Frame(image, index, sharpness, brightness));
        }
        return null;
    }

    @Nullable
    public synchronized CaptureState.Preparing startPreparing(@Nullable String label) {
        if (state instanceof CaptureState.Start) {
            return transition(new CaptureState.Preparing(label));
        }
        return null;
    }

    @Nullable
    public final synchronized <S extends CaptureState> S transition(S target) {
        // Between session states, drop repeated statuses and anything after a finished one
        if (state instanceof CaptureState.Session && target instanceof CaptureState.Session) {
            // A Session following a Session is dropped (null returned, nothing posted) once the
            // cached status is finished. A sticky status is dropped when take returns the same
            // object that peek did. Any other status is dropped if it equals the cached one and
            // otherwise stored with put. So if READY is not sticky, a second Session(READY) in a
            // row is never posted.
            CaptureState.Session last = (CaptureState.Session) target;
            CaptureStatus lastStatus = throttle.peek();
            if (lastStatus != null && lastStatus.isFinished()) return null;
            if (last.getStatus().isSticky()) {
                if (lastStatus == throttle.take(last.getStatus())) return null;
            } else {
                if (lastStatus == last.getStatus()) return null;
                throttle.put(last.getStatus());
            }

        }
        state = target;
        state.post(listener);
        return target;
    }

    @Nullable
    public synchronized CaptureState.Start start() {
        if (state == idleState) {
            return transition(new CaptureState.Start());
        }
        return null;
    }

    @Nullable
    public synchronized CaptureState.Frame emitFrame() {
        if (state instanceof CaptureState.Session) {
            CaptureState.Session session = (CaptureState.Session) state;
            if (session.isReady()) {
                // The resulting Frame holds only the session face, with no image and zero index
                // and brightness.
                return transition(new CaptureState.Frame(session.getSessionFace()));
            }
        }
        return null;
    }

    @Nullable
    public synchronized CaptureState.Stopped stop(@NonNull StopReason reason) {
        // Stop, fail and succeed work from any non-terminal state, Idle included, so the first
        // outcome wins and later calls return null.
        if (!state.isTerminal()) {
            return transition(new CaptureState.Stopped(reason));
        }
        return null;
    }

    @Nullable
    public synchronized CaptureState.Session resume(@NonNull CaptureState.Session session) {
        // Accepts a Session only while Preparing or already in a Session, so a Start must pass
        // through startPreparing first.
        if (isActive()) {
            return transition(session);
        }
        return null;
    }

    @Nullable
    public synchronized CaptureState.Failure fail(@NonNull IProovException exception) {
        if (!state.isTerminal()) {
            return transition(new CaptureState.Failure(exception));
        }
        return null;
    }

    public synchronized boolean isActive() {
        return state instanceof CaptureState.Session || state instanceof CaptureState.Preparing;
    }

    @Nullable
    public synchronized CaptureState.Success succeed() {
        if (!state.isTerminal()) {
            return transition(new CaptureState.Success());
        }
        return null;
    }

    @NonNull
    public synchronized CaptureState getState() {
        return state;
    }

}
