// Stand-in for the runtime that the bindings import: the string type.
package com.vmware.vapi.bindings.type;

public class StringType implements Type {
}
