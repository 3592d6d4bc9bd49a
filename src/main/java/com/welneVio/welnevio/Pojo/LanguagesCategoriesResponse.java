package com.welneVio.welnevio.Pojo;

/** Reply of APIService lc(); no caller reads any of its fields yet. */
public class LanguagesCategoriesResponse {
}
