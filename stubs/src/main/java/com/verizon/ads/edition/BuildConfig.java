// Stand-in for com.verizon.ads.edition.BuildConfig (Verizon Ads SDK): used only as a class literal here.
package com.verizon.ads.edition;

public final class BuildConfig {
}
