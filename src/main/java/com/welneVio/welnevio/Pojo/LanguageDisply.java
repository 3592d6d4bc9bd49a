package com.welneVio.welnevio.Pojo;

/** Reply of APIService LanguagesList(); no caller reads any of its fields yet. */
public class LanguageDisply {
}
