/*
 * Wraps each backend endpoint the app uses in a method that posts a request object through one
 * shared Retrofit API and returns a MutableLiveData that is filled later. Every method creates a
 * fresh LiveData, enqueues the call asynchronously and returns at once, so callers observe the
 * result rather than read it. The callbacks reduce each outcome to one value. That value is the
 * parsed envelope when one is present and its status code equals ApiCodes.SUCCESS, and null
 * otherwise, in most cases with a toast built from the server's message, a fixed sentence or the
 * failure's own text. Toasts go through the injected CommonMethods and the application-wide
 * CONTEXT, and both have to be ready by the time a callback runs. The class is also declared as a
 * Dagger module whose provider methods are these request methods.
 */
package com.torbemex.jashanmall.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.torbemex.jashanmall.conf.CommonMethods;
import com.torbemex.jashanmall.data.model.generic.ResponseWithData;
import com.torbemex.jashanmall.data.model.generic.ResponseWithOutData;
import com.torbemex.jashanmall.data.model.request.CreatePasswordRequest;
import com.torbemex.jashanmall.data.model.request.ForgotPasswordRequest;
import com.torbemex.jashanmall.data.model.request.InvoiceDataRequest;
import com.torbemex.jashanmall.data.model.request.InvoiceDefaultsRequest;
import com.torbemex.jashanmall.data.model.request.ItemListRequest;
import com.torbemex.jashanmall.data.model.request.JourneyPlanRequest;
import com.torbemex.jashanmall.data.model.request.LastInvoiceDataRequest;
import com.torbemex.jashanmall.data.model.request.LoginRequest;
import com.torbemex.jashanmall.data.model.request.OrderDataRequest;
import com.torbemex.jashanmall.data.model.request.PairMobileRequest;
import com.torbemex.jashanmall.data.model.request.ReasonListRequest;
import com.torbemex.jashanmall.data.model.request.SalesmanDataRequest;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceData.SaveInvoiceData;
import com.torbemex.jashanmall.data.model.request.SaveSecondarySaleList.SaveSecondarySaleList;
import com.torbemex.jashanmall.data.model.request.SaveStockListRequest;
import com.torbemex.jashanmall.data.model.request.SaveVisitHistory;
import com.torbemex.jashanmall.data.model.request.StockListRequest;
import com.torbemex.jashanmall.data.model.request.UserStatusRequest;
import com.torbemex.jashanmall.data.model.request.VanDataRequest;
import com.torbemex.jashanmall.data.model.request.VerifyActivationCodeRequest;
import com.torbemex.jashanmall.data.remote.ApiCodes;
import com.torbemex.jashanmall.data.remote.JashanMallApi;
import com.torbemex.jashanmall.data.remote.RetrofitService;
import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Inject;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.torbemex.jashanmall.activities.JashanMallApplication.CONTEXT;

@dagger.Module
public class JashanMallRepository {

    /**
     * Shared by all callbacks for showing toasts. Callbacks read this field when they run, not
     * when the request starts, so it must be injected before any request is made.
     */
    @Inject
    CommonMethods commonMethods;

    /**
     * Empty because both fields get their values elsewhere: jashanMallApi from its initializer,
     * which runs as part of construction, and commonMethods from Dagger after construction.
     */
    @Inject
    public JashanMallRepository() {
    }

    /**
     * One API instance per repository, made while the repository is constructed, and every method
     * below sends through it. Because it is protected and non-final, code in the package or a
     * subclass can reassign it, and each method uses whatever instance is current when it is
     * called.
     */
    protected JashanMallApi jashanMallApi = RetrofitService.cteateService(JashanMallApi.class);

    /**
     * The failure's own text for the toast, or the fixed one when the failure has none.
     */
    private String failureText(Throwable t) {
        // Calls getLocalizedMessage twice, once to test it and once to return it. For a plain
        // Throwable it returns getMessage. An exception built with the message "timeout" shows
        // "timeout", while one built without a message shows the fixed sentence that also appears
        // in the empty-body branches.
        return t.getLocalizedMessage() != null ? t.getLocalizedMessage() : "Some thing went wrong. Please try again later";
    }

