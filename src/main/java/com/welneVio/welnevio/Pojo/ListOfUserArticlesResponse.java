package com.welneVio.welnevio.Pojo;

/** Reply of APIService myarticles(); no caller reads any of its fields yet. */
public class ListOfUserArticlesResponse {
}
