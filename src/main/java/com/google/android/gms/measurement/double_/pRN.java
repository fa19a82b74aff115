/*
 * Base for Lpt5 subclasses that registers itself through double__2 when constructed and allows
 * initialization only once, with instanceof_ guarding use before it.
 */
package com.google.android.gms.measurement.double_;

abstract class pRN extends Lpt5 {

	private boolean int__2;

	pRN(CoM7 appMeasurementDatabase) {
		super(appMeasurementDatabase);
		double__2.package__22(this);
	}

	final boolean implements_() {
		return this.int__2;
	}

	protected final void instanceof_() {
		if (!implements_()) {
			throw new IllegalStateException("Not initialized");
		}
	}

	public final void interface_() {
		if (this.int__2) {
			throw new IllegalStateException("Can't initialize twice");
		}
		// The flag is set only after the subclass work and double__2.instanceof_ return, so a
		// throw there leaves the object uninitialized.
		transient_();
		double__2.instanceof_();
		this.int__2 = true;
	}

	protected abstract boolean transient_();

}
