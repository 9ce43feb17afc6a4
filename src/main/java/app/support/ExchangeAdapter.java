/*
 * Acts as several unrelated callbacks and as a signature algorithm, keeping whatever two objects
 * its constructor or init supplies in id and source. Each method casts those two fields to the
 * types it needs, so an instance works only in the role its fields were set up for, and a call in
 * another role throws ClassCastException. For signing, init must run before generateSignature,
 * verifySignature or getOrder, so that source holds a key and, when signing, id holds a random
 * source.
 */
package app.support;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.cast.framework.media.MediaNotificationService;
import com.google.android.gms.internal.measurement.zzci;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import cryptography.CipherSettings;
import cryptography.RandomSource;
import cryptography.SignatureAlgorithm;
import cryptoutil.BigIntegerUtil;
import cryptoutil.ByteArrays;
import eventdebug.DebugLog;
import eventdebug.EventInjector;
import events.EventParser;
import imageloading.BitmapCallback;
import injection.InjectionCallback;
import measurement.EventSink;
import measurement.MeasurementLogger;
import cast.media.ImageHolder;
import playback.PlaybackListener;
import playback.PlaybackSession;
import playback.PlaybackTarget;
import signingkeys.DomainParameters;
import signingkeys.PrivateSigningKey;
import signingkeys.PublicSigningKey;
import signingkeys.RandomizedSettings;
import signingkeys.SigningKey;
import app.tasks.AppContext;
import app.tasks.TaskExecutor;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

import org.json.JSONArray;
import org.json.JSONException;

