/*
 * An activity subclass that runs value-pair checks before it attaches its context and before it
 * creates itself, then defers to the superclass. Each check object is cached in a static field
 * next to an elapsedRealtime timestamp. A new check is built only when the timestamp is -1 or
 * older than a fixed window of 1943, 2023 or 1909 ms. When the two values a check returns differ,
 * a getLocationOnScreen is built with the actual value, the expected value and a
 * getViewTreeObserver constant, and the lifecycle call does not complete normally.
 */
package com.evreren.msdk.internal.enforcers;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import o.a;
import o.clearAnimation;
import o.g;
import o.getBaseline;
import o.getLocationOnScreen;
import o.getMinimumHeight;
import o.getMinimumWidth;
import o.getViewTreeObserver;
import o.isInLayout;
import o.mb;
import o.mf;
import o.ng;

public class BlockActivity extends ng{
	// Table used by decode() to build strings at runtime
	public static final byte[] write = {118, 115, 90, 27, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24,
			4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26,
			4, -13, -6};
	public static final int read;

	static {
		read = 34;
	}

	public static void RemoteActionCompatParcelizer(mb source) {
		ng.write(source, BlockActivity.class);
	}

	/**
	 * Builds a string one byte at a time: size is 26 - length*8 and the first byte is 99 - seed*2.
	 * Each later byte is the previous one minus the next table entry minus 7, and the walk starts
	 * just after index 28 - offset*25. For example, length 2 gives 10 bytes. new String(out, 0)
	 * turns each byte into a char whose high byte is 0.
	 */
	private static String decode(short offset, short length, short seed) {
		int size = 26 - length * 8;
		int value = 99 - seed * 2;
		byte[] table = BlockActivity.write;
		int index = 28 - offset * 25;
		byte[] out = new byte[size];
		int pos;
		if (table == null) {
			pos = 0;
			value = value + -size - 7;
		} else {
			pos = 0;
		}
		while (true) {
			// The index is advanced before the first read, so the first entry used is the one
			// after the computed start.
			index++;
			out[pos] = (byte) value;
			if (++pos == size) {
				return new String(out, 0);
			}
			value = value + -table[index] - 7;
		}
	}

	@Override
	public void attachBaseContext(Context newBase) {
		long lastCheck = g.read;
		clearAnimation check;
		// A check reused within 1943 ms of the last one skips rebuilding it.
		if (lastCheck != -1L && lastCheck + 1943L >= SystemClock.elapsedRealtime()) {
			check = g.RemoteActionCompatParcelizer;
		}
		else {
			Context baseContext;
			// A null newBase leaves baseContext null, so the superclass is attached without any
			// check.
			if (newBase != null) {
				baseContext = newBase.getApplicationContext();
			} else {
				baseContext = newBase;
			}
			if (baseContext == null) {
				super.attachBaseContext(newBase);
				return;
			}
			// The check is keyed on the application context and this instance's hashCode, and is
			// stored with the current time for later attaches.
			check = g.RemoteActionCompatParcelizer(baseContext, hashCode(), 32, new isInLayout(-170311727));
			g.RemoteActionCompatParcelizer = check;
			g.read = SystemClock.elapsedRealtime();
		}
		int expected = check.IconCompatParcelizer();
		int actual = check.read();
		if (actual != expected) {
			new getLocationOnScreen(actual, expected, getViewTreeObserver.MediaBrowserCompat$CustomActionResultReceiver);
			// Integrity check failed: deliberately crash
			int[] crash = new int[actual];
			int last = actual - 1;
			crash[last] = 1;
			Toast.makeText(null, crash[actual * last % 2 - 1], 1).show();
		}
		super.attachBaseContext(newBase);
	}

	@Override
	public Context getApplicationContext() {
		return super.getApplicationContext();
	}

	@Override
	public Context getBaseContext() {
		return super.getBaseContext();
	}

	@Override
	public Resources getResources() {
		return super.getResources();
	}

