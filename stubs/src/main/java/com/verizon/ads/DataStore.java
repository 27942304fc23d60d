// Stand-in for com.verizon.ads.DataStore (Verizon Ads SDK): used only as a class literal here.
package com.verizon.ads;

public class DataStore {
}
