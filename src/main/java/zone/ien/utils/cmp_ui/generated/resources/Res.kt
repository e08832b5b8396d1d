/*
 * Empty holders; the nested string object is the receiver of the string-resource extension
 * properties.
 */
package zone.ien.utils.cmp_ui.generated.resources

object Res {
  object string
}
