// Stand-in for Connect SDK's ServiceCommand (the SDK is not served): one request to a service's
// URL with its payload and the listener its reply goes to; send() hands it to the service.
package com.connectsdk.service.command;

import app.roku.DeviceService;
import com.connectsdk.service.capability.listeners.ResponseListener;

public class ServiceCommand<T> {
    private final Object processor;
    private final String target;
    private final Object payload;
    private final ResponseListener<Object> responseListener;
    private String httpMethod;

    @SuppressWarnings("unchecked")
    public ServiceCommand(Object processor, String target, Object payload, ResponseListener<?> listener) {
        this.processor = processor;
        this.target = target;
        this.payload = payload;
        this.responseListener = (ResponseListener<Object>) listener;
        this.httpMethod = payload == null ? "GET" : "POST";
    }

    public Object getProcessor() { return processor; }
    public String getTarget() { return target; }
    public Object getPayload() { return payload; }
    public ResponseListener<Object> getResponseListener() { return responseListener; }
    public String getHttpMethod() { return httpMethod; }
    public void setHttpMethod(String httpMethod) { this.httpMethod = httpMethod; }
    private java.util.Map<String, String> headers;
    public java.util.Map<String, String> getHeaders() { return headers; }
    public void setHeaders(java.util.Map<String, String> headers) { this.headers = headers; }

    public void send() {
        if (processor instanceof DeviceService) ((DeviceService) processor).sendCommand(this);
    }
}
