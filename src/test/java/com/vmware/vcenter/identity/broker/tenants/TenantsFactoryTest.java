/*
 * Checks that TenantsFactory hands out the admin and operator client stubs and both sub-factories.
 * It also checks that updateStubConfiguration affects only services created after the call, while
 * earlier ones keep their server.
 */
package com.vmware.vcenter.identity.broker.tenants;

import brokerserver.InMemoryBrokerServer;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import org.junit.Test;

import static org.junit.Assert.*;

public class TenantsFactoryTest {

    @Test
    public void handsOutItsServicesAndFactories() {
        TenantsFactory factory = TenantsFactory.getFactory(new StubFactory(new InMemoryBrokerServer()), new StubConfiguration());
        assertTrue(factory.adminClientService() instanceof AdminClientStub);
        assertTrue(factory.operatorClientService() instanceof OperatorClientStub);
        assertNotNull(factory.directories());
        assertNotNull(factory.providers());
    }

    @Test
    public void servicesCreatedAfterUpdateStubConfigurationUseTheNewServer() {
        TenantsFactory factory = TenantsFactory.getFactory(new StubFactory(new InMemoryBrokerServer()), new StubConfiguration());
        Providers first = factory.providersService();
        first.create("t1", ProvidersTest.spec("corp"));
        // Switches the factory to a second, empty server; first was made before the switch and
        // keeps using the old one.
        factory.updateStubConfiguration(new StubFactory(new InMemoryBrokerServer()), new StubConfiguration());
        Providers second = factory.providersService();
        // The new server has no t1 providers, although first created corp there just before.
        assertTrue(second.list("t1").getProviders().isEmpty());
        second.create("t1", ProvidersTest.spec("partners"));
        // Each service still sees only its own server's provider.
        assertEquals("corp", first.list("t1").getProviders().get(0).getName());
        assertEquals("partners", second.list("t1").getProviders().get(0).getName());
    }
}
