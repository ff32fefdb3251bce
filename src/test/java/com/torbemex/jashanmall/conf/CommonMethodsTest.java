/*
 * Checks CommonMethods' invoice-id builder, its conversions between the app's date formats, and
 * its empty-field check on an EditText. Robolectric supplies the Android context the EditText
 * needs.
 */
package com.torbemex.jashanmall.conf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The invoice-id, date and field rules that the order, return, report and look-up screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonMethodsTest {

    private final CommonMethods commonMethods = new CommonMethods();

    @Test
    public void invoiceIdIsPrefixOrganizationAndZeroPaddedCounter() {
        // The id is the first argument, then "208", then the counter padded to five digits: 1 +
        // 208 + 00042 gives 120800042.
        assertEquals("120800042", commonMethods.generateInvoiceId(1, "208", 5, 2, "42"));
        // a start value beyond the digits is never reached: only zeros follow
        assertEquals("220800000", commonMethods.generateInvoiceId(2, "208", 5, 6, "42"));
    }

    @Test
    public void datesRoundTripBetweenViewAndApiFormats() {
        // The current date, passed through the API formatter, must equal getCurrentDateSimple, so
        // getCurrentDate's output is a pattern the formatter parses.
        assertEquals(commonMethods.getCurrentDateSimple(), commonMethods.formatDateForApi(commonMethods.getCurrentDate()));
        assertEquals("Jan/02/2024", commonMethods.formatDateForView("2024-01-02 10:00:00"));
        assertEquals("02-Jan-24 10:00", commonMethods.formatDateForInvoice("2024-01-02 10:00:00"));
        // Input in a pattern the formatter does not parse comes back as an empty string, not an
        // exception.
        assertEquals("", commonMethods.formatDateForApi("02/01/2024"));
    }

    @Test
    public void emptyFieldIsRefusedWithAnError() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        // An empty field fails validate and also gets an error set on it, the text checked next.
        assertFalse(commonMethods.validate(editText));
        assertEquals("Please enter value", editText.getError().toString());
        editText.setText("1002");
        assertTrue(commonMethods.validate(editText));
    }
}
