/*
 * Parses Alipay reply strings into JSON objects.
 */
package com.iflytek.tour.client.pay;

import org.json.JSONException;
import org.json.JSONObject;

/** Helpers for the Alipay answers. */
public final class BaseHelper {

	/** "k1=v1&lt;split&gt;k2=v2..." to a JSONObject; a value keeps any '=' it holds. */
	public static JSONObject string2JSON(String str, String split) throws JSONException {
		JSONObject json = new JSONObject();
		// split takes a regular expression. Example: "a=1&b=x=y" with "&" gives {a:"1", b:"x=y"};
		// pairs with no key are dropped, and a repeated key keeps its last value.
		for (String pair : str.split(split)) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				json.put(pair.substring(0, eq), pair.substring(eq + 1));
			}
		}
		return json;
	}
}
