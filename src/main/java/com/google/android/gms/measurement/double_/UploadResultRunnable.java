/*
 * Carries one upload result and passes it unchanged to an UploadCallback when run. UploadRunnable
 * builds one on each of its outcomes and hands it to uploader.package__2().package__5, so the
 * callback runs wherever that call runs it.
 */
package com.google.android.gms.measurement.double_;

import com.google.android.gms.common.internal.Preconditions;

import java.util.List;
import java.util.Map;

final class UploadResultRunnable implements Runnable {

	private final String appId;
	private final UploadCallback listener;
	private final int statusCode;
	private final Throwable error;
	/**
	 * Null on every failure path. Set only after a full response was read.
	 */
	private final byte[] body;
	private final Map<String, List<String>> headers;

	UploadResultRunnable(String appId, UploadCallback listener, int statusCode, Throwable error, byte[] body,
			Map<String, List<String>> headers) {
		// Only the listener goes through Preconditions.checkNotNull. The appId, error, body and headers are
		// stored as given.
		Preconditions.checkNotNull(listener);
		this.listener = listener;
		this.statusCode = statusCode;
		this.error = error;
		this.body = body;
		this.appId = appId;
		this.headers = headers;
	}

	@Override
	public final void run() {
		// Delivers the stored response to the listener on whichever thread runs this.
		listener.onResult(appId, statusCode, error, body, headers);
	}

}
