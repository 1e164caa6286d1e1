// Stand-in for the runtime that the bindings import: names an operation of a service interface.
package com.vmware.vapi.core;

public class MethodIdentifier {

    private final InterfaceIdentifier iface;
    private final String name;

    public MethodIdentifier(InterfaceIdentifier iface, String name) {
        this.iface = iface;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
