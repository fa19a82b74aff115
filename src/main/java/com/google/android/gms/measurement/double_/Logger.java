/*
 * Formats and emits measurement log lines under one cached tag. Each LogWriter is bound to this
 * Logger with a level and two flags, and package__7 receives the level, two skip flags, a message
 * and up to three arguments. It prints locally when the tag is loggable. At WARN and above it also
 * queues a PersistLogRunnable on the scheduler from package__2.default_(). formatMessage and
 * formatValue build the text, and can hide numbers, throwables and other objects when asked for
 * sensitive output.
 */
package com.google.android.gms.measurement.double_;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.AppMeasurement;

public final class Logger extends cOm9 {

	char int__2 = 0;

	long class_ = -1L;

	/**
	 * The tag cache. It is set once inside getTag under this object's lock and never cleared.
	 */
	private String super_;

	/**
	 * Levels match android.util.Log: 6 ERROR, 5 WARN, 4 INFO, 3 DEBUG, 2 VERBOSE.
	 */
	private final LogWriter errorWriter = new LogWriter(this, Log.ERROR, false, false);
	/**
	 * The nine writers differ only in level and the two flags. The accessors below hand out these
	 * shared instances rather than new ones.
	 */
	private final LogWriter queueOnlyErrorWriter = new LogWriter(this, Log.ERROR, true, false);
	private final LogWriter printOnlyErrorWriter = new LogWriter(this, Log.ERROR, false, true);
	private final LogWriter warnWriter = new LogWriter(this, Log.WARN, false, false);
	private final LogWriter queueOnlyWarnWriter = new LogWriter(this, Log.WARN, true, false);
	private final LogWriter printOnlyWarnWriter = new LogWriter(this, Log.WARN, false, true);
	private final LogWriter infoWriter = new LogWriter(this, Log.INFO, false, false);
	private final LogWriter debugWriter = new LogWriter(this, Log.DEBUG, false, false);
	private final LogWriter verboseWriter = new LogWriter(this, Log.VERBOSE, false, false);

	Logger(COM8 appMeasurementController) {
		super(appMeasurementController);
	}

	/**
	 * Drops the last dotted segment, so "a.b.C" gives "a.b". A name without a dot comes back
	 * unchanged, and null or empty gives "".
	 */
	private static String packageOf(String className) {
		if (TextUtils.isEmpty(className)) {
			return "";
		}
		int lastDot = className.lastIndexOf('.');
		return lastDot != -1 ? className.substring(0, lastDot) : className;
	}

	/**
	 * The tag is chosen once, under the lock, and then kept. Later changes to package__2.try_()
	 * are not picked up.
	 */
	private final String getTag() {
		String str;
		synchronized (this) {
			if (super_ == null) {
				if (package__2.try_() != null) {
					super_ = package__2.try_();
				} else {
					super_ = lpt5.interface_();
				}
			}
			str = super_;
		}
		return str;
	}

	/**
	 * A string wrapped in COn is formatted from its package__2 field even in sensitive mode.
	 * Unwrapped strings fall to the final branch and print as "-" when sensitive.
	 */
	protected static Object wrapString(String input) {
		return input == null ? null : new COn(input);
	}

	/**
	 * Integers are widened to Long first, so both share one format. Null formats as "".
	 */
	private static String formatValue(boolean sensitive, Object value) {
		if (value == null) {
			return "";
		}
		if (value instanceof Integer) {
			value = Long.valueOf(((Integer) value).intValue());
		}
		long longValue;
		if (value instanceof Long) {
			if (!sensitive) {
				return String.valueOf(value);
			}
			// Sensitive numbers under 100 in magnitude are shown exactly.
			if (Math.abs(((Long) value).longValue()) < 100L) {
				return String.valueOf(value);
			}
			// sensitive values are only shown as the power-of-ten range they fall into
			String prefix = "";
			// The sign is read from the text of the original value, so the prefix is "-" for every
			// negative number.
			if (String.valueOf(value).charAt(0) == '-')
				prefix = "-";
			String abs = String.valueOf(Math.abs(((Long) value).longValue()));
			// For 12345 the digit count is 5, giving "10000...99999". For -12345 it gives
			// "-10000...-99999".
			longValue = Math.round(Math.pow(10.0D, abs.length() - 1));
			// 10^5 - 1 is 99999.0 as a double, and Math.round turns it back into the long 99999.
			long round = Math.round(Math.pow(10.0D, abs.length()) - 1.0D);
			// This is only a capacity hint; the builder grows if needed.
			int stringLength = prefix.length() + 43 + prefix.length();
			return new StringBuilder(stringLength).append(prefix).append(longValue).append("...").append(prefix)
					.append(round).toString();
		}
		if (value instanceof Boolean) {
			return String.valueOf(value);
		}
		if (value instanceof Throwable) {
			Throwable t = (Throwable) value;
			StringBuilder stringBuilder = new StringBuilder(
					sensitive ? t.getClass().getName() : t.toString());
			// Logger does not import COM8, so COM8 is in this package and libPackage is
			// com.google.android.gms.measurement.double_. AppMeasurement's package is its parent.
			// The comparison is exact, so frames from deeper subpackages never match.
			String appPackage = packageOf(AppMeasurement.class.getCanonicalName());
			String libPackage = packageOf(COM8.class.getCanonicalName());
			// Appends only the first non-native frame whose package is that of AppMeasurement or
			// COM8.
			for (StackTraceElement element : t.getStackTrace()) {
				if (!element.isNativeMethod()) {
					String className = element.getClassName();
					if ((className != null) && ((
							packageOf(className)
									.equals(appPackage))
							|| (packageOf(className)
									.equals(libPackage)))) {
						stringBuilder.append(": ")
								.append(element);
						break;
					}

				}
			}
			// When no frame matches, the text is just the throwable's name or its toString.
			return stringBuilder.toString();
		} else {
			if ((value instanceof COn)) {
				return (
						(COn) value).package__2;
			}
			// Any other type is hidden as "-" in sensitive mode.
			return sensitive ? "-" : String.valueOf(value);
		}
	}

