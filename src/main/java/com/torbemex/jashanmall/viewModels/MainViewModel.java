/*
 * Turns screen arguments into request objects and hands them to the injected repository, returning
 * the LiveData the repository produces. Most methods fill a small request with a salesman or
 * sales-rep id and a tenant id. The list saves wrap the caller's list in a container object, and
 * the image upload builds an OkHttp multipart form. The only state is the repository, so the
 * methods can be called in any order and each call builds its own request.
 */
package com.torbemex.jashanmall.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.torbemex.jashanmall.data.model.generic.ResponseWithData;
import com.torbemex.jashanmall.data.model.generic.ResponseWithOutData;
import com.torbemex.jashanmall.data.model.request.InvoiceDataRequest;
import com.torbemex.jashanmall.data.model.request.ItemListRequest;
import com.torbemex.jashanmall.data.model.request.JourneyPlanRequest;
import com.torbemex.jashanmall.data.model.request.LastInvoiceDataRequest;
import com.torbemex.jashanmall.data.model.request.OrderDataRequest;
import com.torbemex.jashanmall.data.model.request.ReasonListRequest;
import com.torbemex.jashanmall.data.model.request.SalesmanDataRequest;
import com.torbemex.jashanmall.data.model.request.SaveImage;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceData.SalesInvoice;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceData.SaveInvoiceData;
import com.torbemex.jashanmall.data.model.request.SaveSecondarySaleList.SaveSecondarySaleList;
import com.torbemex.jashanmall.data.model.request.SaveSecondarySaleList.SecondarySales;
import com.torbemex.jashanmall.data.model.request.SaveStockListRequest;
import com.torbemex.jashanmall.data.model.request.SaveVisitHistory;
import com.torbemex.jashanmall.data.model.request.StockListRequest;
import com.torbemex.jashanmall.data.model.request.UserStatusRequest;
import com.torbemex.jashanmall.data.model.request.VanDataRequest;
import com.torbemex.jashanmall.data.repository.JashanMallRepository;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MainViewModel extends ViewModel {

    /**
     * Set once in the constructor and used by every method. The view model caches no responses, so
     * each call returns whatever LiveData the repository gives for that request.
     */
    private final JashanMallRepository repository;

    /**
     * Hilt supplies the repository through this constructor, as registered in
     * MainViewModel_HiltModules.
     */
    @Inject
    public MainViewModel(JashanMallRepository repository) {
        this.repository = repository;
    }

    public LiveData<ResponseWithData> postJourneyPlan(String salesManId, String tenantId) {
        JourneyPlanRequest request = new JourneyPlanRequest();
        request.setSalesmanId(salesManId);
        request.setTenantId(tenantId);
        return repository.postJourneyPlan(request);
    }

    public LiveData<ResponseWithData> postUserStatus(String salesManId, String tenantId) {
        UserStatusRequest request = new UserStatusRequest();
        request.setSalesmanId(salesManId);
        request.setTenantId(tenantId);
        return repository.postUserStatus(request);
    }

    /**
     * Unlike the salesman-keyed calls, invoice lookups are keyed by sales-rep id plus invoice id,
     * with the tenant id alongside.
     */
    public LiveData<ResponseWithData> postInvoiceData(String SalesRepID, String tenantId,String invoiceId) {
        InvoiceDataRequest request = new InvoiceDataRequest();
        request.setSalesRepID(SalesRepID);
        request.setTenantId(tenantId);
        request.setInvoiceID(invoiceId);
        return repository.postInvoiceData(request);
    }

    /**
     * Uses the same keys as postInvoiceData plus a date string. The date is passed through
     * unparsed, so no format check happens here.
     */
    public LiveData<ResponseWithData> postOrderData(String SalesRepID, String tenantId,String invoiceId,String Date) {
        OrderDataRequest request = new OrderDataRequest();
        request.setSalesRepID(SalesRepID);
        request.setTenantId(tenantId);
        request.setInvoiceID(invoiceId);
        request.setDate(Date);

        return repository.postOrderData(request);
    }

    public LiveData<ResponseWithData> postReasonList(String salesManId, String tenantId) {
        ReasonListRequest request = new ReasonListRequest();
        request.setSalesmanId(salesManId);
        request.setTenantId(tenantId);
        return repository.postReasonList(request);
    }

    public LiveData<ResponseWithData> postItemList(String salesManId, String tenantId) {
        ItemListRequest request = new ItemListRequest();
        request.setSalesmanId(salesManId);
        request.setTenantId(tenantId);
        return repository.postItemList(request);
    }

    /**
     * Builds the same request as postSalesmanData, with the rep id placed in the salesman id
     * field. The two methods differ only in which repository call handles it.
     */
    public LiveData<ResponseWithData> postSalesmanDataList(String salesRepId, String tenantId) {
        SalesmanDataRequest request = new SalesmanDataRequest();
        request.setSalesmanId(salesRepId);
        request.setTenantId(tenantId);
        return repository.postSalesmanDataList(request);
    }

    public LiveData<ResponseWithData> postSalesmanData(String salesRepId, String tenantId) {
        SalesmanDataRequest request = new SalesmanDataRequest();
        request.setSalesmanId(salesRepId);
        request.setTenantId(tenantId);
        return repository.postSalesmanData(request);
    }

    /**
     * The caller builds the whole SaveVisitHistory, so it is forwarded unchanged.
     */
    public LiveData<ResponseWithOutData> postVisitHistory(SaveVisitHistory saveVisitHistory) {
        return repository.postVisitHistory(saveVisitHistory);
    }


    /**
     * The path is wrapped in a File without checking that it exists. OkHttp reads the file only
     * when the body is written, so a missing path is not detected at this point.
     */
    public LiveData<ResponseWithOutData> postUploadImage(SaveImage saveImage){
        File file = new File(saveImage.getImageFile());
        // Every text part comes from saveImage except OrganizationID, which is always the literal
        // shown. ImageFile carries the file bytes as application/octet-stream under the file's own
        // name; for the path /a/b/photo.jpg the filename sent is photo.jpg.
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("TenantID", saveImage.getTenantID())
                .addFormDataPart("SalesmanID", saveImage.getSalesmanID())
                .addFormDataPart("JourneyPlanID", saveImage.getJourneyPlanID())
                .addFormDataPart("OrganizationID", "208")
                .addFormDataPart("FileDate", saveImage.getFileDate())
                .addFormDataPart("CustomerAccountID", saveImage.getCustomerAccountID())
                .addFormDataPart("ImageFile", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        return repository.postUploadImage(requestBody);
    }

    /**
     * Appends the caller's invoices to the list the new SaveInvoiceData exposes, so it depends on
     * that getter returning a non-null list that accepts additions. A null argument makes addAll
     * throw NullPointerException, while an empty list still sends an empty container.
     */
    public LiveData<ResponseWithOutData> postSaveInvoice(List<SalesInvoice>salesInvoices) {
        SaveInvoiceData data = new SaveInvoiceData();
        data.getSalesInvoiceList().addAll(salesInvoices);
        return repository.postSaveInvoice(data);
    }

    /**
     * Same wrapping pattern as postSaveInvoice, applied to secondary sales.
     */
    public LiveData<ResponseWithOutData> postSecondarySaleList(List<SecondarySales>secondarySalesList) {
        SaveSecondarySaleList data = new SaveSecondarySaleList();
        data.getSecondarySalesList().addAll(secondarySalesList);
        return repository.postSecondarySaleList(data);
    }

    /**
     * Takes the organization id from the caller, unlike postUploadImage, and sends it with the rep
     * and tenant ids.
     */
    public LiveData<ResponseWithData> postLastInvoiceData(String OrganizationID,String SalesRepID,String tenantId) {
        LastInvoiceDataRequest request = new LastInvoiceDataRequest();
        request.setOrganizationID(OrganizationID);
        request.setSalesRepID(SalesRepID);
        request.setTenantId(tenantId);
        return repository.postLastInvoiceData(request);
    }

    public LiveData<ResponseWithData> postStockList(String salesManId, String tenantId) {
        StockListRequest request = new StockListRequest();
        request.setSalesmanId(salesManId);
        request.setTenantId(tenantId);
        return repository.postStockList(request);
    }

    public LiveData<ResponseWithData> postVanData(String salesManId, String tenantId) {
        VanDataRequest request = new VanDataRequest();
        request.setSalesmanId(salesManId);
        request.setTenantId(tenantId);
        return repository.postVanData(request);
    }

    /**
     * Forwards the caller-built request as it is. It returns ResponseWithData, unlike the other
     * save-style calls, which return ResponseWithOutData.
     */
    public LiveData<ResponseWithData> postStockOutList(SaveStockListRequest saveStockListRequest) {

        return repository.postStockOutList(saveStockListRequest);
    }
}
