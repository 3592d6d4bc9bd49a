package com.welneVio.welnevio.Pojo;

/** Reply of APIService notifiction_upate(); no caller reads any of its fields yet. */
public class UpdateSettingsResponse {
}
