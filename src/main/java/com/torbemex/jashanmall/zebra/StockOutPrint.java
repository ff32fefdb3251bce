/*
 * Builds a ZPL stock-closing receipt from stored header values and an item list, then sends it to
 * a Zebra printer over Bluetooth on a background thread. print copies its arguments into fields
 * and starts a worker thread that runs connectAndSendLabel. That method opens a
 * BluetoothConnection to the MAC address kept in shared preferences, refuses CPCL printers, and
 * calls sendLabel, which writes the text built by createZplReceipt. Every later step reads the
 * fields that print sets, so print must run first. createZplReceipt stacks item rows top to
 * bottom, pushing each row down by createSize's estimate of how tall the previous wrapped
 * description is.
 */
package com.torbemex.jashanmall.zebra;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.torbemex.jashanmall.conf.SharedPrefUtils;
import com.torbemex.jashanmall.data.model.response.stocklist.StockList;
import com.torbemex.jashanmall.zebra.util.Sleeper;
import com.torbemex.jashanmall.zebra.util.UIHelper;
import com.zebra.sdk.comm.BluetoothConnection;
import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;
import com.zebra.sdk.printer.PrinterLanguage;
import com.zebra.sdk.printer.ZebraPrinter;
import com.zebra.sdk.printer.ZebraPrinterFactory;
import com.zebra.sdk.printer.ZebraPrinterLanguageUnknownException;

import java.util.List;

public class StockOutPrint {

    /**
     * Shows the loading and error dialogs for the worker thread; print creates a new one from the
     * given activity on each call.
     */
    private UIHelper helper;
    private boolean sendData = true;

    private List<StockList> stockLists;
    /**
     * Each of these values is placed as is between ^FD and ^FS in the receipt text, and the
     * footer's total quantity comes from quantity, not from summing the rows.
     */
    private String grv,organization,date,saleRep,quantity;
    private Dialog dialog;
    private Activity activity;
    private String paymentMode;

    /**
     * Stores every argument in a field before the thread starts, because the worker thread reads
     * these fields rather than taking parameters; calling print again before a run ends would
     * overwrite them mid-print.
     */
    public void print(Dialog dialog, Activity activity, String grv, String organ,String date,String saleRep,
                            List<StockList> stockLists,String quantity) {
        this.dialog = dialog;
        this.activity = activity;
        this.grv = grv;
        this.organization = organ;
        this.date = date;
        this.saleRep = saleRep;
        this.stockLists = stockLists;
        this.quantity = quantity;
        helper = new UIHelper(activity);

        startPrintThread();
    }

    public void startPrintThread() {

        Thread printThread = new Thread(new Runnable() {

            public void run() {
                // Each print gets a brand-new thread, so Looper.prepare runs at most once on it; a
                // second prepare on the same thread would throw.
                Looper.prepare();

                // Runs synchronously, so the lines after it execute only once the connection has
                // been closed and the loading dialog dismissed.
                connectAndSendLabel();

                Looper.myLooper().quitSafely();
                Looper.loop();

                sendData = true;
            }
        });

        printThread.start();
    }

    // Print
    Connection printerConnection = null;

