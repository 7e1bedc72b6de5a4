/*
 * Animates a GradientDrawable's two colors. Registered as an update listener on a ValueAnimator,
 * it reads the animator's progress on each frame and writes a new color pair into the drawable.
 * The pair moves from start and center at the beginning to center and end at the finish, so the
 * gradient slides across all three colors.
 */
package app.ui.gradient

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import com.google.android.material.animation.ArgbEvaluatorCompat

/**
 * Updates a two-color gradient on each animation frame: the first color is evaluated
 * between [startColor] and [centerColor], the second between [centerColor] and [endColor].
 */
class GradientColorAnimator(val evaluator: ArgbEvaluatorCompat,
                            val startColor: Int,
                            val centerColor: Int,
                            val endColor: Int,
                            val gradient: GradientDrawable,
                            val mode: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) =
            when (mode) {
                0 -> applyGradient(evaluator, startColor, centerColor, endColor, gradient, animation)
                else -> applyGradient(evaluator, startColor, centerColor, endColor, gradient, animation)
            }

    private fun applyGradient(evaluator: ArgbEvaluatorCompat,
                              startColor: Int, centerColor: Int, endColor: Int,
                              gradient: GradientDrawable, animation: ValueAnimator) {
        // animatedFraction is the interpolated progress, usually 0 to 1; at 0.5 each new color is
        // the midpoint blend of its pair.
        val fraction = animation.animatedFraction
        // evaluate returns a boxed Integer, so the cast unboxes it into an ARGB int.
        val newStartColor = evaluator.evaluate(fraction, startColor, centerColor) as Int
        val newEndColor = evaluator.evaluate(fraction, centerColor, endColor) as Int
        // Setting colors makes the drawable redraw with the new pair.
        gradient.colors = intArrayOf(newStartColor, newEndColor)
    }
}
