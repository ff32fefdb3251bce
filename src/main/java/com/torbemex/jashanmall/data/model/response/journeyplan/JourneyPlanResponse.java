/*
 * Wraps the JourneyPlan entries in JourneyPlanList, which returns null until a list is set.
 */
package com.torbemex.jashanmall.data.model.response.journeyplan;

import java.util.List;

public class JourneyPlanResponse {

    public List<JourneyPlan> JourneyPlanList;

    public List<JourneyPlan> getJourneyPlanList() {
        return JourneyPlanList;
    }

    public void setJourneyPlanList(List<JourneyPlan> journeyPlanList) {
        JourneyPlanList = journeyPlanList;
    }
}
