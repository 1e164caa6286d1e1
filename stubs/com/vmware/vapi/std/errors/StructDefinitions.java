// Stand-in for the runtime that the bindings import: the types of the standard errors, each with a message.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds each standard error type as a StructType with a single string message field, bound to its
 * exception class.
 */
public class StructDefinitions {

    public static final StructType error = errorType("com.vmware.vapi.std.errors.error", Error.class);
    public static final StructType notFound = errorType("com.vmware.vapi.std.errors.not_found", NotFound.class);
    public static final StructType invalidArgument = errorType("com.vmware.vapi.std.errors.invalid_argument", InvalidArgument.class);
    public static final StructType alreadyExists = errorType("com.vmware.vapi.std.errors.already_exists", AlreadyExists.class);

    private static StructType errorType(String name, Class<? extends Error> bindingClass) {
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("message", new StringType());
        return new StructType(name, fields, bindingClass, null, false, null, null, null, null);
    }
}
