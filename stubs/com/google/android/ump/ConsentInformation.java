// Stand-in for the consent SDK's consent information: only its info-update success listener is used.
package com.google.android.ump;

/**
 * Unlike the SDK's ConsentInformation, this interface declares no methods.
 */
public interface ConsentInformation {
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }
}
