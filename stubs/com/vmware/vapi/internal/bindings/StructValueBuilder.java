// Stand-in for the runtime that the bindings import: builds an operation's input from binding values.
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

public class StructValueBuilder {

    private final StructType type;
    private final TypeConverter converter;
    private final StructValue value;

    public StructValueBuilder(StructType type, TypeConverter converter) {
        this.type = type;
        this.converter = converter;
        this.value = new StructValue(type.getName());
    }

    public void addStructField(String field, Object bindingValue) {
        value.setField(field, converter.convertToVapi(bindingValue, type.getFields().get(field)));
    }

    public StructValue getStructValue() {
        return value;
    }
}
