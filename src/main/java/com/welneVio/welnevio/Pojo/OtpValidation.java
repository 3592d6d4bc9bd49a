/*
 * Serializable class with no fields, so its instances carry no data.
 */
package com.welneVio.welnevio.Pojo;

import java.io.Serializable;

public class OtpValidation implements Serializable {}
