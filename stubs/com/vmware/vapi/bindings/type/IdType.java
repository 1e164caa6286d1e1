// Stand-in for the runtime that the bindings import: the type of an identifier of the given resource type.
package com.vmware.vapi.bindings.type;

public class IdType implements Type {

    private final String resourceType;

    public IdType(String resourceType) {
        this.resourceType = resourceType;
    }
}
