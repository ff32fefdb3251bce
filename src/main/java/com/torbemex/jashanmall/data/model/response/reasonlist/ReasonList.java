/*
 * Holds one reason entry: an id, two description strings and a type, all kept as strings.
 */
package com.torbemex.jashanmall.data.model.response.reasonlist;

public class ReasonList {

    public String ReasonID;
    public String Description_EN;
    /**
     * These two fields are private, but Gson reads and writes fields by reflection, so they still
     * map to JSON keys of the same names. Other code reaches them only through the accessors.
     */
    private String Description_AR;
    private String Type;

    public String getReasonID() {
        return ReasonID;
    }

    public void setReasonID(String reasonID) {
        ReasonID = reasonID;
    }

    public String getDescription_EN() {
        return Description_EN;
    }

    public void setDescription_EN(String description_EN) {
        Description_EN = description_EN;
    }

    public String getDescription_AR() {
        return Description_AR;
    }

    public void setDescription_AR(String description_AR) {
        Description_AR = description_AR;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }
}
