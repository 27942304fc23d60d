// Stand-in for a Vungle SDK visibility handle (R8 name).
package com.vungle.warren.utility;

public class e_2 {
}
