/*
 * Tests the Providers service end to end through TenantsFactory and a new InMemoryBrokerServer per
 * test, so provider ids start again at idp-1 in each test. spec builds a whole create spec from
 * one name, and assertProvider checks an Info field by field. FutureCallback turns an
 * AsyncCallback into a CompletableFuture, so the async tests can wait for it with a time limit.
 */
package com.vmware.vcenter.identity.broker.tenants;

import brokerserver.InMemoryBrokerServer;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.std.errors.AlreadyExists;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vcenter.identity.broker.tenants.ProvidersTypes.*;
import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;

public class ProvidersTest {

    private Providers providers;

    /**
     * Runs before each test, so no tenant or id counter carries over from one test to the next.
     */
    @Before
    public void setUp() {
        providers = TenantsFactory.getFactory(new StubFactory(new InMemoryBrokerServer()), new StubConfiguration())
                .providersService();
    }

    static CreateSpec spec(String name) {
        CreateSpec spec = new CreateSpec();
        spec.setName(name);
        spec.setOidc(new OidcProfileSpec());
        spec.getOidc().setIssuer("https://" + name + ".test");
        spec.getOidc().setClientId(name + "-client");
        spec.setDirectory(new DirectoryCreateSpec());
        spec.getDirectory().setName(name + "-directory");
        spec.getDirectory().setDomains(Arrays.asList(name + ".test"));
        return spec;
    }

    /**
     * The client and directory names are fixed to the corp values, so only providers made from
     * spec("corp") pass, even after a rename, since update leaves both alone.
     */
    private static void assertProvider(String idp, String name, String issuer, String domain, Info info) {
        assertEquals(idp, info.getIdp());
        assertEquals(name, info.getName());
        assertEquals(issuer, info.getOidc().getIssuer());
        assertEquals("corp-client", info.getOidc().getClientId());
        assertEquals("corp-directory", info.getDirectory().getName());
        assertEquals(Arrays.asList(domain), info.getDirectory().getDomains());
    }

    @Test
    public void createReturnsTheProviderMadeFromTheSpec() {
        assertProvider("idp-1", "corp", "https://corp.test", "corp.test", providers.create("t1", spec("corp")));
    }

    @Test
    public void listGivesTheTenantsProvidersInTheOrderCreated() {
        providers.create("t1", spec("corp"));
        providers.create("t1", spec("partners"));
        // The t2 provider shows that list filters by tenant; t3 never had a create, yet it still
        // gets an empty list.
        providers.create("t2", spec("other"));
        ListResult result = providers.list("t1");
        assertEquals(2, result.getProviders().size());
        // idp-1 because setUp gave this test a new server.
        assertEquals("idp-1", result.getProviders().get(0).getIdp());
        assertEquals("corp", result.getProviders().get(0).getName());
        assertEquals("partners", result.getProviders().get(1).getName());
        assertEquals(Collections.emptyList(), providers.list("t3").getProviders());
    }

    @Test
    public void getReturnsTheCreatedProvider() {
        String idp = providers.create("t1", spec("corp")).getIdp();
        assertProvider(idp, "corp", "https://corp.test", "corp.test", providers.get("t1", idp));
    }

    @Test
    public void updateSetsTheGivenFieldsAndKeepsTheRest() {
        String idp = providers.create("t1", spec("corp")).getIdp();
        UpdateSpec update = new UpdateSpec();
        update.setName("corp-sso");
        update.setDirectory(new DirectoryUpdateSpec());
        update.getDirectory().setDomains(Arrays.asList("eu.test"));
        // Checks both the update result and a later get, so the change must be stored, not only
        // returned; the issuer stays because oidc was left null.
        assertProvider(idp, "corp-sso", "https://corp.test", "eu.test", providers.update("t1", idp, update));
        assertProvider(idp, "corp-sso", "https://corp.test", "eu.test", providers.get("t1", idp));
    }

    @Test
    public void deleteRemovesTheProvider() {
        String corp = providers.create("t1", spec("corp")).getIdp();
        providers.create("t1", spec("partners"));
        providers.delete("t1", corp);
        assertEquals(1, providers.list("t1").getProviders().size());
        assertEquals("partners", providers.list("t1").getProviders().get(0).getName());
    }

    /**
     * onError completes the future exceptionally, so get() throws an ExecutionException whose
     * cause is the error.
     */
    static class FutureCallback<T> extends CompletableFuture<T> implements AsyncCallback<T> {
        public void onResult(T result) {
            complete(result);
        }

        public void onError(RuntimeException error) {
            completeExceptionally(error);
        }
    }

    @Test
    public void asyncCallbackGetsTheResult() throws Exception {
        FutureCallback<Info> created = new FutureCallback<Info>();
        providers.create("t1", spec("corp"), created);
        // The five-second limit makes a callback that never runs fail with a TimeoutException
        // instead of hanging the test.
        String idp = created.get(5, TimeUnit.SECONDS).getIdp();
        assertEquals("corp", providers.get("t1", idp).getName());
    }

    @Test
    public void asyncCallbackGetsTheError() throws Exception {
        FutureCallback<Void> deleted = new FutureCallback<Void>();
        // idp-9 was never created, and t1 has no providers at all in this test.
        providers.delete("t1", "idp-9", deleted);
        try {
            deleted.get(5, TimeUnit.SECONDS);
            fail("delete of an unknown provider succeeded");
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof NotFound);
        }
    }

    @Test
    public void declaredErrorsReachTheCallerAsTheirExceptions() {
        String idp = providers.create("t1", spec("corp")).getIdp();
        UpdateSpec blank = new UpdateSpec();
        blank.setName(" ");
        // spec("") has an empty name, which counts as blank.
        assertThrows(InvalidArgument.class, () -> providers.create("t1", spec("")));
        assertThrows(InvalidArgument.class, () -> providers.update("t1", idp, blank));
        assertThrows(AlreadyExists.class, () -> providers.create("t1", spec("corp")));
        assertThrows(NotFound.class, () -> providers.get("t1", "idp-9"));
        // The right id in the wrong tenant is still NotFound, because providers are looked up
        // within their tenant.
        assertThrows(NotFound.class, () -> providers.get("t2", idp));
        // NotFound comes before any check of the spec, so an empty UpdateSpec is enough here.
        assertThrows(NotFound.class, () -> providers.update("t1", "idp-9", new UpdateSpec()));
        assertThrows(NotFound.class, () -> providers.delete("t1", "idp-9"));
        // The failed calls, among them the blank-name update, left the provider as it was.
        assertEquals("corp", providers.get("t1", idp).getName());
    }
}
