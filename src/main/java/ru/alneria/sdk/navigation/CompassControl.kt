package ru.alneria.sdk.navigation

import android.content.Context
import android.util.AttributeSet
import ru.alneria.sdk.R

/**
 * Вью для отображения компаса.
 *
 * @param context  Context to use in the view.
 * @param attrs    AttributeSet for styling the view.
 * @param defStyle Default style to apply to the view. If `0`, no style will be applied (beyond what is included in the theme).
 *                 This may either be an attribute resource, whose value will be retrieved from the current theme,
 *                 or an explicit style resource.
 */
public class CompassControl @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ru.alneria.sdk.map.CompassControl(context, attrs, defStyle, R.layout.dgis_navigator_compass_control)
