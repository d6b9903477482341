package remoteconfig;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.o00Ooo_2;

public final class FlagsConfig extends GeneratedMessageLite<FlagsConfig, FlagsConfig.FlagsConfigBuilder> implements MessageLiteOrBuilder {
    public static final FlagsConfig defaultInstance = new FlagsConfig();
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser defaultParser;
    public final MapFieldLite<String, ConstrainedValues> flags = (MapFieldLite<String, ConstrainedValues>) MapFieldLite.Oooo0;

    static {
        GeneratedMessageLite.registerDefaultInstance(FlagsConfig.class, defaultInstance);
    }

    public static final class FlagsConfigBuilder extends GeneratedMessageLite.Builder<FlagsConfig, FlagsConfigBuilder> implements MessageLiteOrBuilder {
        public FlagsConfigBuilder() {
            super(FlagsConfig.defaultInstance);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"flags_", FlagsDefaults.flagsDefaultEntry};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0001\0\0\u0001\u0001\u0001\u0001\0\0\u00012", objects);
            case 3:
                return new FlagsConfig();
            case 4:
                return new FlagsConfigBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Parser is created lazily with double-checked locking.
                GeneratedMessageLite.DefaultInstanceBasedParser parser = defaultParser;
                if (parser == null) {
                    synchronized (FlagsConfig.class) {
                        parser = defaultParser;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                            defaultParser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    // Default entry of the string-to-ConstrainedValues flags map.
    public static final class FlagsDefaults {
        public static final MapEntryLite<String, ConstrainedValues> flagsDefaultEntry;

        static {
            o00Ooo_2 keyType = o00Ooo_2.STRING;
            o00Ooo_2 valueType = o00Ooo_2.MESSAGE;
            flagsDefaultEntry = new MapEntryLite<>(keyType, valueType, ConstrainedValues.defaultInstance);
        }
    }
}
