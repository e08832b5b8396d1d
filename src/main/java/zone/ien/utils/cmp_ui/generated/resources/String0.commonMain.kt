@file:OptIn(InternalResourceApi::class)

package zone.ien.utils.cmp_ui.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Each string is one line of the .cvr file, "string|<key>|<base64 value>", found by its byte
 * offset and its length without the newline.
 */
private const val STRINGS_PATH =
  "composeResources/zone.ien.utils.cmp_ui.generated.resources/values/strings.commonMain.cvr"

private fun stringItem(key: String, offset: Long, size: Long): StringResource =
  StringResource("string:$key", key, setOf(ResourceItem(emptySet(), STRINGS_PATH, offset, size)))

private object CommonMainString0 {
  val close: StringResource by lazy { stringItem("close", 0, 21) }

  val more_options: StringResource by lazy { stringItem("more_options", 22, 36) }

  val next: StringResource by lazy { stringItem("next", 59, 20) }

  val previous: StringResource by lazy { stringItem("previous", 80, 28) }
}

/** "Close" */
val Res.string.close: StringResource
  get() = CommonMainString0.close

/** "More options" */
val Res.string.more_options: StringResource
  get() = CommonMainString0.more_options

/** "Next" */
val Res.string.next: StringResource
  get() = CommonMainString0.next

/** "Previous" */
val Res.string.previous: StringResource
  get() = CommonMainString0.previous
