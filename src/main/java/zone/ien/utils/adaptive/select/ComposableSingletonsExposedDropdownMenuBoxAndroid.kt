/*
 * Holds shared composable lambdas for a dropdown select: a trailing icon button whose arrow points
 * up while the menu is expanded and down otherwise, plain menu items, and items marked with a
 * check when selected. Callers supply the click handler, the expansion flag, the text slot and the
 * selection state, and the lambdas only forward them to IenTextFieldIconButton or
 * IenMenu.DropdownItem without keeping any state.
 */
package zone.ien.utils.adaptive.select

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import zone.ien.utils.icon.IconData
import zone.ien.utils.icon.material.M3SystemIcons
import zone.ien.utils.ui.menu.IenMenu
import zone.ien.utils.ui.view.textfield.IenTextFieldIconButton

internal object ComposableSingletonsExposedDropdownMenuBoxAndroid {
  /**
   * The arrow is picked from expanded on each recomposition, so flipping expanded flips the icon.
   */
  internal val arrowIconButton: @Composable (onClick: () -> Unit, expanded: Boolean) -> 
      Unit = @Composable { onClick, expanded ->
    IenTextFieldIconButton(
      onClick = onClick,
      icon = IconData.Vector(
        vector = if (expanded) {
          M3SystemIcons.arrowDropUp
        }
        else {
          M3SystemIcons.arrowDropDown
        }
      )
    )
  }

  /**
   * Arguments arrive positionally as text, then onClick.
   */
  internal val dropdownItem: @Composable (@Composable () -> Unit, () -> Unit) -> Unit =
      @Composable { text, onClick ->
    IenMenu.DropdownItem(
      onClick = onClick,
      text = text
    )
  }

  internal val arrowIconButton2: @Composable (onClick: () -> Unit, expanded: Boolean) -> 
      Unit = @Composable { onClick, expanded ->
    IenTextFieldIconButton(
      onClick = onClick,
      icon = IconData.Vector(
        vector = if (expanded) {
          M3SystemIcons.arrowDropUp
        }
        else {
          M3SystemIcons.arrowDropDown
        }
      )
    )
  }

  /**
   * A null contentDescription marks the check as decorative, leaving the item text to carry the
   * meaning.
   */
  internal val checkIcon: @Composable () -> Unit = @Composable {
    Icon(imageVector = M3SystemIcons.check, contentDescription = null)
  }

  /**
   * Only selected == true passes checkIcon; otherwise leadingIcon is null.
   */
  internal val checkableDropdownItem: @Composable (@Composable () -> Unit, () -> Unit, Boolean) -> Unit =
      @Composable { text, onClick, selected ->
    IenMenu.DropdownItem(
      onClick = onClick,
      leadingIcon = if (selected) checkIcon else null,
      text = text
    )
  }
}
