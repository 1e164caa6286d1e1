// Stand-in for the runtime that the bindings import: a validator of a structure's fields.
package com.vmware.vapi.internal.data;

public interface ConstraintValidator {
}
