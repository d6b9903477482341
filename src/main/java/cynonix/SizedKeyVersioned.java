/*
 * Holds two int values, a key size and a version, in a protobuf-lite message whose runtime hooks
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
 * Protobuf-lite message holding a key size (field 2) and a version (field 3).
 */
public final class SizedKeyVersioned extends
    GeneratedMessageLite<
        SizedKeyVersioned, SizedKeyVersioned.Builder> implements
    MessageLiteOrBuilder {
  public SizedKeyVersioned() {
  }
  /**
   * These numbers differ from VersionedSizedKey, which puts version at 1 and key size at 2, so
   * code working by field number must use this class's own constants.
   */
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
  public static void setKeySize(SizedKeyVersioned message, int value) {

    message.keySize_ = value;
  }

  public static final int VERSION_FIELD_NUMBER = 3;
  private int version_;
  /**
   * @return The version.
   */
  public final int getVersion() {
    return version_;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * Decodes into a message modelled on DEFAULT_INSTANCE; malformed bytes raise
   * InvalidProtocolBufferException, while empty data yields a message with key size and version
   * both 0.
   */
  public static SizedKeyVersioned parseFrom(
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
   * Builder for {@link SizedKeyVersioned}.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          SizedKeyVersioned, Builder> implements
      MessageLiteOrBuilder {
    /**
     * Starts from the shared default instance, so a builder left unchanged describes a message
     * with both values at 0.
     */
    public Builder() {
      super(SizedKeyVersioned.getDefaultInstance());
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
      // Names the Java fields as strings so the runtime can reach keySize_ and version_ by
      // reflection; renaming either field without updating these strings breaks encoding and
      // decoding.
      case 2: {
          Object[] objects = new Object[] {
            "keySize_",
            "version_",
          };
          String info =
              "";
          return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // Each call returns a new message with both ints at their default of 0, separate from
      // DEFAULT_INSTANCE.
      case 3: {
        return new SizedKeyVersioned();
      }
      case 4: {
        return new Builder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      // Double-checked lazy creation: the unlocked read serves every call after the first, and the
      // second read under the class lock stops two threads that both saw null from each creating a
      // parser.
      case 6: {
        Parser<SizedKeyVersioned> parser = PARSER;
        if (parser == null) {
          synchronized (SizedKeyVersioned.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SizedKeyVersioned>();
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
  private static final SizedKeyVersioned DEFAULT_INSTANCE;
  static {
    SizedKeyVersioned defaultInstance = new SizedKeyVersioned();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      SizedKeyVersioned.class, defaultInstance);
  }

  public static SizedKeyVersioned getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Null until the first parser request in OooO0oo; volatile so a thread that reads it outside the
   * lock sees the fully built parser.
   */
  private static volatile Parser<SizedKeyVersioned> PARSER;

}
