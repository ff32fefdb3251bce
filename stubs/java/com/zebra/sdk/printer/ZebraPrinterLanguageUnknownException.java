// Stand-in for the Zebra Link-OS SDK's ZebraPrinterLanguageUnknownException, which is not served:
// declared by ZebraPrinterFactory.getInstance for a printer whose language cannot be told.
package com.zebra.sdk.printer;

public class ZebraPrinterLanguageUnknownException extends Exception {

    public ZebraPrinterLanguageUnknownException() {
        super("Unknown printer language");
    }
}