    private void connectAndSendLabel() {
        // The address is read from shared preferences under the key printermacaddress on every
        // call, so a changed printer takes effect on the next print.
        printerConnection = new BluetoothConnection(SharedPrefUtils.getStringData(activity, "printermacaddress"));
        try {
            helper.showLoadingDialog("Printing...");

            // A failed open throws ConnectionException, which skips the printing steps and lands
            // in the first catch; the finally block still runs.
            printerConnection.open();

            if (printerConnection.isConnected()) {
                ZebraPrinter printer = ZebraPrinterFactory.getInstance(printerConnection);

                if (printer != null) {
                    // The receipt is ZPL only, so a CPCL printer gets an error dialog and no data
                    // is written.
                    if (printer.getPrinterControlLanguage() == PrinterLanguage.CPCL) {
                        helper.showErrorDialogOnGuiThread("This will not work for CPCL printers!");
                    } else {
                        sendLabel();
                    }
                    // The caller's dialog is dismissed only when a printer object was obtained, in
                    // both the CPCL and the ZPL branch; connection and language errors leave it
                    // open.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }

        } catch (ConnectionException connectionException) {
            helper.showErrorDialogOnGuiThread(connectionException.getMessage());
        } catch (ZebraPrinterLanguageUnknownException languageUnknownException) {
            helper.showErrorDialogOnGuiThread("Could not detect printer language");
        } finally {
            // Closing in finally releases the Bluetooth link on every path; a failure while
            // closing is swallowed so the loading dialog below is still dismissed.
            try {
                printerConnection.close();
            } catch (ConnectionException closeException) {
            }
            helper.dismissLoadingDialog();
        }
    }

    private void sendLabel() {
        try {
            // Writes the whole receipt in one call, using the shared printerConnection that
            // connectAndSendLabel opened.
            printerConnection.write(createZplReceipt().getBytes());
            // Waits before returning so the printer has time to take in the bytes before the
            // finally block closes the connection; a Bluetooth connection, which is the only kind
            // created here, waits 2000 ms in total.
            Sleeper.sleep(1500);
            if (printerConnection instanceof BluetoothConnection) {
                Sleeper.sleep(500);
            }
        } catch (ConnectionException e) {
            helper.showErrorDialogOnGuiThread(e.getMessage());
        }
    }

    /**
     * Joins, in order, a separate format that sets the label length, a format start that saves
     * settings with ^JUS, the logo, the title, the header fields, the item rows and the footer,
     * which ends the format with ^XZ.
     */
    private String createZplReceipt() {

        // Graphic field placed at x=20, y=95, printed above the title.
        String logo = "^FO20,95^GFA,6650,6650,70,,::::::::::I0600E003FC0701C01C01C070F00E006007K03I01FF803801FFC3IF1C060IF0FFE01FCg03Q0C2,I0600F007FF0701803C00E070700E00F007K0FC001FFC03801FFE3FFE1C0607FF0IF03FFJ0FU0303FF8L0C3O0F,I0600F00F1F0701803C01E070700E00F007J01FC00181E07C01C1E1FFE1E060FFE0E07878FI03FCT0303FF8L0C3N03FC,I0601F00E020701803E01F070781E01F807J01C400180607C0180600C01F060EI0E038602I079FT030038M0CO079F,I0601B80CI0701807E01F870781E01B807J018I0180706C0180700C01F060EI0E0186K0706T030018M0CO0706,I0601980EI0701806601F8707C3E019807J018I018070EE0180700C01F860EI0E0186K0EI03819C030330E030018330E00CC319C03300EI03J0C30818002,I0603180FI070380E701FC707C3E039C07J01CI018060C60180700C01F860EI0E03878J0CI07C1BE0FC373F830018373F83FC31BE0FF00CI0FCI0430818003,I06031C07FC07FF80E301DE706E76030C07J01EI0180E1C70180E00C019C60FF00E0387FE001CI0C61EE1CE1F31C300183E2187BC31EE1EF00C001CEI0431818003,I06070C03FF07FF80C381CE70J6030C07J07E0801FFE18701FFE00C019E60FF00IF01FF801C001861C71861800C300183801C60C31C718701C00186I0631818003,I06060E003F870181C381C77067E6070E07J0670C01FFC18301FFC00C018E60FF00FFE001F801C3F1831831061800C300183I0C60C318318301C00303I0679018003,I06060EI03870181C381C7F067C6070E07J0E39801FF038381FF800C0187E0EI0FFEI01C01C3F183183386181CC30018301DC60C318318301C00303I0259018003,I060FFEI03870181FFC1C3F063C607FF07J0C1F8018003FF8181800C0187E0EI0E0EI01C01C031FF1833FF183FC30018307FCE0C318318300C00303I0249018003,0E060IF0803870183FFC1C1F063860IF07J0C1F0018003FF8181C00C0183E0EI0E0E0401C00C031801833801860C300183061C60C318318300E00303I024B018003,0E0E0C070E0387018380C0C1F061860E0707J0E0F001800701C181C00C0181E0EI0E070E03800E031801831001860C300183060C60C318318300E03386I03CE018003,07FC1C030FCF07018300E1C0F061861C0387FF00F3F001800601C180E00C0181E0IF0E070FC780078F1C21831801860C300183061C71C31831C70078F1C618018E018003,03FC180387FE07018700E0C0F060061C0387FF007FB801800600C180E00C0180E07FF0E0383FFI03FE0FE1830FE1873C300183073C3FC31830FF003FE0FC1C0186398063,01F0380381FC0701C60071C070E0061801C7FF003E1C01800E00E180700C01C060IF0E0380FEI01F807C18307C183CC30038303CC1E43183073001F807818018611FE63F8,kV03,:kU086,kT01FE,kU078,,::::::::::::iN06,gS0FF003F003FCY0FCI0C001V0430C1986183819FF,gS0C180C18020CM07F0C1E07C00182I0C0018060701E0FE0FI0460C18C610381818,gS0C18080C02041F198C0603C318C6001003F1E7E3C0E18C318C0318004C0C18C7306C1818,gS0C18180C020C210DI0600C01886001C0010803180200C608C0018007C0C184F30641818,gS0C70180C03FC6187I07F0C0306CI07E010C03180201840CFE03I07E0C184920461818,gS0E00180C02066186J010C078C6J03370C77180202C40C031CI0660C1879E0FE1818,gS0CI0C080206618FJ018C00983J03210C43180200460C033J0430C1879E0831818,gS0C018630420633098C0430C619C610186230843180230C318C33008041863030C1831818,gS0C0183E0C3F81E18CC03E0C3E07C3807C1F8C3F0E020F81E07C3F9C040C1E030C1019818,i018gJ04,i01gK0C,i02gJ01,,::::::::gN01FF1FE3gR01FC0C0C18,gO0181803gR01001C063,gO01018030080080FC1FC7E03C3F0FC7E3F1FC7E01001E026080080FC1F87E01F8FC7E387E0FC3F07E,gO018180300C0080823004I0C6300C432190C4001001203C180081863004I018864308C3180218C,gO0181F03K0818I306C00C6300C060100C7C01F03301CJ081833707C00180C0208C11380109C,gO0181803J01C0CF38C6300C3F0381C0E0306301803301CI0180CF38C630070381C08C73CC0F1E6,gO0181803J0FF8I3040100C618C060380C00101007F836I0FF87230C010180C070083910601983,gO0101803K0800630C0100C41980C02018003010041862J0800630C03030180400803186418C3,gO0181FE3F9C0080FC1F87F00C7F1FCFE7F1FCFE0100C0CC31C0080FC1F8FE03F9FC7E087E0FC7F07E,,:::::::::::::::::^FS\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n^LL120000\n\n\n";

        String printHeaderTitle = "^PA\n" +
                "^CFA,30\n" +
                "^FO70,195^FDMVSS Day End Stock Closing^FS^PQ1\n\n";

        // Labels sit at x=40 with values at x=220, spaced 50 dots apart from y=250 to y=400; the
        // column headings at y=470 use the same x positions (40, 180, 330, 390, 480) as the item
        // rows, and a dashed rule follows at y=550.
        String printHeaderContent = "^CFd0,20,10\n" +
                "^FO40,250^FDGRV#:^FS^PQ1\n\n" +

                "^CFd0,20,10\n" +
                "^FO220,250^FD"+grv+"^FS^PQ1\n\n" +

                "^CFd0,20,10\n" +
                "^FO40,300^FDOrganization:^FS^PQ1\n\n" +

                "^CFd0,20,10\n" +
                "^FO220,300^FD"+organization+"^FS^PQ1\n\n" +

                "^CFd0,20,10\n" +
                "^FO40,350^FDDate:^FS^PQ1\n\n" +

                "^CFd0,20,10\n" +
                "^FO220,350^FD"+date+"^FS^PQ1\n\n" +

                "^CFd0,20,10\n" +
                "^FO40,400^FDSalesRep:^FS^PQ1\n\n" +

                "^CFd0,20,10\n" +
                "^FO220,400^FD"+saleRep+" ^FS^PQ1\n\n" +

                "\n\n^FO40,470,0\n" +
                "^CFd0,20,10\n" +
                "^FB140,15,0,L\n" +
                "^FDITEM CODE^FS\n\n" +

                "^FO180,470,0\n" +
                "^CFd0,20,10\n" +
                "^FB140,15,0,L\n" +
                "^FDDESCRIPTION^FS\n\n" +

                "^CFd0,20,10\n" +
                "^FO330,470^FDUOM^FS^PQ1\n\n" +

                "^FO390,470,0\n" +
                "^CFd0,20,10\n" +
                "^FB80,15,0,L\n" +
                "^FDRETURN QTY^FS\n\n\n" +

                "^FO480,470,0\n" +
                "^CFd0,20,10\n" +
                "^FB90,15,0,L\n" +
                "^FDWH CONFIRM QTY^FS\n\n\n" +

                "^CFd0,20,10\n" +
                "^FO40,550^FD-------------------------------------------^FS^PQ1\n\n\n";

        String itemRows = "";
        // The first item row starts at y=620, 70 dots below the dashed rule.
        long rowY =620;

        for (int i = 0; i < stockLists.size(); i++) {

            if(i>0){
                // Each row is pushed down by the estimated height of the previous row's
                // description, because that column wraps inside a 140-dot ^FB block of up to 15
                // lines. Example: row 0 at 620 with a 15-character description moves row 1 to
                // 620+64=684.
                rowY += createSize(stockLists.get(i-1).getItemDescription().length());
            }

            StockList itemDetails = stockLists.get(i);

                // Every row prints 0 in the last column; the returned quantity comes from
                // getQuantity.
                itemRows += "^FO40,"+rowY+",0\n" +
                        "^CFd0,20,10\n" +
                        "^FB140,15,0,L\n" +
                        "^FD"+itemDetails.getITEM_CODE()+"^FS^PQ1\n\n" +

                        "^FO180,"+rowY+",0\n" +
                        "^CFd0,20,10\n" +
                        "^FB140,15,0,L\n" +
                        "^FD"+itemDetails.getItemDescription()+"^FS^PQ1\n\n" +

                        "^CFd0,20,10\n" +
                        "^FO330,"+rowY+"^FD"+itemDetails.getUOMCODE()+"^FS^PQ1\n\n" +

                        "^FO390,"+rowY+",0\n" +
                        "^CFd0,20,10\n" +
                        "^FB80,15,0,L\n" +
                        "^FD"+itemDetails.getQuantity()+"^FS^PQ1\n\n\n" +

                        "^FO480,"+rowY+",0\n" +
                        "^CFd0,20,10\n" +
                        "^FB90,15,0,L\n" +
                        "^FD0^FS^PQ1";

        }

        // Reads the last element, so the list must not be empty. Continuing the example, an
        // 8-character last description gives 684+36=720 as the footer's top.
        long lastItemAdded = rowY + createSize(stockLists.get(stockLists.size()-1).getItemDescription().length());

        String footerContent = "^FO40,"+lastItemAdded+",0\n" +
                "^CFd0,20,10\n" +
                "^FB600,15,0,L\n" +
                "^FD-------------------------------------------^FS\n" +

                "^FO40,"+(lastItemAdded+60)+",0\n" +
                "^CFd0,20,10\n" +
                "^FB140,15,0,L\n" +
                "^FDTotal Qty^FS\n\n\n\n" +

                "^FO390,"+(lastItemAdded+60)+",0\n" +
                "^CFd0,20,10\n" +
                "^FB80,15,0,L\n" +
                "^FD"+quantity+"^FS\n" +

                "^FO40,"+((lastItemAdded+60)+60)+",0\n" +
                "^CFd0,20,10\n" +
                "^FB140,15,0,L\n" +
                "^FDIssued By^FS\n\n" +

                "^FO40,"+(((lastItemAdded+60)+60)+40)+",0\n" +
                "^CFd0,20,10\n" +
                "^FB140,15,0,L\n" +
                "^FDSalesman^FS\n\n" +

                "^FO40,"+((((lastItemAdded+60)+60)+40)+60)+"^GB200,150,2^FS" +

                "^FO360,"+((lastItemAdded+60)+60)+",0\n" +
                "^CFd0,20,10\n" +
                "^FB140,15,0,L\n" +
                "^FDReceived By^FS\n\n" +

                "^FO360,"+(((lastItemAdded+60)+60)+40)+",0\n" +
                "^CFd0,20,10\n" +
                "^FB140,15,0,L\n" +
                "^FDWarehouse In Charge ^FS\n\n" +

                "^FO360,"+((((lastItemAdded+60)+60)+40)+60)+"^GB200,150,2^FS" +

                "^PA\n" +
                "^CFA,20\n" +
                "^FO40,"+(((((lastItemAdded+60)+60)+40)+60)+200)+",0\n" +
                "^CFd0,20,10\n" +
                "^FB500,15,0,L\n" +
                "^FDStock Received in Northwind Wholesale Warehouse^FS ^XZ";


        String currentLabel = "";
        currentLabel = currentLabel + logo+printHeaderTitle+printHeaderContent+itemRows+footerContent;

        // Comes to lastItemAdded+640, that is 220 dots below the final line's origin; with the
        // example, 1360.
        String labelLength = ((((lastItemAdded+60)+60)+40)+60)+200+220+"";
        // Separate format that sets continuous media (^MNN) and the computed label length before
        // the receipt format begins.
        String header = "^XA^MNN^LL" +
                labelLength +
                "^XZ";
        String bodyContent = "^XA^JUS";

        return header + bodyContent + currentLabel;
    }

    // Estimated vertical space taken by a wrapped description of the given length
    private long createSize(int len){
        // Estimates dots from character count with a rate that falls as length grows: 8 gives
        // round(36.0)=36, 15 gives round(63.75)=64, 25 gives round(93.75)=94. Lengths of exactly
        // 10, 20, 30 to 40, or 50 and over use the last branch's 3.25, so 10 gives round(32.5)=33.
        long size;
        if(len <10){
            size = Math.round(len*4.5);
        }else if(len > 10 && len < 20){
            size = Math.round(len*4.25);
        }else if(len > 20 && len < 30){
            size = Math.round(len*3.75);
        }else if(len > 40 && len < 50){
            size = Math.round(len*3.5);
        }else{
            size = Math.round(len*3.25);
        }

        return size;
    }
}
