// Stand-in for Crashlytics, the crash reporting kit started through Fabric.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
