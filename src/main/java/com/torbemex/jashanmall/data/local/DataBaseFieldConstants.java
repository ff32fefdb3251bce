/*
 * String constants for field names, collected so callers refer to a name through a constant
 * instead of retyping it. Each value is the same text as its identifier, case included. Several
 * constants differ from others only in letter case, underscores or one letter. They remain
 * separate strings, so a caller must pick the one whose exact text the data uses.
 */
package com.torbemex.jashanmall.data.local;

public class DataBaseFieldConstants {
    public static final String Id = "Id";
    public static final String ITEM_CODE = "ITEM_CODE";
    public static final String ITEM_DESCRIPTION = "ITEM_DESCRIPTION";
    /**
     * ITEM_ID, ItemID and INVENTORY_ITEM_ID are three distinct strings, and none of them is an
     * alias for another.
     */
    public static final String ITEM_ID = "ITEM_ID";
    public static final String CustomerAccountName = "CustomerAccountName";
    /**
     * Differs from CUSTOMER_ACCOUNT_ID further down in case and underscores. The two are separate
     * values.
     */
    public static final String CustomerAccountID = "CustomerAccountID";
    public static final String CustomerName = "CustomerName";
    /**
     * Tax and TAX differ only in case. Any lookup that compares names exactly treats them as two
     * keys.
     */
    public static final String Tax = "Tax";
    public static final String AreaID = "AreaID";
    public static final String RegionID = "RegionID";
    public static final String RoleTypeDisplay = "RoleTypeDisplay";
    public static final String UserTypeDisplay = "UserTypeDisplay";
    /**
     * TenantID and TenantId on the next line differ only in the case of the final letter.
     */
    public static final String TenantID = "TenantID";
    public static final String TenantId = "TenantId";
    public static final String RoleID = "RoleID";
    public static final String UserTypeID = "UserTypeID";
    public static final String OperatingUnit = "OperatingUnit";
    /**
     * OrganizationID and ORGANIZATION_ID further down are separate strings.
     */
    public static final String OrganizationID = "OrganizationID";
    public static final String UserID = "UserID";
    public static final String DeviceMACID = "DeviceMACID";
    public static final String HRMSID = "HRMSID";
    public static final String Name = "Name";
    public static final String Email = "Email";
    public static final String Mobile = "Mobile";
    public static final String ORACode = "ORACode";
    public static final String Address = "Address";
    public static final String Title = "Title";
    public static final String Message = "Message";
    /**
     * SalesmanId, SalemanID and SalesmanID below are three separate strings. SalemanID lacks the
     * s, and each must match the stored name letter for letter.
     */
    public static final String SalesmanId = "SalesmanId";
    public static final String UpdatedDate = "UpdatedDate";
    public static final String UpdatedBy = "UpdatedBy";
    public static final String CreatedDate = "CreatedDate";
    public static final String CreatedBy = "CreatedBy";
    public static final String IsActive = "IsActive";
    public static final String Date = "Date";
    public static final String Time = "Time";
    public static final String StartValue = "StartValue";
    public static final String Digits = "Digits";
    public static final String Prefix = "Prefix";
    public static final String VisitedDate = "VisitedDate";
    public static final String SalemanID = "SalemanID";
    public static final String IsVisited = "IsVisited";
    public static final String JourneyPlanAssignmentID = "JourneyPlanAssignmentID";
    public static final String JourneyPlanID = "JourneyPlanID";
    public static final String CustomerType = "CustomerType";
    public static final String SalesmanID = "SalesmanID";
    public static final String CustomerID = "CustomerID";
    public static final String PriceType = "PriceType";
    public static final String Unit = "Unit";
    public static final String Price = "Price";
    public static final String BrandDescription = "BrandDescription";
    public static final String Brand = "Brand";
    public static final String StockID = "StockID";
    public static final String Description_AR = "Description_AR";
    public static final String Description_EN = "Description_EN";
    public static final String ItemDescription = "ItemDescription";
    public static final String ImageFile = "ImageFile";
    /**
     * The same words as PRIMARY_PRICE_CASH further down, but in different case, so it is a
     * different string.
     */
    public static final String Primary_Price_Cash = "Primary_Price_Cash";
    public static final String ItemPriceID = "ItemPriceID";
    public static final String ItemID = "ItemID";
    /**
     * Quantity and QUANTITY differ only in case.
     */
    public static final String Quantity = "Quantity";
    public static final String Ishidden = "Ishidden";
    public static final String SynchId = "SynchId";
    public static final String SyncStatusDescription = "SyncStatusDescription";
    public static final String SyncStatusID = "SyncStatusID";
    public static final String Type = "Type";
    public static final String ReasonID = "ReasonID";
    public static final String FileDate = "FileDate";
    public static final String SalesRepID = "SalesRepID";
    /**
     * From this block on, most names use upper case with underscores. They sit beside the
     * mixed-case names above without being mapped onto them.
     */
    public static final String PROMOTIONAL_PRICE = "PROMOTIONAL_PRICE";
    public static final String PROMO_APPLIED = "PROMO_APPLIED";
    public static final String LIST_PRICE_NAME = "LIST_PRICE_NAME";
    public static final String LIST_PRICE = "LIST_PRICE";
    public static final String END_DATE_ACTIVE = "END_DATE_ACTIVE";
    public static final String START_DATE_ACTIVE = "START_DATE_ACTIVE";
    public static final String CUSTOMER_NAME_AR = "CUSTOMER_NAME_AR";
    public static final String CUSTOMER_SITE_ID = "CUSTOMER_SITE_ID";
    public static final String CUSTOMER_ACCOUNT_NUMBER = "CUSTOMER_ACCOUNT_NUMBER";
    public static final String INVENTORY_ITEM_ID = "INVENTORY_ITEM_ID";
    /**
     * UOM_CODE, PRIMARY_UOM_CODE, PRODUCT_UOM_CODE and UOMCODE (no underscore) are four distinct
     * strings.
     */
    public static final String UOM_CODE = "UOM_CODE";
    public static final String PRIMARY_UOM_CODE = "PRIMARY_UOM_CODE";
    public static final String DISC_PRICE = "DISC_PRICE";
    public static final String SENT_ON = "SENT_ON";
    public static final String INVOICE_ID = "INVOICE_ID";
    public static final String ERROR_MESSAGE = "ERROR_MESSAGE";
    public static final String PROCESSING_STATUS = "PROCESSING_STATUS";
    public static final String LAST_UPDATE_DATE = "LAST_UPDATE_DATE";
    public static final String READ_ON = "READ_ON";
    public static final String RECEIVED_ON = "RECEIVED_ON";
    public static final String FROM_USER_ID = "FROM_USER_ID";
    public static final String TO_USER_ID = "TO_USER_ID";

