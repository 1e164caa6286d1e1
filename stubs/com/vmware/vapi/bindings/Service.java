// Stand-in for the runtime that the bindings import: the marker of a service interface.
package com.vmware.vapi.bindings;

public interface Service {
}
