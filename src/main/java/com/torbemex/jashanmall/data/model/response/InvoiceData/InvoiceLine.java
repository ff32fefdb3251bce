package com.torbemex.jashanmall.data.model.response.InvoiceData;

import com.torbemex.jashanmall.data.model.request.SaveInvoiceData.SalesInvoiceLine;

/**
 * One invoice line as the server returns it, with the keys of the line the app pushed.
 */
public class InvoiceLine extends SalesInvoiceLine
{
}
