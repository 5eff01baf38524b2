/*
 * Reports a REST result: JSON plus a message on success, an exception plus a message on error.
 */
package com.obbemex.bipldirect.Network;

import org.json.JSONObject;

public interface OnRestClientCallback {

	void onRestSuccess(JSONObject jsonObject, String message);
	void onRestError(Exception error, String message);
}
