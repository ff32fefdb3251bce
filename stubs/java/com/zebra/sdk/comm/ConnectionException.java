// Stand-in for the Zebra Link-OS SDK's ConnectionException, which is not served: thrown when a
// printer connection cannot be opened or written to.
package com.zebra.sdk.comm;

public class ConnectionException extends Exception {

    public ConnectionException(String message) {
        super(message);
    }

    public ConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
