/*
 * Declares an empty class with no fields, methods or superclass.
 */
package com.welneVio.welnevio.Adapters;

public class ArticleRedeemAdopter {
}
