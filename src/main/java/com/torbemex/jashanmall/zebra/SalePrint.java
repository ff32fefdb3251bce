/*
 * Prints a sales invoice on a Zebra printer over Bluetooth. print stores the invoice fields and
 * item list, then starts a worker thread that connects to the MAC address saved in shared
 * preferences, checks the printer language and writes one ZPL job built by createZplReceipt. The
 * receipt is a fixed header, one row per item placed below the previous row by an offset that
 * createSize derives from that item's name length, then a totals and barcode footer whose
 * positions follow the last row. Errors are shown through UIHelper, and the finally block closes
 * the connection and dismisses the loading dialog.
 */
package com.torbemex.jashanmall.zebra;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.torbemex.jashanmall.conf.SharedPrefUtils;
import com.torbemex.jashanmall.data.model.request.OrderList;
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
import java.util.Locale;

public class SalePrint {

    /**
     * Caller's dialog; it is dismissed once a printer is identified, whether or not the label was
     * sent, and left open if the connection never reports connected.
     */
    private Dialog dialog;
    private Activity activity;
    private String invoiceNo;
    private String date;
    private String customerName;
    private String paymentMode;
    private String saleRep;
    private String totalQty;
    private String totalAmount;
    private String totalVat;
    private String mobile;
    private UIHelper helper;
    /**
     * Set back to true when a print thread finishes.
     */
    private boolean sendData = true;
    private List<OrderList> orderListList;

    /**
     * Shared between connectAndSendLabel, which creates, opens and closes it, and sendLabel, which
     * writes to it; each job replaces it.
     */
    Connection printerConnection = null;

    /**
     * Copies every argument into fields and returns at once while the worker thread prints. The
     * worker reads these fields when it builds the receipt, so a second call replaces the values
     * that a still-running job will use. totalAmount and totalVat must parse as doubles, and
     * orderListList must hold at least one item.
     */
    public void print(Dialog mDialog, Activity mActivity, String mobile, String invoiceNo, String date, String customerName, String paymentMode, String saleRep, String totalQty, String totalAmount, String totalVat, List<OrderList> orderListList) {
        dialog = mDialog;
        activity = mActivity;
        this.invoiceNo = invoiceNo;
        this.date = date;
        this.customerName = customerName;
        this.paymentMode = paymentMode;
        this.saleRep = saleRep;
        this.orderListList = orderListList;
        this.totalQty = totalQty;
        this.totalAmount = totalAmount;
        this.totalVat = totalVat;
        this.mobile = mobile;
        // A new UIHelper is bound to the activity on each call; the worker uses it for the loading
        // and error dialogs.
        helper = new UIHelper(activity);
        startPrintThread();
    }

