// Stand-in for Connect SDK's ServiceCommandError: the error a device or service reports.
package com.connectsdk.service.command;

public class ServiceCommandError {
    private final String message;

    public ServiceCommandError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
