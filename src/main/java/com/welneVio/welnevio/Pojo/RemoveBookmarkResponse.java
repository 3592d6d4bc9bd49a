package com.welneVio.welnevio.Pojo;

/** Reply of APIService remove(); no caller reads any of its fields yet. */
public class RemoveBookmarkResponse {
}