    /**
     * Posts a VanDataRequest to api/Van/GetVanData and returns before the request completes, so
     * the LiveData starts without a value. An observer attached after a callback has run still
     * receives that result, because LiveData hands its latest value to newly active observers.
     */
    @Provides
    public MutableLiveData<ResponseWithData> postVanData(VanDataRequest request) {
        // A fresh holder per call: calling twice sends two requests and yields two independent
        // LiveData objects, and observers of the first never see the result of the second.
        MutableLiveData<ResponseWithData> genericResponseMutableLiveData = new MutableLiveData<>();
        Call<ResponseWithData> call = jashanMallApi.postResponseWithData("api/Van/GetVanData", request);
        // enqueue runs the request away from the calling thread, and Retrofit on Android delivers
        // both callbacks on the main thread. That is what lets the callbacks use setValue rather
        // than postValue.
        call.enqueue(new Callback<ResponseWithData>() {
            @Override
            public void onResponse(Call<ResponseWithData> call, Response<ResponseWithData> response) {

                // Retrofit leaves body() null for non-2xx responses, whose content goes to
                // errorBody(), and for empty 2xx bodies. So an HTTP 500 reaches the outer else and
                // shows the fixed sentence, never a server message.
                if (response.body() != null) {
                    // Success also needs the envelope's status code to equal ApiCodes.SUCCESS. For
                    // example, an HTTP 200 carrying any other code goes to the inner else, which
                    // emits null and toasts the body's message.
                    if (response.isSuccessful() && response.body().getStatusCode().equals(ApiCodes.SUCCESS)) {
                        genericResponseMutableLiveData.setValue(response.body());

                    } else {
                        // In this method null is the only value observers receive on failure, so
                        // they cannot tell a rejection from a transport error except through the
                        // toast already shown.
                        genericResponseMutableLiveData.setValue(null);
                        // Shows the envelope's own message through showSuccessToast, so the
                        // wording comes from the server rather than the app.
                        commonMethods.showSuccessToast(CONTEXT, response.body().getMessage());
                    }
                } else {
                    // No parsed envelope exists here, so there is no server message to show and
                    // the fixed sentence is shown instead.
                    genericResponseMutableLiveData.setValue(null);
                    commonMethods.showErrorToast(CONTEXT, "Some thing went wrong. Please try again later");
                }
            }

            @Override
            public void onFailure(Call<ResponseWithData> call, Throwable t) {
                // Retrofit calls this for I/O errors such as a lost connection or a timeout, and
                // when the response cannot be converted into ResponseWithData. setValue notifies
                // active observers synchronously, before the toast below is shown.
                genericResponseMutableLiveData.setValue(null);
                // The exception's own text becomes the toast, so users see transport-level wording
                // here rather than a server message. A failure with no text shows the fixed one.
                commonMethods.showErrorToast(CONTEXT, failureText(t));

            }
        });
        // Handed back while the request is still in flight. getValue() read right after this call
        // is null, the same value that signals failure, so callers must observe rather than read.
        return genericResponseMutableLiveData;
    }

    /**
     * Sends a SaveStockListRequest to api/StockOut/SaveStockList. Like the read calls, it expects
     * the envelope with data, which observers receive whole on success.
     */
    @Provides
    public MutableLiveData<ResponseWithData> postStockOutList(SaveStockListRequest saveStockListRequest) {
        MutableLiveData<ResponseWithData> genericResponseMutableLiveData = new MutableLiveData<>();
        Call<ResponseWithData> call = jashanMallApi.postResponseWithData("api/StockOut/SaveStockList", saveStockListRequest);
        call.enqueue(new Callback<ResponseWithData>() {
            @Override
            public void onResponse(Call<ResponseWithData> call, Response<ResponseWithData> response) {
                if (response.body() != null) {
                    // Trace: HTTP 200 with the success code sets the body; HTTP 200 with another
                    // code sets null and toasts the message; HTTP 404 never gets here, because
                    // body() is null for it.
                    if (response.isSuccessful() && response.body().getStatusCode().equals(ApiCodes.SUCCESS)) {
                        genericResponseMutableLiveData.setValue(response.body());

                    } else {
                        genericResponseMutableLiveData.setValue(null);
                        commonMethods.showSuccessToast(CONTEXT, response.body().getMessage());
                    }
                } else {
                    genericResponseMutableLiveData.setValue(null);
                    commonMethods.showErrorToast(CONTEXT, "Some thing went wrong. Please try again later");
                }
            }

            @Override
            public void onFailure(Call<ResponseWithData> call, Throwable t) {
                // Emitting null instead of leaving the value unset is what tells observers the
                // request has ended; without it a failed call would produce no emission at all.
                genericResponseMutableLiveData.setValue(null);
                commonMethods.showErrorToast(CONTEXT, failureText(t));

            }
        });
        return genericResponseMutableLiveData;
    }


    /**
     * Posts an ItemListRequest to api/Item/GetItemList. Only the envelope's status code is
     * checked, so unpacking the item data is left to observers.
     */
    @Provides
    public MutableLiveData<ResponseWithData> postItemList(ItemListRequest request) {
        MutableLiveData<ResponseWithData> genericResponseMutableLiveData = new MutableLiveData<>();
        // The endpoint is an argument, so this one generic API method serves every endpoint here
        // that replies with ResponseWithData.
        Call<ResponseWithData> call = jashanMallApi.postResponseWithData("api/Item/GetItemList", request);
        call.enqueue(new Callback<ResponseWithData>() {
            @Override
            public void onResponse(Call<ResponseWithData> call, Response<ResponseWithData> response) {
                if (response.body() != null) {
                    if (response.isSuccessful() && response.body().getStatusCode().equals(ApiCodes.SUCCESS)) {
                        genericResponseMutableLiveData.setValue(response.body());

                    } else {
                        genericResponseMutableLiveData.setValue(null);
                        commonMethods.showSuccessToast(CONTEXT, response.body().getMessage());
                    }
                } else {
                    genericResponseMutableLiveData.setValue(null);
                    commonMethods.showErrorToast(CONTEXT, "Some thing went wrong. Please try again later");
                }
            }

            @Override
            public void onFailure(Call<ResponseWithData> call, Throwable t) {
                genericResponseMutableLiveData.setValue(null);
                commonMethods.showErrorToast(CONTEXT, failureText(t));
            }
        });
        return genericResponseMutableLiveData;
    }

