/*
 * Turns one return's order data into a ZPL label and sends it to a Zebra printer over Bluetooth on
 * a worker thread. print stores every value in fields and starts the thread. connectAndSendLabel
 * opens the connection, checks the printer language and hands off to sendLabel, which writes the
 * string built by createZplReceipt. createZplReceipt lays out a header, one row per item and a
 * footer. It moves each row down by createSize's estimate for the previous item name. The fields
 * and printerConnection are state shared by these steps, so print must set them before the thread
 * reads them.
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

/**
 * Builds a ZPL return receipt from the given order data and prints it on a Zebra printer over
 * Bluetooth. Each call to print overwrites the stored fields, so one instance serves one
 * print at a time.
 */
public class ReturnPrint {

    /**
     * Built anew from the given activity on each print call; the worker thread uses it to show and
     * hide the loading dialog and to report errors.
     */
    private UIHelper helper;
    private boolean sendData = true;
    private Dialog dialog;
    private Activity activity;
    private String invoiceNo;
    private String invoiceRef;
    private String date;
    private String customerName;
    private String paymentMode;
    private String saleRep;
    /**
     * Must hold at least one item with a non-null name, because createZplReceipt reads the last
     * element's name after its loop; an empty list makes get(-1) throw.
     */
    private List<OrderList> orderListList;
    private String totalQty;
    /**
     * totalAmount and totalVat must be parseable by Double.parseDouble, which throws
     * NumberFormatException for non-numeric text and NullPointerException for null.
     */
    private String totalAmount;
    private String totalVat;
    private String mobile;

    /**
     * Shared by connectAndSendLabel, which creates, opens and closes it, and sendLabel, which
     * writes to it; each print run replaces it with a new connection.
     */
    Connection printerConnection = null;

    public ReturnPrint() {

    }

    /**
     * Runs on the caller's thread and returns as soon as the worker thread is started, before
     * anything is sent to the printer.
     */
    public void print(Dialog dialog, Activity activity, String mobile, String invoiceNo, String invoiceRef, String date, String customerName, String paymentMode, String saleRep,
                            String totalQty,String totalAmount,String totalVat, List<OrderList> orderListList){
        this.dialog=dialog;
        this.activity=activity;
        this.invoiceNo=invoiceNo;
        this.invoiceRef=invoiceRef;
        this.date=date;
        this.customerName=customerName;
        this.paymentMode=paymentMode;
        this.saleRep=saleRep;
        this.orderListList=orderListList;
        this.totalQty=totalQty;
        this.totalAmount=totalAmount;
        this.totalVat=totalVat;
        this.mobile=mobile;
        helper= new UIHelper(activity);
        startPrintThread();
    }




    public void startPrintThread(){
        Thread t = new Thread(new Runnable() {
            public void run() {
                // Gives this new thread its own Looper, which Android requires before a Handler or
                // Toast can be created on a thread that has none.
                Looper.prepare();
                connectAndSendLabel();
                // Quitting first lets loop() run what is already queued and return, so the thread
                // ends after the print.
                Looper.myLooper().quitSafely();
                Looper.loop();
                sendData = true;
            }
        });
        t.start();
    }

