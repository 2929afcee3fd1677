/* Stand-in for Firebase Remote Config's value type (see FirebaseRemoteConfig). */
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    boolean asBoolean();

    long asLong();

    String asString();

    int getSource();
}
