// Stand-in for the ad SDK's error report (see IronSource in this folder).
package com.ironsource.mediationsdk.logger;

/**
 * Empty here; the SDK's version has an error code and message.
 */
public class IronSourceError {}
