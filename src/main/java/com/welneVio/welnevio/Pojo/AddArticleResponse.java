package com.welneVio.welnevio.Pojo;

/** Reply of APIService adddart(); no caller reads any of its fields yet. */
public class AddArticleResponse {
}
