// Stand-in for the Zebra Link-OS SDK's ZebraPrinterFactory, which is not served: the stand-in
// printer behind any open connection speaks ZPL.
package com.zebra.sdk.printer;

import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;

public final class ZebraPrinterFactory {

    private ZebraPrinterFactory() {
    }

    public static ZebraPrinter getInstance(Connection connection)
            throws ConnectionException, ZebraPrinterLanguageUnknownException {
        if (connection == null || !connection.isConnected()) {
            throw new ConnectionException("Connection is not open");
        }
        return () -> PrinterLanguage.ZPL;
    }
}
