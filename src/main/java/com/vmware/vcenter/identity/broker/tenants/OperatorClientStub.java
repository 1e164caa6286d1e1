/*
 * Binds the OperatorClient service to the vAPI Stub base under the interface id operator_client.
 * It adds no operations; the two constructors differ only in whether a TypeConverter is passed or
 * null is handed on.
 */
package com.vmware.vcenter.identity.broker.tenants;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

/**
 * The tenant's operators' client service.
 */
public class OperatorClientStub extends Stub implements OperatorClient {

    public OperatorClientStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.identity.broker.tenants.operator_client"), config);
    }

    public OperatorClientStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }
}
