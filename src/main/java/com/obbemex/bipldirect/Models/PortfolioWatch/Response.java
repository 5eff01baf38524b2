/*
 * Gson data holder that maps a JSON object's "cash" object and "MSGTYPE" string onto two fields,
 * filled either by Gson through the empty constructor or directly through the two-argument one.
 */
package com.obbemex.bipldirect.Models.PortfolioWatch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("cash")
    @Expose
    private Cash cash;
    @SerializedName("MSGTYPE")
    @Expose
    private String mSGTYPE;

    public Response() {
    }

    /**
     * Stores the given references as they are, with no null checks.
     */
    public Response(Cash cash, String mSGTYPE) {
        super();
        this.cash = cash;
        this.mSGTYPE = mSGTYPE;
    }

    public Cash getCash() {
        return cash;
    }

    public void setCash(Cash cash) {
        this.cash = cash;
    }

    public String getMSGTYPE() {
        return mSGTYPE;
    }

    public void setMSGTYPE(String mSGTYPE) {
        this.mSGTYPE = mSGTYPE;
    }

}
