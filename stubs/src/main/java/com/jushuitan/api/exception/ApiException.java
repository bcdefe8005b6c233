package com.jushuitan.api.exception;

/**
 * Stand-in for the open API's Java SDK: a call that could not be made, and what failed.
 */
public class ApiException extends Exception {

    public enum CodeEnum {
        CONNECT_FAILED
    }

    private final CodeEnum codeEnum;

    public ApiException(CodeEnum codeEnum, Throwable cause) {
        super(codeEnum.name(), cause);
        this.codeEnum = codeEnum;
    }

    public CodeEnum getCodeEnum() {
        return codeEnum;
    }
}
