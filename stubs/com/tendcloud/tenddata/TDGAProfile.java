// Part of the small TalkingData replacement: keeps the profile that events are recorded with.
package com.tendcloud.tenddata;

public class TDGAProfile {
    static String profileId;

    public static void setProfile(String profileId) {
        TDGAProfile.profileId = profileId;
    }
}