    /**
     * Posts an InvoiceDefaultsRequest to api/Invoice/GetInvoiceDefaults. Nothing orders this
     * request against the other calls, so callbacks of separately started requests may arrive in
     * any order. A caller that needs one result before another must start the second request from
     * the first one's observer.
     */
    @Provides
    public MutableLiveData<ResponseWithData> postInvoiceDefaults(InvoiceDefaultsRequest request) {
        MutableLiveData<ResponseWithData> genericResponseMutableLiveData = new MutableLiveData<>();
        Call<ResponseWithData> call = jashanMallApi.postResponseWithData("api/Invoice/GetInvoiceDefaults", request);
        call.enqueue(new Callback<ResponseWithData>() {
            @Override
            public void onResponse(Call<ResponseWithData> call, Response<ResponseWithData> response) {
                if (response.body() != null) {
                    if (response.isSuccessful() && response.body().getStatusCode().equals(ApiCodes.SUCCESS)) {
                        genericResponseMutableLiveData.setValue(response.body());

                    } else {
                        genericResponseMutableLiveData.setValue(null);
                        commonMethods.showSuccessToast(CONTEXT, response.body().getMessage());
                    }
                } else {
                    genericResponseMutableLiveData.setValue(null);
                    commonMethods.showErrorToast(CONTEXT, "Some thing went wrong. Please try again later");
                }
            }

            @Override
            public void onFailure(Call<ResponseWithData> call, Throwable t) {
                genericResponseMutableLiveData.setValue(null);
                commonMethods.showErrorToast(CONTEXT, failureText(t));
            }
        });
        return genericResponseMutableLiveData;
    }

    /**
     * Posts a LastInvoiceDataRequest to api/Invoice/GetLastInvoiceData. It has the four outcomes
     * these methods share: the body, null with the server message, null with the fixed sentence,
     * or null with the failure's text.
     */
    @Provides
    public MutableLiveData<ResponseWithData> postLastInvoiceData(LastInvoiceDataRequest request) {
        MutableLiveData<ResponseWithData> genericResponseMutableLiveData = new MutableLiveData<>();
        Call<ResponseWithData> call = jashanMallApi.postResponseWithData("api/Invoice/GetLastInvoiceData", request);
        call.enqueue(new Callback<ResponseWithData>() {
            @Override
            public void onResponse(Call<ResponseWithData> call, Response<ResponseWithData> response) {
                if (response.body() != null) {
                    if (response.isSuccessful() && response.body().getStatusCode().equals(ApiCodes.SUCCESS)) {
                        genericResponseMutableLiveData.setValue(response.body());

                    } else {
                        genericResponseMutableLiveData.setValue(null);
                        commonMethods.showSuccessToast(CONTEXT, response.body().getMessage());
                    }
                } else {
                    genericResponseMutableLiveData.setValue(null);
                    commonMethods.showErrorToast(CONTEXT, "Some thing went wrong. Please try again later");
                }
            }

            @Override
            public void onFailure(Call<ResponseWithData> call, Throwable t) {
                genericResponseMutableLiveData.setValue(null);
                commonMethods.showErrorToast(CONTEXT, failureText(t));
            }
        });
        return genericResponseMutableLiveData;
    }

    /**
     * Reads from api/Stock/GetStockList with a StockListRequest. The similar postStockOutList uses
     * a different request type and the api/StockOut path.
     */
    @Provides
    public MutableLiveData<ResponseWithData> postStockList(StockListRequest request) {
        MutableLiveData<ResponseWithData> genericResponseMutableLiveData = new MutableLiveData<>();
        Call<ResponseWithData> call = jashanMallApi.postResponseWithData("api/Stock/GetStockList", request);
        call.enqueue(new Callback<ResponseWithData>() {
            @Override
            public void onResponse(Call<ResponseWithData> call, Response<ResponseWithData> response) {
                if (response.body() != null) {
                    if (response.isSuccessful() && response.body().getStatusCode().equals(ApiCodes.SUCCESS)) {
                        genericResponseMutableLiveData.setValue(response.body());

                    } else {
                        genericResponseMutableLiveData.setValue(null);
                        commonMethods.showSuccessToast(CONTEXT, response.body().getMessage());
                    }
                } else {
                    genericResponseMutableLiveData.setValue(null);
                    commonMethods.showErrorToast(CONTEXT, "Some thing went wrong. Please try again later");
                }
            }

            @Override
            public void onFailure(Call<ResponseWithData> call, Throwable t) {
                genericResponseMutableLiveData.setValue(null);
                commonMethods.showErrorToast(CONTEXT, failureText(t));
            }
        });
        return genericResponseMutableLiveData;
    }

