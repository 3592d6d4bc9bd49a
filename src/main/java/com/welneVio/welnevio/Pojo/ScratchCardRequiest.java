/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.welneVio.welnevio.Pojo;

public class ScratchCardRequiest {
}
