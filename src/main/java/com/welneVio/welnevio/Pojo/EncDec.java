/*
 * Declares an empty public class with no fields, constructors beyond the default one, or methods.
 */
package com.welneVio.welnevio.Pojo;

public class EncDec {
}
