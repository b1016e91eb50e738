/*
 * Holds one backend answer as Gson fills it: a status code, a message and a typed payload that has
 * a getter but no setter, so only parsing sets it.
 */
package com.lordatix.lib_base.entity;

/** The backend's answer envelope; status 0 is success. */
public class BaseResult<T> {
    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
}
