/*
 * Reply envelope whose values are set only through the constructor, pairing a status code and
 * message with any payload, such as a saved entity.
 */
package com.example.demomoocpppk_courses.payloads.responses;

public class Response {
    private Integer status;

    private String message;

    private Object data;

    public Response(Integer status, String message, Object data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
