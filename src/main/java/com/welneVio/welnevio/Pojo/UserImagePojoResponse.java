package com.welneVio.welnevio.Pojo;

/** Reply of APIService uploadImage(); no caller reads any of its fields yet. */
public class UserImagePojoResponse {
}
