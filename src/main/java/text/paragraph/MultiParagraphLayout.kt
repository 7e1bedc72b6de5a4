/*
 * Splits an annotated string into consecutive ranges, one for each paragraph-style annotation and
 * one for each gap between them, and builds paragraph intrinsics for each range. The init block
 * first builds the ranges. It then cuts the text, span styles and placeholders down to each range
 * and shifts their offsets so they start at 0 within that range. Each CartListener keeps its
 * range's start and end in the whole text. maxWidth and maxHeight are computed lazily from the
 * finished paragraphs.
 */
package text.paragraph

import app.reservation.MiscUtils
import app.reservation.coerceInInt
import font.Font
import platform.ParagraphIntrinsicsInput
import platform.ParagraphResourceLoader
import unit.Density

class MultiParagraphLayout(
    val annotatedString: AnnotatedString,
    textStyle: DialogFragmentHost,
    val placeholders: List<AnnotatedString.Range<Route>>,
    density: Density,
    resourceLoader: Font.ResourceLoader
) : CartItem2 {

    val paragraphs: List<CartListener>

    init {
        val style = textStyle.toParagraphStyle()
        val textLength = annotatedString.c.length
        val annotations = annotatedString.q

        // Cover the whole text: gaps between the given ranges get the base style,
        // the given ranges get the base style merged with their own one
        val spanStyleRanges = ArrayList<AnnotatedString.Range<ParagraphStyle>>()
        // The walk assumes annotations are sorted by start, do not overlap and lie inside the
        // text. Example: length 10 with one annotation [2,5) gives [0,2) base, [2,5) merged and
        // [5,10) base.
        var end = 0
        for (i in annotations.indices) {
            val item = annotations[i]
            val paragraphStyle = item.a
            val start = item.b
            if (start != end) {
                spanStyleRanges.add(
                    AnnotatedString.Range(
                        style, end, start, ""
                    )
                )
            }
            end = item.c
            val newStyle = style.a(paragraphStyle)
            spanStyleRanges.add(
                AnnotatedString.Range(
                    newStyle,
                    start,
                    end,
                    ""
                )
            )
        }
        if (end != textLength) {
            spanStyleRanges.add(
                AnnotatedString.Range(
                    style,
                    end,
                    textLength,
                    ""
                )
            )
        }

        // Empty text without annotations yields no range, so one empty range is added to keep at
        // least one paragraph.
        if (spanStyleRanges.isEmpty()) {
            spanStyleRanges.add(
                AnnotatedString.Range(
                    style,
                    0,
                    0,
                    ""
                )
            )
        }

        paragraphs = spanStyleRanges.map { spanStyleRange ->
            val start = spanStyleRange.b
            val end = spanStyleRange.c
            val text = if (start != end) {
                annotatedString.c.substring(start, end)
            } else {
                ""
            }
            // A range that covers the whole text takes every span unchanged. Otherwise, spans
            // accepted by intersect are clamped to the range and shifted, so a span [3,8) in the
            // range [5,10) becomes [0,3).
            val spanStyles =
                if (start == end) {
                    emptyList()
                } else if (start == 0 && end >= annotatedString.c.length) {
                    annotatedString.d
                } else {
                    annotatedString.d.filter {
                        intersect(
                            start,
                            end,
                            it.b,
                            it.c
                        )
                    }.map {
                        AnnotatedString.Range(
                            it.a,
                            it.b.coerceInInt(start, end) - start,
                            it.c.coerceInInt(start, end) - start,
                            ""
                        )
                    }
                }

            // A range without its own text direction takes the one of the base style
            val baseStyle = if (spanStyleRange.a.b != null) {
                spanStyleRange.a
            } else {
                ParagraphStyle(
                    spanStyleRange.a.a,
                    style.b,
                    spanStyleRange.a.c,
                    spanStyleRange.a.d
                )
            }

            // The paragraph style merges the text style's paragraph part with the range's style,
            // and keeps the text style's span part alongside it.
            val paragraphStyle = DialogFragmentHost(
                textStyle.toSpanStyle(),
                textStyle.toParagraphStyle().a(baseStyle)
            )

            // The placeholders on the right is still the constructor property, because the local
            // is not in scope in its own initializer. A placeholder that only partly falls inside
            // the range fails require with IllegalArgumentException.
            val placeholders = placeholders.filter {
                intersect(start, end, it.b, it.c)
            }.map {
                require(start <= it.b && it.c <= end) { "placeholder can not overlap with paragraph." }
                AnnotatedString.Range(
                    it.a,
                    it.b - start,
                    it.c - start,
                    ""
                )
            }
            CartListener(
                ParagraphIntrinsicsInput(
                    text = text,
                    paragraphStyle = paragraphStyle,
                    spanStyles = spanStyles,
                    placeholders = placeholders,
                    resourceLoader = ParagraphResourceLoader(resourceLoader = resourceLoader),
                    density = density
                ), spanStyleRange.b, spanStyleRange.c
            )
        }
    }

    override val maxWidth: Float
        get() = _maxWidth.value

    /**
     * Takes the widest paragraph's intrinsic maxWidth. The 0 fallback applies only to an empty
     * list, which init never produces.
     */
    val _maxWidth: Lazy<Float> = MiscUtils.createLazyByMode(3) {
        paragraphs.maxByOrNull { it.intrinsics.maxWidth }?.intrinsics?.maxWidth ?: 0.0f
    }

    override val maxHeight: Float
        get() = _maxHeight.value

    /**
     * Uses the maxHeight of the single tallest paragraph, not a sum over all paragraphs.
     */
    val _maxHeight: Lazy<Float> = MiscUtils.createLazyByMode(3) {
        paragraphs.maxByOrNull { it.intrinsics.maxHeight }?.intrinsics?.maxHeight ?: 0.0f
    }
}
