// Stand-in for Connect SDK's LaunchSession: the handle of an app launched on a TV.
package com.connectsdk.service.sessions;

public class LaunchSession {
}
