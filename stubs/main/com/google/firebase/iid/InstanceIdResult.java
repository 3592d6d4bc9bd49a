/*
 * Stand-in for firebase-iid's InstanceIdResult (Firebase's servers can't be had here): the
 * instance id and its messaging token, both made locally by FirebaseInstanceId.
 */
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
