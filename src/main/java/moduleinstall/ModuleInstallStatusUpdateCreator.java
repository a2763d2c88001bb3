/*
 * Rebuilds a ModuleInstallStatusUpdate from a SafeParcel-encoded Parcel holding up to five fields:
 * ints in ids 1, 2 and 5 and Longs in ids 3 and 4. Missing ints stay 0 and missing Longs stay
 * null. Reading loops over headers until the end offset, skips unknown ids and then checks that it
 * stopped exactly at that end.
 */
package moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public final class ModuleInstallStatusUpdateCreator implements Parcelable.Creator {
    @Override 
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int firstInt = 0;
        int secondInt = 0;
        // Boxed Longs let an absent field 3 or 4 stay null, which is distinct from a sent value of
        // 0.
        Long firstLong = null;
        Long secondLong = null;
        int thirdInt = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Each case reads its field using the size recorded in its header, so the fields may
            // arrive in any order.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: 
                    firstInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2: 
                    secondInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3: 
                    firstLong = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 4: 
                    secondLong = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 5: 
                    thirdInt = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field ids 1 to 5 in order. For example, field 5 lands in
        // the last position even when it was read first.
        return new ModuleInstallStatusUpdate(firstInt, secondInt, firstLong, secondLong, thirdInt);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ModuleInstallStatusUpdate[size];
    }

	
}