    /**
     * Posts a ReasonListRequest to api/Reason/GetReasonsList. The path is a plain string literal
     * handed to postResponseWithData, so its spelling, including the plural Reasons, has to match
     * the server route.
     */
    @Provides
    public MutableLiveData<ResponseWithData> postReasonList(ReasonListRequest request) {
        MutableLiveData<ResponseWithData> genericResponseMutableLiveData = new MutableLiveData<>();
        Call<ResponseWithData> call = jashanMallApi.postResponseWithData("api/Reason/GetReasonsList", request);
        call.enqueue(new Callback<ResponseWithData>() {
            @Override
            public void onResponse(Call<ResponseWithData> call, Response<ResponseWithData> response) {
                if (response.body() != null) {
                    if (response.isSuccessful() && response.body().getStatusCode().equals(ApiCodes.SUCCESS)) {
                        genericResponseMutableLiveData.setValue(response.body());

                    } else {
                        genericResponseMutableLiveData.setValue(null);
                        commonMethods.showSuccessToast(CONTEXT, response.body().getMessage());
                    }
                } else {
                    genericResponseMutableLiveData.setValue(null);
                    commonMethods.showErrorToast(CONTEXT, "Some thing went wrong. Please try again later");
                }
            }

            @Override
            public void onFailure(Call<ResponseWithData> call, Throwable t) {
                genericResponseMutableLiveData.setValue(null);
                commonMethods.showErrorToast(CONTEXT, failureText(t));
            }
        });
        return genericResponseMutableLiveData;
    }

    /**
     * Posts an OrderDataRequest to api/Invoice/GetInvoiceDataOrder, under the Invoice path rather
     * than a separate order path, and emits the envelope with data.
     */
    @Provides
    public MutableLiveData<ResponseWithData> postOrderData(OrderDataRequest request) {
        MutableLiveData<ResponseWithData> genericResponseMutableLiveData = new MutableLiveData<>();
        Call<ResponseWithData> call = jashanMallApi.postResponseWithData("api/Invoice/GetInvoiceDataOrder", request);
        call.enqueue(new Callback<ResponseWithData>() {
            @Override
            public void onResponse(Call<ResponseWithData> call, Response<ResponseWithData> response) {
                if (response.body() != null) {
                    if (response.isSuccessful() && response.body().getStatusCode().equals(ApiCodes.SUCCESS)) {
                        genericResponseMutableLiveData.setValue(response.body());

                    } else {
                        genericResponseMutableLiveData.setValue(null);
                        commonMethods.showSuccessToast(CONTEXT, response.body().getMessage());
                    }
                } else {
                    genericResponseMutableLiveData.setValue(null);
                    commonMethods.showErrorToast(CONTEXT, "Some thing went wrong. Please try again later");
                }
            }

            @Override
            public void onFailure(Call<ResponseWithData> call, Throwable t) {
                genericResponseMutableLiveData.setValue(null);
                commonMethods.showErrorToast(CONTEXT, failureText(t));
            }
        });
        return genericResponseMutableLiveData;
    }

    /**
     * Posts an InvoiceDataRequest to api/Invoice/GetInvoiceData; it differs from postOrderData
     * only in request type and path.
     */
    @Provides
    public MutableLiveData<ResponseWithData> postInvoiceData(InvoiceDataRequest request) {
        MutableLiveData<ResponseWithData> genericResponseMutableLiveData = new MutableLiveData<>();
        Call<ResponseWithData> call = jashanMallApi.postResponseWithData("api/Invoice/GetInvoiceData", request);
        call.enqueue(new Callback<ResponseWithData>() {
            @Override
            public void onResponse(Call<ResponseWithData> call, Response<ResponseWithData> response) {
                if (response.body() != null) {
                    if (response.isSuccessful() && response.body().getStatusCode().equals(ApiCodes.SUCCESS)) {
                        genericResponseMutableLiveData.setValue(response.body());

                    } else {
                        genericResponseMutableLiveData.setValue(null);
                        commonMethods.showSuccessToast(CONTEXT, response.body().getMessage());
                    }
                } else {
                    genericResponseMutableLiveData.setValue(null);
                    commonMethods.showErrorToast(CONTEXT, "Some thing went wrong. Please try again later");
                }
            }

            @Override
            public void onFailure(Call<ResponseWithData> call, Throwable t) {
                genericResponseMutableLiveData.setValue(null);
                commonMethods.showErrorToast(CONTEXT, failureText(t));
            }
        });
        return genericResponseMutableLiveData;
    }

