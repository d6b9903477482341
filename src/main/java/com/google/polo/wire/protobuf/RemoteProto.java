package com.google.polo.wire.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RemoteProto {

  private RemoteProto() {}

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static final class PingResponse extends GeneratedMessageLite<PingResponse, PingResponse.Builder>
      implements PingResponseOrBuilder {
    private PingResponse() {
      val1_ = 0;
    }

    private int bitField0_;
    public static final int VAL1_FIELD_NUMBER = 1;
    private int val1_;

    @Override

    public boolean hasVal1() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    public void setVal1(int value) {
      bitField0_ |= 0x00000001;
      val1_ = value;
    }

    @Override
    public int getVal1() {
      return val1_;
    }

    public void clearVal1() {
      bitField0_ &= ~0x00000001;
      val1_ = 0;
    }
    private static final PingResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PingResponse();
      GeneratedMessageLite.registerDefaultInstance(
          PingResponse.class, DEFAULT_INSTANCE);
    }

    public static PingResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<PingResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PingResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "bitField0_",
                "val1_",
            };
            String info =
                "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u100b\0";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<PingResponse> parser = PARSER;
          if (parser == null) {
            synchronized (PingResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static volatile Parser<PingResponse> PARSER;

    public static PingResponse parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PingResponse parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PingResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PingResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PingResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PingResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PingResponse parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PingResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PingResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PingResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PingResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PingResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PingResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PingResponse, Builder> implements
        PingResponseOrBuilder {
      // Construct using com.google.polo.wire.protobuf.RemoteProto.PingResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override

      public boolean hasVal1() {
        return instance.hasVal1();
      }

      public Builder setVal1(int value) {
        copyOnWrite();
        instance.setVal1(value);
        return this;
      }

      @Override
      public int getVal1() {
        return instance.getVal1();
      }

      public Builder clearVal1() {
        copyOnWrite();
        instance.clearVal1();
        return this;
      }
    }

  }
  public interface PingResponseOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasVal1();

    int getVal1();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  public static final class PingRequest extends GeneratedMessageLite<PingRequest, PingRequest.Builder>
      implements PingRequestOrBuilder {
    private PingRequest() {
      val1_ = 0;
      val2_ = 0;
    }

    private int bitField0_;
    public static final int VAL1_FIELD_NUMBER = 1;
    private int val1_;

    @Override

    public boolean hasVal1() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    public void setVal1(int value) {
      bitField0_ |= 0x00000001;
      val1_ = value;
    }

    @Override
    public int getVal1() {
      return val1_;
    }

    public void clearVal1() {
      bitField0_ &= ~0x00000001;
      val1_ = 0;
    }
    public static final int VAL2_FIELD_NUMBER = 2;
    private int val2_;

    @Override

    public boolean hasVal2() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    public void setVal2(int value) {
      bitField0_ |= 0x00000002;
      val2_ = value;
    }

    @Override
    public int getVal2() {
      return val2_;
    }

    public void clearVal2() {
      bitField0_ &= ~0x00000002;
      val2_ = 0;
    }
    private static final PingRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PingRequest();
      GeneratedMessageLite.registerDefaultInstance(
          PingRequest.class, DEFAULT_INSTANCE);
    }

    public static PingRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<PingRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PingRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "bitField0_",
                "val1_",
                "val2_",
            };
            String info =
                "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u100b\0\u0002\u100b\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<PingRequest> parser = PARSER;
          if (parser == null) {
            synchronized (PingRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static volatile Parser<PingRequest> PARSER;

    public static PingRequest parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PingRequest parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PingRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PingRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PingRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PingRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PingRequest parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PingRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PingRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PingRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PingRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PingRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PingRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PingRequest, Builder> implements
        PingRequestOrBuilder {
      // Construct using com.google.polo.wire.protobuf.RemoteProto.PingRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override

      public boolean hasVal1() {
        return instance.hasVal1();
      }

      public Builder setVal1(int value) {
        copyOnWrite();
        instance.setVal1(value);
        return this;
      }

      @Override
      public int getVal1() {
        return instance.getVal1();
      }

      public Builder clearVal1() {
        copyOnWrite();
        instance.clearVal1();
        return this;
      }

      @Override

      public boolean hasVal2() {
        return instance.hasVal2();
      }

      public Builder setVal2(int value) {
        copyOnWrite();
        instance.setVal2(value);
        return this;
      }

      @Override
      public int getVal2() {
        return instance.getVal2();
      }

      public Builder clearVal2() {
        copyOnWrite();
        instance.clearVal2();
        return this;
      }
    }

  }
  public interface PingRequestOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasVal1();

    int getVal1();

    boolean hasVal2();

    int getVal2();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  public static final class KeyInject extends GeneratedMessageLite<KeyInject, KeyInject.Builder>
      implements KeyInjectOrBuilder {
    private KeyInject() {
      keyCode_ = 0;
      direction_ = 0;
    }

    private int bitField0_;
    public static final int KEYCODE_FIELD_NUMBER = 1;
    private int keyCode_;

    @Override

    public boolean hasKeyCode() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    public void setKeyCode(int value) {
      bitField0_ |= 0x00000001;
      keyCode_ = value;
    }

    @Override
    public int getKeyCode() {
      return keyCode_;
    }

    public void clearKeyCode() {
      bitField0_ &= ~0x00000001;
      keyCode_ = 0;
    }
    public static final int DIRECTION_FIELD_NUMBER = 2;
    private int direction_;

    @Override

    public boolean hasDirection() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    public void setDirection(int value) {
      bitField0_ |= 0x00000002;
      direction_ = value;
    }

    @Override
    public int getDirection() {
      return direction_;
    }

    public void clearDirection() {
      bitField0_ &= ~0x00000002;
      direction_ = 0;
    }
    private static final KeyInject DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new KeyInject();
      GeneratedMessageLite.registerDefaultInstance(
          KeyInject.class, DEFAULT_INSTANCE);
    }

    public static KeyInject getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<KeyInject> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new KeyInject();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "bitField0_",
                "keyCode_",
                "direction_",
            };
            String info =
                "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u100b\0\u0002\u100b\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<KeyInject> parser = PARSER;
          if (parser == null) {
            synchronized (KeyInject.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static volatile Parser<KeyInject> PARSER;

    public static KeyInject parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static KeyInject parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KeyInject parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static KeyInject parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KeyInject parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static KeyInject parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KeyInject parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static KeyInject parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static KeyInject parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static KeyInject parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static KeyInject parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static KeyInject parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(KeyInject prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          KeyInject, Builder> implements
        KeyInjectOrBuilder {
      // Construct using com.google.polo.wire.protobuf.RemoteProto.KeyInject.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override

      public boolean hasKeyCode() {
        return instance.hasKeyCode();
      }

      public Builder setKeyCode(int value) {
        copyOnWrite();
        instance.setKeyCode(value);
        return this;
      }

      @Override
      public int getKeyCode() {
        return instance.getKeyCode();
      }

      public Builder clearKeyCode() {
        copyOnWrite();
        instance.clearKeyCode();
        return this;
      }

      @Override

      public boolean hasDirection() {
        return instance.hasDirection();
      }

      public Builder setDirection(int value) {
        copyOnWrite();
        instance.setDirection(value);
        return this;
      }

      @Override
      public int getDirection() {
        return instance.getDirection();
      }

      public Builder clearDirection() {
        copyOnWrite();
        instance.clearDirection();
        return this;
      }
    }

  }

  public interface KeyInjectOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasKeyCode();

    int getKeyCode();

    boolean hasDirection();

    int getDirection();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  public static final class Configure extends GeneratedMessageLite<Configure, Configure.Builder>
      implements ConfigureOrBuilder {
    private Configure() {}

    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;

    @Override

    public boolean hasCode() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    public void setCode(int value) {
      bitField0_ |= 0x00000001;
      code_ = value;
    }

    @Override
    public int getCode() {
      return code_;
    }

    public void clearCode() {
      bitField0_ &= ~0x00000001;
      code_ = 0;
    }
    public static final int DEVICEINFO_FIELD_NUMBER = 2;
    private DeviceInfo deviceInfo_;

    @Override

    public boolean hasDeviceInfo() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public DeviceInfo getDeviceInfo() {
      return deviceInfo_ == null ? DeviceInfo.getDefaultInstance() : deviceInfo_;
    }

    public void setDeviceInfo(DeviceInfo value) {
      deviceInfo_ = value;
      bitField0_ |= 0x00000002;
    }


    public void mergeDeviceInfo(DeviceInfo value) {
      if (deviceInfo_ == null ||
          deviceInfo_ == DeviceInfo.getDefaultInstance()) {
        deviceInfo_ = value;
      } else {
        deviceInfo_ = DeviceInfo.newBuilder(deviceInfo_).mergeFrom(value)
            .buildPartial();
      }
      bitField0_ |= 0x00000002;
    }


    public void clearDeviceInfo() {
      deviceInfo_ = null;
      bitField0_ &= ~0x00000002;
    }
    private static final Configure DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Configure();
      GeneratedMessageLite.registerDefaultInstance(
          Configure.class, DEFAULT_INSTANCE);
    }

    public static Configure getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Configure> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Configure();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "bitField0_",
                "code_",
                "deviceInfo_",
            };
            String info =
                "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u100b\0\u0002\u1409\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Configure> parser = PARSER;
          if (parser == null) {
            synchronized (Configure.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return memoizedIsInitialized;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          this.memoizedIsInitialized = (byte) ((arg0 == null ? 0 : 1));
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }



    private byte memoizedIsInitialized = 2;

    private static volatile Parser<Configure> PARSER;

    public static Configure parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Configure parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Configure parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Configure parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Configure parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Configure parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Configure parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Configure parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Configure parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Configure parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Configure parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Configure parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Configure prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Configure, Builder> implements
        ConfigureOrBuilder {
      // Construct using com.google.polo.wire.protobuf.RemoteProto.Configure.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override

      public boolean hasCode() {
        return instance.hasCode();
      }

      public Builder setCode(int value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }

      @Override
      public int getCode() {
        return instance.getCode();
      }

      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }

      @Override

      public boolean hasDeviceInfo() {
        return instance.hasDeviceInfo();
      }

      @Override
      public DeviceInfo getDeviceInfo() {
        return instance.getDeviceInfo();
      }

      public Builder setDeviceInfo(DeviceInfo value) {
        copyOnWrite();
        instance.setDeviceInfo(value);
        return this;
      }

      public Builder setDeviceInfo(
          DeviceInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setDeviceInfo(builderForValue.build());
        return this;
      }

      public Builder mergeDeviceInfo(DeviceInfo value) {
        copyOnWrite();
        instance.mergeDeviceInfo(value);
        return this;
      }

      public Builder clearDeviceInfo() {
        copyOnWrite();
        instance.clearDeviceInfo();
        return this;
      }
    }

  }
  public interface ConfigureOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasCode();

    int getCode();

    boolean hasDeviceInfo();

    DeviceInfo getDeviceInfo();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  public static final class DeviceInfo extends GeneratedMessageLite<DeviceInfo, DeviceInfo.Builder>
      implements DeviceInfoOrBuilder {
    private DeviceInfo() {
      model_ = "";
      vendor_ = "";
      unknown2_ = "";
      packageName_ = "";
      appVersion_ = "";
    }

    private int bitField0_;
    public static final int MODEL_FIELD_NUMBER = 1;
    private String model_;

    @Override

    public boolean hasModel() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public String getModel() {
      return model_;
    }
    @Override
    public ByteString getModelBytes() {
      return ByteString.copyFromUtf8(model_);
    }
    public void setModel(
        String value) {
      model_ = value;
      bitField0_ |= 0x00000001;
    }

    public void setModelBytes(
        ByteString value) {
      model_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public void clearModel() {
      bitField0_ &= ~0x00000001;
      model_ = getDefaultInstance().getModel();
    }
    public static final int VENDOR_FIELD_NUMBER = 2;
    private String vendor_;

    @Override

    public boolean hasVendor() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public String getVendor() {
      return vendor_;
    }
    @Override
    public ByteString getVendorBytes() {
      return ByteString.copyFromUtf8(vendor_);
    }
    public void setVendor(
        String value) {
      vendor_ = value;
      bitField0_ |= 0x00000002;
    }

    public void setVendorBytes(
        ByteString value) {
      vendor_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public void clearVendor() {
      bitField0_ &= ~0x00000002;
      vendor_ = getDefaultInstance().getVendor();
    }
    public static final int UNKNOWN1_FIELD_NUMBER = 3;
    private int unknown1_;

    @Override

    public boolean hasUnknown1() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    public void setUnknown1(int value) {
      bitField0_ |= 0x00000004;
      unknown1_ = value;
    }

    @Override
    public int getUnknown1() {
      return unknown1_;
    }

    public void clearUnknown1() {
      bitField0_ &= ~0x00000004;
      unknown1_ = 0;
    }
    public static final int UNKNOWN2_FIELD_NUMBER = 4;
    private String unknown2_;

    @Override

    public boolean hasUnknown2() {
      return ((bitField0_ & 0x00000008) != 0);
    }

    @Override
    public String getUnknown2() {
      return unknown2_;
    }
    @Override
    public ByteString getUnknown2Bytes() {
      return ByteString.copyFromUtf8(unknown2_);
    }
    public void setUnknown2(
        String value) {
      unknown2_ = value;
      bitField0_ |= 0x00000008;
    }

    public void setUnknown2Bytes(
        ByteString value) {
      unknown2_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public void clearUnknown2() {
      bitField0_ &= ~0x00000008;
      unknown2_ = getDefaultInstance().getUnknown2();
    }
    public static final int PACKAGENAME_FIELD_NUMBER = 5;
    private String packageName_;

    @Override

    public boolean hasPackageName() {
      return ((bitField0_ & 0x00000010) != 0);
    }

    @Override
    public String getPackageName() {
      return packageName_;
    }
    @Override
    public ByteString getPackageNameBytes() {
      return ByteString.copyFromUtf8(packageName_);
    }
    public void setPackageName(
        String value) {
      packageName_ = value;
      bitField0_ |= 0x00000010;
    }

    public void setPackageNameBytes(
        ByteString value) {
      packageName_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }

    public void clearPackageName() {
      bitField0_ &= ~0x00000010;
      packageName_ = getDefaultInstance().getPackageName();
    }
    public static final int APPVERSION_FIELD_NUMBER = 6;
    private String appVersion_;

    @Override

    public boolean hasAppVersion() {
      return ((bitField0_ & 0x00000020) != 0);
    }

    @Override
    public String getAppVersion() {
      return appVersion_;
    }
    @Override
    public ByteString getAppVersionBytes() {
      return ByteString.copyFromUtf8(appVersion_);
    }
    public void setAppVersion(
        String value) {
      appVersion_ = value;
      bitField0_ |= 0x00000020;
    }

    public void setAppVersionBytes(
        ByteString value) {
      appVersion_ = value.toStringUtf8();
      bitField0_ |= 0x00000020;
    }

    public void clearAppVersion() {
      bitField0_ &= ~0x00000020;
      appVersion_ = getDefaultInstance().getAppVersion();
    }
    private static final DeviceInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DeviceInfo();
      GeneratedMessageLite.registerDefaultInstance(
          DeviceInfo.class, DEFAULT_INSTANCE);
    }

    public static DeviceInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<DeviceInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DeviceInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "bitField0_",
                "model_",
                "vendor_",
                "unknown1_",
                "unknown2_",
                "packageName_",
                "appVersion_",
            };
            String info =
                "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\0\u0006\u0001\u1508\0\u0002\u1508\u0001\u0003\u150b\u0002\u0004\u1508\u0003\u0005\u1508\u0004\u0006\u1508\u0005";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<DeviceInfo> parser = PARSER;
          if (parser == null) {
            synchronized (DeviceInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return memoizedIsInitialized;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          this.memoizedIsInitialized = (byte) ((arg0 == null ? 0 : 1));
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }



    private byte memoizedIsInitialized = 2;

    private static volatile Parser<DeviceInfo> PARSER;

    public static DeviceInfo parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceInfo parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceInfo parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceInfo parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DeviceInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          DeviceInfo, Builder> implements
        DeviceInfoOrBuilder {
      // Construct using com.google.polo.wire.protobuf.RemoteProto.DeviceInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override

      public boolean hasModel() {
        return instance.hasModel();
      }

      @Override
      public String getModel() {
        return instance.getModel();
      }
      @Override
      public ByteString getModelBytes() {
        return instance.getModelBytes();
      }
      public Builder setModel(
          String value) {
        copyOnWrite();
        instance.setModel(value);
        return this;
      }
      public Builder setModelBytes(
          ByteString value) {
        copyOnWrite();
        instance.setModelBytes(value);
        return this;
      }
      public Builder clearModel() {
        copyOnWrite();
        instance.clearModel();
        return this;
      }

      @Override

      public boolean hasVendor() {
        return instance.hasVendor();
      }

      @Override
      public String getVendor() {
        return instance.getVendor();
      }
      @Override
      public ByteString getVendorBytes() {
        return instance.getVendorBytes();
      }
      public Builder setVendor(
          String value) {
        copyOnWrite();
        instance.setVendor(value);
        return this;
      }
      public Builder setVendorBytes(
          ByteString value) {
        copyOnWrite();
        instance.setVendorBytes(value);
        return this;
      }
      public Builder clearVendor() {
        copyOnWrite();
        instance.clearVendor();
        return this;
      }

      @Override

      public boolean hasUnknown1() {
        return instance.hasUnknown1();
      }

      public Builder setUnknown1(int value) {
        copyOnWrite();
        instance.setUnknown1(value);
        return this;
      }

      @Override
      public int getUnknown1() {
        return instance.getUnknown1();
      }

      public Builder clearUnknown1() {
        copyOnWrite();
        instance.clearUnknown1();
        return this;
      }

      @Override

      public boolean hasUnknown2() {
        return instance.hasUnknown2();
      }

      @Override
      public String getUnknown2() {
        return instance.getUnknown2();
      }
      @Override
      public ByteString getUnknown2Bytes() {
        return instance.getUnknown2Bytes();
      }
      public Builder setUnknown2(
          String value) {
        copyOnWrite();
        instance.setUnknown2(value);
        return this;
      }
      public Builder setUnknown2Bytes(
          ByteString value) {
        copyOnWrite();
        instance.setUnknown2Bytes(value);
        return this;
      }
      public Builder clearUnknown2() {
        copyOnWrite();
        instance.clearUnknown2();
        return this;
      }

      @Override

      public boolean hasPackageName() {
        return instance.hasPackageName();
      }

      @Override
      public String getPackageName() {
        return instance.getPackageName();
      }
      @Override
      public ByteString getPackageNameBytes() {
        return instance.getPackageNameBytes();
      }
      public Builder setPackageName(
          String value) {
        copyOnWrite();
        instance.setPackageName(value);
        return this;
      }
      public Builder setPackageNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPackageNameBytes(value);
        return this;
      }
      public Builder clearPackageName() {
        copyOnWrite();
        instance.clearPackageName();
        return this;
      }

      @Override

      public boolean hasAppVersion() {
        return instance.hasAppVersion();
      }

      @Override
      public String getAppVersion() {
        return instance.getAppVersion();
      }
      @Override
      public ByteString getAppVersionBytes() {
        return instance.getAppVersionBytes();
      }
      public Builder setAppVersion(
          String value) {
        copyOnWrite();
        instance.setAppVersion(value);
        return this;
      }
      public Builder setAppVersionBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAppVersionBytes(value);
        return this;
      }
      public Builder clearAppVersion() {
        copyOnWrite();
        instance.clearAppVersion();
        return this;
      }
    }

  }
  public interface DeviceInfoOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasModel();

    String getModel();
    ByteString getModelBytes();

    boolean hasVendor();

    String getVendor();
    ByteString getVendorBytes();

    boolean hasUnknown1();

    int getUnknown1();

    boolean hasUnknown2();

    String getUnknown2();
    ByteString getUnknown2Bytes();

    boolean hasPackageName();

    String getPackageName();
    ByteString getPackageNameBytes();

    boolean hasAppVersion();

    String getAppVersion();
    ByteString getAppVersionBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  public static final class SetActive extends GeneratedMessageLite<SetActive, SetActive.Builder>
      implements SetActiveOrBuilder {
    private SetActive() {
      active_ = 0;
    }

    private int bitField0_;
    public static final int ACTIVE_FIELD_NUMBER = 1;
    private int active_;

    @Override

    public boolean hasActive() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    public void setActive(int value) {
      bitField0_ |= 0x00000001;
      active_ = value;
    }

    @Override
    public int getActive() {
      return active_;
    }

    public void clearActive() {
      bitField0_ &= ~0x00000001;
      active_ = 0;
    }
    private static final SetActive DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SetActive();
      GeneratedMessageLite.registerDefaultInstance(
          SetActive.class, DEFAULT_INSTANCE);
    }

    public static SetActive getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<SetActive> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SetActive();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "bitField0_",
                "active_",
            };
            String info =
                "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u100b\0";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<SetActive> parser = PARSER;
          if (parser == null) {
            synchronized (SetActive.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static volatile Parser<SetActive> PARSER;

    public static SetActive parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SetActive parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SetActive parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SetActive parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SetActive parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SetActive parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetActive parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SetActive parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SetActive parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SetActive parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SetActive parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SetActive parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SetActive prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SetActive, Builder> implements
        SetActiveOrBuilder {
      // Construct using com.google.polo.wire.protobuf.RemoteProto.SetActive.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override

      public boolean hasActive() {
        return instance.hasActive();
      }

      public Builder setActive(int value) {
        copyOnWrite();
        instance.setActive(value);
        return this;
      }

      @Override
      public int getActive() {
        return instance.getActive();
      }

      public Builder clearActive() {
        copyOnWrite();
        instance.clearActive();
        return this;
      }
    }

  }
  public interface SetActiveOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasActive();

    int getActive();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  public static final class RemoteMessage extends
      GeneratedMessageLite<RemoteMessage, RemoteMessage.Builder> implements
      RemoteMessageOrBuilder {
    private RemoteMessage() {}

    public enum RequestCase {
      CONFIGURE(1),
      SETACTIVE(2),
      PINGREQUEST(8),
      PINGRESPONSE(9),
      KEYINJECT(10),
      REQUEST_NOT_SET(0);
      private final int value;

      RequestCase(int value) {
        this.value = value;
      }

      public int getNumber() {
        return value;
      }

      public static RequestCase forNumber(int number) {
        switch (number) {
          case 1: return CONFIGURE;
          case 2: return SETACTIVE;
          case 8: return PINGREQUEST;
          case 9: return PINGRESPONSE;
          case 10: return KEYINJECT;
          case 0: return REQUEST_NOT_SET;
          default: return null;
        }
      }

      @Deprecated
      public static RequestCase valueOf(
          int value) {
        return forNumber(value);
      }

    }private int requestCase_ = 0;
    private Object request_;
    @Override
    public RequestCase
    getRequestCase() {
      return RequestCase.forNumber(
          requestCase_);
    }

    public void clearRequest() {
      requestCase_ = 0;
      request_ = null;
    }

    public static final int CONFIGURE_FIELD_NUMBER = 1;

    @Override
    public boolean hasConfigure() {
      return requestCase_ == 1;
    }
    @SuppressWarnings("ReferenceEquality")
    @Override
    public Configure getConfigure() {
      if (requestCase_ == 1) {
        return (Configure) request_;
      }
      return Configure.getDefaultInstance();
    }

    public void setConfigure(Configure value) {
      request_ = value;
      requestCase_ = 1;
    }

    @SuppressWarnings("ReferenceEquality")
    public void mergeConfigure(Configure value) {
      if (requestCase_ == 1 &&
          request_ != Configure.getDefaultInstance()) {
        request_ = Configure.newBuilder((Configure) request_)
            .mergeFrom(value).buildPartial();
      } else {
        request_ = value;
      }
      requestCase_ = 1;
    }
    public void clearConfigure() {
      if (requestCase_ == 1) {
        requestCase_ = 0;
        request_ = null;
      }
    }
    public static final int SETACTIVE_FIELD_NUMBER = 2;

    @Override
    public boolean hasSetActive() {
      return requestCase_ == 2;
    }
    @SuppressWarnings("ReferenceEquality")
    @Override
    public SetActive getSetActive() {
      if (requestCase_ == 2) {
        return (SetActive) request_;
      }
      return SetActive.getDefaultInstance();
    }

    public void setSetActive(SetActive value) {
      request_ = value;
      requestCase_ = 2;
    }

    @SuppressWarnings("ReferenceEquality")
    public void mergeSetActive(SetActive value) {
      if (requestCase_ == 2 &&
          request_ != SetActive.getDefaultInstance()) {
        request_ = SetActive.newBuilder((SetActive) request_)
            .mergeFrom(value).buildPartial();
      } else {
        request_ = value;
      }
      requestCase_ = 2;
    }
    public void clearSetActive() {
      if (requestCase_ == 2) {
        requestCase_ = 0;
        request_ = null;
      }
    }
    public static final int PINGREQUEST_FIELD_NUMBER = 8;

    @Override
    public boolean hasPingRequest() {
      return requestCase_ == 8;
    }
    @SuppressWarnings("ReferenceEquality")
    @Override
    public PingRequest getPingRequest() {
      if (requestCase_ == 8) {
        return (PingRequest) request_;
      }
      return PingRequest.getDefaultInstance();
    }

    public void setPingRequest(PingRequest value) {
      request_ = value;
      requestCase_ = 8;
    }

    @SuppressWarnings("ReferenceEquality")
    public void mergePingRequest(PingRequest value) {
      if (requestCase_ == 8 &&
          request_ != PingRequest.getDefaultInstance()) {
        request_ = PingRequest.newBuilder((PingRequest) request_)
            .mergeFrom(value).buildPartial();
      } else {
        request_ = value;
      }
      requestCase_ = 8;
    }
    public void clearPingRequest() {
      if (requestCase_ == 8) {
        requestCase_ = 0;
        request_ = null;
      }
    }
    public static final int PINGRESPONSE_FIELD_NUMBER = 9;

    @Override
    public boolean hasPingResponse() {
      return requestCase_ == 9;
    }
    @SuppressWarnings("ReferenceEquality")
    @Override
    public PingResponse getPingResponse() {
      if (requestCase_ == 9) {
        return (PingResponse) request_;
      }
      return PingResponse.getDefaultInstance();
    }

    public void setPingResponse(PingResponse value) {
      request_ = value;
      requestCase_ = 9;
    }

    @SuppressWarnings("ReferenceEquality")
    public void mergePingResponse(PingResponse value) {
      if (requestCase_ == 9 &&
          request_ != PingResponse.getDefaultInstance()) {
        request_ = PingResponse.newBuilder((PingResponse) request_)
            .mergeFrom(value).buildPartial();
      } else {
        request_ = value;
      }
      requestCase_ = 9;
    }
    public void clearPingResponse() {
      if (requestCase_ == 9) {
        requestCase_ = 0;
        request_ = null;
      }
    }
    public static final int KEYINJECT_FIELD_NUMBER = 10;

    @Override
    public boolean hasKeyInject() {
      return requestCase_ == 10;
    }
    @SuppressWarnings("ReferenceEquality")
    @Override
    public KeyInject getKeyInject() {
      if (requestCase_ == 10) {
        return (KeyInject) request_;
      }
      return KeyInject.getDefaultInstance();
    }

    public void setKeyInject(KeyInject value) {
      request_ = value;
      requestCase_ = 10;
    }

    @SuppressWarnings("ReferenceEquality")
    public void mergeKeyInject(KeyInject value) {
      if (requestCase_ == 10 &&
          request_ != KeyInject.getDefaultInstance()) {
        request_ = KeyInject.newBuilder((KeyInject) request_)
            .mergeFrom(value).buildPartial();
      } else {
        request_ = value;
      }
      requestCase_ = 10;
    }
    public void clearKeyInject() {
      if (requestCase_ == 10) {
        requestCase_ = 0;
        request_ = null;
      }
    }
    private int bitField0_;
    private static final RemoteMessage DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RemoteMessage();
      GeneratedMessageLite.registerDefaultInstance(
          RemoteMessage.class, DEFAULT_INSTANCE);
    }

    public static RemoteMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<RemoteMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RemoteMessage();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "request_",
                "requestCase_",
                "bitField0_",
                Configure.class,
                SetActive.class,
                PingRequest.class,
                PingResponse.class,
                KeyInject.class,
            };
            String info =
                "\u0001\u0005\u0001\u0001\u0001\n\u0005\0\0\u0001\u0001\u143c\0\u0002\u103c\0\b\u103c\0\t\u103c\0\n\u103c\0";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<RemoteMessage> parser = PARSER;
          if (parser == null) {
            synchronized (RemoteMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return memoizedIsInitialized;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          this.memoizedIsInitialized = (byte) ((arg0 == null ? 0 : 1));
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }



    private byte memoizedIsInitialized = 2;

    private static volatile Parser<RemoteMessage> PARSER;

    public static RemoteMessage parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RemoteMessage parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemoteMessage parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RemoteMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemoteMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RemoteMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteMessage parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RemoteMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RemoteMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RemoteMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RemoteMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RemoteMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RemoteMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          RemoteMessage, Builder> implements
        RemoteMessageOrBuilder {
      // Construct using RemoteMessage.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public RequestCase
      getRequestCase() {
        return instance.getRequestCase();
      }

      public Builder clearRequest() {
        copyOnWrite();
        instance.clearRequest();
        return this;
      }


      @Override
      public boolean hasConfigure() {
        return instance.hasConfigure();
      }
      @Override
      public Configure getConfigure() {
        return instance.getConfigure();
      }
      public Builder setConfigure(Configure value) {
        copyOnWrite();
        instance.setConfigure(value);
        return this;
      }
      public Builder setConfigure(
          Configure.Builder builderForValue) {
        copyOnWrite();
        instance.setConfigure(builderForValue.build());
        return this;
      }
      public Builder mergeConfigure(Configure value) {
        copyOnWrite();
        instance.mergeConfigure(value);
        return this;
      }
      public Builder clearConfigure() {
        copyOnWrite();
        instance.clearConfigure();
        return this;
      }

      @Override
      public boolean hasSetActive() {
        return instance.hasSetActive();
      }
      @Override
      public SetActive getSetActive() {
        return instance.getSetActive();
      }
      public Builder setSetActive(SetActive value) {
        copyOnWrite();
        instance.setSetActive(value);
        return this;
      }
      public Builder setSetActive(
          SetActive.Builder builderForValue) {
        copyOnWrite();
        instance.setSetActive(builderForValue.build());
        return this;
      }
      public Builder mergeSetActive(SetActive value) {
        copyOnWrite();
        instance.mergeSetActive(value);
        return this;
      }
      public Builder clearSetActive() {
        copyOnWrite();
        instance.clearSetActive();
        return this;
      }

      @Override
      public boolean hasPingRequest() {
        return instance.hasPingRequest();
      }
      @Override
      public PingRequest getPingRequest() {
        return instance.getPingRequest();
      }
      public Builder setPingRequest(PingRequest value) {
        copyOnWrite();
        instance.setPingRequest(value);
        return this;
      }
      public Builder setPingRequest(
          PingRequest.Builder builderForValue) {
        copyOnWrite();
        instance.setPingRequest(builderForValue.build());
        return this;
      }
      public Builder mergePingRequest(PingRequest value) {
        copyOnWrite();
        instance.mergePingRequest(value);
        return this;
      }
      public Builder clearPingRequest() {
        copyOnWrite();
        instance.clearPingRequest();
        return this;
      }

      @Override
      public boolean hasPingResponse() {
        return instance.hasPingResponse();
      }
      @Override
      public PingResponse getPingResponse() {
        return instance.getPingResponse();
      }
      public Builder setPingResponse(PingResponse value) {
        copyOnWrite();
        instance.setPingResponse(value);
        return this;
      }
      public Builder setPingResponse(
          PingResponse.Builder builderForValue) {
        copyOnWrite();
        instance.setPingResponse(builderForValue.build());
        return this;
      }
      public Builder mergePingResponse(PingResponse value) {
        copyOnWrite();
        instance.mergePingResponse(value);
        return this;
      }
      public Builder clearPingResponse() {
        copyOnWrite();
        instance.clearPingResponse();
        return this;
      }

      @Override
      public boolean hasKeyInject() {
        return instance.hasKeyInject();
      }
      @Override
      public KeyInject getKeyInject() {
        return instance.getKeyInject();
      }
      public Builder setKeyInject(KeyInject value) {
        copyOnWrite();
        instance.setKeyInject(value);
        return this;
      }
      public Builder setKeyInject(
          KeyInject.Builder builderForValue) {
        copyOnWrite();
        instance.setKeyInject(builderForValue.build());
        return this;
      }
      public Builder mergeKeyInject(KeyInject value) {
        copyOnWrite();
        instance.mergeKeyInject(value);
        return this;
      }
      public Builder clearKeyInject() {
        copyOnWrite();
        instance.clearKeyInject();
        return this;
      }
    }

  }
  public interface RemoteMessageOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasConfigure();
    Configure getConfigure();

    boolean hasSetActive();
    SetActive getSetActive();

    boolean hasPingRequest();
    PingRequest getPingRequest();

    boolean hasPingResponse();
    PingResponse getPingResponse();

    boolean hasKeyInject();
    KeyInject getKeyInject();

    public RemoteMessage.RequestCase getRequestCase();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
}
