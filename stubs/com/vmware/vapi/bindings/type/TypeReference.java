// Stand-in for the runtime that the bindings import: a type that is looked up only when it is resolved.
package com.vmware.vapi.bindings.type;

public abstract class TypeReference<T extends Type> implements Type {

    public abstract T resolve();
}
