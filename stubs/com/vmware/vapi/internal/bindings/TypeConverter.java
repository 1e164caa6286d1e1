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

/**
 * Converts between binding objects and StructValue data by type, unwrapping TypeReferences first;
 * null or VoidType gives null, lists convert element by element, structs go through get/set
 * methods named from each field key with its first letter upper-cased, and other values pass
 * unchanged.
 */
public class TypeConverter {

    public Object convertToVapi(Object value, Type type) {
        return convert(value, type, true);
    }

    public Object convertToJava(Object value, Type type) {
        return convert(value, type, false);
    }

    /** A struct goes field by field over its StructType, a list element by element; any other value stays as it is. */
    private Object convert(Object value, Type type, boolean toVapi) {
        type = resolve(type);
        if (value == null || type instanceof VoidType) {
            return null;
        }
        if (type instanceof ListType) {
            List<Object> list = new ArrayList<Object>();
            for (Object element : (List<?>) value) {
                list.add(convert(element, ((ListType) type).getElementType(), toVapi));
            }
            return list;
        }
        if (!(type instanceof StructType)) {
            return value;
        }
        StructType structType = (StructType) type;
        Class<?> bindingClass = structType.getBindingClass();
        try {
            Object result = toVapi ? new StructValue(structType.getName()) : bindingClass.getDeclaredConstructor().newInstance();
            for (Map.Entry<String, Type> field : structType.getFields().entrySet()) {
                String property = Character.toUpperCase(field.getKey().charAt(0)) + field.getKey().substring(1);
                Method getter = bindingClass.getMethod("get" + property);
                if (toVapi) {
                    ((StructValue) result).setField(field.getKey(), convert(getter.invoke(value), field.getValue(), true));
                } else {
                    Object fieldValue = convert(((StructValue) value).getField(field.getKey()), field.getValue(), false);
                    bindingClass.getMethod("set" + property, getter.getReturnType()).invoke(result, fieldValue);
                }
            }
            return result;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Type resolve(Type type) {
        while (type instanceof TypeReference) {
            type = ((TypeReference<?>) type).resolve();
        }
        return type;
    }
}
