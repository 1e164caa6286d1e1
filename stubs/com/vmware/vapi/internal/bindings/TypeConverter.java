// Stand-in for the runtime that the bindings import: converts binding values to data and back, driven by their type.
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TypeConverter {

    public Object convertToVapi(Object value, Type type) {
        type = resolve(type);
        if (value == null || type instanceof VoidType) {
            return null;
        }
        if (type instanceof ListType) {
            List<Object> list = new ArrayList<Object>();
            for (Object element : (List<?>) value) {
                list.add(convertToVapi(element, ((ListType) type).getElementType()));
            }
            return list;
        }
        if (type instanceof StructType) {
            StructType structType = (StructType) type;
            StructValue struct = new StructValue(structType.getName());
            try {
                for (Map.Entry<String, Type> field : structType.getFields().entrySet()) {
                    Object fieldValue = getter(structType, field.getKey()).invoke(value);
                    struct.setField(field.getKey(), convertToVapi(fieldValue, field.getValue()));
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return struct;
        }
        return value;
    }

    public Object convertToJava(Object value, Type type) {
        type = resolve(type);
        if (value == null || type instanceof VoidType) {
            return null;
        }
        if (type instanceof ListType) {
            List<Object> list = new ArrayList<Object>();
            for (Object element : (List<?>) value) {
                list.add(convertToJava(element, ((ListType) type).getElementType()));
            }
            return list;
        }
        if (type instanceof StructType) {
            StructType structType = (StructType) type;
            StructValue struct = (StructValue) value;
            try {
                Object binding = structType.getBindingClass().getDeclaredConstructor().newInstance();
                for (Map.Entry<String, Type> field : structType.getFields().entrySet()) {
                    Method getter = getter(structType, field.getKey());
                    structType.getBindingClass()
                            .getMethod("set" + getter.getName().substring(3), getter.getReturnType())
                            .invoke(binding, convertToJava(struct.getField(field.getKey()), field.getValue()));
                }
                return binding;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return value;
    }

    static Type resolve(Type type) {
        while (type instanceof TypeReference) {
            type = ((TypeReference<?>) type).resolve();
        }
        return type;
    }

    private static Method getter(StructType type, String field) throws NoSuchMethodException {
        return type.getBindingClass().getMethod("get" + Character.toUpperCase(field.charAt(0)) + field.substring(1));
    }
}
