/*
 * Rebuilds a saved state from a parcel. It reads one nested parcelable with AbsSavedState's class
 * loader and accepts only null, so every successful read returns the shared EMPTY_STATE instance.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.AbsSavedState;

/** The Parcelable.Creator of AbsSavedState: only the empty state can be read back. */
public final class SavedStateCreator implements Parcelable.Creator<AbsSavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public AbsSavedState createFromParcel(Parcel parcel) {
        // A non-null nested state cannot be represented by EMPTY_STATE, so reading it fails.
        if (parcel.readParcelable(AbsSavedState.class.getClassLoader()) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return AbsSavedState.EMPTY_STATE;
    }

    @Override
    public AbsSavedState[] newArray(int size) {
        return new AbsSavedState[size];
    }
}
