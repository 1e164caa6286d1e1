// Stand-in for the runtime that the bindings import: creates the stub of a service interface over an ApiProvider.
package com.vmware.vapi.bindings;

import com.vmware.vapi.core.ApiProvider;

public class StubFactory {

    private final ApiProvider apiProvider;

    public StubFactory(ApiProvider apiProvider) {
        this.apiProvider = apiProvider;
    }

    /** Creates the class named {@code <interface>Stub} through its (ApiProvider, StubConfigurationBase) constructor. */
    public <T extends Service> T createStub(Class<T> iface, StubConfiguration config) {
        try {
            return iface.cast(Class.forName(iface.getName() + "Stub", true, iface.getClassLoader())
                    .getConstructor(ApiProvider.class, StubConfigurationBase.class)
                    .newInstance(apiProvider, config));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No stub for " + iface.getName(), e);
        }
    }
}
