package com.welneVio.welnevio.Pojo;

/** Reply of APIService get_login_status(); no caller reads any of its fields yet. */
public class LoginDetailesResponse {
}
