/*
 * A stand-in for what Play services gives the Cast framework on a device, and for a Cast device: a
 * host program and a device, which the test host can't have. Play services loads its Cast module
 * into the app (the framework's context, session manager and sessions, which the served library
 * reaches through its module interfaces) and serves the device controller that the library binds;
 * the device here is one default media receiver that records each message it is sent and answers
 * with its media status.
 */
package start;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.IGmsCallbacks;
import com.google.android.gms.common.internal.IGmsServiceBroker;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Play services' Cast module and device controller, and one Cast device, for the test host. */
public class PlayServicesCast extends Binder implements com.google.android.gms.internal.cast.zzah {
    public static final String MODULE_ID = "com.google.android.gms.cast.framework.dynamite";
    /**
     * Messages on this namespace are the only ones the receiver reads and answers; receiver() also
     * names it as the receiver's one namespace.
     */
    static final String MEDIA_NAMESPACE = "urn:x-cast:com.google.cast.media";

    /** The device: the messages it was sent on the media channel, in order. */
    public static final List<JSONObject> received = new CopyOnWriteArrayList<>();
    /** The module's context of this process, once the framework has made it. */
    public static CastContextImpl context;

    public PlayServicesCast() {
        // attachInterface makes queryLocalInterface with this descriptor return this object, so a
        // caller in this process uses its methods directly instead of parcelled transactions.
        attachInterface(this, "com.google.android.gms.cast.framework.internal.ICastDynamiteModule");
    }

    /** Whether a test has installed Play services; Host.start() makes a process without them. */
    public static boolean installed;

    /**
     * Play services is installed (the library's availability check answers so) and serves the
     * device controller that the library binds.
     */
    public static void install(Application app) {
        // Set before anything binds, so the Installed shadow answers SUCCESS from then on.
        installed = true;
        // received is static and outlives each test, so each install starts it empty.
        received.clear();
        Intent bind = new Intent("com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE")
                .setPackage("com.google.android.gms");
        // A bindService with this action and package then gets the Broker's binder, which hands
        // out the device controller.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.google.android.gms", "CastDeviceControllerService"), new Broker());
    }

    /**
     * Play services as the library's availability check sees them: installed once a test has
     * installed them (a stand-in can't carry Google's signature), otherwise as the check finds
     * them. src/test/resources/robolectric.properties names it.
     */
    @Implements(GoogleApiAvailabilityLight.class)
    public static class Installed {
        /**
         * Robolectric puts the shadowed instance here, so the original method can still be reached
         * on it.
         */
        @RealObject
        GoogleApiAvailabilityLight real;

