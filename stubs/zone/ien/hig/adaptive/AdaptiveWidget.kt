/*
 * Stand-in for the adaptation core of the Cupertino design library that this library adapts to,
 * which can't be had here. It keeps the current Theme in a CompositionLocal and picks the Material
 * or the Cupertino branch of a widget by it; on Android the platform form always takes `android`.
 */
package zone.ien.hig.adaptive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

enum class Theme { Material3, Cupertino }

internal val LocalTheme = staticCompositionLocalOf { Theme.Material3 }

/** The design the nearest AdaptiveTheme asked for (Material3 when there is none). */
val currentTheme: Theme
    @Composable @ReadOnlyComposable get() = LocalTheme.current

/** Marks adaptive API that may still change. A plain marker: using it needs no opt-in. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class ExperimentalAdaptiveApi

/** Builds, inside composition, the settings object of each design: C for Cupertino, M for Material. */
abstract class Adaptation<C, M> {
    @Composable
    abstract fun rememberCupertinoAdaptation(): C

    @Composable
    abstract fun rememberMaterialAdaptation(): M
}

/** Receiver of a caller's adaptation lambda: each block changes that design's settings object. */
class AdaptationScope<C, M>(
    private val cupertinoValue: C,
    private val materialValue: M,
) {
    fun material(block: M.() -> Unit) = materialValue.block()

    fun cupertino(block: C.() -> Unit) = cupertinoValue.block()
}

/** Shows [material] under Theme.Material3 and [hig] under Theme.Cupertino. */
@Composable
fun AdaptiveWidget(
    material: @Composable () -> Unit,
    hig: @Composable () -> Unit,
) {
    when (currentTheme) {
        Theme.Material3 -> material()
        Theme.Cupertino -> hig()
    }
}

/**
 * Picks by platform: [ios26] on iOS 26+, [ios] on older iOS, [android] elsewhere. This build runs
 * on Android only, so it always shows [android]; the iOS slots are accepted and never composed.
 */
@Composable
fun AdaptiveWidget(
    ios26: (@Composable () -> Unit)? = null,
    ios: (@Composable () -> Unit)? = null,
    android: @Composable () -> Unit,
) {
    android()
}

/**
 * Remembers both settings objects through [adaptation], lets [adaptSpec] change them on every
 * composition, then shows the branch of the current theme with its object.
 */
@Composable
fun <C, M> AdaptiveWidget(
    adaptation: Adaptation<C, M>,
    adaptSpec: (AdaptationScope<C, M>.() -> Unit)?,
    material3: @Composable (M) -> Unit,
    cupertino: @Composable (C) -> Unit,
) {
    val cupertinoValue = adaptation.rememberCupertinoAdaptation()
    val materialValue = adaptation.rememberMaterialAdaptation()
    adaptSpec?.invoke(AdaptationScope(cupertinoValue, materialValue))
    when (currentTheme) {
        Theme.Material3 -> material3(materialValue)
        Theme.Cupertino -> cupertino(cupertinoValue)
    }
}