public final class ExchangeAdapter
        implements BitmapCallback,
        PlaybackListener,
        EventSink,
        InjectionCallback,
        SignatureAlgorithm {
    /**
     * Depending on the role, this holds a random source, playback session, service, injector or
     * latch; each method casts it to the type it expects.
     */
    public Object id;

    public Object source;

    public ExchangeAdapter() {
    }

    public ExchangeAdapter(Object first, Object second) {
        super();
        this.id = first;
        this.source = second;
    }

    public ExchangeAdapter(AppContext context) {
        super();
        // The latch starts at a count of one, and the InitTask gets this instance and runs on the
        // executor, so the constructor may return before that task has run.
        this.id = new CountDownLatch(1);
        TaskExecutor.getExecutor().execute(new FutureTask<>(new InitTask(this, context)));
    }

    @Override
    public BigInteger[] generateSignature(byte[] message) {
        // The reordered message is read with signum 1, so it is always treated as a non-negative
        // integer whatever its top bit.
        BigInteger digest = new BigInteger(1, ByteArrays.reorder(message));
        DomainParameters domain = ((SigningKey) this.source).domain;
        BigInteger nonce;
        // draw a nonce below the group order
        do {
            // A draw at or above the order, such as 13 when the order is 11, is rejected and drawn
            // again.
            nonce = BigIntegerUtil.createRandom(domain.order.bitLength(), (SecureRandom) this.id);
        }
        while (nonce.compareTo(domain.order) >= 0);

        // r is g^nonce taken mod the modulus and then reduced mod the order.
        BigInteger r = domain.generator.modPow(nonce, domain.modulus).mod(domain.order);
        // s = (nonce·digest + secret·r) mod order; verifySignature undoes this by multiplying the
        // exponents by the inverse of digest.
        return new BigInteger[]{r,
                nonce.multiply(digest).add(((PrivateSigningKey) this.source).secret.multiply(r)).mod(domain.order)};
    }

    @Override
    public void onUpdate(PlaybackTarget target, int code, long value) {
        ((PlaybackSession) this.id).pendingCallback = null;
        // The session's pending callback is cleared first, even when there is no listener to
        // forward to.
        PlaybackListener listener = (PlaybackListener) this.source;
        if (listener != null) {
            listener.onUpdate(target, code, value);
        }
    }

    public void interceptEvent(long timestamp, String origin, String name, Bundle params) {
        // The timestamp moves from the first argument here to the last argument of zze.
        try {
            ((zzci) this.source).zze(origin, name, params, timestamp);
            return;
        }
        catch (RemoteException e) {
            // A RemoteException is logged only when the logger read from the service is non-null;
            // otherwise it is dropped, and the event is not retried.
            MeasurementLogger logger = ((AppMeasurementDynamiteService) this.id).a;
            if (logger != null) {
                logger.logs().errors.log(e, "Event interceptor threw exception");
            }
        }
    }

    @Override
    public void onTick(long value) {
        PlaybackListener listener = (PlaybackListener) this.source;
        if (listener != null) {
            listener.onTick(value);
        }
    }

    @Override
    public void onSuccess(String result) {
        DebugLog.info("EventDebug", "events ingested");
    }

    @Override
    public boolean verifySignature(BigInteger r, BigInteger s, byte[] message) {
        BigInteger digest = new BigInteger(1, ByteArrays.reorder(message));
        DomainParameters domain = ((SigningKey) this.source).domain;
        BigInteger zero = BigInteger.valueOf(0L);
        // both signature parts must lie strictly between zero and the group order
        if (zero.compareTo(r) < 0 && domain.order.compareTo(r) > 0 && zero.compareTo(s) < 0
                && domain.order.compareTo(s) > 0) {
            // For a prime order this is the inverse of digest by Fermat's little theorem: with
            // order 11 and digest 3, 3^9 mod 11 = 4, and 3·4 = 12 ≡ 1.
            BigInteger inverse = digest.modPow(domain.order.subtract(new BigInteger("2")), domain.order);
            BigInteger first = s.multiply(inverse).mod(domain.order);
            // With exponents s/digest and −r/digest, g^(s/digest)·y^(−r/digest) equals g^nonce
            // when y = g^secret, so a valid signature reproduces r.
            BigInteger second = domain.order.subtract(r).multiply(inverse).mod(domain.order);
            return domain.generator.modPow(first, domain.modulus)
                    .multiply(((PublicSigningKey) this.source).publicValue.modPow(second, domain.modulus))
                    .mod(domain.modulus).mod(domain.order).equals(r);
        }

        return false;
    }

    @Override
    public BigInteger getOrder() {
        return ((SigningKey) this.source).domain.order;
    }

    @Override
    public void init(boolean forSigning, CipherSettings settings) {
        SigningKey key;
        if (forSigning) {
            if (settings instanceof RandomizedSettings) {
                RandomizedSettings randomized = (RandomizedSettings) settings;
                // Randomized settings supply both the random source and the private key they wrap.
                this.id = randomized.random;
                this.source = (PrivateSigningKey) randomized.settings;
                return;
            }
            // Without supplied randomness a fresh secure source is taken; for verification id is
            // left unchanged, because only signing draws nonces.
            this.id = RandomSource.secureRandom();
            key = (PrivateSigningKey) settings;
        } else {
            key = (PublicSigningKey) settings;
        }
        this.source = key;
    }

    @Override
    public void onFailure(int code, String message) {
        DebugLog.warn("EventDebug", "Failed to inject events");
        EventInjector injector = (EventInjector) this.id;
        String pending = (String) this.source;
        int index = 0;
        JSONArray array;
        try {
            // source must be the text of a JSON array; if it cannot be parsed, the error is logged
            // with that text and nothing is injected.
            array = new JSONArray(pending);
        }
        catch (JSONException e) {
            DebugLog.error(e, "ObjectFactory",
                    String.format("JSONException with msg = {%s} for the key {%s}", e.getMessage(), pending));
            return;
        }
        for (; index < array.length(); index++) {
            try {
                // Each element is turned back into text and parsed with the injector's factory; an
                // element that throws is skipped, and the rest are still injected.
                injector.inject(EventParser.parse(injector.factory, array.get(index).toString()));
            }
            catch (JSONException e) {
                // entries that cannot be read are skipped
            }
        }
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        ImageHolder holder = (ImageHolder) this.source;
        // The bitmap is stored in the holder before the holder is assigned to the service and c()
        // is called.
        holder.bitmap = bitmap;
        ((MediaNotificationService) this.id).X = holder;
        ((MediaNotificationService) this.id).c();
    }
}
