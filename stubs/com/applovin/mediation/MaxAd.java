// Stand-in of AppLovin MAX's ad, not the SDK.
package com.applovin.mediation;

public class MaxAd {
}
