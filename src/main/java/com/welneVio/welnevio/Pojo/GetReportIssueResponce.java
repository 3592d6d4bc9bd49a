package com.welneVio.welnevio.Pojo;

/** Reply of APIService reportissue(); no caller reads any of its fields yet. */
public class GetReportIssueResponce {
}
