package moduleinstall;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;

public final class ModuleInstallIntentResponseCreator implements Parcelable.Creator 
{
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.O(parcel);
        // Stays null if field 1 never appears in the parcel.
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.E(parcel);
            // Only field 1 is read as a PendingIntent; every other field id takes the first
            // branch.
            if (SafeParcelReader.w(header) != 1) {
                SafeParcelReader.N(parcel, header);
            } else {
                pendingIntent = SafeParcelReader.p(parcel, header, PendingIntent.CREATOR);
            }
        }
        SafeParcelReader.v(parcel, end);
        return new ModuleInstallIntentResponse(pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ModuleInstallIntentResponse[size];
    }

	
}
