// Stand-in for the runtime that the bindings import: names a service interface.
package com.vmware.vapi.core;

public class InterfaceIdentifier {

    private final String name;

    public InterfaceIdentifier(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
