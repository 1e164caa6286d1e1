// Stand-in for the runtime that the bindings import: the data form of a structure, its name and its fields.
package com.vmware.vapi.data;

import java.util.HashMap;
import java.util.Map;

public class StructValue {

    private final String name;
    private final Map<String, Object> fields = new HashMap<String, Object>();

    public StructValue(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Object getField(String field) {
        return fields.get(field);
    }

    public void setField(String field, Object value) {
        fields.put(field, value);
    }
}
