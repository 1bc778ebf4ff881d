/*
 * Sends a form-encoded POST with java.net on the calling thread and parses the reply as one JSON
 * object. Every outcome goes to the given JsonResponseHandler. Any exception ends in
 * sendFailureMessage, whether from connecting, a timeout, an error status or bad JSON. Otherwise
 * the parsed object goes to sendSuccessMessage. The connection is always disconnected before
 * either callback runs.
 */
package com.ixvelio.adlibrary.http;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Properties;

import org.json.JSONObject;

public class HttpManager {

	/**
	 * In milliseconds, used for both connect and read; the read timeout applies to each read, not
	 * to the whole body.
	 */
	private static final int TIMEOUT = 10000;

	/** 호출한 스레드에서 바로 요청한다 (UI 스레드에서 부르지 말 것). */
	public static void doPost(Context context, String url, Properties params, JsonResponseHandler handler) {
		JSONObject answer;
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setRequestMethod("POST");
			// With null params no body is written, yet the request still goes out as a POST.
			if (params != null) {
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				OutputStream out = conn.getOutputStream();
				out.write(encode(params).getBytes("UTF-8"));
				out.close();
			}
			// An error status makes getInputStream throw.
			answer = new JSONObject(read(conn.getInputStream()));
		} catch (Exception e) {
			handler.sendFailureMessage(e, e.toString());
			return;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		// Kept outside the try so an exception from the success path is not also reported as a
		// failure.
		handler.sendSuccessMessage(answer);
	}

	private static String encode(Properties params) throws IOException {
		StringBuilder body = new StringBuilder();
		// Order follows Properties iteration, which is unspecified. For example, a=1 and b="x y"
		// give a=1&b=x+y or b=x+y&a=1, because URLEncoder turns a space into +.
		for (String name : params.stringPropertyNames()) {
			if (body.length() > 0) {
				body.append('&');
			}
			body.append(URLEncoder.encode(name, "UTF-8")).append('=')
					.append(URLEncoder.encode(params.getProperty(name), "UTF-8"));
		}
		return body.toString();
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] chunk = new byte[4096];
		int n;
		while ((n = in.read(chunk)) != -1) {
			buf.write(chunk, 0, n);
		}
		in.close();
		// Decoding once at the end keeps a multibyte UTF-8 character that is split across two
		// 4096-byte chunks intact.
		return buf.toString("UTF-8");
	}
}
