/*
 * Holds the C2D_MESSAGE permission name as a constant in nested class permission.
 */
package com.talbevel.organichomes;

public final class Manifest {
    public final static class permission {
        public static final String C2D_MESSAGE = "com.talbevel.organichome.permission.C2D_MESSAGE";
    }
}
