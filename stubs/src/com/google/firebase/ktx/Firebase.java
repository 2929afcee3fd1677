/* Stand-in for Firebase's KTX entry object (firebase-common-ktx is not served here). */
package com.google.firebase.ktx;

public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
