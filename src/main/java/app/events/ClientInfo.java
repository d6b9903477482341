/*
 * Immutable value pairing a client type with Android client details, created through the
 * constructor or the nested builder. The builder's build() passes its two fields on without
 * checks, so anything left unset is null. Equality and hashing cover both fields, and a null field
 * counts as a value of its own.
 */
package app.events;

import androidx.annotation.Nullable;

public final class ClientInfo extends ClientInfoBase {
  public final ClientInfoBase.ClientType clientType;

  public final AndroidClientInfo androidClientInfo;

  public static final class ClientInfoBuilder extends ClientInfoBase.ClientInfoBaseBuilder {
    public ClientInfoBase.ClientType clientType;

    public AndroidClientInfo androidClientInfo;

    /**
     * The only setter for the type, and it always picks ANDROID_FIREBASE; other values can reach
     * build() only by assigning the public field.
     */
    public ClientInfo.ClientInfoBuilder setClientTypeAndroidFirebase() {
      this.clientType = ClientInfoBase.ClientType.ANDROID_FIREBASE;
      return this;
    }

    public ClientInfo.ClientInfoBuilder setAndroidClientInfo(
        @Nullable AndroidClientInfo androidClientInfo) {
      this.androidClientInfo = androidClientInfo;
      return this;
    }

    public ClientInfo build() {
      return new ClientInfo(clientType, androidClientInfo);
    }
  }

  public ClientInfo(
      @Nullable ClientInfoBase.ClientType clientType,
      @Nullable AndroidClientInfo androidClientInfo) {
    this.clientType = clientType;
    this.androidClientInfo = androidClientInfo;
  }

  @Override
  @Nullable
  public ClientInfoBase.ClientType getClientType() {
    return clientType;
  }

  @Override
  @Nullable
  public AndroidClientInfoBase getAndroidClientInfo() {
    return androidClientInfo;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ClientInfoBase and reads the other side through its getters. Two objects match
    // when each field is equal or null on both sides.
    if (o instanceof ClientInfoBase) {
      ClientInfoBase that = (ClientInfoBase) o;
      return (this.clientType == null
              ? that.getClientType() == null
              : this.clientType.equals(that.getClientType()))
          && (this.androidClientInfo == null
              ? that.getAndroidClientInfo() == null
              : this.androidClientInfo.equals(that.getAndroidClientInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply by 1000003, then xor in each field's hash in declaration order, with null adding 0.
    // With both fields null the result is 1000003 squared wrapped to an int, which is -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (clientType == null) ? 0 : this.clientType.hashCode();
    h$ *= 1000003;
    h$ ^= (androidClientInfo == null) ? 0 : this.androidClientInfo.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "ClientInfo{"
        + "clientType=" + clientType + ", "
        + "androidClientInfo=" + androidClientInfo
        + "}";
  }
}
