package com.welneVio.welnevio.Pojo;

/** Reply of APIService mark(); no caller reads any of its fields yet. */
public class AddBookmarkResponse {
}
