// Stand-in for a Vungle SDK visibility token (R8 name).
package com.vungle.warren.utility;

public class d_2 {
}
