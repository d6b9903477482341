/* Stand-in for the merged runnable src/main/java/com/adjust/sdk/OooOooO_2.kt (out: its other cases are ad-SDK and media3 internals), named by app/ui/handlers/MirrorSessionListener (which no screen registers; case 15 calls mini-player members of another version); it does nothing. */
package com.adjust.sdk;

public class OooOooO_2 implements Runnable {
    public OooOooO_2(int type, Object receiver, Object argument) { }

    @Override
    public void run() { }
}
