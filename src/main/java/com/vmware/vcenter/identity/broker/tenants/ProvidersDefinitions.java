/*
 * Builds, at class load, the binding metadata that ProvidersStub reads. It holds the struct types
 * taken from ProvidersTypes. For each operation it also holds an input struct listing its
 * identifier and spec fields, an output type, and an OperationDef. The OperationDef gives the REST
 * path, the HTTP method, and which input fields fill path placeholders or the request body. Static
 * fields initialize top to bottom, so every value is assigned before a later field reads it.
 * __operationDefs gathers the five operation definitions last.
 */
package com.vmware.vcenter.identity.broker.tenants;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * vCenter broker tenant identity provider information.
 */
public class ProvidersDefinitions {

    /**
     * Each struct type is built once at class load by the nested type's __initStructType; the
     * output TypeReferences and spec fields below hand back these same instances.
     */
    public static final StructType summary =
            ProvidersTypes.Summary.__initStructType();

    public static final StructType info =
            ProvidersTypes.Info.__initStructType();

    public static final StructType directoryInfo =
            ProvidersTypes.DirectoryInfo.__initStructType();

    public static final StructType listResult =
            ProvidersTypes.ListResult.__initStructType();

    public static final StructType createSpec =
            ProvidersTypes.CreateSpec.__initStructType();

    public static final StructType oidcProfileSpec =
            ProvidersTypes.OidcProfileSpec.__initStructType();

    public static final StructType directoryCreateSpec =
            ProvidersTypes.DirectoryCreateSpec.__initStructType();

    public static final StructType updateSpec =
            ProvidersTypes.UpdateSpec.__initStructType();

    public static final StructType directoryUpdateSpec =
            ProvidersTypes.DirectoryUpdateSpec.__initStructType();


    /**
     * Input shape for list: a single tenant field typed as an IdType tagged with the tenant
     * resource type. No validators are attached, so validators stays null.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String,Type>();
        // The key "tenant" matches the field name the stub passes to addStructField and the name
        // registered as a path variable.
        fields.put("tenant", new IdType("com.vmware.vcenter.identity.broker.tenant"));
        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null);
    }
    public static final StructType __listInput = __listInputInit();

    /**
     * Output wrapped in a TypeReference so listResult is read only when resolve() is called, not
     * when this field is assigned.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return listResult;
        }
    };

    private static OperationDef __listDefInit() {
        // GET on the tenant's providers collection, JSON in and out. Binding the tenant field to
        // the {tenant} placeholder turns tenant "t1" into
        // /vcenter/identity/broker/tenants/t1/providers.
        OperationDef operationDef = new OperationDef("list","/vcenter/identity/broker/tenants/{tenant}/providers","GET","application/json","application/json");
        operationDef.registerPathVariable("tenant", "tenant");
        return operationDef;
    }
    public static final OperationDef __listDef = __listDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String,Type>();
        fields.put("tenant", new IdType("com.vmware.vcenter.identity.broker.tenant"));
        // idp is tagged with the provider resource type, separate from the tenant's.
        fields.put("idp", new IdType("com.vmware.vcenter.identity.broker.tenants.provider"));
        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null);
    }
    public static final StructType __getInput = __getInputInit();

    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return info;
        }
    };

    private static OperationDef __getDefInit() {
        // Item path with two placeholders, and both are registered. For example, tenant "t1" and
        // idp "p2" give /vcenter/identity/broker/tenants/t1/providers/p2.
        OperationDef operationDef = new OperationDef("get","/vcenter/identity/broker/tenants/{tenant}/providers/{idp}","GET","application/json","application/json");
        operationDef.registerPathVariable("tenant", "tenant");
        operationDef.registerPathVariable("idp", "idp");
        return operationDef;
    }
    public static final OperationDef __getDef = __getDefInit();

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String,Type>();
        fields.put("tenant", new IdType("com.vmware.vcenter.identity.broker.tenant"));
        // spec is a struct, not an identifier, so it is typed by a TypeReference resolving to
        // createSpec.
        fields.put("spec", new TypeReference<StructType>(){
            @Override
            public StructType resolve() {
                return createSpec;
            }
        });
        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null);
    }
    public static final StructType __createInput = __createInputInit();

    public static final Type __createOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return info;
        }
    };

    private static OperationDef __createDefInit() {
        // POST to the collection path: tenant fills the path, while registerRequestBody sends the
        // spec field as the JSON body.
        OperationDef operationDef = new OperationDef("create","/vcenter/identity/broker/tenants/{tenant}/providers","POST","application/json","application/json");
        operationDef.registerPathVariable("tenant", "tenant");
        operationDef.registerRequestBody("spec");
        return operationDef;
    }
    public static final OperationDef __createDef = __createDefInit();

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String,Type>();
        fields.put("tenant", new IdType("com.vmware.vcenter.identity.broker.tenant"));
        fields.put("idp", new IdType("com.vmware.vcenter.identity.broker.tenants.provider"));
        // Update's spec resolves to updateSpec rather than createSpec.
        fields.put("spec", new TypeReference<StructType>(){
            @Override
            public StructType resolve() {
                return updateSpec;
            }
        });
        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null);
    }
    public static final StructType __updateInput = __updateInputInit();

    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return info;
        }
    };

    private static OperationDef __updateDefInit() {
        // PATCH on the item path, with tenant and idp in the path and spec as the body.
        OperationDef operationDef = new OperationDef("update","/vcenter/identity/broker/tenants/{tenant}/providers/{idp}","PATCH","application/json","application/json");
        operationDef.registerPathVariable("tenant", "tenant");
        operationDef.registerPathVariable("idp", "idp");
        operationDef.registerRequestBody("spec");
        return operationDef;
    }
    public static final OperationDef __updateDef = __updateDefInit();

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String,Type>();
        fields.put("tenant", new IdType("com.vmware.vcenter.identity.broker.tenant"));
        fields.put("idp", new IdType("com.vmware.vcenter.identity.broker.tenants.provider"));
        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null);
    }
    public static final StructType __deleteInput = __deleteInputInit();

    /**
     * delete yields no value, so its output is a plain VoidType rather than a TypeReference to a
     * struct.
     */
    public static final Type __deleteOutput = new VoidType();

    private static OperationDef __deleteDefInit() {
        // DELETE on the item path with no request body registered; only the two identifiers are
        // sent.
        OperationDef operationDef = new OperationDef("delete","/vcenter/identity/broker/tenants/{tenant}/providers/{idp}","DELETE","application/json","application/json");
        operationDef.registerPathVariable("tenant", "tenant");
        operationDef.registerPathVariable("idp", "idp");
        return operationDef;
    }
    public static final OperationDef __deleteDef = __deleteDefInit();

    /**
     * Collects the five defs in the order list, get, create, update, delete. Static fields
     * initialize top to bottom, so this list must stay after every def it names, or it would hold
     * nulls.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef, 
        __getDef, 
        __createDef, 
        __updateDef, 
        __deleteDef
    );
}
