/*
 * Binds the AdminClient service to the vAPI Stub base under the interface id admin_client. It adds
 * no operations; the two constructors differ only in whether a TypeConverter is passed or null is
 * handed on.
 */
package com.vmware.vcenter.identity.broker.tenants;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

/**
 * The tenant's administrators' client service.
 */
public class AdminClientStub extends Stub implements AdminClient {

    public AdminClientStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.identity.broker.tenants.admin_client"), config);
    }

    public AdminClientStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }
}