    /**
     * Posts a UserStatusRequest to api/Salesman/CheckUserStatus. A null emission may mean the
     * server answered with a non-success code or that no usable response arrived; only the toast
     * text differs between the two.
     */
    @Provides
    public MutableLiveData<ResponseWithData> postUserStatus(UserStatusRequest request) {
        MutableLiveData<ResponseWithData> genericResponseMutableLiveData = new MutableLiveData<>();
        Call<ResponseWithData> call = jashanMallApi.postResponseWithData("api/Salesman/CheckUserStatus", request);
        call.enqueue(new Callback<ResponseWithData>() {
            @Override
            public void onResponse(Call<ResponseWithData> call, Response<ResponseWithData> response) {
                if (response.body() != null) {
                    if (response.isSuccessful() && response.body().getStatusCode().equals(ApiCodes.SUCCESS)) {
                        genericResponseMutableLiveData.setValue(response.body());

                    } else {
                        genericResponseMutableLiveData.setValue(null);
                        commonMethods.showSuccessToast(CONTEXT, response.body().getMessage());
                    }
                } else {
                    genericResponseMutableLiveData.setValue(null);
                    commonMethods.showErrorToast(CONTEXT, "Some thing went wrong. Please try again later");
                }
            }

            @Override
            public void onFailure(Call<ResponseWithData> call, Throwable t) {
                genericResponseMutableLiveData.setValue(null);
                commonMethods.showErrorToast(CONTEXT, failureText(t));
            }
        });
        return genericResponseMutableLiveData;
    }

    /**
     * Posts a JourneyPlanRequest to api/Journey/GetJourneyPlan. A caller that repeats the request
     * gets a new LiveData each time and has to observe the newest one to see the latest plan.
     */
    @Provides
    public MutableLiveData<ResponseWithData> postJourneyPlan(JourneyPlanRequest request) {
        MutableLiveData<ResponseWithData> genericResponseMutableLiveData = new MutableLiveData<>();
        Call<ResponseWithData> call = jashanMallApi.postResponseWithData("api/Journey/GetJourneyPlan", request);
        call.enqueue(new Callback<ResponseWithData>() {
            @Override
            public void onResponse(Call<ResponseWithData> call, Response<ResponseWithData> response) {
                if (response.body() != null) {
                    if (response.isSuccessful() && response.body().getStatusCode().equals(ApiCodes.SUCCESS)) {
                        genericResponseMutableLiveData.setValue(response.body());

                    } else {
                        genericResponseMutableLiveData.setValue(null);
                        commonMethods.showSuccessToast(CONTEXT, response.body().getMessage());
                    }
                } else {
                    genericResponseMutableLiveData.setValue(null);
                    commonMethods.showErrorToast(CONTEXT, "Some thing went wrong. Please try again later");
                }
            }

            @Override
            public void onFailure(Call<ResponseWithData> call, Throwable t) {
                genericResponseMutableLiveData.setValue(null);
                commonMethods.showErrorToast(CONTEXT, failureText(t));
            }
        });
        return genericResponseMutableLiveData;
    }

    /**
     * Posts a PairMobileRequest to api/Salesman/PairMobile. Unlike postVerifyActivationCode, it
     * parses the reply as the envelope with data.
     */
    @Provides
    public MutableLiveData<ResponseWithData> postPairMobile(PairMobileRequest request) {
        MutableLiveData<ResponseWithData> genericResponseMutableLiveData = new MutableLiveData<>();
        Call<ResponseWithData> call = jashanMallApi.postResponseWithData("api/Salesman/PairMobile", request);
        call.enqueue(new Callback<ResponseWithData>() {
            @Override
            public void onResponse(Call<ResponseWithData> call, Response<ResponseWithData> response) {
                if (response.body() != null) {
                    if (response.isSuccessful() && response.body().getStatusCode().equals(ApiCodes.SUCCESS)) {
                        genericResponseMutableLiveData.setValue(response.body());

                    } else {
                        genericResponseMutableLiveData.setValue(null);
                        commonMethods.showSuccessToast(CONTEXT, response.body().getMessage());
                    }
                } else {
                    genericResponseMutableLiveData.setValue(null);
                    commonMethods.showErrorToast(CONTEXT, "Some thing went wrong. Please try again later");
                }
            }

            @Override
            public void onFailure(Call<ResponseWithData> call, Throwable t) {
                genericResponseMutableLiveData.setValue(null);
                commonMethods.showErrorToast(CONTEXT, failureText(t));
            }
        });
        return genericResponseMutableLiveData;
    }

    /**
     * Goes through postResponseWithOutData, so the reply is parsed as ResponseWithOutData. Only
     * its status code and message are read here before the whole envelope is emitted.
     */
    @Provides
    public MutableLiveData<ResponseWithOutData> postVerifyActivationCode(VerifyActivationCodeRequest request) {
        MutableLiveData<ResponseWithOutData> genericResponseMutableLiveData = new MutableLiveData<>();
        // Which of the two generic API methods is called decides the type Retrofit converts the
        // reply into; here it is the data-less envelope.
        Call<ResponseWithOutData> call = jashanMallApi.postResponseWithOutData("api/Salesman/VerifyActivationCode", request);
        call.enqueue(new Callback<ResponseWithOutData>() {
            @Override
            public void onResponse(Call<ResponseWithOutData> call, Response<ResponseWithOutData> response) {
                if (response.body() != null) {
                    if (response.isSuccessful() && response.body().getStatusCode().equals(ApiCodes.SUCCESS)) {
                        genericResponseMutableLiveData.setValue(response.body());

                    } else {
                        genericResponseMutableLiveData.setValue(null);
                        commonMethods.showSuccessToast(CONTEXT, response.body().getMessage());
                    }
                } else {
                    genericResponseMutableLiveData.setValue(null);
                    commonMethods.showErrorToast(CONTEXT, "Some thing went wrong. Please try again later");
                }
            }

            @Override
            public void onFailure(Call<ResponseWithOutData> call, Throwable t) {
                genericResponseMutableLiveData.setValue(null);
                commonMethods.showErrorToast(CONTEXT, failureText(t));
            }
        });
        return genericResponseMutableLiveData;
    }

