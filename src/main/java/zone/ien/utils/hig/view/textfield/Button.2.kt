package zone.ien.utils.hig.view.textfield

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import zone.ien.hig.CupertinoActivityIndicator
import zone.ien.hig.CupertinoIconDefaults

/**
 * Kept as one shared top-level lambda so every caller passes the same instance; the spinner is
 * sized to the medium icon size so it fits where an icon sits.
 */
internal val buttonIndicatorLambda: @Composable() AnimatedVisibilityScope.() -> Unit =
    {
        CupertinoActivityIndicator(
            modifier = Modifier
                .size(CupertinoIconDefaults.mediumSize),
        )
    }
