// Stand-in of AppLovin MAX's reward, not the SDK.
package com.applovin.mediation;

public class MaxReward {
}
