/*
 * Extends LinearLayoutManager so the list lays out extra pixels beyond the visible area, using a
 * configurable amount or a fixed 600 fallback.
 */
package lanlarel.forecast.weather.simple.presentation.home.adapters

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PreCachingLayoutManager : LinearLayoutManager {
    /**
     * -1 marks "not set"; zero or any negative value makes getExtraLayoutSpace fall back to
     * defaultExtraLayoutSpace.
     */
    private var extraLayoutSpace = -1
    private val defaultExtraLayoutSpace = 600
    private var context: Context? = null

    constructor(context: Context) : super(context) {
        this.context = context
    }

    constructor(context: Context, extraLayoutSpace: Int) : super(context) {
        this.context = context
        this.extraLayoutSpace = extraLayoutSpace
    }

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    ) {
        this.context = context
    }

    fun setExtraLayoutSpace(extraLayoutSpace: Int) {
        this.extraLayoutSpace = extraLayoutSpace
    }

    /**
     * The state is ignored; for example, setExtraLayoutSpace(0) still yields 600, because only
     * positive values override the default.
     */
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return if (extraLayoutSpace > 0) {
            extraLayoutSpace
        } else defaultExtraLayoutSpace
    }
}
