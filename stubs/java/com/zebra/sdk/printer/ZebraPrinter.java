// Stand-in for the Zebra Link-OS SDK's ZebraPrinter, which is not served: only the language query
// the app's print classes make.
package com.zebra.sdk.printer;

public interface ZebraPrinter {

    PrinterLanguage getPrinterControlLanguage();
}
