/*
 * Redeclaring onClick without a body makes it abstract here, so implementers must supply it.
 */
package app.bridge;

import app.listener.AdapterCallback;

// The play button of a row in the home "recently" list was tapped.
public interface ItemActionListener extends AdapterCallback {

    @Override
    void onClick(int position);
}
