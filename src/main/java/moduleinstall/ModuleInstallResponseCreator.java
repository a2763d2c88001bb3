/*
 * Rebuilds a ModuleInstallResponse from a SafeParcel-encoded Parcel. The order here is the reverse
 * of the availability creator: field 1 is the int and field 2 the boolean.
 */
package moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public final class ModuleInstallResponseCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields are matched by id, not by position, so they can be written in any order.
            // Unknown ids are skipped.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    value = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the int first, matching field 1, and then the boolean from field
        // 2.
        return new ModuleInstallResponse(value, flag);
    } 

    @Override
    public final Object[] newArray(int size) {
        return new ModuleInstallResponse[size];
    }

	
}
