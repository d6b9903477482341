package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.encoding.EventEncoders;
import app.events.EventRecord;
import app.sessions.SessionEncoding;
import app.transport.Transforms;
import app.versions.ContextVersionReader;

import com.connectsdk.discovery.DiscoveryFilterable;
import com.connectsdk.service.config.ServiceDescription;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * A discovery filter that limits to Vizio TVs; also reads the target SDK version and encodes events.
 */
public final class VizioDiscoveryFilter implements DiscoveryFilterable, Transforms.Transform, ContextVersionReader {

    /** {@inheritDoc} */
    @Override
    public boolean willFilter(ServiceDescription serviceDescription) {
        String manufacturer = serviceDescription.getManufacturer();
        // Needs the DIAL service filter and a manufacturer that upper-cases to VIZIO, so "Vizio"
        // matches too; Locale.ROOT keeps this independent of the device locale.
        return serviceDescription.getServiceFilter().equals("urn:dial-multiscreen-org:service:dial:1")
                && manufacturer != null
                && !manufacturer.isEmpty()
                && "VIZIO".equals(manufacturer.toUpperCase(Locale.ROOT));
    }

    /**
     * Combines a seed, a multiplier and a string's hash code.
     *
     * @param seed The base seed number.
     * @param prime The multiplier.
     * @param key The string whose hash code is added.
     * @return The computed hash code.
     */
    public static int computeHash(int seed, int prime, String key) {
        // Int overflow wraps without error; for example, hash 97, seed 17 and prime 31 give
        // (97+17)*31 = 3534.
        return (key.hashCode() + seed) * prime;
    }

    /** Returns the app's target SDK version, or an empty string without application info. */
    @Override
    public String read(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // The result is never null: it is an empty string when there is no application info.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    /**
     * Encodes the event and returns its UTF-8 bytes.
     *
     * @param obj the {@link EventRecord} to encode.
     * @return the encoded bytes.
     */
    @Override
    public Object apply(Object obj) {
        // Throws ClassCastException for anything other than an EventRecord.
        EventRecord event = (EventRecord) obj;
        SessionEncoding.INSTANCE.getClass();
        // The bytes are always UTF-8, whatever the device's default charset is.
        return EventEncoders.ENCODER.encode(event).getBytes(Charset.forName("UTF-8"));
    }
}
