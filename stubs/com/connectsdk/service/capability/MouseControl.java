// Stand-in for Connect SDK's MouseControl capability (pointer). The app only keeps it in a field.
package com.connectsdk.service.capability;

public interface MouseControl {
}
