// Stand-in for the billing library's internal parse error (the billing library is not served).
package com.google.android.gms.internal.play_billing;

import java.io.IOException;

public class zzci extends IOException {
    public zzci(String message) {
        super(message);
    }
}
