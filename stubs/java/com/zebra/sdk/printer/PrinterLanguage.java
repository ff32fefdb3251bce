// Stand-in for the Zebra Link-OS SDK's PrinterLanguage, which is not served: the control
// languages the app tells apart (it refuses CPCL and prints ZPL).
package com.zebra.sdk.printer;

public enum PrinterLanguage {
    ZPL,
    CPCL
}
