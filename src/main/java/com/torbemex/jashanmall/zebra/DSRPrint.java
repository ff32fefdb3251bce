/*
 * Builds a ZPL daily sales report from the totals and row list passed to print, then sends it over
 * Bluetooth to a Zebra printer on a worker thread. print stores its arguments in fields, creates a
 * UIHelper and starts the thread. The thread opens a connection to the MAC address held in shared
 * preferences, checks the printer language and writes the label. createZplReceipt lays out a
 * header, one block per row and a boxed footer, tracking the vertical position as it goes, and
 * createSize turns a row's date length into the extra space the next row needs.
 */
package com.torbemex.jashanmall.zebra;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.torbemex.jashanmall.conf.SharedPrefUtils;
import com.torbemex.jashanmall.data.model.request.DSRList;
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

public class DSRPrint {
    /**
     * Written by print on the caller's thread and read by createZplReceipt on the worker thread;
     * Thread.start makes these earlier writes visible to the worker.
     */
    private String date,saleRep,cashTotal,creditTotal,total,organizationNo;
    private Dialog dialog;
    private Activity activity;
    private List<DSRList> dsrLists;
    private UIHelper helper;


    /**
     * Replaced with a new BluetoothConnection on every run of connectAndSendLabel; sendLabel
     * writes through it and the finally block closes it.
     */
    Connection printerConnection = null;

    /**
     * Each call overwrites the fields and then starts one new worker thread, so the fields must be
     * set before startPrintThread runs.
     */
    public void print(Dialog dialog, Activity activity, String organizationNo,String date, String saleRep, String cashTotal,
                            String creditTotal, String total, List<DSRList> dsrLists) {
        this.dialog = dialog;
        this.cashTotal = cashTotal;
        this.creditTotal = creditTotal;
        this.total = total;
        this.activity = activity;
        this.date = date;
        this.saleRep = saleRep;
        this.dsrLists = dsrLists;
        this.organizationNo = organizationNo;

        helper = new UIHelper(activity);
        startPrintThread();
    }

    /**
     * Relies on print having set the fields and the helper first; otherwise the worker
     * thread hits null fields.
     */
    public void startPrintThread() {
        new Thread(new Runnable() {
            public void run() {
                // Gives the worker its own Looper before any helper call; quitSafely ahead of
                // loop() means loop() handles only messages already due and then returns, so the
                // thread ends after the label work.
                Looper.prepare();
                connectAndSendLabel();
                Looper.myLooper().quitSafely();
                Looper.loop();
            }
        }).start();
    }

    private void connectAndSendLabel() {
        // Instantiate connection for given Bluetooth® MAC Address.
        printerConnection = new BluetoothConnection(SharedPrefUtils.getStringData(activity,"printermacaddress"));
        try {
            // The loading dialog is shown before the connection opens, and the finally block
            // dismisses it on every path out of the try, including errors.
            helper.showLoadingDialog("Printing...");
            // Open the connection - physical connection is established here.
            printerConnection.open();


            // Verify the printer language before sending the label
            if (printerConnection.isConnected()) {
                ZebraPrinter printer = ZebraPrinterFactory.getInstance(printerConnection);
                if (printer != null)
                {
                    PrinterLanguage pl = printer.getPrinterControlLanguage();
                    // Only CPCL is rejected; any other reported language gets the ZPL label.
                    if (pl == PrinterLanguage.CPCL) {
                        helper.showErrorDialogOnGuiThread("This will not work for CPCL printers!");
                    } else {
                        sendLabel();
                    }

                    // The caller's dialog is dismissed only once a printer object was obtained,
                    // whatever its language; after a caught exception it stays open.
                    if (dialog!=null && dialog.isShowing()){
                        dialog.dismiss();
                    }
                }
            }
        } catch (ConnectionException e) {
            helper.showErrorDialogOnGuiThread(e.getMessage());
        } catch (ZebraPrinterLanguageUnknownException e) {
            helper.showErrorDialogOnGuiThread("Could not detect printer language");
        } finally {
            // A failure while closing is swallowed so that dismissLoadingDialog below still runs.
            try {
                printerConnection.close();
            } catch (ConnectionException closeException) {
            }
            helper.dismissLoadingDialog();
        }
    }

    private void sendLabel() {
        try {
            // getBytes uses the platform default charset to encode the label text.
            printerConnection.write(createZplReceipt().getBytes());
            // Because the connection here is always a BluetoothConnection, both sleeps run, giving
            // 2000 ms after the write before the finally block in connectAndSendLabel closes the
            // link.
            Sleeper.sleep(1500);
            if (printerConnection instanceof BluetoothConnection) {
                Sleeper.sleep(500);
            }
        } catch (ConnectionException e) {
            helper.showErrorDialogOnGuiThread(e.getMessage());
        }

    }

