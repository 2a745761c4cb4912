package com.example.library.net;

/**
 * The envelope every server answer shares: {status, code, msg}. Response beans extend it and add
 * their entity.
 */
public class BaseBean {
    private int status;
    private int code;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
