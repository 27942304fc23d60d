package app.player;

import androidx.appcompat.widget.o3_2;

// The search views' query listener under the name CallbackHandler implements.
public interface QueryTextListener extends o3_2 {
}
