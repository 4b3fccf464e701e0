// Stand-in for Connect SDK's CastDiscoveryProvider (Google Cast discovery). Only registered.
package com.connectsdk.discovery.provider;

import com.connectsdk.discovery.DiscoveryProvider;

public class CastDiscoveryProvider implements DiscoveryProvider {
}
