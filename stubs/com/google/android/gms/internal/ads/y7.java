// Stand-in for the ads SDK's string helper: appends two parts and returns the text.
package com.google.android.gms.internal.ads;

public final class y7 {
    public static String l(StringBuilder sb, String a, String b) {
        sb.append(a).append(b);
        return sb.toString();
    }
}
