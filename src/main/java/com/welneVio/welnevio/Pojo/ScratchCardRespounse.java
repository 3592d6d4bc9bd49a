/*
 * Empty class with no fields or methods, so any instance holds nothing.
 */
package com.welneVio.welnevio.Pojo;

public class ScratchCardRespounse {
}
