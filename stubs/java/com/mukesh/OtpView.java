// Stand-in for OtpView (com.mukesh, mukeshsolanki android-otpview-pinview), which is not served:
// an EditText that holds at most itemCount characters and reports the code to its
// OnOtpCompletionListener when the text reaches itemCount. With no attrs resource here,
// itemCount is the layout's android:maxLength, or 4.
package com.mukesh;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Arrays;

public class OtpView extends AppCompatEditText {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int DEFAULT_ITEM_COUNT = 4;

    private int itemCount;
    private OnOtpCompletionListener completionListener;

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemCount = attrs == null ? DEFAULT_ITEM_COUNT
                : attrs.getAttributeIntValue(ANDROID_NS, "maxLength", DEFAULT_ITEM_COUNT);
        InputFilter[] filters = getFilters();
        InputFilter[] withLength = Arrays.copyOf(filters, filters.length + 1);
        withLength[filters.length] = new InputFilter.LengthFilter(itemCount);
        setFilters(withLength);
    }

    public void setOtpCompletionListener(OnOtpCompletionListener listener) {
        this.completionListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called from the super constructor, before itemCount is set and with no listener.
        if (completionListener != null && itemCount > 0 && text.length() == itemCount) {
            completionListener.onOtpCompleted(text.toString());
        }
    }
}
