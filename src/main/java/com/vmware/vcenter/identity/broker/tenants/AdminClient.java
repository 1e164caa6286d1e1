package com.vmware.vcenter.identity.broker.tenants;

import com.vmware.vapi.bindings.Service;

/**
 * The tenant's administrators' client service. It has no operation in these bindings.
 */
public interface AdminClient extends Service {
}
