/*
 * Gson data holder for a JSON object carrying a "symbols" array, read as a list of Symbol, and a
 * "MSGTYPE" string; getters and setters expose both fields.
 */
package com.obbemex.bipldirect.Models.SymbolsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Response {

/**
 * Starts as an empty list, so when the JSON lacks "symbols" the getter returns an empty list
 * instead of null.
 */
@SerializedName("symbols")
@Expose
private List<Symbol> symbols = new ArrayList<Symbol>();
@SerializedName("MSGTYPE")
@Expose
private String mSGTYPE;

/**
* No args constructor for use in serialization
* 
*/
public Response() {
}

public Response(List<Symbol> symbols, String mSGTYPE) {
super();
this.symbols = symbols;
this.mSGTYPE = mSGTYPE;
}

public List<Symbol> getSymbols() {
return symbols;
}

public void setSymbols(List<Symbol> symbols) {
this.symbols = symbols;
}

public String getMSGTYPE() {
return mSGTYPE;
}

public void setMSGTYPE(String mSGTYPE) {
this.mSGTYPE = mSGTYPE;
}

}
