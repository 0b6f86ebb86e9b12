/*
 * Declares t_2 as a subtype of y0.f_2 that adds no members of its own.
 */
package androidx.room

class t_2 : y0.f_2 {

}
