// Stand-in for the runtime that the bindings import: the exception of the error for a resource that exists already.
package com.vmware.vapi.std.errors;

public class AlreadyExists extends Error {
}
