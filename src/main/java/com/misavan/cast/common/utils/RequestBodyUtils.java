/*
 * Wraps each map value as a plain text part of a multipart form, keyed by the map's key, so that
 * form fields such as the group lookup in UserInfoUtils can be passed to the API.
 */
package com.misavan.cast.common.utils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Turns form values into the text parts of a multipart request.
 */
public class RequestBodyUtils {

    public static HashMap<String, RequestBody> generateRequestBody(Map<String, ?> values) {
        HashMap<String, RequestBody> parts = new HashMap<>();
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            // A null value becomes an empty part rather than the text "null": {groupId=null} sends
            // groupId as empty.
            String value = entry.getValue() == null ? "" : String.valueOf(entry.getValue());
            parts.put(entry.getKey(), RequestBody.create(MediaType.parse("multipart/form-data"), value));
        }
        return parts;
    }
}
