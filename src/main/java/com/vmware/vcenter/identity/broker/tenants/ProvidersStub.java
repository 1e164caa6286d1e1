/*
 * Implements Providers on the client side by packing each call's arguments into a
 * StructValueBuilder shaped by the matching input struct in ProvidersDefinitions. The builder, the
 * input and output types and a list of declared error structs go to the inherited invokeMethod for
 * blocking calls, or invokeMethodAsync for callback calls. Each call is tagged with a
 * MethodIdentifier built from the interface identifier and the operation name. Overloads without
 * an InvocationConfig delegate with null, so each operation's real work sits in two methods.
 * Blocking results are cast to the Java type that the output TypeReference resolves to.
 */
package com.vmware.vcenter.identity.broker.tenants;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.Arrays;

/**
 * vCenter broker tenant identity provider information.
 */
public class ProvidersStub extends Stub implements Providers {

    /**
     * Registers this stub under the interface identifier
     * com.vmware.vcenter.identity.broker.tenants.providers. The operation names used below are
     * paired with it to form each MethodIdentifier.
     */
    public ProvidersStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.identity.broker.tenants.providers"), config);
    }

    /**
     * Convenience constructor that passes a null TypeConverter to the main constructor.
     */
    public ProvidersStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    public ListResult list(
            String tenant) {
        // The cast to InvocationConfig is required, because list(tenant, null) would be ambiguous
        // between the InvocationConfig and AsyncCallback two-argument overloads.
        return list(tenant, (InvocationConfig)null);
    }

    /**
     * Blocking list builds the input, invokes and casts; every other blocking operation with a
     * result follows the same three steps.
     */
    public ListResult list(
            String tenant,
            InvocationConfig invocationConfig) {
        // The builder is shaped by __listInput and uses this.converter to turn Java arguments into
        // struct fields; the field name matches the key declared there.
        StructValueBuilder strBuilder = new StructValueBuilder(ProvidersDefinitions.__listInput, this.converter);
        strBuilder.addStructField("tenant", tenant);
        // The cast relies on __listOutput resolving to the ListResult struct type.
        // The Type list names the error structures this call declares. For list, only the generic
        // error is declared.
        return (ListResult) invokeMethod(
            new MethodIdentifier(ifaceId, "list"),
            strBuilder,
            ProvidersDefinitions.__listInput,
            ProvidersDefinitions.__listOutput,
            Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        // Resolved only when resolve() is called, so StructDefinitions.error is
                        // read lazily.
                        return StructDefinitions.error;
                    }
                }
            ),
             invocationConfig);
    }

    public void list(
            String tenant,
            AsyncCallback<ListResult> asyncCallback) {
        // Supplies a null InvocationConfig; only one three-argument list exists, so the cast here
        // just mirrors the blocking form.
        list(tenant, asyncCallback, (InvocationConfig)null);
    }

    public void list(
            String tenant,
            AsyncCallback<ListResult> asyncCallback,
            InvocationConfig invocationConfig) {
        // Builds the same input as the blocking list; only the invocation differs.
        StructValueBuilder strBuilder = new StructValueBuilder(ProvidersDefinitions.__listInput, this.converter);
        strBuilder.addStructField("tenant", tenant);
        // No value is returned here; the result or a declared error is handed to asyncCallback,
        // which is passed after invocationConfig.
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "list"),
            strBuilder,
            ProvidersDefinitions.__listInput,
            ProvidersDefinitions.__listOutput,
            Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.error;
                    }
                }
            ),
            invocationConfig,
            asyncCallback);
    }

    public Info get(
            String tenant,
            String idp) {
        // The cast is needed again, because get(tenant, idp, null) would match both the
        // InvocationConfig and the AsyncCallback three-argument overloads.
        return get(tenant, idp, (InvocationConfig)null);
    }

    public Info get(
            String tenant,
            String idp,
            InvocationConfig invocationConfig) {
        // Both identifiers are added under the keys declared in __getInput, which the get
        // OperationDef binds to the {tenant} and {idp} path segments.
        StructValueBuilder strBuilder = new StructValueBuilder(ProvidersDefinitions.__getInput, this.converter);
        strBuilder.addStructField("tenant", tenant);
        strBuilder.addStructField("idp", idp);
        // The result is cast to Info because __getOutput resolves to info. get declares notFound
        // ahead of the generic error.
        return (Info) invokeMethod(
            new MethodIdentifier(ifaceId, "get"),
            strBuilder,
            ProvidersDefinitions.__getInput,
            ProvidersDefinitions.__getOutput,
            Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.error;
                    }
                }
            ),
             invocationConfig);
    }

    /**
     * Delegates to the four-argument async get with a null InvocationConfig.
     */
    public void get(
            String tenant,
            String idp,
            AsyncCallback<Info> asyncCallback) {
        get(tenant, idp, asyncCallback, (InvocationConfig)null);
    }

    /**
     * Async get builds the same two-field input as the blocking get and passes the callback last.
     */
    public void get(
            String tenant,
            String idp,
            AsyncCallback<Info> asyncCallback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ProvidersDefinitions.__getInput, this.converter);
        strBuilder.addStructField("tenant", tenant);
        strBuilder.addStructField("idp", idp);
        // Same error list as the blocking get, so both paths declare notFound and error.
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "get"),
            strBuilder,
            ProvidersDefinitions.__getInput,
            ProvidersDefinitions.__getOutput,
            Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.error;
                    }
                }
            ),
            invocationConfig,
            asyncCallback);
    }

    public Info create(
            String tenant,
            CreateSpec spec) {
        // The cast picks create(String, CreateSpec, InvocationConfig) over the AsyncCallback
        // overload of the same arity.
        return create(tenant, spec, (InvocationConfig)null);
    }

    public Info create(
            String tenant,
            CreateSpec spec,
            InvocationConfig invocationConfig) {
        // Uses __createInput, whose spec entry resolves to createSpec, matching the CreateSpec
        // parameter.
        StructValueBuilder strBuilder = new StructValueBuilder(ProvidersDefinitions.__createInput, this.converter);
        strBuilder.addStructField("tenant", tenant);
        // spec is added as a struct field; the create OperationDef sends it as the request body
        // while tenant fills the path.
        strBuilder.addStructField("spec", spec);
        // create declares three errors: invalidArgument, alreadyExists and the generic error, each
        // resolved lazily through a TypeReference.
        return (Info) invokeMethod(
            new MethodIdentifier(ifaceId, "create"),
            strBuilder,
            ProvidersDefinitions.__createInput,
            ProvidersDefinitions.__createOutput,
            Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.invalidArgument;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.alreadyExists;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.error;
                    }
                }
            ),
             invocationConfig);
    }

    public void create(
            String tenant,
            CreateSpec spec,
            AsyncCallback<Info> asyncCallback) {
        // Null InvocationConfig; the four-argument async create does the work.
        create(tenant, spec, asyncCallback, (InvocationConfig)null);
    }

    /**
     * Async create adds the same tenant and spec fields, and the Info is delivered through
     * asyncCallback.
     */
    public void create(
            String tenant,
            CreateSpec spec,
            AsyncCallback<Info> asyncCallback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ProvidersDefinitions.__createInput, this.converter);
        strBuilder.addStructField("tenant", tenant);
        strBuilder.addStructField("spec", spec);
        // Error list kept identical to the blocking create.
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "create"),
            strBuilder,
            ProvidersDefinitions.__createInput,
            ProvidersDefinitions.__createOutput,
            Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.invalidArgument;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.alreadyExists;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.error;
                    }
                }
            ),
            invocationConfig,
            asyncCallback);
    }

    public Info update(
            String tenant,
            String idp,
            UpdateSpec spec) {
        // The cast chooses the InvocationConfig overload among update's two four-argument forms.
        return update(tenant, idp, spec, (InvocationConfig)null);
    }

    public Info update(
            String tenant,
            String idp,
            UpdateSpec spec,
            InvocationConfig invocationConfig) {
        // __updateInput declares tenant, idp and spec; the builder is created against it before
        // any field is added.
        StructValueBuilder strBuilder = new StructValueBuilder(ProvidersDefinitions.__updateInput, this.converter);
        strBuilder.addStructField("tenant", tenant);
        strBuilder.addStructField("idp", idp);
        // Three fields here: the two identifiers for the path and spec for the PATCH body, keyed
        // as in __updateInput.
        strBuilder.addStructField("spec", spec);
        // update declares invalidArgument and notFound before the generic error; unlike create, it
        // lists notFound instead of alreadyExists.
        return (Info) invokeMethod(
            new MethodIdentifier(ifaceId, "update"),
            strBuilder,
            ProvidersDefinitions.__updateInput,
            ProvidersDefinitions.__updateOutput,
            Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.invalidArgument;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.error;
                    }
                }
            ),
             invocationConfig);
    }

    public void update(
            String tenant,
            String idp,
            UpdateSpec spec,
            AsyncCallback<Info> asyncCallback) {
        // Fills InvocationConfig with null and delegates to the five-argument form.
        update(tenant, idp, spec, asyncCallback, (InvocationConfig)null);
    }

    public void update(
            String tenant,
            String idp,
            UpdateSpec spec,
            AsyncCallback<Info> asyncCallback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ProvidersDefinitions.__updateInput, this.converter);
        strBuilder.addStructField("tenant", tenant);
        strBuilder.addStructField("idp", idp);
        strBuilder.addStructField("spec", spec);
        // Same input, output and error list as the blocking update, with asyncCallback receiving
        // the Info.
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "update"),
            strBuilder,
            ProvidersDefinitions.__updateInput,
            ProvidersDefinitions.__updateOutput,
            Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.invalidArgument;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.error;
                    }
                }
            ),
            invocationConfig,
            asyncCallback);
    }

    public void delete(
            String tenant,
            String idp) {
        // The cast selects delete(String, String, InvocationConfig) over the AsyncCallback<Void>
        // overload.
        delete(tenant, idp, (InvocationConfig)null);
    }

    /**
     * Blocking delete still builds the full identifier input; unlike get, it has no output cast.
     */
    public void delete(
            String tenant,
            String idp,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ProvidersDefinitions.__deleteInput, this.converter);
        strBuilder.addStructField("tenant", tenant);
        strBuilder.addStructField("idp", idp);
        // The return value of invokeMethod is discarded, since __deleteOutput is a VoidType;
        // notFound and error are the declared errors.
        invokeMethod(
            new MethodIdentifier(ifaceId, "delete"),
            strBuilder,
            ProvidersDefinitions.__deleteInput,
            ProvidersDefinitions.__deleteOutput,
            Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.error;
                    }
                }
            ),
             invocationConfig);
    }

    public void delete(
            String tenant,
            String idp,
            AsyncCallback<Void> asyncCallback) {
        // Delegates with a null InvocationConfig.
        delete(tenant, idp, asyncCallback, (InvocationConfig)null);
    }

    public void delete(
            String tenant,
            String idp,
            AsyncCallback<Void> asyncCallback,
            InvocationConfig invocationConfig) {
        // Same two identifier fields as the blocking delete.
        StructValueBuilder strBuilder = new StructValueBuilder(ProvidersDefinitions.__deleteInput, this.converter);
        strBuilder.addStructField("tenant", tenant);
        strBuilder.addStructField("idp", idp);
        // asyncCallback is typed Void because delete has no result; the error list matches the
        // blocking delete.
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "delete"),
            strBuilder,
            ProvidersDefinitions.__deleteInput,
             ProvidersDefinitions.__deleteOutput,
            Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.error;
                    }
                }
            ),
            invocationConfig,
            asyncCallback);
    }

}
