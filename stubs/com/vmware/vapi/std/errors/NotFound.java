// Stand-in for the runtime that the bindings import: the exception of the error for an unknown resource.
package com.vmware.vapi.std.errors;

public class NotFound extends Error {
}
