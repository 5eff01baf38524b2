/*
 * Read-only Gson model for a reply holding "msg" and "response" strings; with no setters or value
 * constructor, Gson sets both fields by reflection.
 */
package com.obbemex.bipldirect.Models.VirtualAccountModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OpenVirtualAccountModel {

@SerializedName("msg")
@Expose
private String msg;
@SerializedName("response")
@Expose
private String response;

public String getMsg() {
return msg;
}


public String getResponse() {
return response;
}

}
