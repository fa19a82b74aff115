/*
 * Runnable that, when run, hands its captured ComponentName to package__4 on the int__2 field of
 * its lPt9 owner.
 */
package com.google.android.gms.measurement.double_;

import android.content.ComponentName;

final class lpt9 implements Runnable {

	private final lPt9 int__2;
	private final ComponentName double__2;

	lpt9(lPt9 owner, ComponentName componentName) {
		this.int__2 = owner;
		this.double__2 = componentName;
	}

	@Override
	public final void run() {
		int__2.int__2.package__4(double__2);
	}

}
