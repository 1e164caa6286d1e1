// Stand-in for the runtime that the bindings import: the exception of the error for a rejected argument.
package com.vmware.vapi.std.errors;

public class InvalidArgument extends Error {
}
