package com.google.android.gms.measurement.double_;

import com.google.android.gms.common.internal.Preconditions;

import java.util.List;
import java.util.Map;

final class lpt8 implements Runnable {

	private final String void_;
	private final com8 double__2;
	private final int int__2;
	private final Throwable class_;
	private final byte[] super_;
	private final Map<String, List<String>> public_;

	lpt8(String url, com8 listener, int statusCode, Throwable error, byte[] body,
			Map<String, List<String>> headers) {
		// Only the listener goes through Preconditions.checkNotNull. The url, error, body and headers are
		// stored as given.
		Preconditions.checkNotNull(listener);
		this.double__2 = listener;
		this.int__2 = statusCode;
		this.class_ = error;
		this.super_ = body;
		this.void_ = url;
		this.public_ = headers;
	}

	@Override
	public final void run() {
		// Delivers the stored response to the listener on whichever thread runs this.
		double__2.package__2(void_, int__2, class_, super_, public_);
	}

}
