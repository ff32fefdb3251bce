/*
 * Wraps the InvoiceDefaults entries in ConfigurationList, which stays null until it is set.
 */
package com.torbemex.jashanmall.data.model.response.invoicedefaults;

import java.util.List;

public class InvoiceDefaultsResponse {

    public List<InvoiceDefaults> ConfigurationList;

    public List<InvoiceDefaults> getConfigurationList() {
        return ConfigurationList;
    }

    public void setConfigurationList(List<InvoiceDefaults> configurationList) {
        ConfigurationList = configurationList;
    }
}
