// Stand-in for Connect SDK's TextInputControl capability (text entry). The app only keeps it in a field.
package com.connectsdk.service.capability;

public interface TextInputControl {
}
