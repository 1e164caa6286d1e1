package com.vmware.vcenter.identity.broker.tenants.directories;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/**
 * This class provides access to related resources.
 */
@SuppressWarnings("unused")
public class DirectoriesFactory {

    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    private DirectoriesFactory() {}

    /** Get an instance of the factory class */
    public static DirectoriesFactory getFactory(StubFactory stubFactory, StubConfiguration stubConfig) {
        DirectoriesFactory instance = new DirectoriesFactory();
        instance.stubFactory = stubFactory;
        instance.stubConfig = stubConfig;
        return instance;
    }
}
