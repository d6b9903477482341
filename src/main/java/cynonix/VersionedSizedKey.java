/*
 * Holds two int values, a version and a key size, in a protobuf-lite message whose runtime hooks
 * go through the dispatch method OooO0oo. Class initialization builds one shared default instance
 * and registers it with GeneratedMessageLite. newBuilder, parseFrom and the Builder constructor
 * all start from that instance, so it must exist before any of them runs. The key size can be
 * changed in place through the static setter, and the parser is created on first request and then
 * shared.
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
 * Protobuf-lite message holding a version (field 1) and a key size (field 2).
 */
public final class VersionedSizedKey extends
    GeneratedMessageLite<
        VersionedSizedKey, VersionedSizedKey.Builder> implements
    MessageLiteOrBuilder {
  public VersionedSizedKey() {
  }
  /**
   * These numbers differ from SizedKeyVersioned, which keeps key size at 2 but puts version at 3,
   * so code working by field number must use this class's own constants.
   */
  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;
  /**
   * @return The version.
   */
  public final int getVersion() {
    return version_;
  }

  public static final int KEY_SIZE_FIELD_NUMBER = 2;
  private int keySize_;
  /**
   * @return The keySize.
   */
  public final int getKeySize() {
    return keySize_;
  }
  /**
   * @param message The message to update.
   * @param value The keySize to set.
   */
  public static void setKeySize(VersionedSizedKey message, int value) {
    message.keySize_ = value;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * Decodes into a message modelled on DEFAULT_INSTANCE; malformed bytes raise
   * InvalidProtocolBufferException, while empty data gives version and key size both 0.
   */
  public static VersionedSizedKey parseFrom(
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
   * Builder for {@link VersionedSizedKey}.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          VersionedSizedKey, Builder> implements
      MessageLiteOrBuilder {
    /**
     * Starts from the shared default instance, so an unchanged builder describes a message with
     * both ints at 0.
     */
    public Builder() {
      super(VersionedSizedKey.getDefaultInstance());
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
          // Names the Java fields as strings so the runtime can reach version_ and keySize_ by
          // reflection; renaming either field without updating these strings breaks encoding and
          // decoding.
          Object[] objects = new Object[] {
            "version_",
            "keySize_",
          };
          String info =
              "";
          return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        // Each call returns a new message with both ints at 0, separate from DEFAULT_INSTANCE.
        return new VersionedSizedKey();
      }
      case 4: {
        return new Builder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      // Double-checked lazy creation: the unlocked read serves every later call, and the second
      // read under the class lock keeps two threads that both saw null from each creating a
      // parser.
      case 6: {
        Parser<VersionedSizedKey> parser = PARSER;
        if (parser == null) {
          synchronized (VersionedSizedKey.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<VersionedSizedKey>();
            }
          }
        }
        return parser;
      }
    }
    throw new NullPointerException();
  }


  /**
   * Assigned before registration in the static block, so the field is already set when
   * registerDefaultInstance runs.
   */
  private static final VersionedSizedKey DEFAULT_INSTANCE;
  static {
    VersionedSizedKey defaultInstance = new VersionedSizedKey();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      VersionedSizedKey.class, defaultInstance);
  }

  public static VersionedSizedKey getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Null until the first parser request in OooO0oo; volatile so a thread reading it outside the
   * lock sees the fully built parser.
   */
  private static volatile Parser<VersionedSizedKey> PARSER;
}
