/*
 * Shows a back button in a platform-specific style through AdaptiveWidget: a Material back button
 * on Android, and a Cupertino liquid icon button drawn over the given backdrop on iOS. The visible
 * flag slides the button horizontally in or out, and on iOS it also drives a fade.
 */
package zone.ien.utils.adaptive.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

import com.kyant.backdrop.Backdrop

import zone.ien.hig.CupertinoLiquidIconButton
import zone.ien.hig.adaptive.AdaptiveWidget
import zone.ien.utils.icon.ComplexIcon
import zone.ien.utils.icon.IconData
import zone.ien.utils.icon.LocalBackButtonIcon
import zone.ien.utils.icon.LocalButtonProviderDefault
import zone.ien.utils.ui.screen.M3BackButton

/**
 * The icon comes from the composition-local back icon, or from the provider default when that
 * local is null.
 */
@Composable
fun AdaptiveBackButton(
	modifier: Modifier = Modifier,
	icon: IconData? = LocalBackButtonIcon.current ?: LocalButtonProviderDefault.backIcon,
	enabled: Boolean = true,
	visible: Boolean = true,
	backdrop: Backdrop,
	isBackgroundAdaptive: Boolean = true,
	onClick: () -> Unit,
) {

	// Moves toward 1 when shown and 0 when hidden, with damping above 1 so it settles without
	// overshoot; only the iOS branch reads it.
	val alpha by animateFloatAsState(
		targetValue = if (visible) 1f else 0f,
		animationSpec = spring(dampingRatio = 1.2f),
	)

	// Uses the same overdamped spring as the fade, so the slide and the fade stay in step.
	AnimatedVisibility(
		visible = visible,
		enter = slideInHorizontally(
			animationSpec = spring(dampingRatio = 1.2f)
		),
		exit = slideOutHorizontally(
			animationSpec = spring(dampingRatio = 1.2f)
		)
	) {

		AdaptiveWidget(
			android = {
				M3BackButton(
					modifier = modifier,
					icon = icon,
					enabled = enabled,
					onClick = onClick,
				)
			},
			ios = {
				CupertinoLiquidIconButton(
					onClick = onClick,
					modifier = modifier
						.padding(horizontal = 16.dp)
						.graphicsLayer {
							this.alpha = alpha
							// ModulateAlpha applies the alpha to each draw call instead of drawing
							// the layer offscreen first.
							compositingStrategy = CompositingStrategy.ModulateAlpha
						},
					enabled = enabled,
					backdrop = backdrop,
					isBackgroundAdaptive = isBackgroundAdaptive,
				) {
					ComplexIcon(icon, null)
				}
			}
		)
	}
}
