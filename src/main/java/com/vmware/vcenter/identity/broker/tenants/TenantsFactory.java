package com.vmware.vcenter.identity.broker.tenants;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vcenter.identity.broker.tenants.directories.DirectoriesFactory;
import com.vmware.vcenter.identity.broker.tenants.providers.ProvidersFactory;

/**
 * This class provides access to related resources.
 */
@SuppressWarnings("unused")
public class TenantsFactory {

    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    /**
     * Private, so instances come only from getFactory.
     */
    private TenantsFactory() {}

    /** Get an instance of the factory class */
    public static TenantsFactory getFactory(StubFactory stubFactory, StubConfiguration stubConfig) {
        // A new factory is built on each call. It only holds the references given and does not
        // copy them.
        TenantsFactory instance = new TenantsFactory();
        instance.stubFactory = stubFactory;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /** Get an instance of {@link com.vmware.vcenter.identity.broker.tenants.AdminClient} */
    public AdminClient adminClientService() {
        // Every call asks the StubFactory for a new stub bound to the current stubConfig.
        return this.stubFactory.createStub(AdminClient.class, this.stubConfig);
    }

    /** Get an instance of {@link com.vmware.vcenter.identity.broker.tenants.OperatorClient} */
    public OperatorClient operatorClientService() {
        return this.stubFactory.createStub(OperatorClient.class, this.stubConfig);
    }

    /** Get an instance of {@link com.vmware.vcenter.identity.broker.tenants.Providers} */
    public Providers providersService() {
        return this.stubFactory.createStub(Providers.class, this.stubConfig);
    }

    /** Get an instance of {@link com.vmware.vcenter.identity.broker.tenants.directories.DirectoriesFactory DirectoriesFactory} class */
    public DirectoriesFactory directories() {
        // Each sub-factory captures the current stubFactory and stubConfig. A later
        // updateStubConfiguration does not reach sub-factories already returned.
        return DirectoriesFactory.getFactory(stubFactory, stubConfig);
    }

    /** Get an instance of {@link com.vmware.vcenter.identity.broker.tenants.providers.ProvidersFactory ProvidersFactory} class */
    public ProvidersFactory providers() {
        return ProvidersFactory.getFactory(stubFactory, stubConfig);
    }

    /** Update the stubFactory and stubConfig to be used in this Factory class */
    public void updateStubConfiguration(StubFactory stubFactory, StubConfiguration stubConfig) {
        // This compares references, not equals(), so an equal but distinct configuration object is
        // still stored.
        if (this.stubFactory == stubFactory && this.stubConfig == stubConfig) {
            return;
        }
        // Only stubs and sub-factories created after this line see the new configuration. Stubs
        // already handed out keep the old one.
        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
    }

}
