// Stand-in for Connect SDK's DiscoveryProvider: a way of finding devices on the network.
package com.connectsdk.discovery;

public interface DiscoveryProvider {
}
