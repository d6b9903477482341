/*
 * One class serves several unrelated callback interfaces. first and second hold two captured
 * values, and each method casts them to the types it needs, so a wrong pairing throws
 * ClassCastException. Only invoke reads kind. The largest path, start, collects one or two X.509
 * certificates decoded from hex and passes them, the app's own package name and a ChecksumCallback
 * to ApiCompat2.requestChecksums. That callback later completes the handle. The other methods
 * forward the captured values to a media-session listener, an HTTP response callback, helper calls
 * on odd-named types, or a message sender's event queue.
 */
package app.core;

import dramerex.j7;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.http.UrlResponseInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;

import app.function.Transformer;
import app.future.CallbackFuture;
import app.http.CallbackBridge;
import app.http.CallbackRunner;
import app.http.ResponseInfoAdapter;
import app.listeners.ListenerEvent;
import app.listeners.ListenerQueue;
import app.model.PersistedEvent;
import app.playback.MediaEntry;
import app.playback.MediaSessionInfo;
import app.playstore.task.SessionTask;
import app.sync.SyncGuard;
import app.transport.MessageSender;

import com.applovin.impl.g0;
import com.applovin.impl.m5;
import com.applovin.impl.n2;
import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.v2;
import com.applovin.impl.w2;
import com.google.common.io.BaseEncoding;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;

public final class CertificateVerifier implements CallbackFuture.Producer, w2.a, Transformer, ListenerQueue.Action, ListenerEvent, SyncGuard.BackgroundListener, CallbackRunner.Task {
    /**
     * Read only by invoke: 3 treats first as a MediaEntry, and any other value reads the entry out
     * of first.
     */
    public final int kind;
    /**
     * Its type depends on the method called: Context in start, CallbackBridge in run,
     * MessageSender in execute.
     */
    public final Object first;
    /**
     * Its type depends on the method called: j7 in start, UrlResponseInfo in run, PersistedEvent
     * in execute, an Integer in invoke.
     */
    public final Object second;

    public CertificateVerifier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // app.function.Transformer
    public Object apply(Object obj) {
        m5 m5Var = (m5) obj;
        return b.OooOOO((b) this.first, (MotionEvent) this.second, m5Var);
    }

    @Override // app.listeners.ListenerEvent
    public void invoke(Object obj) {
        MediaSessionInfo.Listener listener = (MediaSessionInfo.Listener) obj;
        switch (this.kind) {
            case 3:
                listener.onMediaItemTransition((MediaEntry) this.first, ((Integer) this.second).intValue());
                return;
            default:
                listener.onMediaItemTransition(((androidx.media3.session.OooOO0O_2.OooO0OO_2) this.first).OooO00o.OooOOOO(), ((Integer) this.second).intValue());
                return;
        }
    }

