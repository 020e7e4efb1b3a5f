package com.zalrimex.repository.network;

/**
 * How OkHttpHelper sends a request: GET as a query string, POST and DELETE as a JSON body, FILE as
 * multipart with the upload file.
 */
public enum HttpMethod {
    GET,
    POST,
    DELETE,
    FILE
}
