// Stand-in of the AppLovin SDK's configuration, not the SDK.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
