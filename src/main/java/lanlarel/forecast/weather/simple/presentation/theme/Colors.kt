/*
 * Declares the app palette as Compose Color constants. The text colours for light surfaces reuse
 * the dark greys, and the text colours for dark surfaces are translucent white.
 */
package lanlarel.forecast.weather.simple.presentation.theme

import androidx.compose.ui.graphics.Color

/**
 * Literals are 0xAARRGGBB: the first byte is alpha, so anything below FF is translucent.
 */
val White200 = Color(0xFFFFFFFF)
val white100 = Color(0xB9F1F1F1)
val white110 = Color(0xFFEEEEEE)
val grey = Color(0xFF777777)
val Black200 = Color(0xFF5A5A5A)
val Black300 = Color(0xFF212121)
val Black400 = Color(0xFF272727)

val textPrimaryOnLight = Black300
val textSecondaryOnLight = Black200
/**
 * An alpha of 0xDE is about 87% opacity, and 0x99 is 60%.
 */
val textPrimaryOnDark = Color(0xDEFFFFFF)
val textSecondaryOnDark = Color(0x99FFFFFF)

val background200 = Color(0xFFB5DBFA)
val Background250 = Color(0xFF57AEF5)
val background300 = Color(0xFF121212)
val background400 = Color(0xEF474747)

val blue050 = Color(0xFF9BCCF5)
/**
 * Blue100, Blue200 and Blue300 share one RGB value and differ only in alpha, so they are the same
 * blue at rising opacity.
 */
val Blue100 = Color(0xB22286C3)
val Blue200 = Color(0xD32286C3)
val Blue300 = Color(0xFF2286C3)
val Blue400 = Color(0xD70966A0)
val blue500 = Color(0xFF01578C)
val Blue600 = Color(0xFF004A79)
val BlueAlpha = Color(0x2D0BA1FF)

val accentAlternative = Color(0xC8981E09)
val accentAlternativeDark = Color(0xABFF5722)