    /**
     * Builds the header (a ^GFA graphic, the title, three label/value pairs and column headings),
     * then the row blocks, then the footer, and puts a length-setting format in front of all of
     * it.
     */
    private String createZplReceipt() {


        //^CFd0,<font height>,<font width>

        String header="^FO20,95^GFA,6650,6650,70,,::::::::::I0600E003FC0701C01C01C070F00E006007K03I01FF803801FFC3IF1C060IF0FFE01FCg03Q0C2,I0600F007FF0701803C00E070700E00F007K0FC001FFC03801FFE3FFE1C0607FF0IF03FFJ0FU0303FF8L0C3O0F,I0600F00F1F0701803C01E070700E00F007J01FC00181E07C01C1E1FFE1E060FFE0E07878FI03FCT0303FF8L0C3N03FC,I0601F00E020701803E01F070781E01F807J01C400180607C0180600C01F060EI0E038602I079FT030038M0CO079F,I0601B80CI0701807E01F870781E01B807J018I0180706C0180700C01F060EI0E0186K0706T030018M0CO0706,I0601980EI0701806601F8707C3E019807J018I018070EE0180700C01F860EI0E0186K0EI03819C030330E030018330E00CC319C03300EI03J0C30818002,I0603180FI070380E701FC707C3E039C07J01CI018060C60180700C01F860EI0E03878J0CI07C1BE0FC373F830018373F83FC31BE0FF00CI0FCI0430818003,I06031C07FC07FF80E301DE706E76030C07J01EI0180E1C70180E00C019C60FF00E0387FE001CI0C61EE1CE1F31C300183E2187BC31EE1EF00C001CEI0431818003,I06070C03FF07FF80C381CE70J6030C07J07E0801FFE18701FFE00C019E60FF00IF01FF801C001861C71861800C300183801C60C31C718701C00186I0631818003,I06060E003F870181C381C77067E6070E07J0670C01FFC18301FFC00C018E60FF00FFE001F801C3F1831831061800C300183I0C60C318318301C00303I0679018003,I06060EI03870181C381C7F067C6070E07J0E39801FF038381FF800C0187E0EI0FFEI01C01C3F183183386181CC30018301DC60C318318301C00303I0259018003,I060FFEI03870181FFC1C3F063C607FF07J0C1F8018003FF8181800C0187E0EI0E0EI01C01C031FF1833FF183FC30018307FCE0C318318300C00303I0249018003,0E060IF0803870183FFC1C1F063860IF07J0C1F0018003FF8181C00C0183E0EI0E0E0401C00C031801833801860C300183061C60C318318300E00303I024B018003,0E0E0C070E0387018380C0C1F061860E0707J0E0F001800701C181C00C0181E0EI0E070E03800E031801831001860C300183060C60C318318300E03386I03CE018003,07FC1C030FCF07018300E1C0F061861C0387FF00F3F001800601C180E00C0181E0IF0E070FC780078F1C21831801860C300183061C71C31831C70078F1C618018E018003,03FC180387FE07018700E0C0F060061C0387FF007FB801800600C180E00C0180E07FF0E0383FFI03FE0FE1830FE1873C300183073C3FC31830FF003FE0FC1C0186398063,01F0380381FC0701C60071C070E0061801C7FF003E1C01800E00E180700C01C060IF0E0380FEI01F807C18307C183CC30038303CC1E43183073001F807818018611FE63F8,kV03,:kU086,kT01FE,kU078,,::::::::::::iN06,gS0FF003F003FCY0FCI0C001V0430C1986183819FF,gS0C180C18020CM07F0C1E07C00182I0C0018060701E0FE0FI0460C18C610381818,gS0C18080C02041F198C0603C318C6001003F1E7E3C0E18C318C0318004C0C18C7306C1818,gS0C18180C020C210DI0600C01886001C0010803180200C608C0018007C0C184F30641818,gS0C70180C03FC6187I07F0C0306CI07E010C03180201840CFE03I07E0C184920461818,gS0E00180C02066186J010C078C6J03370C77180202C40C031CI0660C1879E0FE1818,gS0CI0C080206618FJ018C00983J03210C43180200460C033J0430C1879E0831818,gS0C018630420633098C0430C619C610186230843180230C318C33008041863030C1831818,gS0C0183E0C3F81E18CC03E0C3E07C3807C1F8C3F0E020F81E07C3F9C040C1E030C1019818,i018gJ04,i01gK0C,i02gJ01,,::::::::gN01FF1FE3gR01FC0C0C18,gO0181803gR01001C063,gO01018030080080FC1FC7E03C3F0FC7E3F1FC7E01001E026080080FC1F87E01F8FC7E387E0FC3F07E,gO018180300C0080823004I0C6300C432190C4001001203C180081863004I018864308C3180218C,gO0181F03K0818I306C00C6300C060100C7C01F03301CJ081833707C00180C0208C11380109C,gO0181803J01C0CF38C6300C3F0381C0E0306301803301CI0180CF38C630070381C08C73CC0F1E6,gO0181803J0FF8I3040100C618C060380C00101007F836I0FF87230C010180C070083910601983,gO0101803K0800630C0100C41980C02018003010041862J0800630C03030180400803186418C3,gO0181FE3F9C0080FC1F87F00C7F1FCFE7F1FCFE0100C0CC31C0080FC1F8FE03F9FC7E087E0FC7F07E,,:::::::::::::::::^FS" +
                "\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n" +
                "\n^LL120000\n\n";



        // Title in font A at height 30, placed at (90,195); every field in this method ends with
        // ^PQ1.
        header+="\n^PA" +
                "\n^CFA,30"+
                "\n^FO90,195^FDMVSS Daily Sales Report^FS^PQ1\n";

        // Labels sit at x=40 and their values at x=220, with the three pairs 50 dots apart at
        // y=250, 300 and 350.
        header+="\n^CFd0,20,10"+
                "\n^FO40," + 250 + "^FDOrganization#:^FS^PQ1\n";

        header+="\n^CFd0,20,10"+
                "\n^FO220," + 250 + "^FD"+organizationNo+"^FS^PQ1\n";

        header+="\n^CFd0,20,10"+
                "\n^FO40," + 300 + "^FDDate:^FS^PQ1\n";

        header+="\n^CFd0,20,10"+
                "\n^FO220," + 300 + "^FD"+date+"^FS^PQ1\n";

        header+="\n^CFd0,20,10"+
                "\n^FO40," + 350 + "^FDSalesRep:^FS^PQ1\n";

        header+="\n^CFd0,20,10"+
                "\n^FO220," + 350 + "^FD"+saleRep+"^FS^PQ1\n";

        // Column headings at y=420 use x=40, 220, 380 and 470, the same x positions each data row
        // uses; ^FB140,15,0,L wraps text left-justified in a 140-dot block of up to 15 lines.
        header+="\n\n\n\n\n" +
                "^FO40,420,0\n" +
                "^CFd0,20,10\n" +
                "^FB140,15,0,L\n" +
                "^FDInvoice/CM^FS\n\n" +
                "^CFd0,20,10\n" +
                "^FO220,420^FDDate/Time^FS^PQ1\n\n" +
                "^CFd0,20,10\n"+
                "^FO380,420^FDMode^FS^PQ1\n\n"+
                "^CFd0,20,10\n"+
                "^FO470,420^FDAmount^FS^PQ1\n\n\n\n"+
                "^CFd0,20,10"+
                "\n^FO40,480^FD-------------------------------------------^FS^PQ1";
        String body="";
        // The first row starts at y=520, 40 dots below the dashed rule at y=480.
        long  y=520;


        // Each row is placed below the previous one by an amount from createSize of the previous
        // row's date length, since a long date wraps in its 140-dot block; e.g. a 16-character
        // date gives round(16*4.25)=68, moving y from 520 to 588.
        for (int i=0;i<dsrLists.size();i++){
            if (i>0){
                y= y+createSize(dsrLists.get(i-1).getDate().length());
            }
            // All four fields of a row share the same y and each gets its own ^FB block, so long
            // values wrap downward rather than running into the next column.
            body+="^FO40,"+y+",0\n" +
                    "^CFd0,20,10\n" +
                    "^FB140,15,0,L\n" +
                    "^FD"+dsrLists.get(i).getInvoiceOrCm()+"^FS\n\n" +
                    "^FO220,"+y+",0\n" +
                    "^CFd0,20,10\n" +
                    "^FB140,15,0,L\n" +
                    "^FD"+dsrLists.get(i).getDate()+"^FS\n\n" +
                    "^FO380,"+y+",0\n" +
                    "^CFd0,20,10\n" +
                    "^FB140,15,0,L\n" +
                    "^FD"+dsrLists.get(i).getMode()+"^FS\n\n" +
                    "^FO470,"+y+",0\n" +
                    "^CFd0,20,10\n" +
                    "^FB140,15,0,L\n" +
                    "^FD"+dsrLists.get(i).getAmount()+"^FS";

        }


        // Moves y past the last row's wrapped date. With an empty list the loop adds nothing and
        // get(-1) throws an IndexOutOfBoundsException, which none of the catch blocks in
        // connectAndSendLabel handle.
        y+=createSize(dsrLists.get(dsrLists.size()-1).getDate().length());

        // The assignments inside the concatenation run left to right. From a start y0 the rule
        // sits at y0, CASH at y0+62 with its 400x50 box and divider at y0+45, CREDIT at y0+110
        // (box y0+92), TOTAL KWD at y0+157 (box y0+140), and the Salesman and Cashier labels at
        // y0+237 above 200x150 boxes at y0+297. This leaves y at y0+297, and the footer's ^XZ
        // closes the format.
        String footer="^CFd0,20,10" +
                "\n^FO40," + y + "^FD-------------------------------------------^FS^PQ1\n" +
                "\n^FO60," + (y=y+62) + ",0" +
                "\n^CFd0,20,10" +
                "\n^FB140,15,0,L" +
                "\n^FDCASH ^FS\n\n" +
                "^FO190," + (y=y-17) + "" +
                "^GB0,50,2^FS\n" +
                "\n^FO40," + y + "" +
                "^GB400,50,2^FS\n" +
                "\n^FO220," + (y=y+17) + ",0" +
                "\n^CFd0,20,10" +
                "\n^FB140,15,0,L" +
                "\n^FD"+cashTotal+"^FS\n" +

                "\n^FO60," + (y=y+48) + ",0" +
                "\n^CFd0,20,10" +
                "\n^FB140,15,0,L" +
                "\n^FDCREDIT^FS\n\n" +
                "^FO190," + (y=y-18) + "" +
                "^GB0,50,2^FS\n" +
                "\n^FO40," + y + "" +
                "^GB400,50,2^FS\n" +
                "\n^FO220," + (y=y+18) + ",0" +
                "\n^CFd0,20,10" +
                "\n^FB140,15,0,L" +
                "\n^FD"+creditTotal+"^FS\n" +
                "\n\n^FO60," + (y=y+47) + ",0" +
                "\n^CFd0,20,10" +
                "\n^FB140,15,0,L" +
                "\n^FDTOTAL KWD ^FS\n\n" +
                "^FO190," + (y=y-17) + "" +
                "^GB0,50,2^FS\n" +
                "\n^FO40," + y + "" +
                "^GB400,50,2^FS\n" +
                "\n^FO220," + (y=y+17) + ",0" +
                "\n^CFd0,20,10" +
                "\n^FB140,15,0,L" +
                "\n^FD" +total+ "^FS\n" +
                "\n^FO40," + (y=y+80) + ",0" +
                "\n^CFd0,20,10" +
                "\n^FB140,15,0,L" +
                "\n^FDSalesman^FS\n" +
                "\n^FO40," + (y=y+60) + "" +
                "^GB200,150,2^FS\n" +
                "\n^FO370," + (y=y-60) + ",0" +
                "\n^CFd0,20,10" +
                "\n^FB140,15,0,L" +
                "\n^FDCashier^FS\n" +
                "\n^FO370," + (y=y+60) + "" +
                "^GB200,150,2^FS^XZ";

        body=header+body+footer;

        // The first format sets continuous media (^MNN) and a label length of y+220, which reaches
        // past the bottom of the 150-dot signature boxes; ^JUS saves the settings before the
        // second ^XA, which the body and footer fill.
        String labelHeader="^XA^MNN^LL"+(y+220)+"^XZ^XA^JUS";

       return labelHeader+body;
    }

    // Extra row height estimated from the length of the row's date text
    private long createSize(int length){
        // Lengths 1–9 use 4.5, 11–19 use 4.25, 21–29 use 3.75 and 41–49 use 3.5; every other
        // length (10, 20, 30–40, 50 and up) falls through to 3.25. For example length 9 gives
        // round(40.5)=41 while length 10 gives round(32.5)=33.
        if (length<10){
            return Math.round(length*4.5);
        }
        else if (length>10 && length<20){
            return Math.round(length*4.25);
        }
        else if (length>20 && length<30){
            return Math.round(length*3.75);
        }
        else if (length>40 && length<50){
            return Math.round(length*3.5);
        }

        return Math.round(length*3.25);
    }

}
