/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.welneVio.welnevio.holder;

public class FullPostItem {
}
