// Stand-in for the ads SDK's error wrapper (the SDK is not served).
package com.ads.control.ads.wrapper;

public class ApAdError {
    private final String message;

    public ApAdError(String message) { this.message = message; }

    public String getMessage() { return message; }
}
