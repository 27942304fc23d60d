// Stand-in for com.fyber.inneractive.sdk.config.IAConfigManager (Fyber Marketplace / Inneractive SDK): used only as a class literal here.
package com.fyber.inneractive.sdk.config;

public class IAConfigManager {
}
