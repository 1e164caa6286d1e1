// Stand-in for the runtime that the bindings import: the type of no value.
package com.vmware.vapi.bindings.type;

public class VoidType implements Type {
}
