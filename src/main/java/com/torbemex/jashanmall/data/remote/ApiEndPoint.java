/*
 * Collects the server root and the relative request paths as string constants. No path has a
 * leading slash, so each is joined onto BASE_URL, which ends in a slash. Each path can be passed
 * as the url value of the generic POST methods in JashanMallApi.
 */
package com.torbemex.jashanmall.data.remote;

public class ApiEndPoint {

    /**
     * Every relative path below is resolved against this root. The trailing slash keeps the join
     * from running the host and the path together.
     */
    public static final String BASE_URL = "http://203.0.113.25:81/";
    /**
     * Unlike the other paths, this one has no api/ prefix. It is bound to refreshToken in
     * JashanMallApi, which sends form fields rather than an object body.
     */
    public static final String REFRESH_TOKEN = "GenerateAuthToken";

    /**
     * Each remaining path starts with api/ followed by a group segment and an action, for example
     * api/Invoice/SaveInvoiceData. A change here alters every caller that passes the constant.
     */
    public static final String LOGIN = "api/Salesman/Login";
    public static final String UPDATE_DEVICE_TOKEN = "api/Salesman/UpdateDeviceToken";
    public static final String JOURNEY_PLAN = "api/Journey/GetJourneyPlan";
    public static final String CREATE_PASSWORD = "api/Salesman/CreatePassword";
    public static final String FORGOT_PASSWORD = "api/Salesman/ForgotPassword";
    public static final String SAVE_LOCATION = "api/Salesman/SaveLocation";
    public static final String PAIR_MOBILE = "api/Salesman/PairMobile";
    public static final String VERIFY_ACTIVATION_CODE = "api/Salesman/VerifyActivationCode";
    public static final String SALESMAN_DATA_LIST = "api/Salesman/SalesmanDetails";
    public static final String ITEM_LIST = "api/Item/GetItemList";
    public static final String STOCK_OUT_LIST = "api/StockOut/SaveStockList";
    public static final String STOCK_LIST = "api/Stock/GetStockList";
    public static final String UPLOAD_IMAGE = "api/Image/UploadImage";
    public static final String REASON_LIST = "api/Reason/GetReasonsList";
    public static final String SAVE_VISIT_HISTORY = "api/Reason/SaveVisitHistory";
    public static final String INVOICE_DATA = "api/Invoice/GetInvoiceData";
    public static final String INVOICE_DEFAULTS = "api/Invoice/GetInvoiceDefaults";
    public static final String LAST_INVOICE_DATA = "api/Invoice/GetLastInvoiceData";
    public static final String ORDER_DATA = "api/Invoice/GetInvoiceDataOrder";
    public static final String VAN_DATA = "api/Van/GetVanData";
    public static final String USER_STATUS = "api/Salesman/CheckUserStatus";
    public static final String SAVE_INVOICE = "api/Invoice/SaveInvoiceData";
    public static final String GET_SALESMAN_UPDATE = "api/Salesman/GetSalesmanUpdate";
    public static final String SAVE_SECONDARY_LIST = "api/Sales/SaveSecondarySaleList";

}
