package com.welneVio.welnevio.Pojo;

/** Reply of APIService Update(); no caller reads any of its fields yet. */
public class UserProfileUpdateResponse {
}
