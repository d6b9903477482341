/*
 * Holds an int version and a ByteString key value with the same fields and field numbers as
 * VersionedKeyValue, but as a separate type with its own default instance and parser, so one
 * cannot be passed where the other is expected. Class initialization creates and registers the
 * shared default instance that newBuilder, parseFrom, parser() and the Builder constructor start
 * from. The key value is replaced in place through the static setter, and runtime requests reach
 * the class through the dispatch method OooO0oo.
 */
package cynonix;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;

/**
 * Protobuf-lite message holding a version (field 1) and a key value (field 3).
 */
public final class VersionedKeyValueLite extends
    GeneratedMessageLite<
        VersionedKeyValueLite, VersionedKeyValueLite.Builder> implements
    MessageLiteOrBuilder {
  public VersionedKeyValueLite() {
    // Starting from ByteString.EMPTY means a new or default message reports an empty key value
    // rather than null.
    keyValue_ = ByteString.EMPTY;
  }
  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;
  /**
   * @return The version.
   */
  public final int getVersion() {
    return version_;
  }

  public static final int KEY_VALUE_FIELD_NUMBER = 3;
  private ByteString keyValue_;
  /**
   * @return The keyValue.
   */
  public final ByteString getKeyValue() {
    return keyValue_;
  }
  /**
   * @param message The message to update.
   * @param value The keyValue to set.
   */
  public static void setKeyValue(VersionedKeyValueLite message, ByteString.OooO0o_2 value) {
  message.keyValue_ = value;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * Decodes into a message modelled on DEFAULT_INSTANCE; malformed bytes raise
   * InvalidProtocolBufferException, and empty data gives version 0 with an empty key value.
   */
  public static VersionedKeyValueLite parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE,
            data,
            extensionRegistry);
  }

  @Override
  public final GeneratedMessageLite getDefaultInstanceForType() {
    return OooOO0();
  }

  @Override
  public final GeneratedMessageLite.Builder newBuilderForType() {
    return OooOOo0();
  }

  /**
   * Builder for {@link VersionedKeyValueLite}.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          VersionedKeyValueLite, Builder> implements
      MessageLiteOrBuilder {
    /**
     * Starts from the shared default instance, so an unchanged builder describes version 0 and an
     * empty key value.
     */
    public Builder() {
      super(VersionedKeyValueLite.getDefaultInstance());
    }

    @Override
    public final GeneratedMessageLite buildPartial() {
      return OooO0OO();
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
      return Oooo00o;
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object OooO0oo(GeneratedMessageLite.MethodToInvoke method) {
    // Dispatches on the ordinal of the requested operation; ordinals without a case throw.
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
          // Names the Java fields as strings so the runtime can find version_ and keyValue_ by
          // reflection; renaming either field without updating these strings breaks encoding and
          // decoding.
          Object[] objects = new Object[] {
            "version_",
            "keyValue_",
          };
          String info =
              "";
          return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        // Built through the constructor, so the key value starts empty and the version at 0.
        return new VersionedKeyValueLite();
      }
      case 4: {
        return new Builder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      // Double-checked lazy creation: the unlocked read serves every call after the first, and the
      // second read under the class lock stops two threads that both saw null from each building a
      // parser.
      case 6: {
        Parser<VersionedKeyValueLite> parser = PARSER;
        if (parser == null) {
          synchronized (VersionedKeyValueLite.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<VersionedKeyValueLite>();
            }
          }
        }
        return parser;
      }
    }
    throw new NullPointerException();
  }


  /**
   * Assigned before the registration call in the static block, so the field is already set when
   * registerDefaultInstance runs.
   */
  private static final VersionedKeyValueLite DEFAULT_INSTANCE;
  static {
    VersionedKeyValueLite defaultInstance = new VersionedKeyValueLite();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      VersionedKeyValueLite.class, defaultInstance);
  }

  public static VersionedKeyValueLite getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Null until the first parser request in OooO0oo; volatile so an unlocked read sees the parser
   * fully built.
   */
  private static volatile Parser<VersionedKeyValueLite> PARSER;

  /**
   * Fetches the parser from the shared default instance, so callers need no message of their own
   * to get it.
   */
  public static Parser<VersionedKeyValueLite> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
