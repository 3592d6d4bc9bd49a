package com.welneVio.welnevio.Pojo;

/** Reply of APIService languagesCategories(); no caller reads any of its fields yet. */
public class LanguagesCategoriesResponse {
}