	/**
	 * Null or empty parts are skipped. The message is followed by ": " and the arguments are
	 * joined by ", ", as in "msg: a, b".
	 */
	static String formatMessage(boolean sensitive, String message, Object o1,
			Object o2, Object o3) {
		if (message == null) {
			message = "";
		}
		String o1String = formatValue(sensitive, o1);
		String o2String = formatValue(sensitive, o2);
		String o3String = formatValue(sensitive, o3);
		// With message "", o1 "a", o2 null and o3 "c", no ": " is written and the result is "a,
		// c". With message "m" and no arguments the result is just "m".
		StringBuilder sb = new StringBuilder();
		String sep = "";
		if (!TextUtils.isEmpty(message)) {
			sb.append(message);
			sep = ": ";
		}
		if (!TextUtils.isEmpty(o1String)) {
			sb.append(sep)
					.append(o1String);
			sep = ", ";
		}
		if (!TextUtils.isEmpty(o2String)) {
			sb.append(sep)
					.append(o2String);
			sep = ", ";
		}
		if (!TextUtils.isEmpty(o3String)) {
			sb.append(sep)
					.append(o3String);
		}
		return sb.toString();
	}

	public final LogWriter info() {
		return infoWriter;
	}

	public final LogWriter printOnlyError() {
		return printOnlyErrorWriter;
	}

	public final LogWriter queueOnlyWarn() {
		return queueOnlyWarnWriter;
	}

	public final LogWriter warn() {
		return warnWriter;
	}

	@Override
	protected final boolean implements_() {
		return false;
	}

	public final LogWriter error() {
		return errorWriter;
	}

	/**
	 * Prints under the cached tag, so the first caller of getTag fixes the tag for all later
	 * lines.
	 */
	protected final void println(int level, String message) {
		Log.println(level, getTag(), message);
	}

	/**
	 * Prints locally unless skipPrint is set. Queues on the scheduler only at level 5 or above,
	 * and only when skipQueue is false.
	 */
	protected final void package__7(int level, boolean skipPrint, boolean skipQueue,
			String message, Object param1, Object param2, Object param3) {
		// The printed text is never sensitive-formatted, so numbers and throwables appear in full.
		if ((!skipPrint) && (this.isLoggable(level))) {
			println(level, formatMessage(false, message, param1, param2, param3));
		}
		if (skipQueue || (level < Log.WARN)) {
			return;
		}
		// A null message passes the print path, where formatMessage turns it into "", but it fails
		// here once the record is to be queued.
		Preconditions.checkNotNull(message);
		// Without a scheduler, or with one that is not initialized, the record is dropped and an
		// error is printed locally.
		com4 resultDispatcher = package__2.default_();
		if (resultDispatcher == null) {
			println(Log.ERROR, "Scheduler not set. Not logging error/warn");
			return;
		}
		if (!resultDispatcher.final_()) {
			println(Log.ERROR, "Scheduler not initialized. Not logging error/warn");
			return;
		}
		// The level is clamped to 0..8 before it is queued.
		if (level < 0)
			level = 0;
		if (level >= 9)
			level = 8;
		// The original argument objects are handed over, not the text printed above.
		resultDispatcher.package__5(new PersistLogRunnable(this, level, message, param1,
				param2, param3));
	}

	/**
	 * Also calls getTag, so checking loggability can be the first thing that fixes the tag.
	 */
	protected final boolean isLoggable(int level) {
		return Log.isLoggable(getTag(), level);
	}

	public final LogWriter verbose() {
		return verboseWriter;
	}

	public final LogWriter printOnlyWarn() {
		return printOnlyWarnWriter;
	}

	public final LogWriter queueOnlyError() {
		return queueOnlyErrorWriter;
	}

	public final LogWriter debug() {
		return debugWriter;
	}

	/**
	 * Returns "second:first" from the stored pair. Returns null when the pair is absent or is the
	 * CoM3.default_ sentinel.
	 */
	public final String try_() {
		// The pair comes from synchronized_().class_.package__2(), and the identity check against
		// CoM3.default_ uses == rather than equals.
		Pair appIdInfo = synchronized_().class_.package__2();
		if ((appIdInfo == null) || (appIdInfo == CoM3.default_))
			return null;
		// With first "x" and second 42 the result is "42:x". first must be a String or null,
		// because of the cast, and a null first appears as "null".
		String second = String.valueOf(appIdInfo.second);
		String first = (String) appIdInfo.first;
		int stringLength = 1 + String.valueOf(second).length() + String.valueOf(first).length();
		return new StringBuilder(stringLength).append(second).append(":").append(first).toString();
	}

}
