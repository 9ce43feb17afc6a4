/*
 * Registers feature handlers when b() runs, pairing each handler object with one o7.s_2.b_2
 * constant and passing the pair to o7.w_2.c. a() does nothing.
 */
package app.analytics2;

import e0.t0_2;

public final class ConfigRegistrar implements o7.z_2.b_2 {
    @Override
    public final void a() {
    }

    @Override
    public final void b() {
        o7.s_2 features = o7.s_2.a;
        o7.s_2.b_2 aam = o7.s_2.b_2.AAM;
        // Several handlers here are the multi-mode adapters built with mode 0, so any of their
        // methods that switch on mode take the mode-0 path.
        o7.t_2 aamEntry = new o7.t_2(new MessageMapper(0), aam);
        o7.w_2.c(aamEntry);
        o7.s_2.b_2 restrictiveDataFiltering = o7.s_2.b_2.RestrictiveDataFiltering;
        o7.w_2.c(new o7.t_2(new e9.c_2(0), restrictiveDataFiltering));
        o7.s_2.b_2 privacyProtection = o7.s_2.b_2.PrivacyProtection;
        o7.w_2.c(new o7.t_2(new b0.c_2(), privacyProtection));
        o7.s_2.b_2 eventDeactivation = o7.s_2.b_2.EventDeactivation;
        o7.w_2.c(new o7.t_2(new com.google.android.gms.internal.measurement.a_2(), eventDeactivation));
        o7.s_2.b_2 iapLogging = o7.s_2.b_2.IapLogging;
        o7.w_2.c(new o7.t_2(new ConfigCodec(0), iapLogging));
        o7.s_2.b_2 protectedMode = o7.s_2.b_2.ProtectedMode;
        o7.w_2.c(new o7.t_2(new aa.b_2(0), protectedMode));
        o7.s_2.b_2 macaRuleMatching = o7.s_2.b_2.MACARuleMatching;
        o7.w_2.c(new o7.t_2(new DeviceInfoProvider(0), macaRuleMatching));
        o7.s_2.b_2 blocklistEvents = o7.s_2.b_2.BlocklistEvents;
        o7.w_2.c(new o7.t_2(new EventFilterAdapter(0), blocklistEvents));
        o7.s_2.b_2 filterRedactedEvents = o7.s_2.b_2.FilterRedactedEvents;
        o7.w_2.c(new o7.t_2(new BundleStateAdapter(0), filterRedactedEvents));
        o7.s_2.b_2 filterSensitiveParams = o7.s_2.b_2.FilterSensitiveParams;
        // Mode 0 makes MediaBundleAdapter.f update f7.f_2 rather than the b7.c_2 flag.
        o7.w_2.c(new o7.t_2(new MediaBundleAdapter(0), filterSensitiveParams));
        o7.s_2.b_2 cloudBridge = o7.s_2.b_2.CloudBridge;
        o7.w_2.c(new o7.t_2(new t0_2(), cloudBridge));
    }
}
