// Stand-in for Fabric (not served): Kit, one SDK started through Fabric.
package io.fabric.sdk.android;

/**
 * An SDK Fabric starts.
 */
public abstract class Kit {
}
