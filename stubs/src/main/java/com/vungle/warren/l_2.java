// Stand-in for the Vungle SDK's ad loader (R8 name): f is its repository, g its executors.
package com.vungle.warren;

import com.vungle.warren.model.m_2;

public class l_2 {
    public interface Repository {
        void w(m_2 placement, Object advertisement, boolean flag);
    }

    public Repository f;
    public Object g;
}
