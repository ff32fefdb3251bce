/*
 * Builds the account-setup and sign-in requests (pairing, activation-code check, password creation
 * and reset, login, invoice defaults) and forwards each one to the injected repository, returning
 * its LiveData. Pairing and activation read the device id from a static field on the application
 * class when they run. Login and the password calls take a device unique id from the caller, and
 * activation sends both ids. The only state is the repository.
 */
package com.torbemex.jashanmall.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.torbemex.jashanmall.activities.JashanMallApplication;
import com.torbemex.jashanmall.data.model.generic.ResponseWithData;
import com.torbemex.jashanmall.data.model.generic.ResponseWithOutData;
import com.torbemex.jashanmall.data.model.request.CreatePasswordRequest;
import com.torbemex.jashanmall.data.model.request.ForgotPasswordRequest;
import com.torbemex.jashanmall.data.model.request.InvoiceDefaultsRequest;
import com.torbemex.jashanmall.data.model.request.LoginRequest;
import com.torbemex.jashanmall.data.model.request.PairMobileRequest;
import com.torbemex.jashanmall.data.model.request.VerifyActivationCodeRequest;
import com.torbemex.jashanmall.data.repository.JashanMallRepository;

import javax.inject.Inject;

public class RegistrationViewModel extends ViewModel {

    private final JashanMallRepository repository;

    @Inject
    public RegistrationViewModel(JashanMallRepository repository) {
        this.repository = repository;
    }

    public LiveData<ResponseWithData> postPairMobile(String salesRepId) {
        PairMobileRequest request = new PairMobileRequest();
        request.setSalesRepId(salesRepId);
        // Read from the application class when the method runs, not passed in by the caller.
        request.setSalesmanDeviceID(JashanMallApplication.ANDROID_ID);
        return repository.postPairMobile(request);
    }

    public LiveData<ResponseWithData> postLogin(String salesRepId, String password, String DeviceUniqueID) {
        LoginRequest request = new LoginRequest();
        request.setSalesmanId(salesRepId);
        request.setPassword(password);
        request.setDeviceUniqueID(DeviceUniqueID);
        return repository.postLogin(request);
    }

    public LiveData<ResponseWithData> postInvoiceDefaults(String salesManId, String tenantId) {
        InvoiceDefaultsRequest request = new InvoiceDefaultsRequest();
        request.setSalesmanId(salesManId);
        request.setTenantId(tenantId);
        return repository.postInvoiceDefaults(request);
    }

    public LiveData<ResponseWithOutData> postVerifyActivationCode(String salesRepId, String activationCode, String DeviceUniqueID) {
        VerifyActivationCodeRequest request = new VerifyActivationCodeRequest();
        request.setActivationCode(activationCode);
        request.setSalesRepId(salesRepId);
        // Activation carries two device identifiers: the application-wide one set here and the one
        // the caller passes on the next line.
        request.setSalesmanDeviceID(JashanMallApplication.ANDROID_ID);
        request.setDeviceUniqueID(DeviceUniqueID);
        return repository.postVerifyActivationCode(request);

    }

    public LiveData<ResponseWithOutData> postCreatePassword(String salesRepId, String password, String DeviceUniqueID) {
        CreatePasswordRequest request = new CreatePasswordRequest();
        request.setSalesmanId(salesRepId);
        request.setPassword(password);
        request.setDeviceUniqueID(DeviceUniqueID);
        return repository.postCreatePassword(request);
    }
    /**
     * Fills the same three fields as postCreatePassword and differs only in request type and
     * repository call.
     */
    public LiveData<ResponseWithOutData> postForgotPassword(String salesRepId,String password,String DeviceUniqueID) {
        ForgotPasswordRequest request = new ForgotPasswordRequest();
        request.setSalesmanId(salesRepId);
        request.setPassword(password);
        request.setDeviceUniqueID(DeviceUniqueID);
        return repository.postForgotPassword(request);
    }

}
