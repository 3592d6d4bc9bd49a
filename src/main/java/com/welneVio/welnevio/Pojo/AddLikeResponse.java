package com.welneVio.welnevio.Pojo;

/** Reply of APIService likess(), tokens(); no caller reads any of its fields yet. */
public class AddLikeResponse {
}
