/*
 * Wraps Material text field colors in snapshot state, so assigning new colors recomposes any
 * composable that reads them.
 */
package zone.ien.utils.adaptive.section

import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

public class M3SectionTextFieldAdaptation(colors: TextFieldColors) {

    public var colors: TextFieldColors by mutableStateOf(colors)

}
