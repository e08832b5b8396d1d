/*
 * Stand-in for Kyant's "capsule" library, which this project can't obtain. The real shape is a
 * G2-continuous rounded rectangle (a squircle); this one draws the plain circular-arc outline of
 * RoundedCornerShape with the same radius, which is close enough for tiles and tooltips.
 */
package com.kyant.capsule

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** A rounded rectangle with corner [radius]; equal radii give equal shapes (usable as remember keys). */
data class ContinuousRoundedRectangle(val radius: Dp) : Shape by RoundedCornerShape(radius)
