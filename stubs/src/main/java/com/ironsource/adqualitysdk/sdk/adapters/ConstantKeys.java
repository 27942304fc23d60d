// Stand-in for the IronSource Ad Quality SDK script constants (their real values are not known; each is its own index).
package com.ironsource.adqualitysdk.sdk.adapters;

public final class ConstantKeys {
    public static final int KEY_01 = 1;
    public static final int KEY_02 = 2;
    public static final int KEY_03 = 3;
    public static final int KEY_04 = 4;
    public static final int KEY_05 = 5;
    public static final int KEY_06 = 6;
    public static final int KEY_07 = 7;
    public static final int KEY_08 = 8;
    public static final int KEY_09 = 9;
    public static final int KEY_10 = 10;
    public static final int KEY_11 = 11;
    public static final int KEY_12 = 12;
    public static final int KEY_13 = 13;
    public static final int KEY_14 = 14;
    public static final int KEY_15 = 15;
    public static final int KEY_16 = 16;
    public static final int KEY_17 = 17;
    public static final int KEY_18 = 18;
    public static final int KEY_19 = 19;
    public static final int KEY_20 = 20;
    public static final int KEY_21 = 21;
    public static final int KEY_22 = 22;
    public static final int KEY_23 = 23;
    public static final int KEY_24 = 24;
    public static final int KEY_25 = 25;
    public static final int KEY_26 = 26;
    public static final int KEY_27 = 27;
    public static final int KEY_28 = 28;
    public static final int KEY_29 = 29;
    public static final int KEY_30 = 30;
    public static final int KEY_31 = 31;
    public static final int KEY_32 = 32;
    public static final int KEY_33 = 33;
    public static final int KEY_34 = 34;
    public static final int KEY_35 = 35;
    public static final int KEY_36 = 36;
    public static final int KEY_37 = 37;
    public static final int KEY_38 = 38;
    public static final int KEY_39 = 39;
    public static final int KEY_40 = 40;
    public static final int KEY_41 = 41;
    public static final int KEY_42 = 42;
    public static final int KEY_43 = 43;

    private ConstantKeys() {}
}
