// Stand-in for the billing library's internal message marker (the billing library is not served).
package com.google.android.gms.internal.play_billing;

public interface zzdg {
}
