// Stand-in for the billing library's internal builder of zzfb (the billing library is not served).
package com.google.android.gms.internal.play_billing;

public final class zzfa {
    zzfa(zzfb message) {
    }
}
