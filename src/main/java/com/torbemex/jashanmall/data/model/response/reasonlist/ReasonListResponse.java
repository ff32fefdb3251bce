/*
 * Carries the ReasonList entries read from the "ReasonList" key. The list is null if that key is
 * absent.
 */
package com.torbemex.jashanmall.data.model.response.reasonlist;

import java.util.List;

public class ReasonListResponse {

    public List<ReasonList> ReasonList;

    public List<ReasonList> getReasonList() {
        return ReasonList;
    }

    public void setReasonList(List<ReasonList> reasonList) {
        ReasonList = reasonList;
    }

}
