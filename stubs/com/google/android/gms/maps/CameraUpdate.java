// Stand-in for Google Play services maps (not served): CameraUpdate, a camera move.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * A camera move, made by CameraUpdateFactory: turns the current camera into the new one.
 */
public final class CameraUpdate {
    /** The rule that gives the new camera from the current one. */
    interface Move {
        CameraPosition apply(CameraPosition current);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
