package com.welneVio.welnevio.Pojo;

/** Reply of APIService report(); no caller reads any of its fields yet. */
public class ReportResponse {
}
