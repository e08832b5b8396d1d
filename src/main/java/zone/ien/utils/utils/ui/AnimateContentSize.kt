package zone.ien.utils.utils.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import kotlinx.coroutines.launch

/**
 * Animates this layout's size toward its content's measured size with a spring, like
 * `animateContentSize`, but without clipping: content larger than the animated bounds (glass
 * edges, badges, shadows) still draws in full. Content is placed at the top start.
 */
fun Modifier.animateContentSizeWithoutClipping(): Modifier = this then UnclippedSizeAnimationElement

private object UnclippedSizeAnimationElement : ModifierNodeElement<UnclippedSizeAnimationNode>() {
    override fun create() = UnclippedSizeAnimationNode()

    override fun update(node: UnclippedSizeAnimationNode) = Unit

    override fun InspectorInfo.inspectableProperties() {
        name = "animateContentSizeWithoutClipping"
    }

    override fun equals(other: Any?) = other === this

    override fun hashCode() = 0x5a1e
}

private class UnclippedSizeAnimationNode : Modifier.Node(), LayoutModifierNode {
    private var size: Animatable<IntSize, AnimationVector2D>? = null

    override fun onDetach() {
        size = null
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        val target = IntSize(placeable.width, placeable.height)
        // The first measure takes the size as is; later changes animate from the current value.
        // Reading `value` here makes each animation frame re-measure this node.
        val current = size?.let { anim ->
            if (anim.targetValue != target) {
                coroutineScope.launch {
                    anim.animateTo(target, spring(visibilityThreshold = IntSize.VisibilityThreshold))
                }
            }
            anim.value
        } ?: target.also { size = Animatable(it, IntSize.VectorConverter, IntSize.VisibilityThreshold) }
        return layout(constraints.constrainWidth(current.width), constraints.constrainHeight(current.height)) {
            placeable.place(0, 0)
        }
    }
}