	@Override
	public void onCreate(Bundle bundle) {
		// Any Throwable, including checked reflection exceptions, is rethrown unchanged through
		// sneakyThrow, so onCreate need not declare it.
		try {
			long lastCheck = getBaseline.read;
			firstCheck: {
				getMinimumWidth check;
				if (lastCheck != -1L && lastCheck + 2023L >= SystemClock.elapsedRealtime()) {
					check = getBaseline.write;
				} else {
					Context baseContext = getBaseContext();
					// If there is no base context, a class and a no-argument static method, both
					// named by decode, are resolved by reflection, and the result is cast to
					// Context.
					if (baseContext == null) {
						// Fall back to a context obtained reflectively
						byte[] table = BlockActivity.write;
						byte first = (byte) -table[8];
						Class<?> holder = Class.forName(decode(first, (byte) (first - 1), (byte) -table[8]));
						byte[] table2 = BlockActivity.write;
						byte second = (byte) (table2[8] + 1);
						byte third = (byte) -table2[8];
						baseContext = (Context) holder.getMethod(decode(second, third, (byte) (third - 1)))
								.invoke(null, (Object[]) null);
					}
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						// Without any context the first check is skipped entirely rather than
						// failing.
						break firstCheck;
					}
					check = getBaseline.MediaBrowserCompat$CustomActionResultReceiver(baseContext, hashCode());
					getBaseline.write = check;
					getBaseline.read = SystemClock.elapsedRealtime();
				}
				int expected = check.MediaBrowserCompat$CustomActionResultReceiver();
				int actual = check.read();
				if (actual != expected) {
					new getLocationOnScreen(actual, expected, getViewTreeObserver.IconCompatParcelizer);
					// The mismatch aborts onCreate before super.onCreate runs.
					throw new RuntimeException(String.valueOf(actual));
				}
			}
			long lastCheck2 = a.IconCompatParcelizer;
			secondCheck: {
				getMinimumHeight check;
				// The second check has its own cache and a 1909 ms reuse window, separate from the
				// first.
				if (lastCheck2 != -1L && lastCheck2 + 1909L >= SystemClock.elapsedRealtime()) {
					check = a.MediaBrowserCompat$CustomActionResultReceiver;
				} else {
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						// Fall back to a context obtained reflectively
						byte[] table = BlockActivity.write;
						byte first = (byte) -table[8];
						Class<?> holder = Class.forName(decode(first, (byte) (first - 1), (byte) -table[8]));
						byte[] table2 = BlockActivity.write;
						byte second = (byte) (table2[8] + 1);
						byte third = (byte) -table2[8];
						baseContext = (Context) holder.getMethod(decode(second, third, (byte) (third - 1)))
								.invoke(null, (Object[]) null);
					}
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						break secondCheck;
					}
					// Built from the application context, this instance's hashCode and the
					// constant 4, then cached with the current time.
					check = a.write(baseContext, hashCode(), 4);
					a.MediaBrowserCompat$CustomActionResultReceiver = check;
					a.IconCompatParcelizer = SystemClock.elapsedRealtime();
				}
				int expected = check.RemoteActionCompatParcelizer();
				int actual = check.MediaBrowserCompat$CustomActionResultReceiver();
				if (actual != expected) {
					// Two strings from the failed check are passed along with the values that did
					// not match.
					List<String> details = new ArrayList<String>();
					details.add(check.IconCompatParcelizer());
					details.add(check.MediaDescriptionCompat());
					new getLocationOnScreen(actual, expected, getViewTreeObserver.read, details);
					// Integrity check failed: deliberately crash
					int[] crash = new int[actual];
					int last = actual - 1;
					crash[last] = 1;
					Toast.makeText(null, crash[actual * last % 2 - 1], 1).show();
				}
			}
			try {
				// Exceptions from the superclass's onCreate are handed to mf.read() instead of
				// propagating.
				super.onCreate(bundle);
			} catch (Exception e) {
				mf.read().RemoteActionCompatParcelizer(e);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked Throwable escape a method that declares none. The
		// return type only lets callers write "throw", and the method never returns.
		throw (T) thrown;
	}

}
