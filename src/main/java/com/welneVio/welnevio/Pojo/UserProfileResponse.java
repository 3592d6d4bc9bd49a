package com.welneVio.welnevio.Pojo;

/** Reply of APIService setting(); no caller reads any of its fields yet. */
public class UserProfileResponse {
}
