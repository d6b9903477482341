package remoteconfig;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConstrainedValues extends GeneratedMessageLite<ConstrainedValues, ConstrainedValues.ConstrainedValuesBuilder> implements MessageLiteOrBuilder {
    public static final ConstrainedValues defaultInstance = new ConstrainedValues();
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser defaultParser;
    public final Internal.ProtobufList<ConstrainedValue> constrainedValues = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ConstrainedValues.class, defaultInstance);
    }

    public static final class ConstrainedValuesBuilder extends GeneratedMessageLite.Builder<ConstrainedValues, ConstrainedValuesBuilder> implements MessageLiteOrBuilder {
        public ConstrainedValuesBuilder(GeneratedMessageLite instance) {
            super((ConstrainedValues) instance);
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
                Object[] objects = {"constrainedValues_", ConstrainedValue.class};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0001\0\0\b\b\u0001\0\u0001\0\b\u001b", objects);
            case 3:
                return new ConstrainedValues();
            case 4:
                return new ConstrainedValuesBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Parser is created lazily with double-checked locking.
                GeneratedMessageLite.DefaultInstanceBasedParser parser = defaultParser;
                if (parser == null) {
                    synchronized (ConstrainedValues.class) {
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

    public static final class ConstrainedValue extends GeneratedMessageLite<ConstrainedValue, ConstrainedValue.ConstrainedValueBuilder> implements MessageLiteOrBuilder {
        public static final ConstrainedValue defaultInstance = new ConstrainedValue();
        public static volatile GeneratedMessageLite.DefaultInstanceBasedParser defaultParser;

        static {
            GeneratedMessageLite.registerDefaultInstance(ConstrainedValue.class, defaultInstance);
        }

        public static final class ConstrainedValueBuilder extends GeneratedMessageLite.Builder<ConstrainedValue, ConstrainedValueBuilder> implements MessageLiteOrBuilder {
            public ConstrainedValueBuilder(GeneratedMessageLite instance) {
                super((ConstrainedValue) instance);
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
                    Object[] objects = {"value_", "valueCase_", "bitField0_", "appId_", "minVersion_", "applyEvenIfCronetTelemetryDisabled_"};
                    return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\b\u0001\u0001\u0001\b\b\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003:\0\u00045\0\u00054\0\u0006;\0\u0007=\0\b\u1007\u0002", objects);
                case 3:
                    return new ConstrainedValue();
                case 4:
                    return new ConstrainedValueBuilder(defaultInstance);
                case 5:
                    return defaultInstance;
                case 6:
                    // Parser is created lazily with double-checked locking.
                    GeneratedMessageLite.DefaultInstanceBasedParser parser = defaultParser;
                    if (parser == null) {
                        synchronized (ConstrainedValue.class) {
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
    }
}
