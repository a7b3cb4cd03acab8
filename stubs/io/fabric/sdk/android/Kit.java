// Stand-in for Fabric's Kit, a reporting module that Fabric starts.
package io.fabric.sdk.android;

public abstract class Kit {
}
