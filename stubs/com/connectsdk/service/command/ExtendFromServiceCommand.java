// Stand-in for Connect SDK's command type the project names ExtendFromServiceCommand (the SDK is
// not served): a ServiceCommand sent over plain HTTP.
package com.connectsdk.service.command;

import com.connectsdk.service.capability.listeners.ResponseListener;

public class ExtendFromServiceCommand<T> extends ServiceCommand<T> {
    public ExtendFromServiceCommand(Object processor, String target, Object payload, ResponseListener<?> listener) {
        super(processor, target, payload, listener);
    }
}
