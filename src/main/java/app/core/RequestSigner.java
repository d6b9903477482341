/*
 * Asynchronous signing contract: provides a signal future and a signer, and signs input bytes for
 * a request, optionally with an explicit key.
 */
package app.core;

import dramerex.rm2;

import app.concurrent.ReadyFuture;

import com.google.common.util.concurrent.ListenableFuture;

public interface RequestSigner {
  ListenableFuture getSignal();

  ReadyFuture getSigner();

  ListenableFuture sign(rm2 request, byte[] input);

  ListenableFuture signWithKey(rm2 request, byte[] key, byte[] input);
}
