// Stand-in for the runtime that the bindings import: the per-call configuration, passed through.
package com.vmware.vapi.bindings.client;

public class InvocationConfig {
}
