/*
 * Runs one tenant, acme, through create, list, get, update and delete on an InMemoryBrokerServer
 * and prints each result. It then shows a create that fails on a blank name, and a get answered
 * through an AsyncCallback. Every call after the two creates uses the ids those creates returned,
 * so the creates must run first.
 */
import brokerserver.InMemoryBrokerServer;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vcenter.identity.broker.tenants.Providers;
import com.vmware.vcenter.identity.broker.tenants.ProvidersTypes.*;
import com.vmware.vcenter.identity.broker.tenants.TenantsFactory;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

/** Runs each provider operation of one tenant against the in-memory server stand-in. */
public class ProvidersExample {

    public static void main(String[] args) throws Exception {
        StubFactory stubFactory = new StubFactory(new InMemoryBrokerServer());
        Providers providers = TenantsFactory.getFactory(stubFactory, new StubConfiguration()).providersService();
        String tenant = "acme";

        // On a new server the two creates get idp-1 and idp-2, because the server numbers ids from
        // one and shares that counter across all tenants.
        Info corporate = providers.create(tenant, spec("corporate", "https://login.acme.test", "acme.test"));
        print("create", corporate);
        Info partners = providers.create(tenant, spec("partners", "https://partners.acme.test", "partners.test"));
        print("create", partners);
        printList(providers.list(tenant));
        print("get", providers.get(tenant, corporate.getIdp()));

        // Only the name and the directory domains are set; oidc stays null, so the issuer and
        // client are kept.
        UpdateSpec update = new UpdateSpec();
        update.setName("corporate-sso");
        update.setDirectory(new DirectoryUpdateSpec());
        // The domain list replaces the stored one, giving [acme.test, eu.acme.test]; the directory
        // name stays corporate-directory because a directory update carries only domains.
        update.getDirectory().setDomains(Arrays.asList("acme.test", "eu.acme.test"));
        print("update", providers.update(tenant, corporate.getIdp(), update));

        providers.delete(tenant, partners.getIdp());
        System.out.println("delete: " + partners.getIdp());
        // This second list shows only idp-1, now named corporate-sso.
        printList(providers.list(tenant));

        try {
            // The name is one space, which counts as blank once trimmed, so the call throws
            // InvalidArgument before any provider is stored or any id is used.
            providers.create(tenant, spec(" ", "https://blank.acme.test", "blank.test"));
        } catch (InvalidArgument e) {
            System.out.println("create with a blank name: invalid argument: " + e.getMessage());
        }

        final CompletableFuture<Info> future = new CompletableFuture<Info>();
        // The callback completes the future on either outcome, so the main thread can wait for it
        // below.
        providers.get(tenant, corporate.getIdp(), new AsyncCallback<Info>() {
            public void onResult(Info result) {
                future.complete(result);
            }

            public void onError(RuntimeException error) {
                future.completeExceptionally(error);
            }
        });
        // get() blocks until a callback runs; an onError would come out here as an
        // ExecutionException wrapping the RuntimeException, which main lets propagate.
        print("get through its AsyncCallback", future.get());
    }

    private static CreateSpec spec(String name, String issuer, String domain) {
        CreateSpec spec = new CreateSpec();
        spec.setName(name);
        spec.setOidc(new OidcProfileSpec());
        spec.getOidc().setIssuer(issuer);
        spec.getOidc().setClientId(name + "-client");
        spec.setDirectory(new DirectoryCreateSpec());
        spec.getDirectory().setName(name + "-directory");
        spec.getDirectory().setDomains(Arrays.asList(domain));
        return spec;
    }

    private static void print(String step, Info info) {
        // Expects oidc and directory to be set, as every Info built from spec() is; a null in
        // either throws NullPointerException.
        System.out.println(step + ": " + info.getIdp() + " " + info.getName() + ", issuer " + info.getOidc().getIssuer()
                + ", client " + info.getOidc().getClientId() + ", directory " + info.getDirectory().getName()
                + " " + info.getDirectory().getDomains());
    }

    private static void printList(ListResult result) {
        // Each provider adds " id name;", so two providers print "list: idp-1 corporate; idp-2
        // partners;", and an empty tenant prints just "list:".
        StringBuilder line = new StringBuilder("list:");
        for (Summary summary : result.getProviders()) {
            line.append(' ').append(summary.getIdp()).append(' ').append(summary.getName()).append(';');
        }
        System.out.println(line);
    }
}
