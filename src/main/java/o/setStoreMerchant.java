/*
 * Rebuilds a setDatetime from a safe-parcel by reading fields up to the header's end offset. It
 * keeps only the int stored under field id 2, skips every other field, then builds the object from
 * that int.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class setStoreMerchant implements Parcelable.Creator<setDatetime> {
  @Override
  public final setDatetime createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Stays 0 when field 2 is absent; if field 2 appears more than once, the last value read wins.
    int value = 0;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      if (SafeParcelReader.getFieldId(header) != 2)
      {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        int readValue = SafeParcelReader.readInt(parcel, header);
        value = readValue;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new setDatetime(value);
  }

  @Override
  public final setDatetime[] newArray(int size) {
    return new setDatetime[size];
  }
}
