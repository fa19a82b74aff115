/*
 * Runnable that passes its coM1 to the COM8's package__4, then calls void_ on that same COM8.
 */
package com.google.android.gms.measurement.double_;

final class nul implements Runnable {
	private final COM8 int__2;
	private final coM1 double__2;

	nul(COM8 analytics, coM1 event) {
		this.int__2 = analytics;
		this.double__2 = event;
	}

	@Override
	public final void run() {
		int__2.package__4(double__2);
		int__2.void_();
	}

}
