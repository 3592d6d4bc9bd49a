package com.welneVio.welnevio.Pojo;

/** Reply of APIService categories(); no caller reads any of its fields yet. */
public class CategoriesResponse {
}
