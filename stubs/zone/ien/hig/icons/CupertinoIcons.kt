/*
 * Stand-in for the SF-Symbol-style icon set of the Cupertino design library that this library
 * adapts to, which can't be had here. Only the namespace lives here; the icons themselves are
 * extension properties in zone.ien.hig.icons.outlined.
 */
package zone.ien.hig.icons

object CupertinoIcons {
    object Default
}
