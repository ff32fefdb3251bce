// Stand-in for the Zebra Link-OS SDK's BluetoothConnection, which is not served: the printer is
// the host's part, so instead of a Bluetooth socket this connection appends what the app sends to
// a file per printer MAC, <dir>/<MAC with ':' as '-'>.zpl, where <dir> is the system property
// "jashanmall.printerDir" (default: java.io.tmpdir + "/jashanmall-printer").
package com.zebra.sdk.comm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BluetoothConnection implements Connection {

    private final String macAddress;
    private File file;

    public BluetoothConnection(String macAddress) {
        this.macAddress = macAddress;
    }

    /** Creates the printer folder; refuses an address that is not 12 hex digits (':' or '-' between). */
    @Override
    public void open() throws ConnectionException {
        if (macAddress == null || !macAddress.replaceAll("[:-]", "").matches("[0-9A-Fa-f]{12}")) {
            throw new ConnectionException("Invalid printer MAC address: " + macAddress);
        }
        String dirName = System.getProperty("jashanmall.printerDir",
                System.getProperty("java.io.tmpdir") + File.separator + "jashanmall-printer");
        File dir = new File(dirName);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new ConnectionException("Could not connect to printer: cannot create " + dir);
        }
        file = new File(dir, macAddress.replace(':', '-') + ".zpl");
    }

    @Override
    public boolean isConnected() {
        return file != null;
    }

    /** Appends the bytes to this printer's file. */
    @Override
    public void write(byte[] data) throws ConnectionException {
        if (file == null) {
            throw new ConnectionException("Connection is not open");
        }
        try (OutputStream out = new FileOutputStream(file, true)) {
            out.write(data);
        } catch (IOException e) {
            throw new ConnectionException("Could not write to printer: " + e.getMessage(), e);
        }
    }

    @Override
    public void close() throws ConnectionException {
        file = null;
    }
}
