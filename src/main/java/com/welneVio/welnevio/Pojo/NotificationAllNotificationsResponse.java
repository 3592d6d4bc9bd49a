package com.welneVio.welnevio.Pojo;

/** Reply of APIService notifications(); no caller reads any of its fields yet. */
public class NotificationAllNotificationsResponse {
}
