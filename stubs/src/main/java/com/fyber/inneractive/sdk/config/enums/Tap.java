// Stand-in for com.fyber.inneractive.sdk.config.enums.Tap (Fyber Marketplace / Inneractive SDK): used only as a class literal here.
package com.fyber.inneractive.sdk.config.enums;

public enum Tap {
    CLICK
}
