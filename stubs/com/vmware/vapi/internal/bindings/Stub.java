// Stand-in for the runtime that the bindings import: the base of a service stub, which runs its operations through an ApiProvider.
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.List;

public abstract class Stub {

    private final ApiProvider apiProvider;
    protected final TypeConverter converter;
    protected final InterfaceIdentifier ifaceId;

    protected Stub(ApiProvider apiProvider, TypeConverter converter, InterfaceIdentifier ifaceId, StubConfigurationBase config) {
        this.apiProvider = apiProvider;
        this.converter = converter != null ? converter : new TypeConverter();
        this.ifaceId = ifaceId;
    }

    /** Returns the output converted by its type, or throws the exception of the declared error that came back. */
    protected Object invokeMethod(MethodIdentifier methodId, StructValueBuilder input, StructType inputType,
            Type outputType, List<Type> errorTypes, InvocationConfig invocationConfig) {
        ApiProvider.Result result = apiProvider.invoke(ifaceId.getName(), methodId.getName(), input.getStructValue());
        if (result.error == null) {
            return converter.convertToJava(result.output, outputType);
        }
        Type errorType = StructDefinitions.error;
        for (Type declared : errorTypes) {
            if (((StructType) TypeConverter.resolve(declared)).getName().equals(result.error.getName())) {
                errorType = declared;
                break;
            }
        }
        throw (RuntimeException) converter.convertToJava(result.error, errorType);
    }

    /** Runs invokeMethod on another thread and hands its result or exception to the callback. */
    protected <T> void invokeMethodAsync(final MethodIdentifier methodId, final StructValueBuilder input,
            final StructType inputType, final Type outputType, final List<Type> errorTypes,
            final InvocationConfig invocationConfig, final AsyncCallback<T> callback) {
        new Thread(new Runnable() {
            @Override
            @SuppressWarnings("unchecked")
            public void run() {
                T result;
                try {
                    result = (T) invokeMethod(methodId, input, inputType, outputType, errorTypes, invocationConfig);
                } catch (RuntimeException e) {
                    callback.onError(e);
                    return;
                }
                callback.onResult(result);
            }
        }).start();
    }
}
