/*
 * Stand-in for firebase-iid's InstanceIdResult (Firebase's servers can't be had here): the
 * messaging token, made locally by FirebaseInstanceId.
 */
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
