// Stand-in for the ads SDK's reward item (its amount and type are not read here).
package com.google.android.gms.ads.rewarded;

/**
 * Has no getAmount or getType, unlike the SDK's RewardItem.
 */
public interface RewardItem {
}
