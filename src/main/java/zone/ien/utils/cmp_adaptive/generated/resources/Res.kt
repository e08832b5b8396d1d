/*
 * Res groups resource kinds as nested objects and resolves relative paths under one fixed
 * composeResources prefix.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package zone.ien.utils.cmp_adaptive.generated.resources

import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

object Res {
  object drawable

  object string

  object array

  object plurals

  object font

  /**
   * Suspends while reading; the path is appended unchanged, so it must be relative to that prefix.
   */
  suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/zone.ien.utils.cmp_adaptive.generated.resources/$path")

  fun getUri(path: String): String = getResourceUri("composeResources/zone.ien.utils.cmp_adaptive.generated.resources/$path")
}
