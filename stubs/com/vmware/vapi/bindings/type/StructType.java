// Stand-in for the runtime that the bindings import: the type of a structure: its name, its fields' types and its binding class.
package com.vmware.vapi.bindings.type;

import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.List;
import java.util.Map;

public class StructType implements Type {

    private final String name;
    private final Map<String, Type> fields;
    private final Class<?> bindingClass;

    /** The validators, the flag and the last four arguments are not used here. */
    public StructType(String name, Map<String, Type> fields, Class<?> bindingClass,
            List<ConstraintValidator> validators, boolean unusedFlag,
            Object unused1, Object unused2, Object unused3, Object unused4) {
        this.name = name;
        this.fields = fields;
        this.bindingClass = bindingClass;
    }

    public String getName() {
        return name;
    }

    public Map<String, Type> getFields() {
        return fields;
    }

    public Class<?> getBindingClass() {
        return bindingClass;
    }
}
