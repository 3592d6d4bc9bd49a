/*
 * Declares an empty annotation type with no elements; with no @Retention it stays in class files
 * but is not visible through reflection at run time.
 */
package com.welneVio.welnevio.Pojo;

public @interface JsonInclude {
}