    private void connectAndSendLabel() {
        // The printer's MAC address is read from shared preferences under "printermacaddress" on
        // every run, so a newly saved printer is used from the next print on.
        printerConnection = new BluetoothConnection(SharedPrefUtils.getStringData(activity,"printermacaddress"));
        try {
            // Shown before open so the dialog covers the Bluetooth connection attempt as well as
            // the send.
            helper.showLoadingDialog("Printing...");
            printerConnection.open();
            if (printerConnection.isConnected()){
                ZebraPrinter printer = ZebraPrinterFactory.getInstance(printerConnection);
                if(printer != null) {
                    PrinterLanguage pl = printer.getPrinterControlLanguage();
                    // The receipt is written in ZPL, so a CPCL printer only gets an error message
                    // and no data is sent.
                    if (pl == PrinterLanguage.CPCL) {
                        helper.showErrorDialogOnGuiThread("This will not work for CPCL printers!");
                    } else {
                        sendLabel();
                    }
                    // The caller's dialog is dismissed only on this path. The finally block closes
                    // the connection and hides the loading dialog on every path.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }

        } catch (ConnectionException e) {
            // A ConnectionException from open, getInstance or the language query lands here; the
            // caller's dialog is then left showing.
            helper.showErrorDialogOnGuiThread(e.getMessage());
        } catch (ZebraPrinterLanguageUnknownException e) {
            helper.showErrorDialogOnGuiThread("Could not detect printer language");
        } finally {
            try {
                // Runs after sendLabel's wait has finished, so the connection stays open until the
                // data has had time to go out; close errors are ignored so the loading dialog is
                // still dismissed.
                printerConnection.close();
            } catch (ConnectionException closeException) {
            }
                helper.dismissLoadingDialog();
        }
    }

    private void sendLabel(){
        try {

            // The whole receipt goes out in a single write, encoded with the platform's default
            // charset.
            printerConnection.write(createZplReceipt().getBytes());
            // Holds the connection open for 1.5 s, plus 0.5 s more because the connection made in
            // connectAndSendLabel is always a BluetoothConnection. After that, the finally block
            // closes it.
            Sleeper.sleep(1500);
            if (printerConnection instanceof BluetoothConnection) {
                Sleeper.sleep(500);
            }
        } catch (ConnectionException e) {
            helper.showErrorDialogOnGuiThread(e.getMessage());
        }
    }


    private String createZplReceipt() {

        // The header starts with a ^GFA graphic field placed at 20,95. It then prints the title
        // and labelled lines: labels at x=40, values at x=220, one line every 50 to 60 dots.
        // ^FB350,15,0,L wraps the customer name into a block 350 dots wide with at most 15 lines.
        String header="^FO20,95^GFA,6650,6650,70,,::::::::::I0600E003FC0701C01C01C070F00E006007K03I01FF803801FFC3IF1C060IF0FFE01FCg03Q0C2,"+
                "I0600F007FF0701803C00E070700E00F007K0FC001FFC03801FFE3FFE1C0607FF0IF03FFJ0FU0303FF8L0C3O0F,"+
                "I0600F00F1F0701803C01E070700E00F007J01FC00181E07C01C1E1FFE1E060FFE0E07878FI03FCT0303FF8L0C3N03FC,"+
                "I0601F00E020701803E01F070781E01F807J01C400180607C0180600C01F060EI0E038602I079FT030038M0CO079F,"+
                "I0601B80CI0701807E01F870781E01B807J018I0180706C0180700C01F060EI0E0186K0706T030018M0CO0706,"+
                "I0601980EI0701806601F8707C3E019807J018I018070EE0180700C01F860EI0E0186K0EI03819C030330E030018330E00CC319C03300EI03J0C30818002,"+
                "I0603180FI070380E701FC707C3E039C07J01CI018060C60180700C01F860EI0E03878J0CI07C1BE0FC373F830018373F83FC31BE0FF00CI0FCI0430818003,"+
                "I06031C07FC07FF80E301DE706E76030C07J01EI0180E1C70180E00C019C60FF00E0387FE001CI0C61EE1CE1F31C300183E2187BC31EE1EF00C001CEI0431818003,"+
                "I06070C03FF07FF80C381CE70J6030C07J07E0801FFE18701FFE00C019E60FF00IF01FF801C001861C71861800C300183801C60C31C718701C00186I0631818003,"+
                "I06060E003F870181C381C77067E6070E07J0670C01FFC18301FFC00C018E60FF00FFE001F801C3F1831831061800C300183I0C60C318318301C00303I0679018003,"+
                "I06060EI03870181C381C7F067C6070E07J0E39801FF038381FF800C0187E0EI0FFEI01C01C3F183183386181CC30018301DC60C318318301C00303I0259018003,"+
                "I060FFEI03870181FFC1C3F063C607FF07J0C1F8018003FF8181800C0187E0EI0E0EI01C01C031FF1833FF183FC30018307FCE0C318318300C00303I0249018003,"+
                "0E060IF0803870183FFC1C1F063860IF07J0C1F0018003FF8181C00C0183E0EI0E0E0401C00C031801833801860C300183061C60C318318300E00303I024B018003,"+
                "0E0E0C070E0387018380C0C1F061860E0707J0E0F001800701C181C00C0181E0EI0E070E03800E031801831001860C300183060C60C318318300E03386I03CE018003,"+
                "07FC1C030FCF07018300E1C0F061861C0387FF00F3F001800601C180E00C0181E0IF0E070FC780078F1C21831801860C300183061C71C31831C70078F1C618018E018003,"+
                "03FC180387FE07018700E0C0F060061C0387FF007FB801800600C180E00C0180E07FF0E0383FFI03FE0FE1830FE1873C300183073C3FC31830FF003FE0FC1C0186398063,"+
                "01F0380381FC0701C60071C070E0061801C7FF003E1C01800E00E180700C01C060IF0E0380FEI01F807C18307C183CC30038303CC1E43183073001F807818018611FE63F8,"+
                "kV03,"+
                ":kU086,"+
                "kT01FE,"+
                "kU078,"+
                ",::::::::::::iN06,"+
                "gS0FF003F003FCY0FCI0C001V0430C1986183819FF,"+
                "gS0C180C18020CM07F0C1E07C00182I0C0018060701E0FE0FI0460C18C610381818,"+
                "gS0C18080C02041F198C0603C318C6001003F1E7E3C0E18C318C0318004C0C18C7306C1818,"+
                "gS0C18180C020C210DI0600C01886001C0010803180200C608C0018007C0C184F30641818,"+
                "gS0C70180C03FC6187I07F0C0306CI07E010C03180201840CFE03I07E0C184920461818,"+
                "gS0E00180C02066186J010C078C6J03370C77180202C40C031CI0660C1879E0FE1818,"+
                "gS0CI0C080206618FJ018C00983J03210C43180200460C033J0430C1879E0831818,"+
                "gS0C018630420633098C0430C619C610186230843180230C318C33008041863030C1831818,"+
                "gS0C0183E0C3F81E18CC03E0C3E07C3807C1F8C3F0E020F81E07C3F9C040C1E030C1019818,"+
                "i018gJ04,i01gK0C,i02gJ01,,::::::::gN01FF1FE3gR01FC0C0C18,"+
                "gO0181803gR01001C063,"+
                "gO01018030080080FC1FC7E03C3F0FC7E3F1FC7E01001E026080080FC1F87E01F8FC7E387E0FC3F07E,"+
                "gO018180300C0080823004I0C6300C432190C4001001203C180081863004I018864308C3180218C,"+
                "gO0181F03K0818I306C00C6300C060100C7C01F03301CJ081833707C00180C0208C11380109C,"+
                "gO0181803J01C0CF38C6300C3F0381C0E0306301803301CI0180CF38C630070381C08C73CC0F1E6,"+
                "gO0181803J0FF8I3040100C618C060380C00101007F836I0FF87230C010180C070083910601983,"+
                "gO0101803K0800630C0100C41980C02018003010041862J0800630C03030180400803186418C3,"+
                "gO0181FE3F9C0080FC1F87F00C7F1FCFE7F1FCFE0100C0CC31C0080FC1F8FE03F9FC7E087E0FC7F07E,"+
                ",:::::::::::::::::^FS"+



                "\n"+
                "\n"+
                "^LL120000\n"+
                "\n"+
                "\n"+
                "\n"+
                "^CFd0,28,22\n"+
                "^FO225,195^FDReturn^FS^PQ1\n"+
                "\n"+
                "^CFd0,20,10\n"+
                "^FO40,250^FDReturn #:^FS^PQ1\n"+

                "\n"+
                "^CFd0,20,10\n"+
                "^FO220,250^FD"+invoiceNo+"^FS^PQ1\n"+
                "\n"+
                "^CFd0,20,10\n"+
                "^FO40,300^FDDate:^FS^PQ1\n"+
                "\n"+
                "^CFd0,20,10\n"+
                "^FO220,300^FD"+date+"^FS^PQ1\n"+
                "\n"+
                "^CFd0,20,10\n"+
                "^FO40,350^FDCustomer:^FS^PQ1\n"+
                "\n"+
                "^FO220,350,0\n"+
                "^CFd0,20,10\n"+
                "^FB350,15,0,L\n"+
                "^FD"+customerName+"^FS\n"+
                "\n"+
                "^CFd0,20,10\n"+
                "^FO40,410^FDMode:^FS^PQ1\n"+
                "\n"+
                "^CFd0,20,10\n"+
                "^FO220,410^FD"+paymentMode+"^FS^PQ1\n"+
                "\n"+
                "\n";
        // header1 goes on down the label from y=460 with the invoice reference, the sales rep
        // (wrapped at 350 dots like the customer name) and the mobile number. It then prints
        // column headings at x=40, 200, 280, 390 and 480 at y=640 and a dashed rule at y=690.
        String header1="^CFd0,20,10\n"+
                "^FO40,460^FDInvoice Ref#:^FS^PQ1\n"+
                "\n"+
                "^CFd0,20,10\n"+
                "^FO220,460^FD"+invoiceRef+"^FS^PQ1\n"+
                "\n"+
                "^CFd0,20,10\n"+
                "^FO40,510^FDSalesRep:^FS^PQ1\n"+
                "^FO220,510,0\n"+
                "^CFd0,20,10\n"+
                "^FB350,15,0,L\n"+
                "^FD"+saleRep+"^FS\n"+
                "^CFd0,20,10\n"+
                "^FO40,570^FDMobile#:^FS^PQ1\n"+
                "\n"+
                "^CFd0,20,10\n"+
                "^FO220,570^FD"+mobile+"^FS^PQ1\n"+
                "\n"+
                "^FO40,640,0\n"+
                "^CFd0,20,10\n"+
                "^FB140,15,0,L\n"+
                "^FDItem Description^FS\n"+
                "\n"+
                "^CFd0,20,10\n"+
                "^FO200,640^FDQty^FS^PQ1\n"+
                "\n"+
                "^CFd0,20,10\n"+
                "^FO280,640^FDPrice^FS^PQ1\n"+
                "\n"+
                "^CFd0,20,10\n"+
                "^FO390,640^FDVAT^FS^PQ1\n"+
                "\n"+
                "^CFd0,20,10\n"+
                "^FO480,640^FDTotal^FS^PQ1\n"+
                "\n"+
                "^CFd0,20,10\n"+
                "^FO40,690^FD-------------------------------------------^FS^PQ1"
               ;


        // Each row starts below the previous one, offset by the wrapped height of the previous item name
        long heightSize=740;
        // Example: names of lengths 12 and 8 put row 0 at 740 and row 1 at 740 + createSize(12) =
        // 740 + 51 = 791.
        String itemRows="";
        for (int i=0;i<orderListList.size();i++){
            // Row 0 stays at 740; each later row moves down by the previous item's name height
            // only.
            if (i > 0) {
                heightSize += createSize(orderListList.get(i -1).getName().length());
            }
            // Each name wraps inside a 140-dot block so it cannot run into the Qty column at
            // x=200. Qty and amount get a leading "-" so they print as negative values on the
            // return; price and VAT do not.
            itemRows += "^FO40,"+heightSize+",0\n"+
                    "^CFd0,20,10\n"+
                    "^FB140,15,0,L\n"+
                    "^FD"+orderListList.get(i).getName()+"^FS"+
                    "^CFd0,20,10\n"+
                    "^FO200,"+heightSize+"^FD-"+orderListList.get(i).getQty()+"^FS^PQ1\n"+
                    "\n"+
                    "^CFd0,20,10\n"+
                    "^FO280,"+heightSize+"^FD"+orderListList.get(i).getPrice()+"^FS^PQ1\n"+
                    "\n"+
                    "^CFd0,20,10\n"+
                    "^FO390,"+heightSize+"^FD"+orderListList.get(i).getVat()+"^FS^PQ1\n"+
                    "\n"+
                    "^CFd0,20,10\n"+
                    "^FO480,"+heightSize+"^FD-"+orderListList.get(i).getAmount()+"^FS^PQ1";
        }

        String footer="";
        // Adds the last item's name height so the footer rule sits below the final row. With one
        // item whose name has 8 characters: 740 + 36 = 776, y = 836, incTax = 896, qty = 976,
        // barcodeY = 1056.
        heightSize+=createSize(orderListList.get(orderListList.size() -1).getName().length());
        long y=heightSize+60;
        long incTax=y+60;
        long qty=incTax+80;
        long barcodeY=qty+80;
        // Example: totalAmount "10.500" and totalVat "0.525" give 11.025, printed as "-11.025".
        // Locale.US keeps the decimal point a dot whatever the device locale is.
        double total = Double.parseDouble(totalAmount) + Double.parseDouble(totalVat);
        // The footer prints a rule, the VAT and amount totals, the VAT-inclusive total and the
        // total quantity. It ends with a Code 128 barcode (^BC) of invoiceNo, drawn with
        // ^BY2,2,120 (module width 2, ratio 2, height 120 dots), 80 dots below the quantity line.
        // The final ^XZ closes the format that firstline opens with ^XA^JUS.
        footer = "^CFd0,20,10\n" +
                "^FO40,"+heightSize+"^FD-------------------------------------------^FS^PQ1\n" +
                "\n" +
                "^FO40,"+y+",0\n" +
                "^CFd0,20,10\n" +
                "^FB140,15,0,L\n" +
                "^FDTotal KWD ^FS\n" +
                "\n" +
                "\n" +
                "^FO390,"+y+",0\n" +
                "^CFd0,20,10\n" +
                "^FB140,15,0,L\n" +
                "^FD"+totalVat+"  ^FS" +
                "^FO480,"+y+",0\n" +
                "^CFd0,20,10\n" +
                "^FB140,15,0,L\n" +
                "^FD-"+totalAmount+"^FS\n" +
                "\n" +
                "\n" +
                "^FO40,"+incTax+",0\n" +
                "^CFd0,20,10\n" +
                "^FB320,15,0,L\n" +
                "^FDTotal (Inclusive VAT)^FS\n" +
                "\n" +
                "^FO480,"+incTax+",0\n" +
                "^CFd0,20,10\n" +
                "^FB140,15,0,L\n" +
                "^FD-" + String.format(Locale.US, "%.3f", total) + "^FS\n" +
                "\n" +
                "\n" +
                "\n" +
                "^FO40,"+qty+",0\n" +
                "^CFd0,20,10\n" +
                "^FB140,15,0,L\n" +
                "^FDTotal Qty^FS\n" +
                "\n" +
                "^CFd0,20,10\n" +
                "^FO200,"+qty+"^FD"+totalQty+"^FS^PQ1^BY2,2,120\n"+
                "^FO145,"+barcodeY+"^BC^FD"+invoiceNo+"^FS" +
                "\n^XZ";





        String receipt=header+header1+itemRows+footer;
        // Label length is set to fit the content before the receipt itself is printed
        String firstline="^XA^MNN^LL"+(barcodeY+200)+"^XZ"+"^XA^JUS";
        return firstline+receipt;
    }

    // Estimated vertical space taken by an item name of the given length
    private long  createSize(int length){
       long size;

        // Longer names get a smaller factor per character. Examples: length 8 gives 36, 15 gives
        // 64 (63.75 rounded), 25 gives 94, 45 gives 158 (157.5 rounded). Lengths of exactly 10 or
        // 20, 30 to 40, and 50 or more fall through to the 3.25 branch, so length 10 gives 33.
        // Length 0 gives 0.
        if (length<10){
            size=Math.round(length*4.5);
        }else if (length>10 && length<20){
            size=Math.round(length*4.25);
        }else if (length>20 && length<30){
            size=Math.round(length*3.75);
        }else if (length>40 && length<50){
            size=Math.round(length*3.5);
        }else{
            size=Math.round(length*3.25);
        }
        return size;
    }


}
