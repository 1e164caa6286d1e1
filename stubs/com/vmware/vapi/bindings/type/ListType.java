// Stand-in for the runtime that the bindings import: the type of a list of elements of one type.
package com.vmware.vapi.bindings.type;

public class ListType implements Type {

    private final Type elementType;

    public ListType(Type elementType) {
        this.elementType = elementType;
    }

    public Type getElementType() {
        return elementType;
    }
}
