/*
 * Runnable that, when run, passes its captured string and long to int__3 on the captured LPT4.
 */
package com.google.android.gms.measurement.double_;

final class lpt7 implements Runnable {

	private final LPT4 class_;
	private final String double__2;
	private final long int__2;

	lpt7(LPT4 measurement, String eventName, long timestamp) {
		this.class_ = measurement;
		this.double__2 = eventName;
		this.int__2 = timestamp;
	}

	@Override
	public final void run() {
		class_.int__3(double__2, int__2);
	}

}
