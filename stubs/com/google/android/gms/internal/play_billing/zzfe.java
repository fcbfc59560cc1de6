// Stand-in for the billing library's internal builder of zzff (the billing library is not served).
package com.google.android.gms.internal.play_billing;

public final class zzfe {
    zzfe(zzff message) {
    }
}
