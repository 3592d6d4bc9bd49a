package com.welneVio.welnevio.Pojo;

/** Reply of APIService catSearch(); no caller reads any of its fields yet. */
public class CategorySearchResponse {
}
