// Stand-in of AppLovin MAX's error, not the SDK: its text says what failed.
package com.applovin.mediation;

public class MaxError {
    private final String message;

    public MaxError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "MaxError: " + message;
    }
}
