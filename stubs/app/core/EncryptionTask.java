/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by branches of merged app/core classes that no job uses; it lets the program compile and does nothing. */
package app.core;

import dramerex.z73;

import java.util.concurrent.Callable;

public class EncryptionTask implements Callable {
    public EncryptionTask(z73 client) {
    }

    @Override
    public Object call() throws Exception {
        return null;
    }
}
