/*
 * Defines the data of the provider calls: CreateSpec and UpdateSpec go in, Info, Summary and
 * ListResult come back, and OidcProfileSpec and the three directory classes sit inside them. Each
 * is a mutable bean whose getters and setters return and store the exact objects given, with no
 * checks or copies. Its static __initStructType describes it to the vAPI bindings by a struct
 * name, a map from property name to field type, and the bean class. Nested structs are reached
 * through TypeReference lookups into ProvidersDefinitions.
 */
package com.vmware.vcenter.identity.broker.tenants;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The data of the identity provider operations. Each class has a StructType, built by
 * __initStructType(), whose field keys are the names of its properties.
 */
public interface ProvidersTypes {

    /**
     * One provider in a list: its id and name.
     */
    public static class Summary {
        /**
         * The struct marks this as an IdType of the provider resource, while the bean carries it
         * as a plain String.
         */
        private String idp;
        private String name;

        public String getIdp() {
            return idp;
        }

        public void setIdp(String idp) {
            this.idp = idp;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Each call builds a new field map and StructType; nothing here keeps or reuses them.
         */
        public static StructType __initStructType() {
            Map<String, Type> fields = new HashMap<String,Type>();
            fields.put("idp", new IdType("com.vmware.vcenter.identity.broker.tenants.provider"));
            fields.put("name", new StringType());
            // The name ending in providers.summary is the same one InMemoryBrokerServer gives each
            // entry it puts in a list result.
            return new StructType(
                    "com.vmware.vcenter.identity.broker.tenants.providers.summary",
                    fields,
                    Summary.class,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null);
        }
    }

    /**
     * The whole of one provider.
     */
    public static class Info {
        /**
         * The id from the create result; it is the value that get, update and delete take as their
         * idp argument.
         */
        private String idp;
        private String name;
        /**
         * The same OidcProfileSpec class as in CreateSpec and UpdateSpec, so a profile given on
         * create or update can be stored and returned unchanged.
         */
        private OidcProfileSpec oidc;
        /**
         * A DirectoryInfo rather than the DirectoryCreateSpec used on create, although both carry
         * a name and domains.
         */
        private DirectoryInfo directory;

        public String getIdp() {
            return idp;
        }

