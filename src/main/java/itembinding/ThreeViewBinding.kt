package itembinding

import android.view.View
import android.view.ViewGroup

/** A view binding of a layout with three looked-up children. */
class ThreeViewBinding(val root: ViewGroup, val firstView: View, val secondView: View, val thirdView: View)
