// Stand-in for the runtime that the bindings import: invokes an operation, by interface id and operation name, on its input.
package com.vmware.vapi.core;

import com.vmware.vapi.data.StructValue;

public interface ApiProvider {

    Result invoke(String interfaceId, String operation, StructValue input);

    /** The output of an operation, or the error that it gave instead. */
    final class Result {
        public final Object output;
        public final StructValue error;

        public Result(Object output, StructValue error) {
            this.output = output;
            this.error = error;
        }
    }
}
