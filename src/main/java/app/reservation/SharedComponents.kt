/*
 * Gathers unrelated helpers into one open class and its companion: lazily created shared
 * executors, Compose modifier and pointer-drag helpers, float-to-long packing, view-tree lookup,
 * bitmap config mapping and arithmetic modulo PRIME on eight little-endian 32-bit words. The
 * arithmetic routines share one path: multiply, square and squareTimes form a 16-word product,
 * reduce folds it to eight words using the fact that 2^255 is congruent to 19, and a helper
 * comparison against PRIME decides whether subtractPrime runs once more. The two drag helpers are
 * used in sequence, since awaitDragStart returns the change and over-slop pair that awaitDrag
 * takes as dragStart. Instances act as a task continuation, a failure listener, a barcode Writer
 * that picks a ZXing writer by format, a component factory and a pass view factory.
 */
package app.reservation

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.awaitVerticalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.components.ComponentContainer
import app.reservation.ComponentFactory
import com.google.mlkit.vision.common.internal.MobileVisionBase
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.Writer
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.datamatrix.DataMatrixWriter
import com.google.zxing.oned.CodaBarWriter
import com.google.zxing.oned.Code128Writer
import com.google.zxing.oned.Code39Writer
import com.google.zxing.oned.Code93Writer
import com.google.zxing.oned.EAN13Writer
import com.google.zxing.oned.EAN8Writer
import com.google.zxing.oned.ITFWriter
import com.google.zxing.oned.UPCEWriter
import com.google.zxing.qrcode.QRCodeWriter
import com.solbevia.fespli.model.PassType
import com.stripe.android.R
import app.core.h9_2
import kotlin.jvm.internal.Ref
import pass.badge.PassBadgeView
import pass.badge.PrimaryPassBadgeView
import pass.badge.SecondaryPassBadgeView
import pass.label.DefaultPassLabelView
import pass.label.PassLabelView
import pass.panel.DefaultPassPanelView
import pass.panel.PassPanelView
import pass.view.DefaultPassView
import pass.view.PassFrameView
import pass.view.PassView
import pass.view.card.CardPassView
import pass.view.card.CompactCardPassView
import pass.view.card.WideCardPassView
import pass.view.grid.GridPassView
import pass.view.list.ListPassView
import pass.view.list.TypedListPassView
import theme.colors.PassViewFactory
import w9.e1_2
import w9.f1_2
import w9.g1_2
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService

/**
 * Implements several interfaces at once, so one instance can be handed out in any of those roles.
 * The class is open, so a subclass that overrides one factory method also changes any method that
 * delegates to it.
 */
