package com.vmware.vcenter.identity.broker.tenants.providers;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/**
 * This class provides access to related resources.
 */
@SuppressWarnings("unused")
public class ProvidersFactory {

    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    private ProvidersFactory() {}

    /** Get an instance of the factory class */
    public static ProvidersFactory getFactory(StubFactory stubFactory, StubConfiguration stubConfig) {
        ProvidersFactory instance = new ProvidersFactory();
        instance.stubFactory = stubFactory;
        instance.stubConfig = stubConfig;
        return instance;
    }
}
