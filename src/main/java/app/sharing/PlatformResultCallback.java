/*
 * Completes a pending bridged call when its activity result comes back. The result's call id and
 * this callback's request code must both match the current PendingCall, which is then cleared. The
 * call's staged file is deleted, and the result goes to ResultHandler as a success or an error, or
 * is only logged when cancelled. Returns true only when such a call was found.
 */
package app.sharing;

import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.util.UUID;

import app.support.BridgeResults;
import app.support.CallbackManager;
import app.support.PendingCall;
import app.support.PendingFiles;
import app.tasks.BridgeException;
import app.tasks.CancelException;
import checks.NullChecks;
import crashshield.CrashShield;
import fileio.FileUtils;

public final class PlatformResultCallback implements CallbackManager.ActivityResultListener {
    public final int requestCode;

    public PlatformResultCallback(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        int requestCode = this.requestCode;
        ResultHandler resultHandler = new ResultHandler();
        UUID callId = BridgeResults.getCallId(data);
        PendingCall pendingCall;
        // Takes the pending call only when it matches this result's call id and request code.
        findCall:
        {
            if (callId != null) {
                PendingCall.Lock lock = PendingCall.LOCK;
                // Reading and clearing under one lock lets only one result claim the current call.
                synchronized (lock) {
                    // When the crash shield has disabled PendingCall, or reading it throws, the
                    // result is treated as unmatched.
                    if (!CrashShield.isDisabled(PendingCall.class)) {
                        try {
                            pendingCall = PendingCall.current;
                        } catch (Throwable th) {
                            CrashShield.handleThrowable(PendingCall.class, th);
                            pendingCall = null;
                        }
                    } else {
                        pendingCall = null;
                    }
                    if (pendingCall != null && NullChecks.areEqual(pendingCall.getCallId(), callId) && pendingCall.getRequestCode() == requestCode) {
                        lock.setCurrent(null);
                        break findCall;
                    }
                }
            }
            pendingCall = null;
        }
        boolean z = false;
        if (pendingCall != null) {
            PendingFiles pendingFiles = PendingFiles.INSTANCE;
            UUID callId2 = pendingCall.getCallId();
            NullChecks.checkNotNull(callId2, "callId");
            // Deletes any file staged for this call before the outcome is handled, whatever that
            // outcome is.
            File file = pendingFiles.getFile(callId2, false);
            if (file != null) {
                FileUtils.delete(file);
            }
            z = true;
            BridgeException parceledException;
            if (data != null) {
                Bundle errorData;
                if (!CrashShield.isDisabled(BridgeResults.class)) {
                    try {
                        // Only error results yield an error bundle. It is the nested "error"
                        // bundle of the bridge arguments, or the raw extras when there are no
                        // bridge arguments.
                        if (BridgeResults.isErrorResult(data)) {
                            Bundle bridgeArguments = BridgeResults.getBridgeArguments(data);
                            errorData = bridgeArguments != null ? bridgeArguments.getBundle("error") : data.getExtras();
                        } else {
                            errorData = null;
                        }
                    } catch (Throwable th) {
                        CrashShield.handleThrowable(BridgeResults.class, th);
                        errorData = null;
                    }
                } else {
                    errorData = null;
                }
                parceledException = BridgeResults.getExceptionFromErrorData(errorData);
            } else {
                parceledException = null;
            }
            Bundle extras = null;
            // Without an error the call counts as a success, even when data is null, and extras
            // are then null.
            if (parceledException == null) {
                if (data != null && !CrashShield.isDisabled(BridgeResults.class)) {
                    try {
                        int protocolVersion = BridgeResults.getProtocolVersion(data);
                        Bundle resultExtras = data.getExtras();
                        // Protocol versions that carry result args nest the payload under the
                        // result-args key. Other versions use the top-level extras.
                        extras = BridgeResults.hasResultArgs(protocolVersion) && resultExtras != null
                                ? resultExtras.getBundle("com.facebook.platform.protocol.RESULT_ARGS") : resultExtras;
                    } catch (Throwable th2) {
                        CrashShield.handleThrowable(BridgeResults.class, th2);
                    }
                }
                resultHandler.onSuccess(pendingCall, extras);
            } else if (parceledException instanceof CancelException) {
                ShareLogger.log("cancelled", null);
            } else {
                resultHandler.onError(pendingCall, parceledException);
            }
        }
        return z;
    }
}
