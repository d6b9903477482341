/* Stand-in for the Google Mobile Ads SDK's Gson adapter for android.os.Bundle (the SDK is not
 * served here): a Bundle is written as a JSON object of its keys and values. */
package com.google.android.libraries.ads.mobile.sdk.internal.util;

import android.os.Bundle;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class AndroidBundleTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (!Bundle.class.isAssignableFrom(type.getRawType())) {
            return null;
        }
        return (TypeAdapter<T>) new TypeAdapter<Bundle>() {
            @Override
            public void write(JsonWriter out, Bundle bundle) throws IOException {
                if (bundle == null) {
                    out.nullValue();
                    return;
                }
                out.beginObject();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    out.name(key).value(value == null ? null : String.valueOf(value));
                }
                out.endObject();
            }

            @Override
            public Bundle read(JsonReader in) throws IOException {
                Bundle bundle = new Bundle();
                in.beginObject();
                while (in.hasNext()) {
                    bundle.putString(in.nextName(), in.nextString());
                }
                in.endObject();
                return bundle;
            }
        };
    }
}
