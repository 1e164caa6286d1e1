// Stand-in for the runtime that the bindings import: the configuration that a caller hands to a stub.
package com.vmware.vapi.bindings;

public class StubConfiguration extends StubConfigurationBase {
}
