/*
 * Empty class with no fields, so Gson fills no data into it.
 */
package com.obbemex.bipldirect.Models.SymbolsModel;

public class Symbol {
}