    /**
     * Depends on print having set helper, activity and the receipt fields first; calling it on its
     * own leaves helper null.
     */
    public void startPrintThread() {
        Thread printThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Gives this worker thread a message queue. It is quit before Looper.loop(), which
                // then runs what is already queued and returns, so the thread ends. An unchecked
                // exception from connectAndSendLabel skips the loop entirely.
                Looper.prepare();
                connectAndSendLabel();
                Looper.myLooper().quitSafely();
                Looper.loop();
                sendData = true;
            }
        });
        printThread.start();
    }

    private void connectAndSendLabel() {
        // Built outside the try, so only the open, write and close calls are covered by the
        // ConnectionException handlers below.
        printerConnection = new BluetoothConnection(SharedPrefUtils.getStringData(activity, "printermacaddress"));
        try {
            helper.showLoadingDialog("Printing...");
            printerConnection.open();
            if (printerConnection.isConnected()) {
                ZebraPrinter printer = ZebraPrinterFactory.getInstance(printerConnection);
                if (printer != null) {
                    // CPCL printers get an error dialog and nothing is written, because the
                    // payload is ZPL.
                    if (printer.getPrinterControlLanguage() == PrinterLanguage.CPCL) {
                        String error = "This will not work for CPCL printers!";
                        helper.showErrorDialogOnGuiThread(error);
                    } else {
                        sendLabel();
                    }
                    // Runs after both branches above, so the caller's dialog closes even when the
                    // CPCL error was shown.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        } catch (ConnectionException e1) {
            helper.showErrorDialogOnGuiThread(e1.getMessage());
        } catch (ZebraPrinterLanguageUnknownException e1) {
            helper.showErrorDialogOnGuiThread("Could not detect printer language");
        } finally {
            try {
                // A failed close is ignored so the loading dialog below is still dismissed.
                printerConnection.close();
            } catch (ConnectionException closeException) {
            }
            helper.dismissLoadingDialog();
        }
    }

    //Send Label to Printer
    private void sendLabel() {
        try {
            // getBytes() without a charset uses the platform default encoding for names and other
            // field text.
            printerConnection.write(createZplReceipt().getBytes());
            // These pauses come before connectAndSendLabel closes the connection. The connection
            // is always a BluetoothConnection here, so the total wait is 2000 ms.
            Sleeper.sleep(1500);
            if (printerConnection instanceof BluetoothConnection) {
                Sleeper.sleep(500);
            }
        } catch (ConnectionException e) {
            helper.showErrorDialogOnGuiThread(e.getMessage());
        }
    }

    //Create Label
    private String createZplReceipt()
    {

        // The header has no ^XA of its own; it continues the format opened by labelHeader. It
        // places a stored ^GFA graphic at 20,95, then the invoice title and label/value pairs at
        // fixed y positions from 195 to 520. Labels are at x 40 and values at x 220. Customer and
        // sales rep sit in 350-dot ^FB blocks that wrap up to 15 lines. The column headings are at
        // x 40, 200, 280, 390 and 480, followed by a dashed rule at y 630.
        String header = "" +
                "^FO20,95^GFA,6650,6650,70,,::::::::::I0600E003FC0701C01C01C070F00E006007K03I01FF803801FFC3IF1C060IF0FFE01FCg03Q0C2,I0600F007FF0701803C00E070700E00F007K0FC001FFC03801FFE3FFE1C0607FF0IF03FFJ0FU0303FF8L0C3O0F,I0600F00F1F0701803C01E070700E00F007J01FC00181E07C01C1E1FFE1E060FFE0E07878FI03FCT0303FF8L0C3N03FC,I0601F00E020701803E01F070781E01F807J01C400180607C0180600C01F060EI0E038602I079FT030038M0CO079F,I0601B80CI0701807E01F870781E01B807J018I0180706C0180700C01F060EI0E0186K0706T030018M0CO0706,I0601980EI0701806601F8707C3E019807J018I018070EE0180700C01F860EI0E0186K0EI03819C030330E030018330E00CC319C03300EI03J0C30818002,I0603180FI070380E701FC707C3E039C07J01CI018060C60180700C01F860EI0E03878J0CI07C1BE0FC373F830018373F83FC31BE0FF00CI0FCI0430818003,I06031C07FC07FF80E301DE706E76030C07J01EI0180E1C70180E00C019C60FF00E0387FE001CI0C61EE1CE1F31C300183E2187BC31EE1EF00C001CEI0431818003,I06070C03FF07FF80C381CE70J6030C07J07E0801FFE18701FFE00C019E60FF00IF01FF801C001861C71861800C300183801C60C31C718701C00186I0631818003,I06060E003F870181C381C77067E6070E07J0670C01FFC18301FFC00C018E60FF00FFE001F801C3F1831831061800C300183I0C60C318318301C00303I0679018003,I06060EI03870181C381C7F067C6070E07J0E39801FF038381FF800C0187E0EI0FFEI01C01C3F183183386181CC30018301DC60C318318301C00303I0259018003,I060FFEI03870181FFC1C3F063C607FF07J0C1F8018003FF8181800C0187E0EI0E0EI01C01C031FF1833FF183FC30018307FCE0C318318300C00303I0249018003,0E060IF0803870183FFC1C1F063860IF07J0C1F0018003FF8181C00C0183E0EI0E0E0401C00C031801833801860C300183061C60C318318300E00303I024B018003,0E0E0C070E0387018380C0C1F061860E0707J0E0F001800701C181C00C0181E0EI0E070E03800E031801831001860C300183060C60C318318300E03386I03CE018003,07FC1C030FCF07018300E1C0F061861C0387FF00F3F001800601C180E00C0181E0IF0E070FC780078F1C21831801860C300183061C71C31831C70078F1C618018E018003,03FC180387FE07018700E0C0F060061C0387FF007FB801800600C180E00C0180E07FF0E0383FFI03FE0FE1830FE1873C300183073C3FC31830FF003FE0FC1C0186398063,01F0380381FC0701C60071C070E0061801C7FF003E1C01800E00E180700C01C060IF0E0380FEI01F807C18307C183CC30038303CC1E43183073001F807818018611FE63F8,kV03,:kU086,kT01FE,kU078,,::::::::::::iN06,gS0FF003F003FCY0FCI0C001V0430C1986183819FF,gS0C180C18020CM07F0C1E07C00182I0C0018060701E0FE0FI0460C18C610381818,gS0C18080C02041F198C0603C318C6001003F1E7E3C0E18C318C0318004C0C18C7306C1818,gS0C18180C020C210DI0600C01886001C0010803180200C608C0018007C0C184F30641818,gS0C70180C03FC6187I07F0C0306CI07E010C03180201840CFE03I07E0C184920461818,gS0E00180C02066186J010C078C6J03370C77180202C40C031CI0660C1879E0FE1818,gS0CI0C080206618FJ018C00983J03210C43180200460C033J0430C1879E0831818,gS0C018630420633098C0430C619C610186230843180230C318C33008041863030C1831818,gS0C0183E0C3F81E18CC03E0C3E07C3807C1F8C3F0E020F81E07C3F9C040C1E030C1019818,i018gJ04,i01gK0C,i02gJ01,,::::::::gN01FF1FE3gR01FC0C0C18,gO0181803gR01001C063,gO01018030080080FC1FC7E03C3F0FC7E3F1FC7E01001E026080080FC1F87E01F8FC7E387E0FC3F07E,gO018180300C0080823004I0C6300C432190C4001001203C180081863004I018864308C3180218C,gO0181F03K0818I306C00C6300C060100C7C01F03301CJ081833707C00180C0208C11380109C,gO0181803J01C0CF38C6300C3F0381C0E0306301803301CI0180CF38C630070381C08C73CC0F1E6,gO0181803J0FF8I3040100C618C060380C00101007F836I0FF87230C010180C070083910601983,gO0101803K0800630C0100C41980C02018003010041862J0800630C03030180400803186418C3,gO0181FE3F9C0080FC1F87F00C7F1FCFE7F1FCFE0100C0CC31C0080FC1F8FE03F9FC7E087E0FC7F07E,,:::::::::::::::::^FS\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "^CFd0,28,22\n" +
                "^FO220,195^FDInvoice^FS" + "^PQ1\n" +
                "\n" +
                "^CFd0,20,10\n" +
                "^FO40,250^FDInvoice#:^FS" + "^PQ1\n" +
                "\n" +
                "^CFd0,20,10\n" +
                "^FO220,250^FD"+invoiceNo+"^FS" + "^PQ1\n" +
                "\n" +
                "^CFd0,20,10\n" +
                "^FO40,300^FDDate:^FS" + "^PQ1\n" +
                "\n" +
                "^CFd0,20,10\n" +
                "^FO220,300^FD"+ date +"^FS" + "^PQ1\n" +
                "\n" +
                "^CFd0,20,10\n" +
                "^FO40,350^FDCustomer:^FS" + "^PQ1\n^FO220,350,0\n^CFd0,20,10\n^FB350,15,0,L\n^FD"+customerName+"^FS" + "\n" +
                "^CFd0,20,10\n" +
                "^FO40,410^FDMode:^FS" + "^PQ1\n" +
                "\n" +
                "^CFd0,20,10\n" +
                "^FO220,410^FD"+paymentMode+"^FS" + "^PQ1\n" +
                "\n" +
                "^CFd0,20,10\n" +
                "^FO40,460^FDSalesRep:^FS" + "^PQ1\n^FO220,460,0\n^CFd0,20,10\n^FB350,15,0,L\n^FD"+saleRep+"^FS" + "\n" +
                "^CFd0,20,10\n" +
                "^FO40,520^FDMobile#:^FS" + "^PQ1\n" +
                "\n" +
                "^CFd0,20,10\n" +
                "^FO220,520^FD"+mobile+"^FS" + "^PQ1\n" +
                "\n" +
                "^FO40,580,0\n^CFd0,20,10\n^FB140,15,0,L\n" +
                "^FDItem Description" + "^FS\n" +
                "\n" +
                "^CFd0,20,10\n" +
                "^FO200,580^FDQty" + "^FS" + "^PQ1\n" +
                "\n" +
                "^CFd0,20,10\n" +
                "^FO280,580^FDPrice" + "^FS" + "^PQ1\n" +
                "\n" +
                "^CFd0,20,10\n" +
                "^FO390,580^FDVAT" + "^FS" + "^PQ1\n" +
                "\n" +
                "^CFd0,20,10\n" +
                "^FO480,580^FDTotal" + "^FS" + "^PQ1\n" +
                "\n" +
                "^CFd0,20,10\n" +
                "^FO40,630^FD-------------------------------------------" + "^FS" + "^PQ1";

        // Locale.US in the later format keeps a dot as the decimal mark; for example "10.500" and
        // "1.050" print as 11.550. A non-numeric total throws NumberFormatException here.
        double total = Double.parseDouble(totalAmount) + Double.parseDouble(totalVat);
        String itemRows = "";
        // The first item row starts 50 dots below the dashed rule at 630.
        long space=680;
        for (int i = 0; i < orderListList.size(); i++) {

            // Row i sits at 680 plus the createSize of every earlier name. With names of length 5
            // and 15, row 0 is at 680 and row 1 at 680 + 23 = 703.
            if (i>0)
            {
                // advance by the height of the previous item's wrapped name
                int len= orderListList.get(i-1).getName().length();

                space = space + createSize(len);
            }

            // The name goes in a 140-dot ^FB block that can wrap, while qty, price, VAT and amount
            // share the same y on one line each, in the heading columns.
            itemRows = itemRows + "^FO40,"+ space+",0\n^CFd0,20,10\n^FB140,15,0,L\n^FD" + orderListList.get(i).getName() + "^FS" +
                    "^CFd0,20,10\n" +
                    "^FO200,"+ space +"^FD" + orderListList.get(i).getQty() + "^FS" + "^PQ1\n" +
                    "\n" +
                    "^CFd0,20,10\n" +
                    "^FO280,"+ space +"^FD" + orderListList.get(i).getPrice() + "^FS" + "^PQ1\n" +
                    "\n" +
                    "^CFd0,20,10\n" +
                    "^FO390,"+ space +"^FD" + orderListList.get(i).getVat() + "^FS" + "^PQ1\n" +
                    "\n" +
                    "^CFd0,20,10\n" +
                    "^FO480,"+ space +"^FD" + orderListList.get(i).getAmount() + "^FS" + "^PQ1";
        }

        // Pushes space past the last row; the list must not be empty, or get(-1) throws.
        // Continuing the example, 703 + 64 gives 767 for the closing rule.
        int len= orderListList.get(orderListList.size()-1).getName().length();
        space = space + createSize(len);
        // Footer lines are spaced 60, 60, 80 and 80 dots apart. From 767 this gives 827, 887, 967
        // and a barcode at 1047.
        long positionForAmount = space+60;
        long positionForInclusiveTotal = positionForAmount + 60;
        long positionForTotalQty = positionForInclusiveTotal + 80;
        long positionForBarcode = positionForTotalQty + 80;

        // Draws the closing rule at space, the VAT and amount totals on one line and the
        // VAT-inclusive total below. Then comes the total quantity, and a Code 128 (^BC) barcode
        // of the invoice number with module width 2 and height 120. The ^XZ at the end closes the
        // format.
        String endMsg = "^CFd0,20,10\n^FO40,"+ space +"^FD-------------------------------------------" + "^FS" + "^PQ1\n" +
                "\n" +
                "^FO40,"+ positionForAmount +",0\n^CFd0,20,10\n^FB140,15,0,L\n" +
                "^FDTotal KWD " + "^FS" + "\n" +
                "\n" +
                "\n" +
                "^FO390,"+positionForAmount+",0\n^CFd0,20,10\n^FB140,15,0,L\n" +
                "^FD" + totalVat+" " + "^FS" +
                "^FO480,"+ positionForAmount +",0\n^CFd0,20,10\n^FB140,15,0,L\n" +
                "^FD" + totalAmount + "^FS" + "\n" +
                "\n" +
                "\n" +
                "^FO40,"+ positionForInclusiveTotal +",0\n^CFd0,20,10\n^FB320,15,0,L\n" +
                "^FDTotal (Inclusive VAT)" + "^FS" + "\n" +
                "\n" +
                "^FO480,"+ positionForInclusiveTotal +",0\n^CFd0,20,10\n^FB140,15,0,L\n" +
                "^FD" + (String.format(Locale.US, "%.3f", total)) + "^FS" + "\n" +
                "\n" +
                "\n" +
                "\n" +
                "^FO40,"+ positionForTotalQty +",0\n^CFd0,20,10\n^FB140,15,0,L\n" +
                "^FDTotal Qty" + "^FS" + "\n" +
                "\n" +
                "^CFd0,20,10\n" +
                "^FO200,"+ positionForTotalQty + "^FD" + totalQty +"^FS" + "^PQ1"+
                "^BY2,2,120\n" +
                "^FO145,"+ positionForBarcode +"^BC^FD"+invoiceNo+"^FS\n" +
                "^XZ";


        // label length header, prepended to the receipt
        String labelHeader = "^XA^MNN^LL"+ (positionForBarcode + 200) +"^XZ^XA^JUS";

        // With the example above, ^LL is 1047 + 200 = 1247. ^MNN sets continuous media, so that
        // length governs the output, and ^JUS saves the printer settings.
        String receipt = header + itemRows + endMsg;
        // labelHeader must come first. Its second ^XA opens the format that the receipt body fills
        // and endMsg closes with ^XZ. ^LL is the barcode position plus 200, so the label length
        // follows the item count.
        return labelHeader + receipt;
    }

    /**
     * Maps a name length to a vertical offset by multiplying by a per-band factor and rounding
     * half up. For example, 5 gives 23, 15 gives 64, 25 gives 94 and 45 gives 158. Lengths of
     * exactly 10 or 20, 30 to 40, and 50 or more take the last factor, so 35 gives 114.
     */
    private long createSize(int len) {

        if (len < 10)
        {
            return Math.round(len * 4.5);
        }
        else if (len > 10 && len < 20)
        {
            return Math.round(len * 4.25);
        }
        else if (len > 20 && len < 30)
        {
            return Math.round(len * 3.75);
        }
        else if (len > 40 && len < 50)
        {
            return Math.round(len * 3.5);
        }else
        {
            return Math.round(len * 3.25);
        }
      }

}
