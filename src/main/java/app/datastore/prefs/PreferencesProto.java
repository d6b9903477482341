/*
 * Defines a protobuf message for androidx.datastore whose only field, number 1, maps string keys
 * to PreferenceValue messages. Loading the class registers its default instance with the base
 * class. parseFrom asks that instance for a new message, looks up a schema for the message's
 * class, and lets the schema fill and finish it before a last initialization check. The base class
 * reaches new instances, builders and the parser through the OooO0o dispatcher.
 */
package app.datastore.prefs;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.datastore.preferences.protobuf.OooOO0_2;
import androidx.datastore.preferences.protobuf.OooOOO_2;
import androidx.datastore.preferences.protobuf.OooO_2;
import androidx.datastore.preferences.protobuf.OooOo0O_2;
import androidx.datastore.preferences.protobuf.Oooo00o_2;
import androidx.datastore.preferences.protobuf.Oooo0_2;
import androidx.datastore.preferences.protobuf.OoooOOO_2;
import androidx.datastore.preferences.protobuf.OoooOoO_2;
import androidx.datastore.preferences.protobuf.Oooo_2;
import androidx.datastore.preferences.protobuf.Ooooo00_2;
import androidx.datastore.preferences.protobuf.Ooooo0o_2;
import androidx.datastore.preferences.protobuf.UninitializedMessageException;
import androidx.datastore.preferences.protobuf.o00O0O_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class PreferencesProto extends OooOo0O_2<PreferencesProto, PreferencesProto.PreferencesBuilder> implements Oooo_2 {
    private static volatile OoooOOO_2<PreferencesProto> PARSER;
    public static final int PREFERENCES_FIELD_NUMBER = 1;
    private static final PreferencesProto DEFAULT_INSTANCE = new PreferencesProto();
    /**
     * Starts as the static Oooo0_2.Oooo0 map, which every new message shares until
     * getMutablePreferencesMap replaces it.
     */
    private Oooo0_2<String, PreferenceValue> preferences_ = (Oooo0_2<String, PreferenceValue>) Oooo0_2.Oooo0;

    static {
        // Static initializers run in text order, so DEFAULT_INSTANCE is already assigned when it
        // is registered here.
        OooOo0O_2.OooOOO0(PreferencesProto.class, DEFAULT_INSTANCE);
    }

    public static PreferencesProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Oooo0_2 getMutablePreferencesMap(PreferencesProto message) {
        Oooo0_2 preferences = message.preferences_;
        // When the map's Oooo00o flag is false, the field is swapped for the map that OooO0Oo
        // returns, so later writes go to a map the message itself holds; when the flag is true the
        // current map is returned unchanged.
        if (!preferences.Oooo00o) {
            message.preferences_ = preferences.OooO0Oo();
        }
        return message.preferences_;
    }

    // Parses a complete message from the stream and rejects uninitialized results.
    public static PreferencesProto parseFrom(FileInputStream stream) throws IOException {
        OooOo0O_2 defaultInstance = DEFAULT_INSTANCE;
        OooO_2 input = new OooO_2.OooO0O0_2(stream);
        OooOOO_2 registry = OooOOO_2.OooO00o();
        // Fields are read into the message that OooOO0o returns, not into DEFAULT_INSTANCE.
        OooOo0O_2 message = defaultInstance.OooOO0o();
        try {
            OoooOoO_2 schemas = OoooOoO_2.OooO0OO;
            schemas.getClass();
            Ooooo0o_2 schema = schemas.OooO00o(message.getClass());
            OooOO0_2 reader = input.OooO0Oo;
            // The reader already stored in the input's OooO0Oo field is reused, and a new OooOO0_2
            // wraps the input only when that field is null; OooO0O0 then runs on the filled
            // message before the checks below.
            schema.OooO0o(message, reader == null ? new OooOO0_2(input) : reader, registry);
            schema.OooO0O0(message);
        } catch (InvalidProtocolBufferException e) {
            // An exception whose Oooo00o flag is set is rethrown as a new one carrying the same
            // text, otherwise unchanged; the handlers below also unwrap an
            // InvalidProtocolBufferException found as the cause, so bad input reaches callers as
            // that one type while other runtime exceptions pass through as they are.
            throw e.Oooo00o ? new InvalidProtocolBufferException(e.getMessage(), e) : e;
        } catch (UninitializedMessageException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        } catch (IOException e) {
            if (e.getCause() instanceof InvalidProtocolBufferException) {
                throw (InvalidProtocolBufferException) e.getCause();
            }
            throw new InvalidProtocolBufferException(e.getMessage(), e);
        } catch (RuntimeException e) {
            if (e.getCause() instanceof InvalidProtocolBufferException) {
                throw (InvalidProtocolBufferException) e.getCause();
            }
            throw e;
        }
        // Even a read that threw nothing is rejected when this check returns false, using the text
        // of a fresh UninitializedMessageException.
        if (!OooOo0O_2.OooO(message, true)) {
            Throwable e = new UninitializedMessageException();
            throw new InvalidProtocolBufferException(e.getMessage());
        }
        return (PreferencesProto) message;
    }

    public static PreferencesProto.PreferencesBuilder newBuilder() {
        return (PreferencesProto.PreferencesBuilder) (OooOo0O_2.OooO00o_2) DEFAULT_INSTANCE.OooO0o(OooOo0O_2.OooO0o_2.NEW_BUILDER);
    }

    @Override
    public final Object OooO0o(OooOo0O_2.OooO0o_2 method) {
        // Case 0 answers byte 1, case 2 builds the schema info pairing the field name preferences_
        // with the map entry type, cases 3 to 5 give a new message, a new builder and the default
        // instance, and any ordinal above 6 throws.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = {"preferences_", PreferencesMapEntryHolder.PREFERENCES_ENTRY};
                    PreferencesProto defaultInstance = DEFAULT_INSTANCE;
                    return new Ooooo00_2(defaultInstance, "", objects);
                }
            case 3:
                return new PreferencesProto();
            case 4:
                return new PreferencesProto.PreferencesBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // The volatile field is read first without locking and read again under the
                    // class lock, so threads that race here store and return a single parser.
                    OoooOOO_2<PreferencesProto> parser = PARSER;
                    if (parser == null) {
                        OoooOOO_2 createdParser;
                        synchronized (PreferencesProto.class) {
                            createdParser = PARSER;
                            if (createdParser == null) {
                                createdParser = new OooOo0O_2.OooO0O0_2<>();
                                PARSER = createdParser;
                            }
                        }
                        return createdParser;
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final Map<String, PreferenceValue> getPreferencesMap() {
        // Read-only view; writes must go through getMutablePreferencesMap, which replaces the
        // shared starting map when needed.
        return Collections.unmodifiableMap(preferences_);
    }

    public static final class PreferencesBuilder extends OooOo0O_2.OooO00o_2<PreferencesProto, PreferencesProto.PreferencesBuilder> implements Oooo_2 {
        public PreferencesBuilder() {
            super(PreferencesProto.getDefaultInstance());
        }
    }

    /**
     * As a nested holder, its entry type is built only when PREFERENCES_ENTRY is first read, for
     * example by case 2 of OooO0o, not when PreferencesProto loads.
     */
    public static final class PreferencesMapEntryHolder {
        public static final Oooo00o_2<String, PreferenceValue> PREFERENCES_ENTRY;

        static {
            o00O0O_2 keyType = o00O0O_2.STRING;
            o00O0O_2 valueType = o00O0O_2.MESSAGE;
            PreferenceValue defaultValue = PreferenceValue.getDefaultInstance();
            // Entries take string keys and message values, with the PreferenceValue default
            // instance as the default value.
            PREFERENCES_ENTRY = new Oooo00o_2<>(keyType, valueType, defaultValue);
        }
    }
}