    /**
     * Sends a SaveVisitHistory object to api/Reason/SaveVisitHistory and emits the data-less
     * envelope on success, the same flow as postVerifyActivationCode.
     */
    @Provides
    public MutableLiveData<ResponseWithOutData> postVisitHistory(SaveVisitHistory request) {
        MutableLiveData<ResponseWithOutData> genericResponseMutableLiveData = new MutableLiveData<>();
        Call<ResponseWithOutData> call = jashanMallApi.postResponseWithOutData("api/Reason/SaveVisitHistory", request);
        call.enqueue(new Callback<ResponseWithOutData>() {
            @Override
            public void onResponse(Call<ResponseWithOutData> call, Response<ResponseWithOutData> response) {
                if (response.body() != null) {
                    if (response.isSuccessful() && response.body().getStatusCode().equals(ApiCodes.SUCCESS)) {
                        genericResponseMutableLiveData.setValue(response.body());

                    } else {
                        genericResponseMutableLiveData.setValue(null);
                        commonMethods.showSuccessToast(CONTEXT, response.body().getMessage());
                    }
                } else {
                    genericResponseMutableLiveData.setValue(null);
                    commonMethods.showErrorToast(CONTEXT, "Some thing went wrong. Please try again later");
                }
            }

            @Override
            public void onFailure(Call<ResponseWithOutData> call, Throwable t) {
                genericResponseMutableLiveData.setValue(null);
                commonMethods.showErrorToast(CONTEXT, failureText(t));
            }
        });
        return genericResponseMutableLiveData;
    }

    /**
     * Posts a SaveInvoiceData object to api/Invoice/SaveInvoiceData. Unlike the other methods, a
     * reply whose status code is not ApiCodes.SUCCESS emits null without a toast, so telling the
     * user the save did not go through is left to the observer. Empty bodies and transport
     * failures still show a toast.
     */
    @Provides
    public MutableLiveData<ResponseWithOutData> postSaveInvoice(SaveInvoiceData request) {
        MutableLiveData<ResponseWithOutData> genericResponseMutableLiveData = new MutableLiveData<>();
        Gson gson = new Gson();
        String json = gson.toJson(request);
        Call<ResponseWithOutData> call = jashanMallApi.postResponseWithOutData("api/Invoice/SaveInvoiceData", request);
        call.enqueue(new Callback<ResponseWithOutData>() {
            @Override
            public void onResponse(Call<ResponseWithOutData> call, Response<ResponseWithOutData> response) {
                if (response.body() != null) {
                    if (response.isSuccessful() && response.body().getStatusCode().equals(ApiCodes.SUCCESS)) {
                        genericResponseMutableLiveData.setValue(response.body());

                    } else {
                        // The body's message is dropped here, so an observer that receives null
                        // has no way to read the server's reason.
                        genericResponseMutableLiveData.setValue(null);
                    }
                } else {
                    genericResponseMutableLiveData.setValue(null);
                    commonMethods.showErrorToast(CONTEXT, "Some thing went wrong. Please try again later");
                }
            }

            @Override
            public void onFailure(Call<ResponseWithOutData> call, Throwable t) {
                genericResponseMutableLiveData.setValue(null);
                commonMethods.showErrorToast(CONTEXT, failureText(t));
            }
        });
        return genericResponseMutableLiveData;
    }

    /**
     * Posts a SaveSecondarySaleList object to api/Sales/SaveSecondarySaleList. Unlike
     * postSaveInvoice, a non-success reply toasts the server's message.
     */
    @Provides
    public MutableLiveData<ResponseWithOutData> postSecondarySaleList(SaveSecondarySaleList request) {
        MutableLiveData<ResponseWithOutData> genericResponseMutableLiveData = new MutableLiveData<>();
        Call<ResponseWithOutData> call = jashanMallApi.postResponseWithOutData("api/Sales/SaveSecondarySaleList", request);
        call.enqueue(new Callback<ResponseWithOutData>() {
            @Override
            public void onResponse(Call<ResponseWithOutData> call, Response<ResponseWithOutData> response) {
                if (response.body() != null) {
                    if (response.isSuccessful() && response.body().getStatusCode().equals(ApiCodes.SUCCESS)) {
                        genericResponseMutableLiveData.setValue(response.body());

                    } else {
                        genericResponseMutableLiveData.setValue(null);
                        commonMethods.showSuccessToast(CONTEXT, response.body().getMessage());
                    }
                } else {
                    genericResponseMutableLiveData.setValue(null);
                    commonMethods.showErrorToast(CONTEXT, "Some thing went wrong. Please try again later");
                }
            }

            @Override
            public void onFailure(Call<ResponseWithOutData> call, Throwable t) {
                genericResponseMutableLiveData.setValue(null);
                commonMethods.showErrorToast(CONTEXT, failureText(t));
            }
        });
        return genericResponseMutableLiveData;
    }

