/*
 * Declares an empty class with no state or members.
 */
package zone.ien.utils.adaptive.section

class IenSectionTextFieldAdaptation
