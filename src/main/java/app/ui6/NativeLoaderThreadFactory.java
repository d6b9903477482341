/*
 * Creates plain threads that run the given task under the fixed name native-library-loader.
 */
package app.ui6;

import java.util.concurrent.ThreadFactory;

public final class NativeLoaderThreadFactory implements ThreadFactory {
   @Override
   public final Thread newThread(Runnable value) {
      return new Thread(value, "native-library-loader");
   }
}
