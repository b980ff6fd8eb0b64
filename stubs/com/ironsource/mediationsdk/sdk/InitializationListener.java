// Stand-in for the ad SDK's init callback (see IronSource in this folder).
package com.ironsource.mediationsdk.sdk;

public interface InitializationListener {
    void onInitializationComplete();
}
