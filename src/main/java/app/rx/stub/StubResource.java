package app.rx.stub;

import java.io.IOException;

import resources.Resource;
import resources.ResourceHandler;

/**
 * Neither method returns normally, so callers must always expect an exception.
 */
public final class StubResource extends Resource {
   // Always throws a NullPointerException
   public final ResourceHandler createHandler() {
      throw null;
   }

   // Always throws a NullPointerException
   public final void open() throws IOException {
      throw null;
   }
}
