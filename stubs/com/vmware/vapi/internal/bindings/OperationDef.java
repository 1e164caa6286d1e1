// Stand-in for the runtime that the bindings import: the REST form of an operation, as recorded.
package com.vmware.vapi.internal.bindings;

import java.util.HashMap;
import java.util.Map;

/**
 * Records an operation's REST form; this stub has no getters, so nothing reads the recorded values
 * back.
 */
public class OperationDef {

    private final String name;
    private final String urlTemplate;
    private final String httpMethod;
    private final String contentType;
    private final String acceptType;
    private final Map<String, String> pathVariables = new HashMap<String, String>();
    private String requestBodyField;

    public OperationDef(String name, String urlTemplate, String httpMethod, String contentType, String acceptType) {
        this.name = name;
        this.urlTemplate = urlTemplate;
        this.httpMethod = httpMethod;
        this.contentType = contentType;
        this.acceptType = acceptType;
    }

    public void registerPathVariable(String field, String pathVariable) {
        pathVariables.put(field, pathVariable);
    }

    public void registerRequestBody(String field) {
        requestBodyField = field;
    }
}
