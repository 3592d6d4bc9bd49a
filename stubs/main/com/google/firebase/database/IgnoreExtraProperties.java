/*
 * Stand-in for Firebase Realtime Database's @IgnoreExtraProperties (firebase-database is not served
 * here): marks a class whose extra properties are ignored when read back; nothing reads it here.
 */
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