    @Override // app.http.CallbackRunner.Task
    public Object run() {
        try {
            UrlResponseInfo urlResponseInfo = (UrlResponseInfo) this.second;
            CallbackBridge bridge = (CallbackBridge) this.first;
            ResponseInfoAdapter responseInfo = ResponseInfoAdapter.wrap(urlResponseInfo);
            bridge.callback.onResponseStarted(bridge.request, responseInfo);
            return null;
        } catch (Throwable thrown) {
            // rethrow always throws, so nothing is ever returned. The throw here only lets the
            // method compile without a return after the catch.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions from the callback pass through unwrapped.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override // app.future.CallbackFuture.Producer
    public Object start(CallbackFuture.Handle handle) {
        String packageName;
        Context context = (Context) this.first;
        j7 j7Var = (j7) this.second;
        // Below API 31 the handle completes with "" at once, because the platform checksum API
        // used below needs API 31.
        if (Build.VERSION.SDK_INT < 31) {
            handle.complete("");
            return "";
        }
        try {
            packageName = context.getPackageName();
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            // The first non-empty entry wins; the built-in certificate is the fallback.
            String[] strArr = {j7Var.K(), "308204433082032ba003020102020900c2e08746644a308d300d06092a864886f70d01010405003074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964301e170d3038303832313233313333345a170d3336303130373233313333345a3074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f696430820120300d06092a864886f70d01010105000382010d00308201080282010100ab562e00d83ba208ae0a966f124e29da11f2ab56d08f58e2cca91303e9b754d372f640a71b1dcb130967624e4656a7776a92193db2e5bfb724a91e77188b0e6a47a43b33d9609b77183145ccdf7b2e586674c9e1565b1f4c6a5955bff251a63dabf9c55c27222252e875e4f8154a645f897168c0b1bfc612eabf785769bb34aa7984dc7e2ea2764cae8307d8c17154d7ee5f64a51a44a602c249054157dc02cd5f5c0e55fbef8519fbe327f0b1511692c5a06f19d18385f5c4dbc2d6b93f68cc2979c70e18ab93866b3bd5db8999552a0e3b4c99df58fb918bedc182ba35e003c1b4b10dd244a8ee24fffd333872ab5221985edab0fc0d0b145b6aa192858e79020103a381d93081d6301d0603551d0e04160414c77d8cc2211756259a7fd382df6be398e4d786a53081a60603551d2304819e30819b8014c77d8cc2211756259a7fd382df6be398e4d786a5a178a4763074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964820900c2e08746644a308d300c0603551d13040530030101ff300d06092a864886f70d010104050003820101006dd252ceef85302c360aaace939bcff2cca904bb5d7a1661f8ae46b2994204d0ff4a68c7ed1a531ec4595a623ce60763b167297a7ae35712c407f208f0cb109429124d7b106219c084ca3eb3f9ad5fb871ef92269a8be28bf16d44c8d9a08e6cb2f005bb3fe2cb96447e868e731076ad45b33f6009ea19c161e62641aa99271dfd5228c5c587875ddb7f452758d661f6cc0cccb7352e424cc4365c523532f7325137593c4ae341f4db41edda0d0b1071a7c440f0fe9ea01cb627ca674369d084bd2fd911ff06cdbf2cfa10dc0f893ae35762919048c7efc64c7144178342f70581c9de573af55b390dd7fdb9418631895d5f759f30112687ff621410c069308a"};
            // Only the first non-empty candidate is taken. For example, if j7Var.K() returns null
            // or "", the loop falls through to the literal.
            String certificateHex = "";
            for (int i = 0; i < 2; i++) {
                if (!TextUtils.isEmpty(strArr[i])) {
                    certificateHex = strArr[i];
                    break;
                }
            }
            // The chosen text must be even-length lowercase hex. Other text makes decode throw
            // IllegalArgumentException, which the catch below does not list, so it propagates.
            byte[] certificateBytes = BaseEncoding.base16().lowerCase().decode(certificateHex);
            ArrayList arrayList = new ArrayList();
            // The first certificate is always added. The list therefore holds one entry on "user"
            // builds and two elsewhere.
            arrayList.add(certificateFactory.generateCertificate(new ByteArrayInputStream(certificateBytes)));
            // On any build type other than "user", for example "userdebug", a second certificate
            // is added, chosen the same way from j7Var.u() or its literal.
            if (!Build.TYPE.equals("user")) {
                String[] strArr2 = {j7Var.u(), "308204a830820390a003020102020900d585b86c7dd34ef5300d06092a864886f70d0101040500308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d301e170d3038303431353233333635365a170d3335303930313233333635365a308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d30820120300d06092a864886f70d01010105000382010d00308201080282010100d6ce2e080abfe2314dd18db3cfd3185cb43d33fa0c74e1bdb6d1db8913f62c5c39df56f846813d65bec0f3ca426b07c5a8ed5a3990c167e76bc999b927894b8f0b22001994a92915e572c56d2a301ba36fc5fc113ad6cb9e7435a16d23ab7dfaeee165e4df1f0a8dbda70a869d516c4e9d051196ca7c0c557f175bc375f948c56aae86089ba44f8aa6a4dd9a7dbf2c0a352282ad06b8cc185eb15579eef86d080b1d6189c0f9af98b1c2ebd107ea45abdb68a3c7838a5e5488c76c53d40b121de7bbd30e620c188ae1aa61dbbc87dd3c645f2f55f3d4c375ec4070a93f7151d83670c16a971abe5ef2d11890e1b8aef3298cf066bf9e6ce144ac9ae86d1c1b0f020103a381fc3081f9301d0603551d0e041604148d1cc5be954c433c61863a15b04cbc03f24fe0b23081c90603551d230481c13081be80148d1cc5be954c433c61863a15b04cbc03f24fe0b2a1819aa48197308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d820900d585b86c7dd34ef5300c0603551d13040530030101ff300d06092a864886f70d0101040500038201010019d30cf105fb78923f4c0d7dd223233d40967acfce00081d5bd7c6e9d6ed206b0e11209506416ca244939913d26b4aa0e0f524cad2bb5c6e4ca1016a15916ea1ec5dc95a5e3a010036f49248d5109bbf2e1e618186673a3be56daf0b77b1c229e3c255e3e84c905d2387efba09cbf13b202b4e5a22c93263484a23d2fc29fa9f1939759733afd8aa160f4296c2d0163e8182859c6643e9c1962fa0c18333335bc090ff9a6b22ded1ad444229a539a94eefadabd065ced24b3e51e5dd7b66787bef12fe97fba484c423fb4ff8cc494c02f0f5051612ff6529393e8e46eac5bb21f277c151aa5f2aa627d1e89da70ab6033569de3b9897bfff7ca9da3e1243f60b"};
                String certificateHex2 = "";
                for (int i2 = 0; i2 < 2; i2++) {
                    if (!TextUtils.isEmpty(strArr2[i2])) {
                        certificateHex2 = strArr2[i2];
                        break;
                    }
                }
                byte[] certificateBytes2 = BaseEncoding.base16().lowerCase().decode(certificateHex2);
                arrayList.add(certificateFactory.generateCertificate(new ByteArrayInputStream(certificateBytes2)));
            }
            PackageManager packageManager = context.getPackageManager();
            // The handle moves to the callback, which completes it when the checksums arrive. This
            // method does not wait.
            ChecksumCallback checksumCallback = new ChecksumCallback(handle);
            ApiCompat2.requestChecksums(packageManager, packageName, arrayList, checksumCallback);
            return "";
        } catch (PackageManager.NameNotFoundException | NoClassDefFoundError | CertificateException unused) {
            handle.complete("");
            return "";
        }
    }

    @Override // com.applovin.impl.w2.a
    public void a(n2 n2Var, v2 v2Var) {
        g0.OooO00o((g0) this.first, (List) this.second, n2Var, v2Var);
    }

    @Override // app.listeners.ListenerQueue.Action
    public void accept(Object obj) {
        SessionTask sessionTask = (SessionTask) obj;
        androidx.media3.session.OooOOo_2 session = ((androidx.media3.session.OooOo0o_2) this.first).Oooo0.get();
        if (session != null && !session.OooO()) {
            session.OooO0o((androidx.media3.session.OooOOo0_2.OooO0Oo_2) this.second, false);
        }
    }

    @Override // app.sync.SyncGuard.BackgroundListener
    public Object execute() {
        return ((MessageSender) this.first).eventQueue.persist((PersistedEvent) this.second);
    }
}
