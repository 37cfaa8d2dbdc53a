/*
 * Turns name/value pairs into a UTF-8 URL-encoded form, sends it in a GET query or a POST body,
 * reads the whole reply and parses it as one JSON object. Encoding through parsing sits in one try
 * block, so any failure, including a null method or params list, is logged and becomes an empty
 * object.
 */
package com.velnotor.cityspot;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

/**
 * Calls a backend endpoint and parses its JSON reply. GET sends the params in the query, POST as a
 * form body. A failed call gives an empty object, so the caller's getString throws JSONException.
 */
public class JSONParser {

	public JSONObject makeHttpRequest(String url, String method, List<NameValuePair> params) {
		try {
			StringBuilder form = new StringBuilder();
			for (NameValuePair pair : params) {
				if (form.length() > 0)
					form.append('&');
				// Null values are sent as empty; e.g. pairs (a, "x y") and (b, null) encode to
				// a=x+y&b=.
				form.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
						.append(URLEncoder.encode(pair.getValue() == null ? "" : pair.getValue(), "UTF-8"));
			}
			boolean post = method.equals("POST");
			// Any method string other than exactly "POST" is treated as GET; the form goes after ?
			// or, when the URL already has a query, after &.
			if (!post && form.length() > 0)
				url += (url.contains("?") ? "&" : "?") + form;
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod(post ? "POST" : "GET");
			if (post) {
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = connection.getOutputStream();
				out.write(form.toString().getBytes("UTF-8"));
				out.close();
			}
			// getInputStream throws on an error status, so a non-2xx reply also ends in the catch.
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int read; (read = in.read(buffer)) != -1;)
				body.write(buffer, 0, read);
			in.close();
			return new JSONObject(body.toString("UTF-8"));
		} catch (Exception e) {
			Log.e("JSONParser", "request failed: " + url, e);
		}
		return new JSONObject();
	}
}
