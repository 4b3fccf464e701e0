// Stand-in for Connect SDK's MediaControl capability (media playback). The app only keeps it in a field.
package com.connectsdk.service.capability;

public interface MediaControl {
}
