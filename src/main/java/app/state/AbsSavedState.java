/*
 * Lets a subclass carry its parent's Parcelable state through a Parcel. EMPTY_STATE marks "no
 * parent state": the parcel constructor turns a null read into EMPTY_STATE, and the Parcelable
 * constructor turns EMPTY_STATE back into null while rejecting a real null.
 */
package app.state;

import app.parcel.SavedStateCreator;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbsSavedState implements Parcelable {
  public static final EmptyStateHolder EMPTY_STATE = new EmptyStateHolder();

  /**
   * Null only after the no-arg constructor or after EMPTY_STATE was passed in; a parcel-built
   * object always holds a non-null value.
   */
  public final Parcelable superState;

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // A null superState is written as is, and reading it back yields EMPTY_STATE rather than null.
    parcel.writeParcelable(this.superState, i);
  }

  public static final Parcelable.Creator<AbsSavedState> CREATOR = new SavedStateCreator(6);

  public AbsSavedState() {
    this.superState = null;
  }

  public AbsSavedState(Parcel source, ClassLoader loader) {
    Parcelable superState = source.readParcelable(loader);
    if (superState == null) {
      superState = EMPTY_STATE;
    }
    this.superState = superState;
  }

  public AbsSavedState(Parcelable superState) {
    if (superState == null) {
      throw new IllegalArgumentException("superState must not be null");
    }
    if (superState == EMPTY_STATE) {
      superState = null;
    }
    this.superState = superState;
  }

}
