// Stand-in for the runtime that the bindings import: receives the result or the error of a non-blocking call.
package com.vmware.vapi.bindings.client;

public interface AsyncCallback<T> {

    void onResult(T result);

    void onError(RuntimeException error);
}
