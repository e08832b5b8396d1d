/*
 * Declares HigSectionButtonAdaptation as a class with no properties, methods or constructor
 * parameters.
 */
package zone.ien.utils.adaptive.section

class HigSectionButtonAdaptation {
}