open class SharedComponents : ComponentFactory<Any>, Continuation<Bundle?, Bundle?>, OnFailureListener, Writer,
    PassViewFactory, e1_2<Any> {

    companion object {
        /**
         * INSTANCE, CONTINUATION, SHARED and DEFAULT are four separate instances of a class that
         * holds no instance fields, so the members shown here behave the same whichever one a
         * caller picks.
         */
        @JvmField
        val INSTANCE = SharedComponents()

        /** 2^255 - 19 as eight little-endian 32-bit words. */
        @JvmField
        val PRIME = intArrayOf(-19, -1, -1, -1, -1, -1, -1, Int.MAX_VALUE)

        /** (2^255 - 19)^2 as sixteen little-endian 32-bit words. */
        @JvmField
        val PRIME_SQUARED = intArrayOf(361, 0, 0, 0, 0, 0, 0, 0, -19, -1, -1, -1, -1, -1, -1, 1073741823)

        @JvmField
        val CONTINUATION: Continuation<Bundle?, Bundle?> = SharedComponents()

        @JvmField
        val SHARED = SharedComponents()

        /**
         * When this array is passed to obtainStyledAttributes, each attribute's index in the
         * result matches its position here, so inserting or reordering entries shifts those
         * indexes.
         */
        @JvmField
        val MAP_ATTRS = intArrayOf(
            R.attr.ambientEnabled, R.attr.backgroundColor, R.attr.cameraBearing,
            R.attr.cameraMaxZoomPreference, R.attr.cameraMinZoomPreference, R.attr.cameraTargetLat,
            R.attr.cameraTargetLng, R.attr.cameraTilt, R.attr.cameraZoom, R.attr.latLngBoundsNorthEastLatitude,
            R.attr.latLngBoundsNorthEastLongitude, R.attr.latLngBoundsSouthWestLatitude,
            R.attr.latLngBoundsSouthWestLongitude, R.attr.liteMode, jp.co.renvibex.rsr.RSR.R.attr.mapId, R.attr.mapType,
            R.attr.uiCompass, R.attr.uiMapToolbar, R.attr.uiRotateGestures, R.attr.uiScrollGestures,
            R.attr.uiScrollGesturesDuringRotateOrZoom, R.attr.uiTiltGestures, R.attr.uiZoomControls,
            R.attr.uiZoomGestures, R.attr.useViewLifecycle, R.attr.zOrderOnTop,
        )

        @JvmField
        val DEFAULT = SharedComponents()

        @JvmStatic
        fun asBitmap(imageBitmap: ImageBitmap): Bitmap {
            // Only the ImageBitmap implementation u1.c_2 carries a platform Bitmap, in its b
            // field. Any other implementation is rejected with UnsupportedOperationException
            // rather than converted.
            if (imageBitmap !is u1.c_2) {
                throw UnsupportedOperationException("Unable to obtain android.graphics.Bitmap")
            }
            return imageBitmap.b
        }

        @JvmStatic
        fun defaultExecutor(): Executor {
            // Double-checked creation: the unlocked null test skips the lock once the shared field
            // is set, and the second test under the class lock keeps two racing first callers from
            // both building an instance. commonExecutor, auxiliaryExecutor and mainThreadExecutor
            // repeat this pattern on their own classes.
            if (d0.a_2.d == null) {
                synchronized(d0.a_2::class.java) {
                    if (d0.a_2.d == null) {
                        d0.a_2.d = d0.a_2(0)
                    }
                }
            }
            return d0.a_2.d
        }

        @JvmStatic
        fun commonExecutor(): Executor {
            if (d0.c_2.d == null) {
                synchronized(d0.c_2::class.java) {
                    if (d0.c_2.d == null) {
                        d0.c_2.d = d0.c_2()
                    }
                }
            }
            return d0.c_2.d
        }

        @JvmStatic
        fun auxiliaryExecutor(): Executor {
            if (d0.d_2.d == null) {
                synchronized(d0.d_2::class.java) {
                    if (d0.d_2.d == null) {
                        d0.d_2.d = d0.d_2()
                    }
                }
            }
            return d0.d_2.d
        }

        @JvmStatic
        fun mainThreadExecutor(): ScheduledExecutorService {
            if (d0.e_2.c == null) {
                synchronized(d0.e_2::class.java) {
                    if (d0.e_2.c == null) {
                        // The scheduled executor is built around a Handler on the main looper, so
                        // its work is bound to the main thread no matter which thread triggers
                        // creation.
                        d0.e_2.c = d0.b_2(Handler(Looper.getMainLooper()))
                    }
                }
            }
            return d0.e_2.c
        }

        /**
         * The new element is appended after the receiver's existing elements, so their order is
         * preserved, and it carries no inspector info.
         */
        @JvmStatic
        fun Modifier.withLayoutCallback(callback: Function1<*, Unit>): Modifier =
            then(f2.x_2(callback, NoInspectorInfo))

        /**
         * By default the painter is sized to its intrinsics, drawn at full alpha and given no
         * color filter. Alignment and content scale default to values from their companions.
         */
        @JvmStatic
        fun Modifier.drawPainter(
            painter: Painter,
            sizeToIntrinsics: Boolean = true,
            alignment: Alignment = Alignment.Companion.c,
            contentScale: ContentScale = ContentScale.Companion.c,
            alpha: Float = 1.0f,
            colorFilter: ColorFilter? = null,
        ): Modifier = then(r1.k_2(painter, sizeToIntrinsics, alignment, contentScale, alpha, colorFilter, NoInspectorInfo))

        /** Folds the 512-bit product in [xx] back below 2^256 and writes the result to [z]. */
        @JvmStatic
        fun reduce(xx: IntArray, z: IntArray) {
            // Words 7 to 15 hold bit 255 and up. Shifting them right by one bit across word
            // boundaries, so that the top bit of each lower word becomes bit 0 of the next, leaves
            // bits 255 through 510 of xx in z, while xx07 keeps the old top word for later.
            val xx07 = xx[7]
            var previous = xx07
            var i = 0
            while (i < 8) {
                val next = xx[i + 8]
                z[0 + i] = (previous ushr 31) or (next shl 1)
                i++
                previous = next
            }
            // Because 2^255 is congruent to 19 modulo the prime, each word of the high part is
            // multiplied by 19 and added to the matching low word of xx, and the upper 32 bits of
            // c carry into the next word. Example: for xx = 2^256 only xx[8] is 1, so z[0] becomes
            // 2 and c becomes 38, which is the residue of 2^256.
            val factor = 19L and 0xffffffffL
            var c = (z[0].toLong() and 0xffffffffL) * factor + (xx[0].toLong() and 0xffffffffL) + 0L
            z[0] = c.toInt()
            c = (z[1].toLong() and 0xffffffffL) * factor + (xx[1].toLong() and 0xffffffffL) + (c ushr 32)
            z[1] = c.toInt()
            c = (z[2].toLong() and 0xffffffffL) * factor + (xx[2].toLong() and 0xffffffffL) + (c ushr 32)
            z[2] = c.toInt()
            c = (z[3].toLong() and 0xffffffffL) * factor + (xx[3].toLong() and 0xffffffffL) + (c ushr 32)
            z[3] = c.toInt()
            c = (z[4].toLong() and 0xffffffffL) * factor + (xx[4].toLong() and 0xffffffffL) + (c ushr 32)
            z[4] = c.toInt()
            c = (z[5].toLong() and 0xffffffffL) * factor + (xx[5].toLong() and 0xffffffffL) + (c ushr 32)
            z[5] = c.toInt()
            c = (z[6].toLong() and 0xffffffffL) * factor + (xx[6].toLong() and 0xffffffffL) + (c ushr 32)
            z[6] = c.toInt()
            c = factor * (z[7].toLong() and 0xffffffffL) + (0xffffffffL and xx[7].toLong()) + (c ushr 32)
            z[7] = c.toInt()
            val z7 = z[7]
            // Bit 255 of xx is counted in z through the shift and again in xx07 added raw into
            // word 7, so the raw copy is taken out here. What remains above bit 254, including the
            // final carry counted as two units of 2^255, is scaled by 19 and passed with z to the
            // helper at index 7, and the low 31 bits of the new top word are kept.
            z[7] = xi.f_2.v(7, ((z7 ushr 31) - (xx07 ushr 31) + ((c ushr 32).toInt() shl 1)) * 19, z) + (0x7fffffff and z7)
            // The result gets at most one conditional subtraction, decided by a helper comparison
            // with PRIME. reduceCarry and twice end with the same step.
            if (xi.f_2.G0(z, PRIME)) {
                subtractPrime(z)
            }
        }

        @JvmStatic
        fun subtract(x: IntArray, y: IntArray, z: IntArray) {
            // When the helper call on x, y and z returns nonzero, the prime is added back to z.
            // The code subtracts 19 from word 0, takes a helper adjustment from index 1 when that
            // borrows, and adds 2^31 to word 7, which stands for 2^255.
            if (xi.f_2.l2(x, y, z) != 0) {
                val low = (z[0].toLong() and 0xffffffffL) - 19L
                z[0] = low.toInt()
                val borrow = low shr 32
                val carry = if (borrow != 0L) xi.f_2.W(7, z, 1).toLong() else borrow
                z[7] = ((0xffffffffL and z[7].toLong()) + 2147483648L + carry).toInt()
            }
        }

        /**
         * Copies source[startIndex until endIndex] into destination, starting at
         * destinationOffset. For example, copyChars("abcdef", buf, 2, 1, 4) writes 'b', 'c' and
         * 'd' into buf[2], buf[3] and buf[4]. An index outside either array throws, possibly after
         * part of the copy has been written.
         */
        @JvmStatic
        fun copyChars(source: String, destination: CharArray, destinationOffset: Int = 0, startIndex: Int = 0, endIndex: Int = source.length) {
            for (i in startIndex until endIndex) {
                destination[destinationOffset + i - startIndex] = source[i]
            }
        }

        /** Waits for a pointer down and, unless dragging starts immediately, for the touch slop on [orientation]. */
        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitDragStart(
            canDrag: State<(PointerInputChange) -> Boolean>,
            startDragImmediately: State<() -> Boolean>,
            orientation: Orientation,
        ): Pair<PointerInputChange, Float>? {
            // awaitFirstDown(false) accepts a down even if another handler has already consumed
            // it. If canDrag rejects the down, the gesture ends with null before any slop tracking
            // starts.
            val down = awaitFirstDown(false)
            if (!canDrag.value.invoke(down)) {
                return null
            }
            // Starting immediately skips slop detection and reports zero over-slop, so the drag
            // begins at the down position.
            if (startDragImmediately.value.invoke()) {
                return Pair(down, 0.0f)
            }
            // The slop callback built from this FloatRef captures it, and its element is read only
            // after the slop wait returns. It stays 0 unless that callback stores into it.
            val overSlop = Ref.FloatRef()
            val onSlopReached = t0.l_2(overSlop)
            val dragChange = if (orientation == Orientation.Vertical) {
                awaitVerticalTouchSlopOrCancellation(down.id, onSlopReached)
            } else {
                awaitHorizontalTouchSlopOrCancellation(down.id, onSlopReached)
            }
            // A null change means the pointer went up or the slop wait was cancelled before a drag
            // began, so no drag start is reported.
            if (dragChange != null) {
                return Pair(dragChange, overSlop.element)
            }
            return null
        }

        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitDrag(
            dragStart: Pair<PointerInputChange, Float>,
            velocityTracker: VelocityTracker,
            channel: rk.t_2<Any?>,
            reverseDirection: Boolean,
            orientation: Orientation,
        ): Boolean {
            val initialDelta = dragStart.second
            val startEvent = dragStart.first
            // The start event seeds the velocity tracker, so later velocity includes the first
            // sample.
            velocityTracker.addPosition(startEvent.uptimeMillis, startEvent.position)
            val overSlop = if (orientation == Orientation.Vertical) {
                Offset(0.0f, initialDelta)
            } else {
                Offset(initialDelta, 0.0f)
            }
            val position = startEvent.position
            val direction = Math.signum(if (orientation == Orientation.Vertical) position.y else position.x)
            // The over-slop is placed on the drag axis, scaled by the sign of the start position
            // on that axis, and subtracted from the position to give the reported start point. For
            // a horizontal drag at x = 120 with over-slop 8, the start point's x is 112.
            val startPoint = position - Offset(overSlop.x * direction, overSlop.y * direction)
            // The start event is sent before the initial delta. The delta is negated when
            // reverseDirection is set, so consumers see the over-slop as the first movement in the
            // reversed frame.
            channel.p(t0.c_2.c_3(startPoint))
            channel.p(t0.c_2.b_2(if (reverseDirection) initialDelta * -1 else initialDelta))
            val onDrag = t0.m_2(velocityTracker, orientation, channel, reverseDirection)
            // Further moves go through the callback built from the tracker, orientation, channel
            // and direction. The result is the drag helper's own: true when the drag ended with
            // the pointers lifted, false when a change was consumed.
            return if (orientation == Orientation.Vertical) {
                verticalDrag(startEvent.id, onDrag)
            } else {
                horizontalDrag(startEvent.id, onDrag)
            }
        }

        /** Appends the simple class name, '{' and the identity hash of [value], or "null". */
        @JvmStatic
        fun appendIdentity(value: Any?, builder: StringBuilder) {
            val text: String
            if (value == null) {
                text = "null"
            } else {
                // Anonymous classes have an empty simple name, so the qualified name is cut after
                // its last dot; for example, a.b.Outer$1 gives Outer$1. A name with no dot, or
                // with its only dot at index 0, is used whole.
                var simpleName = value.javaClass.simpleName
                if (simpleName.length <= 0) {
                    simpleName = value.javaClass.name
                    var lastIndexOf = simpleName.lastIndexOf('.')
                    if (lastIndexOf > 0) {
                        lastIndexOf++
                        simpleName = simpleName.substring(lastIndexOf)
                    }
                }
                builder.append(simpleName)
                builder.append('{')
                // The identity hash is used instead of hashCode, so a class that overrides
                // hashCode does not change the output.
                text = Integer.toHexString(System.identityHashCode(value))
            }
            builder.append(text)
        }

        @JvmStatic
        fun findLifecycleOwner(view: View): LifecycleOwner? {
            var current = view
            // A tag on the view itself wins. Otherwise the parents are checked in order, from
            // nearest to farthest.
            var owner = current.getTag(R.id.view_tree_lifecycle_owner) as LifecycleOwner?
            if (owner != null) {
                return owner
            }
            while (true) {
                val parent = current.parent
                // The walk stops at the first owner it finds. It also stops when the parent is not
                // a View, such as the root of the hierarchy, and then returns null.
                if (owner != null || parent !is View) {
                    return owner
                }
                current = parent
                owner = current.getTag(R.id.view_tree_lifecycle_owner) as LifecycleOwner?
            }
        }

        /** Returns -1 when all eight words are zero, otherwise 0. */
        @JvmStatic
        fun isZero(x: IntArray): Int {
            // OR-ing all eight words leaves bits nonzero exactly when some word is nonzero.
            var bits = 0
            for (i in 0 until 8) {
                bits = bits or x[i]
            }
            // This works without branches. (bits ushr 1) or (bits and 1) is non-negative and is
            // zero only when bits is zero, so subtracting 1 gives a negative value only then, and
            // the arithmetic shift turns the sign into -1 or 0. For bits = 0x80000000 the
            // expression is 0x3FFFFFFF, which gives 0.
            return ((bits ushr 1) or (bits and 1)) - 1 shr 31
        }

        @JvmStatic
        fun multiply(x: IntArray, y: IntArray, z: IntArray) {
            val product = IntArray(16)
            xi.f_2.E1(x, y, product)
            reduce(product, z)
        }

        @JvmStatic
        fun reduceCarry(carry: Int, z: IntArray) {
            // The carry counts units of 2^256 and is therefore shifted left once, then combined
            // with bit 255 of z into a count of 2^255 multiples. That count is scaled by 19 and
            // passed with z to the helper at index 7, and the low 31 bits of the old top word are
            // kept.
            val z7 = z[7]
            z[7] = xi.f_2.v(7, ((carry shl 1) or (z7 ushr 31)) * 19, z) + (z7 and 0x7fffffff)
            if (xi.f_2.G0(z, PRIME)) {
                subtractPrime(z)
            }
        }

        @JvmStatic
        fun square(x: IntArray, z: IntArray) {
            val product = IntArray(16)
            xi.f_2.b2(x, product)
            reduce(product, z)
        }

        @JvmStatic
        fun squareTimes(x: IntArray, times: Int, z: IntArray) {
            // Squares times times in a row, reusing one product buffer, so the result is x to the
            // power 2^times; times = 3 gives x^8. The count is checked only after the first
            // reduce, so a times of 0 or less still squares once.
            var remaining = times
            val product = IntArray(16)
            xi.f_2.b2(x, product)
            while (true) {
                reduce(product, z)
                if (--remaining <= 0) {
                    return
                }
                xi.f_2.b2(z, product)
            }
        }

        /** Adds 19 and removes 2^255, i.e. subtracts the prime; returns the final carry. */
        @JvmStatic
        fun subtractPrime(z: IntArray): Int {
            // reduce, reduceCarry and twice call this at most once per result and discard the
            // returned value.
            val low = (z[0].toLong() and 0xffffffffL) + 19L
            z[0] = low.toInt()
            val carry = low shr 32
            val propagated = if (carry != 0L) xi.f_2.K0(7, z, 1).toLong() else carry
            val high = (0xffffffffL and z[7].toLong()) - 2147483648L + propagated
            z[7] = high.toInt()
            return (high shr 32).toInt()
        }

        @JvmStatic
        fun toBitmapConfig(config: ImageBitmapConfig): Bitmap.Config {
            // Argb8888, and any config without a platform match, map to ARGB_8888.
            if (config != ImageBitmapConfig.Argb8888) {
                if (config == ImageBitmapConfig.Alpha8) {
                    return Bitmap.Config.ALPHA_8
                }
                if (config == ImageBitmapConfig.Rgb565) {
                    return Bitmap.Config.RGB_565
                }
                // RGBA_F16 and HARDWARE exist only from API 26 (O). On older devices, F16 and Gpu
                // fall through to ARGB_8888.
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= Build.VERSION_CODES.O && config == ImageBitmapConfig.F16) {
                    return Bitmap.Config.RGBA_F16
                }
                if (sdk >= Build.VERSION_CODES.O && config == ImageBitmapConfig.Gpu) {
                    return Bitmap.Config.HARDWARE
                }
            }
            return Bitmap.Config.ARGB_8888
        }

        @JvmStatic
        fun twice(x: IntArray, z: IntArray) {
            // The helper call that writes from x into z over eight words is followed by the same
            // one-step correction against PRIME that reduce uses.
            xi.f_2.S1(8, x, 0, z)
            if (xi.f_2.G0(z, PRIME)) {
                subtractPrime(z)
            }
        }

        /** Packs the bits of [x] into the high and of [y] into the low 32 bits. */
        @JvmStatic
        fun packFloats(x: Float, y: Float = x): Long {
            // The low half is masked because a negative y has its sign bit set, and toLong would
            // otherwise fill the high 32 bits with ones. For example, packFloats(1f, 2f) gives
            // 0x3F80000040000000, and when y is omitted both halves hold x.
            val high = x.toBits().toLong()
            return (y.toBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * The value sits in the high 32 bits over a zero low half: 3 becomes 0x0000000300000000,
         * and a negative value keeps its sign in bit 63.
         */
        @JvmStatic
        fun packIntWithZero(value: Int): Long = (value.toLong() shl 32) or (0L and 0xffffffffL)

        /**
         * The offset is the top-left corner, and the size extends right and down from it. An
         * offset of (10, 20) with size 30 x 40 gives Rect(10, 20, 40, 60), and a negative size
         * puts right below left.
         */
        @JvmStatic
        fun rectOf(offset: Offset, size: Size): Rect {
            val left = offset.x
            val top = offset.y
            val x = offset.x
            val right = size.width + x
            val y = offset.y
            val bottom = size.height + y
            return Rect(left, top, right, bottom)
        }

        /**
         * Packs the same way as packFloats but has no default for y; packFloatCoordinates below is
         * identical.
         */
        @JvmStatic
        fun packFloatPair(x: Float, y: Float): Long {
            val high = x.toBits().toLong()
            return (y.toBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun packFloatCoordinates(x: Float, y: Float): Long {
            val high = x.toBits().toLong()
            return (y.toBits().toLong() and 0xffffffffL) or (high shl 32)
        }
    }

    override fun a(): Any {
        val flag: f1_2<Long> = g1_2.c
        return h9_2.d.a().j()
    }

    @Throws(IOException::class)
    override fun then(task: Task<Bundle?>): Bundle? {
        val rpcState = l8.c_2.h
        // A successful task's result is returned as is and may be null. Any other outcome falls
        // through to the IOException below, including cancellation, where the exception is null.
        if (task.isSuccessful) {
            return task.result
        }
        // Nothing is logged unless the "Rpc" tag is enabled at the debug level.
        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            val error = task.exception.toString()
            // 22 is the length of the "Error making request: " prefix, so the builder is sized
            // exactly for the final message.
            val capacity = error.length + 22
            Log.d("Rpc", StringBuilder(capacity).append("Error making request: ").append(error).toString())
        }
        // Every failure reaches the caller as an IOException with message SERVICE_NOT_AVAILABLE
        // and the task's exception as its cause.
        throw IOException("SERVICE_NOT_AVAILABLE", task.exception)
    }

    override fun onFailure(e: Exception) {
        // Only logs; the failed preload is neither retried nor rethrown here.
        MobileVisionBase.y.b("MobileVisionBase", "Error preloading model resource", e)
    }

    /**
     * Each create method builds a new view for the given context on every call and keeps no
     * reference to it.
     */
    override fun createCompactCardView(context: Context): PassView = CompactCardPassView(context)

    /**
     * Asks the container for the set of all registered dd.c_2.a_2 components and builds the result
     * from that set, so every registration of that type is included.
     */
    override fun create(container: ComponentContainer): Any {
        val versions = container.setOf(dd.c_2.a_2::class.java)
        return dd.c_2(versions)
    }

    override fun createListView(context: Context): PassView = ListPassView(context)

    override fun createPrimaryBadgeView(context: Context): PassBadgeView = PrimaryPassBadgeView(context)

    override fun createPanelView(context: Context): PassPanelView = DefaultPassPanelView(context)

    override fun createWideCardView(context: Context): PassView = WideCardPassView(context)

    override fun createSecondaryBadgeView(context: Context): PassBadgeView = SecondaryPassBadgeView(context)

    /**
     * Delegates instead of constructing a view directly, so a subclass that overrides
     * createWideCardView changes both methods.
     */
    override fun createAlternateCardView(context: Context): PassView = createWideCardView(context)

    @Throws(WriterException::class)
    override fun encode(contents: String, format: BarcodeFormat, width: Int, height: Int, hints: Map<EncodeHintType, *>?): BitMatrix {
        // The writer is chosen by the enum's ordinal, so the choice depends on the declaration
        // order of BarcodeFormat. Ordinals 0, 10 and 14 use writers from factory calls. Ordinals
        // 9, 12 and 13, and any ordinal from 16 up, throw IllegalArgumentException.
        val writer: Writer = when (format.ordinal) {
            0 -> y.m_2(12)
            1 -> CodaBarWriter()
            2 -> Code39Writer()
            3 -> Code93Writer()
            4 -> Code128Writer()
            5 -> DataMatrixWriter()
            6 -> EAN8Writer()
            7 -> EAN13Writer()
            8 -> ITFWriter()
            10 -> y.m_2(14)
            11 -> QRCodeWriter()
            14 -> ed.b_2(10)
            15 -> UPCEWriter()
            else -> throw IllegalArgumentException("No encoder available for format ".plus(format.toString()))
        }
        // All arguments, including hints, which may be null, go to the chosen writer unchanged,
        // and any WriterException it throws propagates to the caller.
        return writer.encode(contents, format, width, height, hints)
    }

    override fun createDefaultView(context: Context): PassView = DefaultPassView(context)

    override fun createGridView(context: Context): PassView = GridPassView(context)

    override fun createTypedListView(context: Context, type: PassType): PassView = TypedListPassView(context)

    override fun createLabelView(context: Context): PassLabelView = DefaultPassLabelView(context)

    override fun createFrameView(context: Context): PassFrameView = PassFrameView(context)

    override fun createCardView(context: Context): PassView = CardPassView(context)
}
