// Stand-in for a billing library's internal message type named by zzfb (the billing library is not served).
package com.google.android.gms.internal.play_billing;

public final class zzfs {
}
