// Stand-in for Firebase's ComponentFactory (renamed package).
package components;

import androidx.appcompat.widget.p4_2;

public interface InstanceFactory {
    Object create(p4_2 container);
}
