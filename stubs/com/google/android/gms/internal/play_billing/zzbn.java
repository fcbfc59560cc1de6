// Stand-in for the billing library's internal extension registry (the billing library is not served).
package com.google.android.gms.internal.play_billing;

public class zzbn {
}
