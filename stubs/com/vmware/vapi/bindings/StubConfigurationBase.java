// Stand-in for the runtime that the bindings import: the configuration handed to a stub.
package com.vmware.vapi.bindings;

public abstract class StubConfigurationBase {
}
