package com.welneVio.welnevio.Pojo;

/** Reply of APIService dailogSend(); no caller reads any of its fields yet. */
public class DailogSendRespouse {
}
