// Stand-in for the runtime that the bindings import: the type of a value.
package com.vmware.vapi.bindings.type;

public interface Type {
}
