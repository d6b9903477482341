/* Stand-in for an internal of a library the app had shrunk into its code (Cronet's HttpEngine request callback wrapper), named by branches of the merged app/core classes CertificateVerifier and ListenerAdapter that no job uses; it lets the program compile and does nothing. */
package app.http;

public class CallbackBridge {
    public Object request;
    public Callback callback;

    public interface Callback {
        void onResponseStarted(Object request, ResponseInfoAdapter responseInfo) throws Exception;
    }
}
