// Stand-in for Connect SDK's DeviceService: a protocol a TV is reached by, and its pairing types.
package com.connectsdk.service;

public class DeviceService {
    public enum PairingType { NONE, FIRST_SCREEN, PIN_CODE, MIXED }
}
