// Stand-in for Connect SDK's CastService (Google Cast). Only registered, never used here.
package com.connectsdk.service;

public class CastService extends DeviceService {
}