    /**
     * Posts a ForgotPasswordRequest to api/Salesman/ForgotPassword. No method here shows a toast
     * on success, so any confirmation the user sees must come from the observer, for example from
     * the emitted envelope's message.
     */
    @Provides
    public MutableLiveData<ResponseWithOutData> postForgotPassword(ForgotPasswordRequest request) {
        MutableLiveData<ResponseWithOutData> genericResponseMutableLiveData = new MutableLiveData<>();
        Call<ResponseWithOutData> call = jashanMallApi.postResponseWithOutData("api/Salesman/ForgotPassword", request);
        call.enqueue(new Callback<ResponseWithOutData>() {
            @Override
            public void onResponse(Call<ResponseWithOutData> call, Response<ResponseWithOutData> response) {
                if (response.body() != null) {
                    if (response.isSuccessful() && response.body().getStatusCode().equals(ApiCodes.SUCCESS)) {
                        genericResponseMutableLiveData.setValue(response.body());

                    } else {
                        genericResponseMutableLiveData.setValue(null);
                        commonMethods.showSuccessToast(CONTEXT, response.body().getMessage());
                    }
                } else {
                    genericResponseMutableLiveData.setValue(null);
                    commonMethods.showErrorToast(CONTEXT, "Some thing went wrong. Please try again later");
                }
            }

            @Override
            public void onFailure(Call<ResponseWithOutData> call, Throwable t) {
                genericResponseMutableLiveData.setValue(null);
                commonMethods.showErrorToast(CONTEXT, failureText(t));
            }
        });
        return genericResponseMutableLiveData;
    }


    /**
     * Posts a CreatePasswordRequest to api/Salesman/CreatePassword, with the same handling as
     * postForgotPassword.
     */
    @Provides
    public MutableLiveData<ResponseWithOutData> postCreatePassword(CreatePasswordRequest request) {
        MutableLiveData<ResponseWithOutData> genericResponseMutableLiveData = new MutableLiveData<>();
        Call<ResponseWithOutData> call = jashanMallApi.postResponseWithOutData("api/Salesman/CreatePassword", request);
        call.enqueue(new Callback<ResponseWithOutData>() {
            @Override
            public void onResponse(Call<ResponseWithOutData> call, Response<ResponseWithOutData> response) {
                if (response.body() != null) {
                    if (response.isSuccessful() && response.body().getStatusCode().equals(ApiCodes.SUCCESS)) {
                        genericResponseMutableLiveData.setValue(response.body());

                    } else {
                        genericResponseMutableLiveData.setValue(null);
                        commonMethods.showSuccessToast(CONTEXT, response.body().getMessage());
                    }
                } else {
                    genericResponseMutableLiveData.setValue(null);
                    commonMethods.showErrorToast(CONTEXT, "Some thing went wrong. Please try again later");
                }
            }

            @Override
            public void onFailure(Call<ResponseWithOutData> call, Throwable t) {
                genericResponseMutableLiveData.setValue(null);
                commonMethods.showErrorToast(CONTEXT, failureText(t));
            }
        });
        return genericResponseMutableLiveData;
    }


    /**
     * Posts a LoginRequest to api/Salesman/Login. A rejection sent as HTTP 200 with a non-success
     * code shows the server's message. The same rejection sent with a 4xx status shows only the
     * fixed sentence, because body() is null then.
     */
    @Provides
    public MutableLiveData<ResponseWithData> postLogin(LoginRequest request) {
        MutableLiveData<ResponseWithData> genericResponseMutableLiveData = new MutableLiveData<>();
        Call<ResponseWithData> call = jashanMallApi.postResponseWithData("api/Salesman/Login", request);
        call.enqueue(new Callback<ResponseWithData>() {
            @Override
            public void onResponse(Call<ResponseWithData> call, Response<ResponseWithData> response) {
                if (response.body() != null) {
                    if (response.isSuccessful() && response.body().getStatusCode().equals(ApiCodes.SUCCESS)) {
                        genericResponseMutableLiveData.setValue(response.body());

                    } else {
                        genericResponseMutableLiveData.setValue(null);
                        commonMethods.showSuccessToast(CONTEXT, response.body().getMessage());
                    }
                } else {
                    genericResponseMutableLiveData.setValue(null);
                    commonMethods.showErrorToast(CONTEXT, "Some thing went wrong. Please try again later");
                }
            }

            @Override
            public void onFailure(Call<ResponseWithData> call, Throwable t) {
                genericResponseMutableLiveData.setValue(null);
                commonMethods.showErrorToast(CONTEXT, failureText(t));
            }
        });
        return genericResponseMutableLiveData;
    }

