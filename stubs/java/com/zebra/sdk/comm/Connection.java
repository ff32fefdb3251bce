// Stand-in for the Zebra Link-OS SDK's Connection, which is not served: only the members the
// app's print classes (zebra/*Print.java) call.
package com.zebra.sdk.comm;

/** A link to a printer: open it, write raw label bytes, close it. */
public interface Connection {

    void open() throws ConnectionException;

    boolean isConnected();

    void write(byte[] data) throws ConnectionException;

    void close() throws ConnectionException;
}
