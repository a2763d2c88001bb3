/*
 * Rebuilds a ModuleAvailabilityResponse from a SafeParcel-encoded Parcel. Field 1 supplies the
 * boolean and field 2 the int, and each keeps false or 0 when its field is absent.
 */
package moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

public final class ModuleAvailabilityResponseCreator implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        int value = 0;
        // Fields may arrive in any order, so headers are read until the end offset returned by
        // validateObjectHeader.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    value = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped by their header length, so extra fields do not
                    // misalign the reads that follow.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ModuleAvailabilityResponse(flag, value);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the concrete type, as Parcelable.Creator requires.
        return new ModuleAvailabilityResponse[size];
    }

	
}
