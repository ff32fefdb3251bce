// Stand-in for OtpView's OnOtpCompletionListener (mukeshsolanki android-otpview-pinview), which
// is not served: told the code once every digit is typed.
package com.mukesh;

public interface OnOtpCompletionListener {

    void onOtpCompleted(String otp);
}
