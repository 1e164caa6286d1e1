// Stand-in for the runtime that the bindings import: the exception of a general error that the server gives.
package com.vmware.vapi.std.errors;

public class Error extends RuntimeException {

    private String message;

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
