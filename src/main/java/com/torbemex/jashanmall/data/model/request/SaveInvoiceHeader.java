/*
 * Header for one sales invoice to be saved: numbering, date, customer account, salesperson,
 * transaction type, currency, location, totals, payment method, status and scoping IDs, plus the
 * invoice lines. Fields are public with direct getters and setters, and itemLists has no accessor,
 * so lines are added to the list itself. Numeric fields are primitives, so any that are never set
 * read as 0, 0.0 or false rather than null.
 */
package com.torbemex.jashanmall.data.model.request;

import com.torbemex.jashanmall.data.model.request.SaveInvoiceData.SalesInvoiceLine;

import java.util.ArrayList;
import java.util.List;

/**
 * The line type SalesInvoiceLine is the class nested in SaveInvoiceData, so changes to that nested
 * class change what this header's line list holds.
 */
public class SaveInvoiceHeader
{
        /**
         * Primitive long: an unset ID reads as 0, which cannot be told apart from a real ID of 0.
         */
        public long INVOICE_ID;

        public long getINVOICE_ID() {
                return INVOICE_ID;
        }

        public void setINVOICE_ID(long INVOICE_ID) {
                this.INVOICE_ID = INVOICE_ID;
        }

        public long INVOICE_NO;

        public long getINVOICE_NO() {
                return INVOICE_NO;
        }

        public void setINVOICE_NO(long INVOICE_NO) {
                this.INVOICE_NO = INVOICE_NO;
        }

        public String INVOICE_DATE;

        public String getINVOICE_DATE() {
                return INVOICE_DATE;
        }

        public void setINVOICE_DATE(String INVOICE_DATE) {
                this.INVOICE_DATE = INVOICE_DATE;
        }

        public String ACCOUNT_NUMBER;

        public String getACCOUNT_NUMBER() {
                return ACCOUNT_NUMBER;
        }

        public void setACCOUNT_NUMBER(String ACCOUNT_NUMBER) {
                this.ACCOUNT_NUMBER = ACCOUNT_NUMBER;
        }

        public String ACCOUNT_NAME;

        public String getACCOUNT_NAME() {
                return ACCOUNT_NAME;
        }

        public void setACCOUNT_NAME(String ACCOUNT_NAME) {
                this.ACCOUNT_NAME = ACCOUNT_NAME;
        }

        public String ACCOUNT_SITE_NUMBER;

        public String getACCOUNT_SITE_NUMBER() {
                return ACCOUNT_SITE_NUMBER;
        }

        public void setACCOUNT_SITE_NUMBER(String ACCOUNT_SITE_NUMBER) {
                this.ACCOUNT_SITE_NUMBER = ACCOUNT_SITE_NUMBER;
        }

        public String SALEPERSON;

        public String getSALEPERSON() {
                return SALEPERSON;
        }

        public void setSALEPERSON(String SALEPERSON) {
                this.SALEPERSON = SALEPERSON;
        }

        public String TRANSACTION_TYPE;

        public String getTRANSACTION_TYPE() {
                return TRANSACTION_TYPE;
        }

        public void setTRANSACTION_TYPE(String TRANSACTION_TYPE) {
                this.TRANSACTION_TYPE = TRANSACTION_TYPE;
        }

        public String CURRENCY_CODE;

        public String getCURRENCY_CODE() {
                return CURRENCY_CODE;
        }

        public void setCURRENCY_CODE(String CURRENCY_CODE) {
                this.CURRENCY_CODE = CURRENCY_CODE;
        }

        /**
         * Stored as a whole-number long, so a fractional rate has to be rounded or scaled before
         * it is set; if unset it reads as 0.
         */
        public long EXCHANGE_RATE;

        public long getEXCHANGE_RATE() {
                return EXCHANGE_RATE;
        }

        public void setEXCHANGE_RATE(long EXCHANGE_RATE) {
                this.EXCHANGE_RATE = EXCHANGE_RATE;
        }

        public String GPS_GEOLOCATION;

        public String getGPS_GEOLOCATION() {
                return GPS_GEOLOCATION;
        }

        public void setGPS_GEOLOCATION(String GPS_GEOLOCATION) {
                this.GPS_GEOLOCATION = GPS_GEOLOCATION;
        }