    public static final String JourneyPlanCustomerID = "JourneyPlanCustomerID";
    /**
     * ACCOUNT_NAME and CUSTOMER_ACCOUNT_ID are strings separate from CustomerAccountName and
     * CustomerAccountID above.
     */
    public static final String ACCOUNT_NAME = "ACCOUNT_NAME";
    public static final String ACCOUNT_NUMBER = "ACCOUNT_NUMBER";
    public static final String CUSTOMER_ACCOUNT_ID = "CUSTOMER_ACCOUNT_ID";
    public static final String SUBINVENTORY_CODE = "SUBINVENTORY_CODE";
    /**
     * CURRENCY_CODE and CurrencyCode differ in case and underscore, so each names its own key.
     */
    public static final String CURRENCY_CODE = "CURRENCY_CODE";
    public static final String CurrencyCode = "CurrencyCode";
    public static final String EXCHANGE_RATE = "EXCHANGE_RATE";
    public static final String TRANSACTION_TYPE = "TRANSACTION_TYPE";
    public static final String INVOICE_DATE = "INVOICE_DATE";
    public static final String MANUAL_REFERENCE_NUMBER = "MANUAL_REFERENCE_NUMBER";
    public static final String SALEPERSON = "SALEPERSON";
    public static final String LINE_TYPE = "LINE_TYPE";
    public static final String LINE_ID = "LINE_ID";
    public static final String ORGANIZATION_ID = "ORGANIZATION_ID";
    public static final String QUANTITY = "QUANTITY";
    public static final String PRODUCT_UOM_CODE = "PRODUCT_UOM_CODE";
    public static final String UNIT_PRICE = "UNIT_PRICE";

    public static final String LINE_AMOUNT = "LINE_AMOUNT";
    public static final String TAX = "TAX";
    public static final String VAT_CODE = "VAT_CODE";
    public static final String VAT_RATE = "VAT_RATE";
    public static final String VAT_AMOUNT = "VAT_AMOUNT";
    public static final String PRIMARY_PRICE_CASH = "PRIMARY_PRICE_CASH";
    public static final String SECONDARY_PRICE_CREDIT = "SECONDARY_PRICE_CREDIT";
    public static final String PAYMENT_METHOD = "PAYMENT_METHOD";
    public static final String TOTAL_AMOUNT = "TOTAL_AMOUNT";
    public static final String ORGANIZATION_NAME = "ORGANIZATION_NAME";
    public static final String INVOICE_NO = "INVOICE_NO";
    public static final String REFERENCE = "REFERENCE";
    public static final String PACI_NUMBER = "PACI_NUMBER";
    public static final String VAN_ADDRESS = "VAN_ADDRESS";
    public static final String DISC_RATE = "DISC_RATE";
    public static final String DISC_AMOUNT = "DISC_AMOUNT";
    /**
     * PRICE_TYPE and PriceType above are distinct strings.
     */
    public static final String PRICE_TYPE = "PRICE_TYPE";
    public static final String GPS_GEOLOCATION = "GPS_GEOLOCATION";

    public static final String OU_CODE = "OU_CODE";
    public static final String OU_NAME = "OU_NAME";

    public static final String ACCOUNT_SITE_NUMBER = "ACCOUNT_SITE_NUMBER";

    public static final String SubTitle = "SubTitle";

    public static final String UOMCODE = "UOMCODE";

    public static final String WeekDayName = "WeekDayName";

    public static final String WeekDayID = "WeekDayID";

    public static final String JourneyPlanName = "JourneyPlanName";


    public static final String ORIGINAL_INVOICE_NUM = "ORIGINAL_INVOICE_NUM";

    public static final String InvoiceConfigID = "InvoiceConfigID";

    public static final String IsReturn = "IsReturn";
    public static final String IsMobileDataSync = "IsMobileDataSync";
    public static final String IsSourceDataSync = "IsSourceDataSync";

    /**
     * BRAND and Brand differ only in case, and BRAND_DESC is separate from BrandDescription.
     */
    public static final String BRAND = "BRAND";
    public static final String BRAND_DESC = "BRAND_DESC";

    public static final String BARCODE = "BARCODE";
}
