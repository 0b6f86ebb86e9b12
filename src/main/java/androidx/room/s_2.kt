package androidx.room

/**
 * Adds no members; all behaviour comes from y0.d_2.
 */
class s_2 : y0.d_2 {

}
