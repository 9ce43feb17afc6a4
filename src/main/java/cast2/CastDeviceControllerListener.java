/*
 * Declares the callbacks for events from a cast device controller: application connect and
 * disconnect, device and session status, namespace messages, input and volume changes, and
 * request, stop and error results. CastDeviceControllerListenerStub decodes Binder transactions
 * into calls on these methods, so each one declares RemoteException as IInterface methods do.
 */
package cast2;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.cast.ApplicationMetadata;

public interface CastDeviceControllerListener extends IInterface {
    /**
     * wasLaunched is the boolean read last from the transaction, after statusText and sessionId.
     */
    void onApplicationConnected(ApplicationMetadata applicationMetadata, String statusText, String sessionId, boolean wasLaunched) throws RemoteException;

    void onApplicationDisconnected() throws RemoteException;

    void onDeviceStatusChanged(DeviceStatus deviceStatus) throws RemoteException;

    void onDisconnectedWithReason(int reason) throws RemoteException;

    void onErrorCode(int errorCode) throws RemoteException;

    void onInputChanged(int inputState) throws RemoteException;

    void onLaunchInfoReceived(LaunchInfo launchInfo) throws RemoteException;

    void onMessageReceived(String namespace, byte[] message) throws RemoteException;

    void onRequestResult(long requestId) throws RemoteException;

    void onRequestStatus(long requestId, int statusCode) throws RemoteException;

    void onSessionError(int errorCode) throws RemoteException;

    void onSessionStatusChanged(String namespace, String status) throws RemoteException;

    void onSetVolumeFailed(int statusCode) throws RemoteException;

    void onStopApplicationResult(int statusCode) throws RemoteException;

    void onVolumeSetResult(int statusCode) throws RemoteException;
}
