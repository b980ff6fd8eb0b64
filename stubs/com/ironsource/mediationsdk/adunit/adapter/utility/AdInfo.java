// Stand-in for the ad SDK's description of an ad (see IronSource in this folder).
package com.ironsource.mediationsdk.adunit.adapter.utility;

/**
 * Empty here; the SDK's AdInfo carries ad details.
 */
public class AdInfo {}