        /**
         * Amounts are binary doubles: for example 0.1 + 0.2 evaluates to 0.30000000000000004, so
         * totals built by addition should be rounded before display or comparison.
         */
        public double TOTAL_AMOUNT;

        public double getTOTAL_AMOUNT() {
                return TOTAL_AMOUNT;
        }

        public void setTOTAL_AMOUNT(double TOTAL_AMOUNT) {
                this.TOTAL_AMOUNT = TOTAL_AMOUNT;
        }

        /**
         * Kept separately from TOTAL_AMOUNT; neither setter recomputes the other, so the caller
         * must keep the two in step.
         */
        public double VAT_AMOUNT;

        public double getVAT_AMOUNT() {
                return VAT_AMOUNT;
        }

        public void setVAT_AMOUNT(double VAT_AMOUNT) {
                this.VAT_AMOUNT = VAT_AMOUNT;
        }

        public String PAYMENT_METHOD;

        public String getPAYMENT_METHOD() {
                return PAYMENT_METHOD;
        }

        public void setPAYMENT_METHOD(String PAYMENT_METHOD) {
                this.PAYMENT_METHOD = PAYMENT_METHOD;
        }

        public String ORIGINAL_INVOICE_NUM;

        public String getORIGINAL_INVOICE_NUM() {
                return ORIGINAL_INVOICE_NUM;
        }

        public void setORIGINAL_INVOICE_NUM(String ORIGINAL_INVOICE_NUM) {
                this.ORIGINAL_INVOICE_NUM = ORIGINAL_INVOICE_NUM;
        }

        public String MANUAL_REFERENCE_NUMBER;

        public String getMANUAL_REFERENCE_NUMBER() {
                return MANUAL_REFERENCE_NUMBER;
        }

        public void setMANUAL_REFERENCE_NUMBER(String MANUAL_REFERENCE_NUMBER) {
                this.MANUAL_REFERENCE_NUMBER = MANUAL_REFERENCE_NUMBER;
        }

        /**
         * Status and error text are free Strings; nothing here restricts their values or links one
         * to the other.
         */
        public String PROCESSING_STATUS;

        public String getPROCESSING_STATUS() {
                return PROCESSING_STATUS;
        }

        public void setPROCESSING_STATUS(String PROCESSING_STATUS) {
                this.PROCESSING_STATUS = PROCESSING_STATUS;
        }

        public String ERROR_MESSAGE;

        public String getERROR_MESSAGE() {
                return ERROR_MESSAGE;
        }

        public void setERROR_MESSAGE(String ERROR_MESSAGE) {
                this.ERROR_MESSAGE = ERROR_MESSAGE;
        }

        /**
         * These scoping IDs are int here, while the request classes carry the same kinds of IDs as
         * Strings, so values must be parsed when moved between them; unset ones read as 0.
         */
        public int JourneyPlanID;

        public int getJourneyPlanID() {
                return JourneyPlanID;
        }

        public void setJourneyPlanID(int journeyPlanID) {
                JourneyPlanID = journeyPlanID;
        }

        public int SalesRepID;

        public int getSalesRepID() {
                return SalesRepID;
        }

        public void setSalesRepID(int salesRepID) {
                SalesRepID = salesRepID;
        }

        public int CustomerID;

        public int getCustomerID() {
                return CustomerID;
        }

        public void setCustomerID(int customerID) {
                CustomerID = customerID;
        }

        public int OrganizationID;

        public int getOrganizationID() {
                return OrganizationID;
        }

        public void setOrganizationID(int organizationID) {
                OrganizationID = organizationID;
        }

        public int TenantID;

        public int getTenantID() {
                return TenantID;
        }

        public void setTenantID(int tenantID) {
                TenantID = tenantID;
        }

        /**
         * With the accessor pair isReturn and setReturn, JavaBeans introspection names the
         * property return, while the public field itself is still called IsReturn.
         */
        public boolean IsReturn;

        public boolean isReturn() {
                return IsReturn;
        }

        public void setReturn(boolean aReturn) {
                IsReturn = aReturn;
        }

        /**
         * Starts as an empty ArrayList, so it is non-null on creation, but because it is public
         * and non-final any caller can replace it or set it to null; the list is mutable and
         * shared by reference.
         */
        public List<SalesInvoiceLine> itemLists = new ArrayList<>();

}
