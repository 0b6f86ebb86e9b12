package androidx.room

/**
 * Adds no members; all behaviour comes from y0.b_2.
 */
class r_2 : y0.b_2 {

}
