package viewgroups

import android.view.View
import android.view.ViewGroup

/** The children of this ViewGroup, in order. */
val ViewGroup.children: Sequence<View>
    get() = (0 until childCount).asSequence().map { getChildAt(it) }
