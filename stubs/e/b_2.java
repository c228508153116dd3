// Stands for androidx.activity.result.ActivityResult (a Parcelable holder of the real one, which is final).
package e;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;

public final class b_2 implements Parcelable {
    public static final Creator<b_2> CREATOR = new Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel in) {
            return new b_2(ActivityResult.CREATOR.createFromParcel(in));
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };

    public final ActivityResult result;

    public b_2(ActivityResult result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return result.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        result.writeToParcel(dest, flags);
    }

    @Override
    public String toString() {
        return result.toString();
    }
}