        public void setIdp(String idp) {
            this.idp = idp;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public OidcProfileSpec getOidc() {
            return oidc;
        }

        public void setOidc(OidcProfileSpec oidc) {
            this.oidc = oidc;
        }

        public DirectoryInfo getDirectory() {
            return directory;
        }

        public void setDirectory(DirectoryInfo directory) {
            this.directory = directory;
        }

        public static StructType __initStructType() {
            Map<String, Type> fields = new HashMap<String,Type>();
            fields.put("idp", new IdType("com.vmware.vcenter.identity.broker.tenants.provider"));
            fields.put("name", new StringType());
            // The anonymous TypeReference reads ProvidersDefinitions.oidcProfileSpec only when
            // resolve() is called, not while this map is filled, so building Info does not need
            // that definition to exist yet.
            fields.put("oidc", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return ProvidersDefinitions.oidcProfileSpec;
                }
            });
            // Resolves to directoryInfo rather than directoryCreateSpec, so a returned directory
            // maps to the DirectoryInfo class.
            fields.put("directory", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return ProvidersDefinitions.directoryInfo;
                }
            });
            return new StructType(
                    "com.vmware.vcenter.identity.broker.tenants.providers.info",
                    fields,
                    Info.class,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null);
        }
    }

    /**
     * The directory that a provider reads its users from.
     */
    public static class DirectoryInfo {
        private String name;
        /**
         * In the example and tests this holds one entry per domain, for example [corp.test] for a
         * provider built from spec("corp").
         */
        private List<String> domains;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getDomains() {
            return domains;
        }

        /**
         * Stores the caller's list itself; a list from Arrays.asList, as the example and tests
         * pass, is fixed-size, so adding to it later throws UnsupportedOperationException.
         */
        public void setDomains(List<String> domains) {
            this.domains = domains;
        }

        public static StructType __initStructType() {
            Map<String, Type> fields = new HashMap<String,Type>();
            fields.put("name", new StringType());
            // A list of strings, matching the List<String> property.
            fields.put("domains", new ListType(new StringType()));
            return new StructType(
                    "com.vmware.vcenter.identity.broker.tenants.providers.directory_info",
                    fields,
                    DirectoryInfo.class,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null);
        }
    }

    /**
     * The providers of a tenant.
     */
    public static class ListResult {
        /**
         * Holds the providers in the order the server returns them; for a tenant with no providers
         * the tests expect an empty list, not null.
         */
        private List<Summary> providers;

        public List<Summary> getProviders() {
            return providers;
        }

        public void setProviders(List<Summary> providers) {
            this.providers = providers;
        }

        public static StructType __initStructType() {
            Map<String, Type> fields = new HashMap<String,Type>();
            // The element type is itself a lazy reference, resolved to the summary struct only
            // when needed.
            fields.put("providers", new ListType(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return ProvidersDefinitions.summary;
                    }
                }));
            return new StructType(
                    "com.vmware.vcenter.identity.broker.tenants.providers.list_result",
                    fields,
                    ListResult.class,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null);
        }
    }

    /**
     * What a new provider is made from.
     */
    public static class CreateSpec {
        /**
         * In the tests a blank name, empty or only spaces, fails with InvalidArgument, and a name
         * already used in the same tenant fails with AlreadyExists.
         */
        private String name;
        private OidcProfileSpec oidc;
        /**
         * The only place a directory name can be set, since DirectoryUpdateSpec has no name.
         */
        private DirectoryCreateSpec directory;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public OidcProfileSpec getOidc() {
            return oidc;
        }

        public void setOidc(OidcProfileSpec oidc) {
            this.oidc = oidc;
        }

        public DirectoryCreateSpec getDirectory() {
            return directory;
        }

        public void setDirectory(DirectoryCreateSpec directory) {
            this.directory = directory;
        }

        public static StructType __initStructType() {
            Map<String, Type> fields = new HashMap<String,Type>();
            fields.put("name", new StringType());
            fields.put("oidc", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return ProvidersDefinitions.oidcProfileSpec;
                }
            });
            fields.put("directory", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    // Resolves to directoryCreateSpec, the create-only directory shape, not the
                    // directoryInfo returned in Info.
                    return ProvidersDefinitions.directoryCreateSpec;
                }
            });
            return new StructType(
                    "com.vmware.vcenter.identity.broker.tenants.providers.create_spec",
                    fields,
                    CreateSpec.class,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null);
        }
    }

    /**
     * The OpenID Connect issuer and client of a provider.
     */
    public static class OidcProfileSpec {
        private String issuer;
        private String clientId;

        public String getIssuer() {
            return issuer;
        }

        public void setIssuer(String issuer) {
            this.issuer = issuer;
        }

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public static StructType __initStructType() {
            Map<String, Type> fields = new HashMap<String,Type>();
            fields.put("issuer", new StringType());
            // The key is the camel-case property name clientId, while the struct names use
            // underscores, as in oidc_profile_spec.
            fields.put("clientId", new StringType());
            return new StructType(
                    "com.vmware.vcenter.identity.broker.tenants.providers.oidc_profile_spec",
                    fields,
                    OidcProfileSpec.class,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null);
        }
    }

    /**
     * The directory of a new provider.
     */
    public static class DirectoryCreateSpec {
        private String name;
        /**
         * Stored as given; in the example it is a one-element list built from the domain argument.
         */
        private List<String> domains;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getDomains() {
            return domains;
        }

        public void setDomains(List<String> domains) {
            this.domains = domains;
        }

        public static StructType __initStructType() {
            Map<String, Type> fields = new HashMap<String,Type>();
            fields.put("name", new StringType());
            fields.put("domains", new ListType(new StringType()));
            return new StructType(
                    "com.vmware.vcenter.identity.broker.tenants.providers.directory_create_spec",
                    fields,
                    DirectoryCreateSpec.class,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null);
        }
    }

    /**
     * The changes to a provider; a field left null is kept.
     */
    public static class UpdateSpec {
        /**
         * A non-null but blank name fails with InvalidArgument in the tests, just as on create.
         */
        private String name;
        /**
         * A whole profile rather than separate fields; InMemoryBrokerServer stores a given oidc in
         * place of the old one, so issuer and client id change together.
         */
        private OidcProfileSpec oidc;
        /**
         * When null, the directory is left as it was; when given, only its domains can change.
         */
        private DirectoryUpdateSpec directory;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public OidcProfileSpec getOidc() {
            return oidc;
        }

        public void setOidc(OidcProfileSpec oidc) {
            this.oidc = oidc;
        }

        public DirectoryUpdateSpec getDirectory() {
            return directory;
        }

        public void setDirectory(DirectoryUpdateSpec directory) {
            this.directory = directory;
        }

        public static StructType __initStructType() {
            Map<String, Type> fields = new HashMap<String,Type>();
            fields.put("name", new StringType());
            fields.put("oidc", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return ProvidersDefinitions.oidcProfileSpec;
                }
            });
            fields.put("directory", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return ProvidersDefinitions.directoryUpdateSpec;
                }
            });
            return new StructType(
                    "com.vmware.vcenter.identity.broker.tenants.providers.update_spec",
                    fields,
                    UpdateSpec.class,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null);
        }
    }

    /**
     * The changes to a provider's directory; a field left null is kept.
     */
    public static class DirectoryUpdateSpec {
        /**
         * Replaces the stored domains rather than adding to them: a provider with [corp.test]
         * updated with [eu.test] ends with [eu.test].
         */
        private List<String> domains;

        public List<String> getDomains() {
            return domains;
        }

        public void setDomains(List<String> domains) {
            this.domains = domains;
        }

        public static StructType __initStructType() {
            Map<String, Type> fields = new HashMap<String,Type>();
            fields.put("domains", new ListType(new StringType()));
            return new StructType(
                    "com.vmware.vcenter.identity.broker.tenants.providers.directory_update_spec",
                    fields,
                    DirectoryUpdateSpec.class,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null);
        }
    }
}