        @Implementation
        protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
            // The @Direct call in Availability runs the library's own check and skips this shadow,
            // so it does not call itself again.
            return installed ? ConnectionResult.SUCCESS
                    : reflector(Availability.class, real).isGooglePlayServicesAvailable(context, minApkVersion);
        }
    }

    @ForType(GoogleApiAvailabilityLight.class)
    interface Availability {
        @Direct
        int isGooglePlayServicesAvailable(Context context, int minApkVersion);
    }

    // ICastDynamiteModule

    @Override
    public com.google.android.gms.cast.framework.zzx zze(IObjectWrapper appContext, CastOptions options,
            com.google.android.gms.internal.cast.zzaj router, Map providers) {
        // Kept in a static field because RouterCallback and SessionImpl.manager() reach the
        // session manager through it; each call replaces the earlier context, and Host.start()
        // sets it back to null.
        context = new CastContextImpl((Context) ObjectWrapper.unwrap(appContext), options, router, providers);
        return context;
    }

    @Override
    public com.google.android.gms.cast.framework.zzaa zzf(CastOptions options, IObjectWrapper session,
            com.google.android.gms.cast.framework.zzu controller) {
        // The cast holds only when the wrapped object is a SessionImpl made by zzh; any other
        // object throws ClassCastException.
        return new CastSessionImpl((SessionImpl) ObjectWrapper.unwrap(session), options, controller);
    }

    @Override
    public com.google.android.gms.cast.framework.zzah zzg(IObjectWrapper service, IObjectWrapper sessionManager,
            IObjectWrapper discoveryManager) {
        return null;
    }

    @Override
    public com.google.android.gms.cast.framework.zzak zzh(String category, String sessionId,
            com.google.android.gms.cast.framework.zzas proxy) {
        // Each call makes a new SessionImpl that keeps the proxy it is given;
        // SessionManagerImpl.start and end drive the session through that proxy.
        return new SessionImpl(category, sessionId, proxy);
    }

    @Override
    public com.google.android.gms.cast.framework.media.internal.zzi zzi(IObjectWrapper task,
            com.google.android.gms.cast.framework.media.internal.zzk callback, int width, int height,
            boolean upscale, long maxSize, int a, int b, int c) {
        return null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** A local binder whose interface is itself, as the module's objects are in the app's process. */
    abstract static class Local extends Binder implements IInterface {
        /**
         * With the object as its own interface, queryLocalInterface(descriptor) gives back this
         * object, and no parcel is written for its calls.
         */
        Local(String descriptor) {
            attachInterface(this, descriptor);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    /** ICastContext: the route selector, the session manager, and the device's route. */
    public static final class CastContextImpl extends Local implements com.google.android.gms.cast.framework.zzx {
        final Context appContext;
        final CastOptions options;
        final com.google.android.gms.internal.cast.zzaj router;
        final Map providers;
        /**
         * Built once from the options' receiver id; zze gives it out as a new bundle on each call.
         */
        final MediaRouteSelector selector;
        /**
         * A context has one session manager, which zzg gives out on every call.
         */
        public final SessionManagerImpl sessionManager = new SessionManagerImpl();

        CastContextImpl(Context appContext, CastOptions options, com.google.android.gms.internal.cast.zzaj router,
                Map providers) {
            super("com.google.android.gms.cast.framework.ICastContext");
            this.appContext = appContext;
            this.options = options;
            this.router = router;
            this.providers = providers;
            // The same category goes into the selector and into the device route's control filter,
            // so the selector matches the device's route.
            String category = CastMediaControlIntent.categoryForCast(options.getReceiverApplicationId());
            selector = new MediaRouteSelector.Builder().addControlCategory(category).build();
            // Added to the process-wide androidx MediaRouter, which Host.start() forgets, so each
            // run's router gets the route once.
            MediaRouter.getInstance(appContext).addProvider(new DeviceRoute(appContext, category));
            try {
                // The router gets the callback that starts and ends sessions, and then a discovery
                // request for the same selector.
                router.zze(selector.asBundle(), new RouterCallback());
                router.zzd(selector.asBundle(), MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY);
            } catch (RemoteException e) {
                // The RemoteException is wrapped unchecked, so the context is not left made
                // without its callback.
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Bundle zze() {
            return selector.asBundle();
        }

        @Override
        public com.google.android.gms.cast.framework.zzae zzf() {
            // A new DiscoveryManager on each call; it keeps no state.
            return new DiscoveryManager();
        }

        @Override
        public com.google.android.gms.cast.framework.zzam zzg() {
            // Always the same manager, so listeners added through it are the ones that tell()
            // reaches.
            return sessionManager;
        }

        @Override
        public void zzh(com.google.android.gms.cast.framework.zzs appVisibilityListener) {
        }

        @Override
        public void zzi(String receiverApplicationId, Map providers) {
        }
    }

    /** IDiscoveryManager: nothing is asked of it but itself. */
    static final class DiscoveryManager extends Local implements com.google.android.gms.cast.framework.zzae {
        DiscoveryManager() {
            super("com.google.android.gms.cast.framework.IDiscoveryManager");
        }

        @Override
        public IObjectWrapper zze() {
            return ObjectWrapper.wrap(this);
        }
    }

    /** IMediaRouterCallback: selecting the device's route starts a session, unselecting it ends it. */
    static final class RouterCallback extends Local implements com.google.android.gms.internal.cast.zzal {
        RouterCallback() {
            super("com.google.android.gms.cast.framework.internal.IMediaRouterCallback");
        }

        @Override
        public int zze() {
            return 0;
        }

        @Override
        public void zzf(String routeId, Bundle extras) {
        }

        @Override
        public void zzg(String routeId, Bundle extras) {
        }

        @Override
        public void zzh(String routeId, Bundle extras) {
        }

        @Override
        public void zzi(String routeId, Bundle extras) throws RemoteException {
            // Only a route whose extras carry a CastDevice starts a session; DeviceRoute puts one
            // in its extras, so selecting a route without one does nothing here.
            if (CastDevice.getFromBundle(extras) != null) {
                context.sessionManager.start(extras);
            }
        }

        @Override
        public void zzj(String routeId, String originalRouteId, Bundle extras) throws RemoteException {
            // The new route is handled as a selection of routeId; originalRouteId is not read.
            zzi(routeId, extras);
        }

        @Override
        public void zzk(String routeId, Bundle extras, int reason) throws RemoteException {
            // stopCasting is true only for UNSELECT_REASON_STOPPED; for any other reason the
            // session still ends, with false passed on.
            context.sessionManager.end(reason == MediaRouter.UNSELECT_REASON_STOPPED);
        }
    }

    /** What a session-manager listener is told of a session. */
    interface Event {
        /**
         * tell() runs one Event for each session listener, giving each the same wrapper of the
         * session's proxy.
         */
        void tell(com.google.android.gms.cast.framework.zzao listener, IObjectWrapper session) throws RemoteException;
    }

    /** ISessionManager: the current session, its listeners and the cast state. */
    public static final class SessionManagerImpl extends Local implements com.google.android.gms.cast.framework.zzam {
        /**
         * Copy-on-write lists let zzk and zzl remove entries while iterating, and let a listener
         * add or remove listeners while tell() is going through them.
         */
        final List<com.google.android.gms.cast.framework.zzao> listeners = new CopyOnWriteArrayList<>();
        final List<com.google.android.gms.cast.framework.zzac> stateListeners = new CopyOnWriteArrayList<>();
        /**
         * Null when there is no session; start() sets it, and the session's gone() clears it.
         */
        public SessionImpl current;

        SessionManagerImpl() {
            super("com.google.android.gms.cast.framework.ISessionManager");
        }

        @Override
        public int zze() {
            // For example, after start() and before the session's zzn, current is set but not
            // connected, so the state is CONNECTING.
            return current == null ? CastState.NOT_CONNECTED : current.connected ? CastState.CONNECTED
                    : CastState.CONNECTING;
        }

        @Override
        public IObjectWrapper zzf() throws RemoteException {
            // A wrapper of null when there is no session, so the caller always gets a wrapper.
            return current == null ? ObjectWrapper.wrap(null) : current.proxy.zzc();
        }

        @Override
        public IObjectWrapper zzg() {
            return ObjectWrapper.wrap(this);
        }

        @Override
        public void zzh(com.google.android.gms.cast.framework.zzac listener) {
            stateListeners.add(listener);
        }

        @Override
        public void zzi(com.google.android.gms.cast.framework.zzao listener) {
            listeners.add(listener);
        }

        @Override
        public void zzj(boolean unused, boolean stopCasting) throws RemoteException {
            // The first argument is not read; only stopCasting is passed to end().
            end(stopCasting);
        }

        @Override
        public void zzk(com.google.android.gms.cast.framework.zzac listener) throws RemoteException {
            // Entries are matched by the identity of what their zzb unwraps to, so every entry
            // that matches is removed, duplicates included.
            for (com.google.android.gms.cast.framework.zzac each : stateListeners) {
                if (ObjectWrapper.unwrap(each.zzb()) == ObjectWrapper.unwrap(listener.zzb())) {
                    stateListeners.remove(each);
                }
            }
        }

        @Override
        public void zzl(com.google.android.gms.cast.framework.zzao listener) throws RemoteException {
            for (com.google.android.gms.cast.framework.zzao each : listeners) {
                if (ObjectWrapper.unwrap(each.zzb()) == ObjectWrapper.unwrap(listener.zzb())) {
                    listeners.remove(each);
                }
            }
        }

        @Override
        public void zzm(Bundle startSessionExtras) {
        }

        /** The device's route was selected: the framework's session provider makes a session, which starts. */
        void start(Bundle routeExtras) throws RemoteException {
            // At most one session at a time: a second selection while one is current does nothing.
            if (current != null) {
                return;
            }
            // The first provider of the map is used; with several providers the pick depends on
            // the map's iteration order. The cast holds only when the provider returns a
            // SessionImpl made by this module.
            IBinder provider = (IBinder) context.providers.values().iterator().next();
            current = (SessionImpl) ObjectWrapper.unwrap(((com.google.android.gms.cast.framework.zzaq) provider
                    .queryLocalInterface("com.google.android.gms.cast.framework.ISessionProvider")).zzb(null));
            // Listeners hear of the session through zzj before the proxy gets the route extras,
            // through zzf and then zzh.
            tell(current, (listener, wrapped) -> listener.zzj(wrapped));
            current.proxy.zzf(routeExtras);
            current.proxy.zzh(routeExtras);
        }

        /** Ends the current session: the session ends itself, and the default route is selected again. */
        void end(boolean stopCasting) throws RemoteException {
            // The ending flag makes a second end() for the same session return at once, for
            // example when reselecting the default route unselects the device route and brings
            // RouterCallback.zzk here again.
            SessionImpl session = current;
            if (session == null || session.ending) {
                return;
            }
            session.ending = true;
            tell(session, (listener, wrapped) -> listener.zzd(wrapped));
            // The proxy is told to end first; the default route is reselected only after that.
            session.proxy.zzd(stopCasting);
            context.router.zzh();
        }

        void tell(SessionImpl session, Event event) throws RemoteException {
            // The wrapper is made once and is the same for every listener.
            IObjectWrapper wrapped = session.proxy.zzc();
            for (com.google.android.gms.cast.framework.zzao listener : listeners) {
                event.tell(listener, wrapped);
            }
            // State listeners get zze() as it is after the change: once gone() has cleared
            // current, that is NOT_CONNECTED.
            for (com.google.android.gms.cast.framework.zzac listener : stateListeners) {
                listener.zzc(zze());
            }
        }
    }

    /** ISession: a session's state, told to the session manager's listeners as it changes. */
    public static final class SessionImpl extends Local implements com.google.android.gms.cast.framework.zzak {
        final String category;
        final com.google.android.gms.cast.framework.zzas proxy;
        /**
         * Set by zzh's caller and replaced by zzn with the id from the receiver's start.
         */
        String sessionId;
        boolean connected;
        /**
         * Set only by SessionManagerImpl.end(), and never reset, so a session ends once.
         */
        boolean ending;

        SessionImpl(String category, String sessionId, com.google.android.gms.cast.framework.zzas proxy) {
            super("com.google.android.gms.cast.framework.ISession");
            this.category = category;
            this.sessionId = sessionId;
            this.proxy = proxy;
        }

        SessionManagerImpl manager() {
            // Depends on the static context, so it works only after zze of the module has made
            // one.
            return context.sessionManager;
        }

        @Override
        public int zze() {
            return 0;
        }

        @Override
        public int zzf() {
            return 0;
        }

        @Override
        public IObjectWrapper zzg() {
            return ObjectWrapper.wrap(this);
        }

        @Override
        public String zzh() {
            return category;
        }

        @Override
        public String zzi() {
            return sessionId;
        }

        @Override
        public void zzj(int error) throws RemoteException {
            // Each of the three error callbacks ends the session through gone(); they differ only
            // in which listener method they call, each with the error code.
            gone((listener, wrapped) -> listener.zze(wrapped, error));
        }

        @Override
        public void zzk(int error) throws RemoteException {
            gone((listener, wrapped) -> listener.zzh(wrapped, error));
        }

        @Override
        public void zzl(int error) throws RemoteException {
            gone((listener, wrapped) -> listener.zzc(wrapped, error));
        }

        void gone(Event event) throws RemoteException {
            // connected is cleared before the listeners are told, so zzp answers false during
            // their calls.
            connected = false;
            // current is cleared only if it is still this session, so a late call from an old
            // session does not clear a newer one.
            if (manager().current == this) {
                manager().current = null;
            }
            manager().tell(this, event);
        }

        @Override
        public void zzm(boolean wasSuspended) throws RemoteException {
            // Marked connected before the listeners are told, so the state they get is CONNECTED.
            connected = true;
            manager().tell(this, (listener, wrapped) -> listener.zzf(wrapped, wasSuspended));
        }

        @Override
        public void zzn(String sessionId) throws RemoteException {
            // CastSessionImpl.zzf calls this with the session id from the receiver application's
            // start; that marks the session connected, and the state becomes CONNECTED.
            this.sessionId = sessionId;
            connected = true;
            manager().tell(this, (listener, wrapped) -> listener.zzi(wrapped, sessionId));
        }

        @Override
        public void zzo(int reason) throws RemoteException {
            // The session's state is not changed; the listeners are only told the reason.
            manager().tell(this, (listener, wrapped) -> listener.zzk(wrapped, reason));
        }

        @Override
        public boolean zzp() {
            return connected;
        }

        @Override
        public boolean zzq() {
            // True while the session is current but not yet connected, for example between start()
            // and zzn.
            return !connected && manager().current == this;
        }

        @Override
        public boolean zzr() {
            // True once gone() has run: not connected and no longer current.
            return !connected && manager().current != this;
        }

        @Override
        public boolean zzs() {
            // True after end() has run and before gone() clears current.
            return ending && manager().current == this;
        }

        @Override
        public boolean zzt() {
            return false;
        }

        @Override
        public boolean zzu() {
            return false;
        }
    }

    /** ICastSession: the connection to the device launches the receiver, whose start starts the session. */
    static final class CastSessionImpl extends Local implements com.google.android.gms.cast.framework.zzaa {
        final SessionImpl session;
        final CastOptions options;
        final com.google.android.gms.cast.framework.zzu controller;

        CastSessionImpl(SessionImpl session, CastOptions options, com.google.android.gms.cast.framework.zzu controller) {
            super("com.google.android.gms.cast.framework.ICastSession");
            this.session = session;
            this.options = options;
            this.controller = controller;
        }

        @Override
        public void zze(boolean stopCasting, int reason) throws RemoteException {
            // The receiver application is stopped only when stopCasting is set and a session id
            // exists; the controller's zzb runs in every case.
            if (stopCasting && session.sessionId != null) {
                controller.zze(session.sessionId);
            }
            controller.zzb(reason);
        }

        @Override
        public void zzf(ApplicationMetadata metadata, String status, String sessionId, boolean wasLaunched)
                throws RemoteException {
            // Only the session id is used; the metadata, status and wasLaunched are not read.
            session.zzn(sessionId);
        }

        @Override
        public void zzg(int error) throws RemoteException {
            // A failure reported here ends the session through zzk with the error code.
            session.zzk(error);
        }

        @Override
        public void zzh(Bundle connectionHint) throws RemoteException {
            // When the device connection comes up, the receiver application named in the options
            // is launched with the options' launch settings.
            controller.zzd(options.getReceiverApplicationId(), options.getLaunchOptions());
        }

        @Override
        public void zzi(ConnectionResult result) throws RemoteException {
            // A failed connection ends the session with the result's error code.
            session.zzk(result.getErrorCode());
        }

        @Override
        public void zzj(int reason) throws RemoteException {
            // The reason is passed on; the session stays current.
            session.zzo(reason);
        }
    }

    /** The device, as a media route that Play services publishes. */
    static final class DeviceRoute extends MediaRouteProvider {
        DeviceRoute(Context context, String category) {
            // The route's extras carry the CastDevice from device(), which RouterCallback.zzi
            // looks for, and its filter has the selector's category.
            super(context);
            IntentFilter filter = new IntentFilter();
            filter.addCategory(category);
            Bundle extras = new Bundle();
            device().putInBundle(extras);
            setDescriptor(new MediaRouteProviderDescriptor.Builder()
                    .addRoute(new MediaRouteDescriptor.Builder("cast-stand-in", "Living room TV")
                            .setDescription("Cast device stand-in")
                            .addControlFilter(filter)
                            .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE)
                            .setExtras(extras)
                            .build())
                    .build());
        }

        @Override
        public RouteController onCreateRouteController(String routeId) {
            // A controller that overrides nothing, so volume and other requests to the route are
            // ignored.
            return new RouteController() {
            };
        }
    }

    /** A parcelable as Play services writes it (the library's own safe-parcel format). */
    static <T> T parcelled(android.os.Parcelable.Creator<T> creator, java.util.function.Consumer<Parcel> fields) {
        Parcel parcel = Parcel.obtain();
        // The header is written before the fields and completed after them, so the reader knows
        // where the object ends.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        fields.accept(parcel);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        // The parcel is rewound so the creator reads from the header that was just written; the
        // parcel is recycled only after reading.
        parcel.setDataPosition(0);
        T value = creator.createFromParcel(parcel);
        parcel.recycle();
        return value;
    }

    static CastDevice device() {
        // Each field is written under the safe-parcel id that CastDevice's creator reads; any
        // field not written keeps the creator's initial value.
        return parcelled(CastDevice.CREATOR, parcel -> {
            SafeParcelWriter.writeString(parcel, 2, "cast-stand-in", false);
            SafeParcelWriter.writeString(parcel, 3, "127.0.0.1", false);
            SafeParcelWriter.writeString(parcel, 4, "Living room TV", false);
            SafeParcelWriter.writeString(parcel, 5, "Cast device stand-in", false);
            SafeParcelWriter.writeString(parcel, 6, "1", false);
            SafeParcelWriter.writeInt(parcel, 7, 8009);
            SafeParcelWriter.writeInt(parcel, 9, CastDevice.CAPABILITY_VIDEO_OUT | CastDevice.CAPABILITY_AUDIO_OUT);
        });
    }

    static ApplicationMetadata receiver(String applicationId) {
        // The receiver's metadata lists one namespace, the media one, under the application id the
        // library asked for.
        return parcelled(ApplicationMetadata.CREATOR, parcel -> {
            SafeParcelWriter.writeString(parcel, 2, applicationId, false);
            SafeParcelWriter.writeString(parcel, 3, "Default Media Receiver", false);
            SafeParcelWriter.writeStringList(parcel, 5, Arrays.asList(MEDIA_NAMESPACE), false);
        });
    }

    /** Play services' service broker: it hands the library the device controller, with the features it asks for. */
    static final class Broker extends IGmsServiceBroker.Stub {
        @Override
        public void getService(IGmsCallbacks callbacks, GetServiceRequest request) throws RemoteException {
            // The request is written to a parcel and read back field by field: the Feature array
            // in field 11 is kept, and every other field is skipped.
            Parcel parcel = Parcel.obtain();
            request.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            // Stays empty when the request has no field 11.
            Feature[] asked = new Feature[0];
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                if (SafeParcelReader.getFieldId(header) == 11) {
                    asked = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            parcel.recycle();
            // A final copy, because the lambda below needs one.
            Feature[] features = asked;
            // Each getService gives a new DeviceController with its own Receiver, so queue and
            // player state start over with every bind, while received keeps what all of them
            // record.
            callbacks.zzc(ConnectionResult.SUCCESS, new DeviceController(), parcelled(
                    com.google.android.gms.common.internal.zzk.CREATOR,
                    info -> SafeParcelWriter.writeTypedArray(info, 2, features, 0, false)));
        }
    }

    /** ICastDeviceController: the connection to the device and the receiver application on it. */
    static final class DeviceController extends Binder {
        static final String DESCRIPTOR = "com.google.android.gms.cast.internal.ICastDeviceController";
        final Receiver receiver = new Receiver();
        com.google.android.gms.cast.internal.zzaj listener;

        DeviceController() {
            // With a null owner, queryLocalInterface returns null, so the library's proxy sends
            // parcelled transactions, and those arrive in onTransact.
            attachInterface(null, DESCRIPTOR);
        }

        /** What the device says comes later, over the connection, as a device's answers do. */
        void answer(Answer answer) {
            // The answer is posted to the main looper, so it comes only after the call has
            // returned and the looper runs, for example in Host.run or Host.runUntil.
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    answer.run();
                } catch (RemoteException e) {
                    // A RemoteException in the answer comes out as an unchecked exception from the
                    // looper.
                    throw new IllegalStateException(e);
                }
            });
        }

        interface Answer {
            void run() throws RemoteException;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes above 0xFFFFFF (Binder.LAST_CALL_TRANSACTION) are system transactions, such as
            // the interface query, which Binder handles itself.
            if (code > 0xFFFFFF) {
                return super.onTransact(code, data, reply, flags);
            }
            // Reads the interface token the proxy writes first and checks it, so the reads below
            // start at the call's arguments.
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case 18: // addListener
                    // The listener is used as a local object; the answers to the other calls go to
                    // the one kept here, so addListener has to come before them.
                    listener = (com.google.android.gms.cast.internal.zzaj) data.readStrongBinder()
                            .queryLocalInterface("com.google.android.gms.cast.internal.ICastDeviceControllerListener");
                    break;
                case 17: // connect: the device answers
                    answer(() -> listener.zzi(0));
                    break;
                case 13: // launchApplication
                case 14: { // joinApplication
                    // The application id is the first argument; the answer carries metadata made
                    // for that id.
                    ApplicationMetadata metadata = receiver(data.readString());
                    // wasLaunched is true only for launch (code 13), false for join.
                    answer(() -> listener.zzb(metadata, "Ready to cast", "stand-in-session", code == 13));
                    break;
                }
                case 9: { // sendMessage
                    // Read in the order the proxy writes them: namespace, message, request id.
                    String namespace = data.readString();
                    String message = data.readString();
                    long requestId = data.readLong();
                    answer(() -> {
                        // Each message is acknowledged with its request id first; only the media
                        // namespace can get a status after that.
                        listener.zzl(namespace, requestId);
                        String answer = MEDIA_NAMESPACE.equals(namespace) ? receiver.answer(message) : null;
                        if (answer != null) {
                            listener.zzp(namespace, answer);
                        }
                    });
                    break;
                }
                case 5: // stopApplication
                    answer(() -> listener.zze(0));
                    break;
                default:
                    break;
            }
            // Every code up to 0xFFFFFF reports that it was handled, unknown ones included.
            return true;
        }
    }

    /** The default media receiver: a queue, a player state and a position, told back as its media status. */
    static final class Receiver {
        /**
         * Starts with an empty queue, IDLE and position 0, and changes only through answer().
         */
        JSONArray items = new JSONArray();
        int currentItemId;
        String playerState = "IDLE";
        double currentTime;

        String answer(String message) {
            try {
                JSONObject request = new JSONObject(message);
                // Each message that parses as JSON is recorded, even one that gets no answer; one
                // that doesn't parse throws before it is recorded.
                received.add(request);
                // A message with no type gives the empty string and falls to default, which
                // answers nothing.
                switch (request.optString("type")) {
                    case "LOAD": {
                        JSONObject queue = request.optJSONObject("queueData");
                        // With queueData that has items, those items and their startIndex are
                        // used; otherwise the request's media is the only item and the start index
                        // is 0.
                        load(queue != null && queue.has("items") ? queue.getJSONArray("items")
                                        : new JSONArray().put(new JSONObject().put("media", request.getJSONObject("media"))),
                                queue != null ? queue.optInt("startIndex") : 0, request);
                        break;
                    }
                    case "QUEUE_LOAD":
                        load(request.getJSONArray("items"), request.optInt("startIndex"), request);
                        break;
                    case "PLAY":
                        playerState = "PLAYING";
                        break;
                    case "PAUSE":
                        playerState = "PAUSED";
                        break;
                    case "SEEK":
                        // A SEEK without currentTime keeps the position; a negative time becomes
                        // 0.
                        currentTime = Math.max(0, request.optDouble("currentTime", currentTime));
                        break;
                    case "STOP":
                        // The queue is emptied, so status() leaves out items and media;
                        // currentItemId is kept but not reported.
                        items = new JSONArray();
                        playerState = "IDLE";
                        break;
                    case "QUEUE_GET_ITEM_IDS": {
                        // The ids are the ones load() gave, 1 to n in queue order, sent back in
                        // the request's own reply type instead of a status.
                        JSONArray ids = new JSONArray();
                        for (int i = 0; i < items.length(); i++) {
                            ids.put(items.getJSONObject(i).getInt("itemId"));
                        }
                        return new JSONObject().put("type", "QUEUE_ITEM_IDS").put("requestId", request.optLong("requestId"))
                                .put("itemIds", ids).toString();
                    }
                    case "QUEUE_GET_ITEMS":
                        return new JSONObject().put("type", "QUEUE_ITEMS").put("requestId", request.optLong("requestId"))
                                .put("items", items).toString();
                    // GET_STATUS changes nothing and only answers with the status below.
                    case "GET_STATUS":
                        break;
                    default:
                        return null;
                }
                // Each case that breaks out of the switch answers with the status, under the
                // request's requestId, or 0 when it has none.
                return status(request.optLong("requestId"));
            } catch (JSONException e) {
                // The JSONException is rethrown with the message it came from; since answer() runs
                // in a posted task, it comes out of the main looper.
                throw new IllegalArgumentException(message, e);
            }
        }

        void load(JSONArray queue, int startIndex, JSONObject request) throws JSONException {
            items = new JSONArray();
            for (int i = 0; i < queue.length(); i++) {
                // Each item is copied through its JSON text, so adding itemId leaves the request
                // untouched; ids run from 1, so three items get ids 1, 2 and 3.
                items.put(new JSONObject(queue.getJSONObject(i).toString()).put("itemId", i + 1));
            }
            // For example, startIndex 1 gives currentItemId 2, the second item.
            currentItemId = startIndex + 1;
            currentTime = Math.max(0, request.optDouble("currentTime", 0));
            // autoplay is taken as true when the request leaves it out, so such a load starts
            // PLAYING.
            playerState = request.optBoolean("autoplay", true) ? "PLAYING" : "PAUSED";
        }

        String status(long requestId) throws JSONException {
            JSONObject status = new JSONObject().put("mediaSessionId", 1).put("playbackRate", 1)
                    .put("playerState", playerState).put("currentTime", currentTime)
                    .put("supportedMediaCommands", 1 | 2 | 4 | 8 | 64 | 128)
                    .put("volume", new JSONObject().put("level", 1).put("muted", false))
                    .put("repeatMode", "REPEAT_OFF");
            // Items and media are reported only when the queue has items; media is the item at
            // index currentItemId - 1, so id 2 gives index 1.
            if (items.length() > 0) {
                status.put("items", items).put("currentItemId", currentItemId)
                        .put("media", items.getJSONObject(currentItemId - 1).getJSONObject("media"));
            }
            // The status is wrapped as MEDIA_STATUS, with one entry in its status array.
            return new JSONObject().put("type", "MEDIA_STATUS").put("requestId", requestId)
                    .put("status", new JSONArray().put(status)).toString();
        }
    }
}
