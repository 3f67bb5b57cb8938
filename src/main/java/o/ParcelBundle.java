/*
 * Wraps an Android Bundle so it can travel through a Parcel and be read back with getters that
 * tolerate a null Bundle. CREATOR rebuilds an instance from the Bundle that writeToParcel wrote,
 * using this class's loader. Builder merges other instances into one Bundle, and build gives that
 * same Bundle to the new instance.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

public final class ParcelBundle implements setSelectedTabIndicatorGravity {
    public static final byte[] ENCODED_BYTES = {66, -20, -52, -94, 16, -7, 17, 0, -3, -2, -51, 67, -6, 18, -67, 42, 32, -6};
    public static final int SIZE = 70;
	public static final Marker EMPTY = new Marker(null);
	/**
	 * Android uses this field to recreate instances. createFromParcel and newArray only forward to
	 * the typed fromParcel and createArray.
	 */
	public static final Parcelable.Creator<ParcelBundle> CREATOR = (Parcelable.Creator)(new Parcelable.Creator() {
		public ParcelBundle fromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			return new ParcelBundle(parcel);
		}

		public ParcelBundle[] createArray(int size) {
			return new ParcelBundle[size];
		}

		@Override
		public Object createFromParcel(Parcel parcel) {
			return this.fromParcel(parcel);
		}

		@Override
		public Object[] newArray(int size) {
			return this.createArray(size);
		}
	});
	private final Bundle bundle;

	public final Bitmap getBitmap(String key) {
		Bundle source = this.bundle;
		Object value;
		if (source == null) {
			value = null;
		} else {
			value = source.get(key);
		}
		return value instanceof Bitmap ? (Bitmap)value : null;
	}

	public final Uri getUri(String key) throws ClassNotFoundException {
		Bundle source = this.bundle;
		Object value;
		if (source == null) {
			value = null;
		} else {
			value = source.get(key);
		}
		byte offset = ENCODED_BYTES[7];
		// The class to match is resolved by name at run time from the decoded table entry. Any
		// other value type gives null, and an unresolvable name throws ClassNotFoundException.
		return Class.forName(decodeString(offset, (byte) (offset - 1), ENCODED_BYTES[7])).isInstance(value) ? (Uri)value : null;
	}

	public final Set<String> getKeys() {
		Bundle source = this.bundle;
		Set<String> keys;
		if (source == null) {
			keys = null;
		} else {
			keys = source.keySet();
		}
		// Returns the set from getDateTimeMillis0 instead when there is no Bundle.
		return keys == null ? getDateTimeMillis0.RemoteActionCompatParcelizer() : keys;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		out.writeBundle(this.bundle);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Bundle getBundle(ParcelBundle parcelBundle) {
		return parcelBundle.bundle;
	}

	private ParcelBundle(ParcelBundle.Builder builder) {
		// Keeps the Builder's Bundle itself rather than a copy, so later add calls on the same
		// Builder also change this instance.
		this.bundle = builder.getBundle();
	}

	public static final class Builder {
		private final Bundle bundle = new Bundle();

		public final ParcelBundle.Builder readFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Reads a nested ParcelBundle, and a null entry leaves the Builder unchanged because
			// add skips null.
			return this.add((ParcelBundle) parcel.readParcelable(ParcelBundle.class.getClassLoader()));
		}

		public ParcelBundle.Builder add(ParcelBundle other) {
			if (other != null) {
				// putAll overwrites keys already present, so on duplicate keys the last merged
				// instance wins.
				this.bundle.putAll(ParcelBundle.getBundle(other));
			}

			return this;
		}

		public final Bundle getBundle() {
			return this.bundle;
		}

		public ParcelBundle build() {
			return new ParcelBundle(this, null);
		}
	}

	public static final class Marker {
		private Marker() {
		}

		public Marker(createTempNativeFileDescriptor descriptor) {
			this();
		}
	}

	// Decodes a string from the encoded byte table.
	private static String decodeString(short offset, short start, byte seed) {
		byte[] array = ENCODED_BYTES;
		int index = start + 4;
		// The result has offset*2+15 bytes. The first byte is seed*3+97, and each later byte adds
		// array[index]-3 to the previous one, reading the table from position start+5 onward.
		int length = offset * 2 + 15;
		int current = seed * 3 + 97;
		byte[] result = new byte[length];
		int last = length - 1;
		int pos;
		if (array == null) {
			pos = 0;
			current = current + index - 3;
		} else {
			pos = 0;
		}
		while (true) {
			result[pos] = (byte) current;
			index++;
			if (pos == last) {
				// The two-argument String constructor turns each byte into one char whose high
				// byte is 0.
				return new String(result, 0);
			}
			pos++;
			current = current + array[index] - 3;
		}
	}

	public ParcelBundle(Parcel parcel) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		this.bundle = parcel.readBundle(this.getClass().getClassLoader());
	}

	public ParcelBundle(Builder builder, createTempNativeFileDescriptor descriptor) {
		this(builder);
	}
}
