/*
 * Subclasses the fluent HTTP request so that post and contentType hand back this type, letting
 * callers chain calls without casts.
 */
package com.lanretor.utils;

import com.github.kevinsawicki.http.HttpRequest;

/** The fluent HTTP client of the api layer: kevinsawicki's HttpRequest under this name. */
public class HttpRequestUtil extends HttpRequest {

	public HttpRequestUtil(CharSequence url, String method) throws HttpRequestException {
		super(url, method);
	}

	public static HttpRequestUtil post(CharSequence url) throws HttpRequestException {
		return new HttpRequestUtil(url, METHOD_POST);
	}

	/**
	 * The superclass call sets the header; returning this as HttpRequestUtil keeps the subclass
	 * type through the rest of a chain.
	 */
	@Override
	public HttpRequestUtil contentType(String contentType) {
		super.contentType(contentType);
		return this;
	}
}
