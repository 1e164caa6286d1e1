// Stand-in for the identity broker server: keeps each tenant's providers in memory and answers the provider operations.
package brokerserver;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InMemoryBrokerServer implements ApiProvider {

    private static final String PROVIDERS = "com.vmware.vcenter.identity.broker.tenants.providers";

    private final Map<String, Map<String, StructValue>> tenants = new HashMap<String, Map<String, StructValue>>();
    private int lastId;

    @Override
    public synchronized Result invoke(String interfaceId, String operation, StructValue input) {
        String tenant = (String) input.getField("tenant");
        String idp = (String) input.getField("idp");
        StructValue spec = (StructValue) input.getField("spec");
        Map<String, StructValue> providers = tenants.get(tenant);
        StructValue info = providers == null ? null : providers.get(idp);
        if (!PROVIDERS.equals(interfaceId)) {
            return error(StructDefinitions.error, "Unknown interface " + interfaceId);
        }
        if (info == null && (operation.equals("get") || operation.equals("update") || operation.equals("delete"))) {
            return error(StructDefinitions.notFound, "No provider " + idp + " in tenant " + tenant);
        }
        String name = spec == null ? null : (String) spec.getField("name");
        boolean nameGiven = operation.equals("create") || operation.equals("update") && name != null;
        if (nameGiven && (name == null || name.trim().isEmpty())) {
            return error(StructDefinitions.invalidArgument, "A provider's name must not be blank");
        }
        switch (operation) {
            case "list":
                List<StructValue> summaries = new ArrayList<StructValue>();
                for (StructValue provider : providers == null ? new ArrayList<StructValue>() : providers.values()) {
                    StructValue summary = new StructValue(PROVIDERS + ".summary");
                    summary.setField("idp", provider.getField("idp"));
                    summary.setField("name", provider.getField("name"));
                    summaries.add(summary);
                }
                StructValue listResult = new StructValue(PROVIDERS + ".list_result");
                listResult.setField("providers", summaries);
                return new Result(listResult, null);
            case "create":
                if (providers == null) {
                    providers = new LinkedHashMap<String, StructValue>();
                    tenants.put(tenant, providers);
                }
                for (StructValue provider : providers.values()) {
                    if (name.equals(provider.getField("name"))) {
                        return error(StructDefinitions.alreadyExists, "Tenant " + tenant + " has a provider named " + name);
                    }
                }
                info = new StructValue(PROVIDERS + ".info");
                info.setField("idp", "idp-" + ++lastId);
                providers.put((String) info.getField("idp"), info);
                update(info, spec, true);
                return new Result(info, null);
            case "get":
                return new Result(info, null);
            case "update":
                update(info, spec, false);
                return new Result(info, null);
            case "delete":
                providers.remove(idp);
                return new Result(null, null);
            default:
                return error(StructDefinitions.error, "Unknown operation " + operation);
        }
    }

    /** Sets each field that the spec gives and keeps the rest; a create spec also names the directory. */
    private static void update(StructValue info, StructValue spec, boolean create) {
        for (String field : new String[] {"name", "oidc"}) {
            if (spec.getField(field) != null) {
                info.setField(field, spec.getField(field));
            }
        }
        StructValue directorySpec = (StructValue) spec.getField("directory");
        if (directorySpec == null) {
            return;
        }
        StructValue directory = (StructValue) info.getField("directory");
        if (directory == null) {
            directory = new StructValue(PROVIDERS + ".directory_info");
            info.setField("directory", directory);
        }
        for (String field : create ? new String[] {"name", "domains"} : new String[] {"domains"}) {
            if (directorySpec.getField(field) != null) {
                directory.setField(field, directorySpec.getField(field));
            }
        }
    }

    private static Result error(StructType type, String message) {
        StructValue error = new StructValue(type.getName());
        error.setField("message", message);
        return new Result(null, error);
    }
}
