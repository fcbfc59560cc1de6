// Stand-in for a billing library's internal enum verifier (the billing library is not served).
package com.google.android.gms.internal.play_billing;

public final class zzfc {
    static final Object zza = new Object();
}
