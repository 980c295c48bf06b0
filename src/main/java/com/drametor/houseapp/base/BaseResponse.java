/*
 * Generic result envelope holding a success flag, a message and a payload of any type T; until
 * they are set, success is false and msg and data are null.
 */
package com.drametor.houseapp.base;

public class BaseResponse<T> {

    private boolean success;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
