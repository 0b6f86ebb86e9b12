/*
 * Adds a NONE constant with value 0 to the d_2 base class.
 */
package app.gms.availability;

import app.gms.availability.d_2;

public final class ConnectionConstants extends d_2
{
     public static final int NONE = 0;
}