    /**
     * Posts a SalesmanDataRequest to api/Salesman/SalesmanDetails. postSalesmanData below takes
     * the same request type but calls api/Salesman/GetSalesmanUpdate, so the method chosen, not
     * the request, picks the endpoint.
     */
    @Provides
    public MutableLiveData<ResponseWithData> postSalesmanDataList(SalesmanDataRequest request) {
        MutableLiveData<ResponseWithData> genericResponseMutableLiveData = new MutableLiveData<>();
        Call<ResponseWithData> call = jashanMallApi.postResponseWithData("api/Salesman/SalesmanDetails", request);
        call.enqueue(new Callback<ResponseWithData>() {
            @Override
            public void onResponse(Call<ResponseWithData> call, Response<ResponseWithData> response) {
                if (response.body() != null) {
                    if (response.isSuccessful() && response.body().getStatusCode().equals(ApiCodes.SUCCESS)) {
                        genericResponseMutableLiveData.setValue(response.body());

                    } else {
                        genericResponseMutableLiveData.setValue(null);
                        commonMethods.showSuccessToast(CONTEXT, response.body().getMessage());
                    }
                } else {
                    genericResponseMutableLiveData.setValue(null);
                    commonMethods.showErrorToast(CONTEXT, "Some thing went wrong. Please try again later");
                }
            }

            @Override
            public void onFailure(Call<ResponseWithData> call, Throwable t) {
                genericResponseMutableLiveData.setValue(null);
                commonMethods.showErrorToast(CONTEXT, failureText(t));
            }
        });
        return genericResponseMutableLiveData;
    }

    /**
     * Posts the same SalesmanDataRequest type to api/Salesman/GetSalesmanUpdate and is otherwise
     * identical to postSalesmanDataList.
     */
    @Provides
    public MutableLiveData<ResponseWithData> postSalesmanData(SalesmanDataRequest request) {
        MutableLiveData<ResponseWithData> genericResponseMutableLiveData = new MutableLiveData<>();
        Call<ResponseWithData> call = jashanMallApi.postResponseWithData("api/Salesman/GetSalesmanUpdate", request);
        call.enqueue(new Callback<ResponseWithData>() {
            @Override
            public void onResponse(Call<ResponseWithData> call, Response<ResponseWithData> response) {
                if (response.body() != null) {
                    if (response.isSuccessful() && response.body().getStatusCode().equals(ApiCodes.SUCCESS)) {
                        genericResponseMutableLiveData.setValue(response.body());

                    } else {
                        genericResponseMutableLiveData.setValue(null);
                        commonMethods.showSuccessToast(CONTEXT, response.body().getMessage());
                    }
                } else {
                    genericResponseMutableLiveData.setValue(null);
                    commonMethods.showErrorToast(CONTEXT, "Some thing went wrong. Please try again later");
                }
            }

            @Override
            public void onFailure(Call<ResponseWithData> call, Throwable t) {
                genericResponseMutableLiveData.setValue(null);
                commonMethods.showErrorToast(CONTEXT, failureText(t));
            }
        });
        return genericResponseMutableLiveData;
    }

    /**
     * Takes an already built OkHttp RequestBody instead of a model object and sends it to
     * api/Image/UploadImage, so the caller decides the body's content and media type. The reply is
     * handled like the other data-less calls.
     */
    @Provides
    public MutableLiveData<ResponseWithOutData> postUploadImage(RequestBody request) {
        MutableLiveData<ResponseWithOutData> genericResponseMutableLiveData = new MutableLiveData<>();
        // uploadResponseWithOutData is the only API method here given a raw RequestBody; every
        // other method passes a model object for Retrofit to convert.
        Call<ResponseWithOutData> call = jashanMallApi.uploadResponseWithOutData("api/Image/UploadImage", request);
        call.enqueue(new Callback<ResponseWithOutData>() {
            @Override
            public void onResponse(Call<ResponseWithOutData> call, Response<ResponseWithOutData> response) {
                if (response.body() != null) {
                    if (response.isSuccessful() && response.body().getStatusCode().equals(ApiCodes.SUCCESS)) {
                        genericResponseMutableLiveData.setValue(response.body());

                    } else {
                        genericResponseMutableLiveData.setValue(null);
                        commonMethods.showSuccessToast(CONTEXT, response.body().getMessage());
                    }
                } else {
                    genericResponseMutableLiveData.setValue(null);
                    commonMethods.showErrorToast(CONTEXT, "Some thing went wrong. Please try again later");
                }
            }

            @Override
            public void onFailure(Call<ResponseWithOutData> call, Throwable t) {
                genericResponseMutableLiveData.setValue(null);
                commonMethods.showErrorToast(CONTEXT, failureText(t));
            }
        });
        return genericResponseMutableLiveData;
    }

}
